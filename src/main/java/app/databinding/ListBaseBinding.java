/*
 * Exposes the views of a list screen: a toolbar and title, the list itself, an ad frame and
 * template, a bottom area and a create button. Every field is public, final and set once by a
 * subclass constructor, which must pass the views in the order of its parameters. Callers use the
 * fields directly to fill the list and wire the button.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.directnaukri.ads.TemplateView;

public abstract class ListBaseBinding extends ViewDataBinding {

    public final FrameLayout adsFrame;

    public final LinearLayout bottomLayout;

    public final RecyclerView recyclerView;

    public final LinearLayout createButton;

    public final TemplateView adTemplate;

    public final TextView titleText;

    public final Toolbar toolbar;

    /**
     * The create button comes first. The two LinearLayouts can be swapped without any error, so
     * keep the call order in step with this list.
     */
    protected ListBaseBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout createButton
            , TextView titleText
            , FrameLayout adsFrame
            , LinearLayout bottomLayout
            , RecyclerView recyclerView
            , TemplateView adTemplate
            , Toolbar toolbar
    ) {
        // Each field is final and stored as given, so a null argument stays null for the binding's
        // whole life.
        super(bindingComponent, root, localFieldCount);
        this.createButton = createButton;
        this.titleText = titleText;
        this.adsFrame = adsFrame;
        this.bottomLayout = bottomLayout;
        // The RecyclerView is the only one of its type in the list, so a misplaced argument here
        // would fail its cast rather than pass unnoticed.
        this.recyclerView = recyclerView;
        this.adTemplate = adTemplate;
        this.toolbar = toolbar;
    }
}
