package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding a card, its background image and a title text. Each field is set once, by the
 * constructor.
 */
public abstract class CardItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView Frm_Main;
    @NonNull
    public final android.widget.ImageView Image_bkg;
    @NonNull
    public final android.widget.TextView Txt_title;

    /**
     * The views are stored exactly as passed, and a subclass supplies them in this order.
     */
    protected CardItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView Frm_Main, android.widget.ImageView Image_bkg, android.widget.TextView Txt_title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Frm_Main = Frm_Main;
        this.Image_bkg = Image_bkg;
        this.Txt_title = Txt_title;
    }
}
