package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding an image and a header text. Here Frm_Main is an ImageView.
 */
public abstract class ItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView Frm_Main;
    @NonNull
    public final android.widget.TextView Txt_head;

    protected ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView Frm_Main, android.widget.TextView Txt_head) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Frm_Main = Frm_Main;
        this.Txt_head = Txt_head;
    }
}
