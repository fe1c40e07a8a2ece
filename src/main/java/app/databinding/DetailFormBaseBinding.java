package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elrovik.directnaukri.ads.TemplateView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds seven text inputs, two card views, two images, a native ad template and a toolbar. It has
 * no item field and no setter, so any data must be written into the views by the caller.
 */
public abstract class DetailFormBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView Btn1;
    @NonNull
    public final TextInputEditText Edt1;
    @NonNull
    public final TextInputEditText Edt2;
    @NonNull
    public final TextInputEditText Edt3;
    @NonNull
    public final TextInputEditText Edt4;
    @NonNull
    public final TextInputEditText Edt5;
    @NonNull
    public final TextInputEditText Edt6;
    @NonNull
    public final TextInputEditText Edt7;
    @NonNull
    public final android.widget.ImageView Img1;
    @NonNull
    public final androidx.cardview.widget.CardView Btn2;
    @NonNull
    public final android.widget.ImageView Img3;
    @NonNull
    public final android.widget.LinearLayout Ll_buttons;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextInputLayout textInputLayout;
    @NonNull
    public final TemplateView nativeAds;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Arguments are stored in declaration order. Seven inputs and two card views share types, so a
     * swapped argument would compile unnoticed; a subclass must match this order exactly.
     */
    protected DetailFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView Btn1, TextInputEditText Edt1, TextInputEditText Edt2, TextInputEditText Edt3, TextInputEditText Edt4, TextInputEditText Edt5, TextInputEditText Edt6, TextInputEditText Edt7, android.widget.ImageView Img1, androidx.cardview.widget.CardView Btn2, android.widget.ImageView Img3, android.widget.LinearLayout Ll_buttons, FrameLayout frameLayout, TextInputLayout textInputLayout, TemplateView nativeAds, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Btn1 = Btn1;
        this.Edt1 = Edt1;
        this.Edt2 = Edt2;
        this.Edt3 = Edt3;
        this.Edt4 = Edt4;
        this.Edt5 = Edt5;
        this.Edt6 = Edt6;
        this.Edt7 = Edt7;
        this.Img1 = Img1;
        this.Btn2 = Btn2;
        this.Img3 = Img3;
        this.Ll_buttons = Ll_buttons;
        this.frameLayout = frameLayout;
        this.textInputLayout = textInputLayout;
        this.nativeAds = nativeAds;
        this.toolbar = toolbar;
    }
}
