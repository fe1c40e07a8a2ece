/*
 * Holds the views of a title-and-description row and the TextItem shown in it, and leaves
 * registration and rebinding to a subclass. The constructor forwards the component, root and
 * observed-field count to ViewDataBinding. It then keeps each view in a public final field, so
 * code holding the binding can read the inputs or attach listeners to the sort and delete images.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.resume.model.TextItem;

/**
 * Base for a title-and-description edit row with sort and delete controls. setItem is left to the
 * subclass.
 */
public abstract class TextItemBinding extends ViewDataBinding {

    /**
     * The implementation casts all ten views from the mapBindings array before they reach these
     * fields.
     */
    @NonNull
    public final TextInputEditText titleInput;
    @NonNull
    public final TextInputEditText descriptionInput;
    @NonNull
    public final FrameLayout imageFrame;
    @NonNull
    public final ImageView deleteImage;
    @NonNull
    public final TextInputLayout titleLayout;
    @NonNull
    public final ImageView sortDown;
    @NonNull

    public final ImageView sortUp;
    @NonNull
    public final TextView textLabel;
    @NonNull
    public final TextInputLayout descriptionLayout;
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Written only by a subclass's setItem. It may be null.
     */
    protected TextItem mItem;

    /**
     * The two text inputs share a type, as do the two layouts and three images. A swapped argument
     * would compile unnoticed, so callers must keep this order.
     */
    protected TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText titleInput, TextInputEditText descriptionInput,  FrameLayout imageFrame, ImageView deleteImage, TextInputLayout titleLayout, ImageView sortDown, ImageView sortUp, TextView textLabel, TextInputLayout descriptionLayout, LinearLayout mboundView0) {
        // Must run first; the implementation passes 1 as _localFieldCount, the one observed field
        // being the item.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleInput = titleInput;
        this.descriptionInput = descriptionInput;
        this.imageFrame= imageFrame;
        this.deleteImage = deleteImage;
        this.titleLayout = titleLayout;
        this.sortDown = sortDown;
        this.sortUp = sortUp;
        this.textLabel = textLabel;
        this.descriptionLayout = descriptionLayout;
        // The row's root LinearLayout; the implementation clears its tag after this constructor
        // returns.
        this.mboundView0 = mboundView0;

    }

    /**
     * An implementation must register the item for change notification as well as store it.
     */
    public abstract void setItem(@Nullable TextItem Item);
}
