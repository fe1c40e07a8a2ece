/*
 * Exposes one text view of a layout as a public final field, set once by the constructor after
 * ViewDataBinding receives the root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {

    public final TextView textSection;

    protected TextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textSection = textSection;
    }

}
