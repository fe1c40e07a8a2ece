/*
 * Exposes a card layout's views as final fields filled once by a subclass constructor: a CardView
 * with a title, an icon and a subtitle.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class CardBinding extends ViewDataBinding {

  public final CardView card;

  public final TextView titleText;

  public final ImageView iconImage;

  public final TextView subtitleText;

  /**
   * Takes the views in this fixed order; the last argument is stored as subtitleText.
   */
  protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card,
      TextView titleText, ImageView iconImage, TextView subInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subInfoText;
  }
}
