/*
 * Holds final references to a list screen's views: a toolbar, a main LinearLayout with a date
 * TextView, an ad FrameLayout with its TemplateView, a RecyclerView, a button row and a CardView.
 * The constructor only stores them, so a subclass must supply them in the constructor's parameter
 * order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerAdsBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.LinearLayout Frm_Main;
    @NonNull
    public final android.widget.TextView Txt_date;
    @NonNull
    public final android.widget.LinearLayout button;
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.elrovik.directnaukri.ads.TemplateView templateView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Two parameters are LinearLayouts, so swapping Frm_Main and button in a subclass call still
     * compiles but binds the wrong view.
     */
    protected RecyclerAdsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardView, android.widget.LinearLayout Frm_Main, android.widget.TextView Txt_date, android.widget.LinearLayout button, android.widget.FrameLayout frameContainer, androidx.recyclerview.widget.RecyclerView recyclerView, com.elrovik.directnaukri.ads.TemplateView templateView, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.Frm_Main = Frm_Main;
        this.Txt_date = Txt_date;
        this.button = button;
        this.frameContainer = frameContainer;
        this.recyclerView = recyclerView;
        this.templateView = templateView;
        this.toolbar = toolbar;
    }
}
