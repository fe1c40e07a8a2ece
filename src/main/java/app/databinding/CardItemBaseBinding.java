/*
 * Holds final references to a card's CardView, ImageView and TextView for a data-bound layout. A
 * subclass finds the views and passes them to the constructor, which stores each one once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView titleText;

    protected CardItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardView, android.widget.ImageView image, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.image = image;
        this.titleText = titleText;
    }
}
