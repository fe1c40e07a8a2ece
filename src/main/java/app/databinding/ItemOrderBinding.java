/*
 * Holds the three views of one list row as final fields set once through the constructor: an order
 * icon, a heading and an edit icon. The row's root view is not among them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ItemOrderBinding extends ViewDataBinding {

  public final ImageView editIcon;

  public final ImageView orderIcon;

  public final TextView headingText;

  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editIcon, ImageView orderIcon, TextView headingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editIcon = editIcon;
    this.orderIcon = orderIcon;
    this.headingText = headingText;
  }
}
