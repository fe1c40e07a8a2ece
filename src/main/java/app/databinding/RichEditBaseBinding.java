/*
 * Holds final references to an edit row's views, plus the Experience item being edited. The views
 * are four text inputs with their input layouts, a rich text editor, delete and sort images, a
 * header text and the root LinearLayout. The constructor stores the views once. A subclass
 * supplies them, implements setItem to store the item in mItem, and reads mItem when it writes the
 * inputs.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrovik.directnaukri.richeditor.RichEditor;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.resume.model.Experience;

public abstract class RichEditBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText companyInput;
    @NonNull
    public final RichEditor editor;
    @NonNull
    public final TextInputEditText startDateInput;
    @NonNull
    public final TextInputEditText titleInput;
    @NonNull
    public final TextInputEditText endDateInput;
    @NonNull
    public final ImageView imageDelete;
    @NonNull
    public final TextInputLayout endDateLayout;
    @NonNull
    public final TextInputLayout startDateLayout;
    @NonNull
    public final TextInputLayout titleLayout;
    @NonNull
    public final ImageView sortDown;
    @NonNull
    public final ImageView sortUp;

    @NonNull
    public final TextView headerText;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextInputLayout companyLayout;

    /**
     * Left for subclasses to assign and read. It starts null, so a binding pass that runs before
     * setItem sees no item.
     */
    protected Experience mItem;

    /**
     * Fourteen view arguments arrive by position, and eight of them are of the two TextInput
     * types, so a misordered subclass call still compiles but fills the wrong fields.
     */
    protected RichEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText companyInput, RichEditor editor, TextInputEditText startDateInput, TextInputEditText titleInput, TextInputEditText endDateInput, ImageView imageDelete, TextInputLayout endDateLayout, TextInputLayout startDateLayout, TextInputLayout titleLayout, ImageView sortDown, ImageView sortUp, TextView headerText, LinearLayout mboundView0, TextInputLayout companyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyInput = companyInput;
        this.editor = editor;
        this.startDateInput = startDateInput;
        this.titleInput = titleInput;
        this.endDateInput = endDateInput;
        this.imageDelete = imageDelete;
        this.endDateLayout = endDateLayout;
        this.startDateLayout = startDateLayout;
        this.titleLayout = titleLayout;
        this.sortDown = sortDown;
        this.sortUp = sortUp;
        this.headerText = headerText;
        this.mboundView0 = mboundView0;
        this.companyLayout = companyLayout;
    }

    /**
     * Implementations must store the item where executeBindings can read it and schedule a rebind.
     * The implementation shown also registers the item for change notifications.
     */
    public abstract void setItem(@Nullable Experience Item);
}
