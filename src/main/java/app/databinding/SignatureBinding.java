/*
 * Exposes the views of the signature screen as final fields for the screen code. They cover the
 * action buttons, a save control typed as a TextView, the drawing surface, the panel holding the
 * signature image, the drawing panel, and the ad and toolbar views. Each reference is set once by
 * the constructor from the argument in the matching position.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.elrovik.directnaukri.ads.TemplateView;
import com.elrovik.directnaukri.helpers.DrawingView;
import com.google.android.material.button.MaterialButton;

public abstract class SignatureBinding extends ViewDataBinding {
    public final MaterialButton cancelButton;
    public final MaterialButton cancelImageButton;
    public final MaterialButton resignButton;
    public final MaterialButton resetButton;
    /**
     * Typed as TextView rather than MaterialButton, so callers get only TextView methods on this
     * control.
     */
    public final TextView saveText;
    public final DrawingView drawingView;
    public final LinearLayout imageContainer;
    public final FrameLayout adsContainer;
    /**
     * Image view for the signature, separate from drawingView, which is the surface the user draws
     * on.
     */
    public final ImageView signImage;
    public final LinearLayout signView;
    public final TemplateView templateView;
    public final Toolbar toolbar;

    protected SignatureBinding(Object obj, View view, int i, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4, TextView textView, DrawingView drawingView2, LinearLayout linearLayout, FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout2, TemplateView templateView2, Toolbar toolbar2) {
        super(obj, view, i);
        this.cancelButton = materialButton;
        this.cancelImageButton = materialButton2;
        this.resignButton = materialButton3;
        this.resetButton = materialButton4;
        this.saveText = textView;
        this.drawingView = drawingView2;
        this.imageContainer = linearLayout;
        this.adsContainer = frameLayout;
        this.signImage = imageView;
        this.signView = linearLayout2;
        this.templateView = templateView2;
        this.toolbar = toolbar2;
    }
}
