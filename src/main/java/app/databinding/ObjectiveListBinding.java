/*
 * Stores the five views of the ad-list screen as public final fields. A subclass finds the views
 * and passes them to the constructor, which hands the binding component, root and observable field
 * count to ViewDataBinding before storing them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a list screen with a toolbar, ad frame and list. Frm_Main is also the root layout.
 */
public abstract class ObjectiveListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout Frm_Main;
    @NonNull
    public final android.widget.FrameLayout adsContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.elrovik.directnaukri.ads.TemplateView templateView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The views are stored exactly as passed, and a subclass supplies them in this order.
     */
    protected ObjectiveListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout Frm_Main, android.widget.FrameLayout adsContainer, androidx.recyclerview.widget.RecyclerView recyclerView, com.elrovik.directnaukri.ads.TemplateView templateView, androidx.appcompat.widget.Toolbar toolbar) {
        // _localFieldCount sets how many observable slots ViewDataBinding reserves;
        // ObjectiveListBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.Frm_Main = Frm_Main;
        this.adsContainer = adsContainer;
        this.recyclerView = recyclerView;
        this.templateView = templateView;
        this.toolbar = toolbar;
    }
}
