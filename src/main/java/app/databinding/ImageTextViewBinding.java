/*
 * Holds an image view, a text view and a divider view of a layout as public final fields. The
 * constructor stores them once after ViewDataBinding receives the root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextViewBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final TextView textView;

    public final View divider;

    protected ImageTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, TextView textView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.divider = divider;
    }

}
