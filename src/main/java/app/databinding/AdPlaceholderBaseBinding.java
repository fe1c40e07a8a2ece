/*
 * Holds the two views of an ad placeholder layout, a linear root and a frame for the ad, as public
 * final fields that a subclass fills once at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AdPlaceholderBaseBinding extends ViewDataBinding {

    public final FrameLayout flAdplaceholder;

    public final LinearLayout rootLayout;

    /**
     * Arguments are stored as given, with no checks; the subclass must pass the root first, then
     * the frame.
     */
    protected AdPlaceholderBaseBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout
            , FrameLayout flAdplaceholder
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.flAdplaceholder = flAdplaceholder;
    }
}
