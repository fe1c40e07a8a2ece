/*
 * Holds a background frame and the icon image drawn over it, set once by the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameBaseBinding extends ViewDataBinding {

    public final FrameLayout backgroundFrame;

    public final ImageView iconImage;

    /**
     * The frame comes first, then the icon; the subclass passes them by position.
     */
    protected ImageFrameBaseBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout backgroundFrame
        , ImageView iconImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundFrame = backgroundFrame;
        this.iconImage = iconImage;
    }
}
