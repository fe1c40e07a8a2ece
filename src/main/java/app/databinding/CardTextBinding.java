/*
 * Exposes two cards, two text views and a root FrameLayout of a layout as public final fields set
 * once by the constructor. The subclass supplies the views it has already found, and the root and
 * local field count go on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding extends ViewDataBinding {

    public final CardView cardFirst;

    public final CardView cardSecond;

    public final TextView textFirst;

    public final TextView textSecond;

    public final FrameLayout container;

    protected CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardFirst, CardView cardSecond, TextView textFirst, TextView textSecond
        , FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.container = container;
    }

}
