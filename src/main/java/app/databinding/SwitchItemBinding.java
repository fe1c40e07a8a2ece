/*
 * Holds the views of a row with a label, an on-off switch and a delete image, set once through the
 * constructor into final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class SwitchItemBinding extends ViewDataBinding {

  public final ImageView deleteImage;

  public final SwitchCompat toggleSwitch;

  public final TextView labelText;

  /**
   * The titleText argument is stored as labelText.
   */
  protected SwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteImage, SwitchCompat toggleSwitch, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteImage = deleteImage;
    this.toggleSwitch = toggleSwitch;
    this.labelText = titleText;
  }
}
