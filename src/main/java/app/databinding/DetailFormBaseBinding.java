/*
 * Holds final references to the views of an entry form: seven text inputs, a save card, a photo
 * card with its image, a delete image, a button row, an ad container with a TemplateView, and a
 * toolbar. The constructor only stores what a subclass passes it, so the subclass decides which
 * view lands in which field. No variables or binding expressions are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elrovik.directnaukri.ads.TemplateView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DetailFormBaseBinding extends ViewDataBinding {
    /**
     * Held as a CardView; the class holds no Button widget, so the save control is reached through
     * this card.
     */
    @NonNull
    public final androidx.cardview.widget.CardView saveButton;
    @NonNull
    public final TextInputEditText addressInput;
    @NonNull
    public final TextInputEditText dateInput;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputEditText notesInput;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final TextInputEditText summaryInput;
    @NonNull
    public final android.widget.ImageView deleteImage;
    @NonNull
    public final androidx.cardview.widget.CardView photoCard;
    @NonNull
    public final android.widget.ImageView photoImage;
    @NonNull
    public final android.widget.LinearLayout Ll_buttons;
    @NonNull
    public final FrameLayout frameContainer;
    /**
     * This is the only TextInputLayout held, so the wrappers of the other inputs cannot be reached
     * through this class.
     */
    @NonNull
    public final TextInputLayout textInputLayout;
    @NonNull
    public final TemplateView templateView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Sixteen views arrive by position, and seven of them share the type TextInputEditText. A
     * subclass that swaps two of those arguments still compiles but fills the wrong fields.
     */
    protected DetailFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView saveButton, TextInputEditText addressInput, TextInputEditText dateInput, TextInputEditText emailInput, TextInputEditText notesInput, TextInputEditText nameInput, TextInputEditText phoneInput, TextInputEditText summaryInput, android.widget.ImageView deleteImage, androidx.cardview.widget.CardView photoCard, android.widget.ImageView photoImage, android.widget.LinearLayout Ll_buttons, FrameLayout frameContainer, TextInputLayout textInputLayout, TemplateView templateView, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.addressInput = addressInput;
        this.dateInput = dateInput;
        this.emailInput = emailInput;
        this.notesInput = notesInput;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.summaryInput = summaryInput;
        this.deleteImage = deleteImage;
        this.photoCard = photoCard;
        this.photoImage = photoImage;
        this.Ll_buttons = Ll_buttons;
        this.frameContainer = frameContainer;
        this.textInputLayout = textInputLayout;
        this.templateView = templateView;
        this.toolbar = toolbar;
    }
}
