/*
 * Exposes five text views of a layout as public final fields set once by the constructor.
 * ViewDataBinding receives the root and local field count, and a subclass supplies the found views
 * in this parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A title text and two pairs of edit-title text views, all plain TextView references.
 */
public abstract class TextFieldsBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView editTitleText;

    public final TextView editTitleInText;

    public final TextView editTitle2Text;

    public final TextView editTitle2InText;

    protected TextFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, TextView editTitleText, TextView editTitleInText, TextView editTitle2Text
        , TextView editTitle2InText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.editTitleText = editTitleText;
        this.editTitleInText = editTitleInText;
        this.editTitle2Text = editTitle2Text;
        this.editTitle2InText = editTitle2InText;
    }

}
