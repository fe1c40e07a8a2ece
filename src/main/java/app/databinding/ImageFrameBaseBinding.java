package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds an image and its background frame, with no bound variables.
 */
public abstract class ImageFrameBaseBinding extends ViewDataBinding {

    public final FrameLayout Frm_bkg;

    public final ImageView Img_icon;

    /**
     * Frame first, then image. The subclass call must pass them in this order.
     */
    protected ImageFrameBaseBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout Frm_bkg
        , ImageView Img_icon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.Frm_bkg = Frm_bkg;
        this.Img_icon = Img_icon;
    }
}
