/*
 * Stores a project edit row's eleven views as public final fields and keeps the bound Project in
 * item. ProjectItemBindingImpl supplies the views from its slots, implements setItem to register
 * the item and mark it dirty, and reads item during executeBindings to fill detailsField and
 * subtitleField.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elrovik.directnaukri.richeditor.RichEditor;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import app.resume.model.Project;

/**
 * Base for a Project edit row: view references plus the bound item, which subclasses set and then
 * read during binding.
 */
public abstract class ProjectItemBinding extends ViewDataBinding {

    public final TextInputLayout descriptionLayout;

    public final RichEditor editor;

    public final TextInputEditText detailsField;

    public final TextInputEditText subtitleField;

    public final LinearLayout frmRichLayout;

    public final ImageView deleteImage;

    public final ImageView sortDownImage;

    public final ImageView sortUpImage;

    public final TextView textLabel;

    public final LinearLayout rootLayout;

    public final TextInputLayout yView;

    /**
     * May be null until setItem is called, or when null is passed. Subclasses must check it before
     * reading.
     */
    protected Project item;

    /**
     * Arguments are matched by position. The two TextInputEditText and three ImageView parameters
     * can be swapped without any compile or cast error.
     */
    protected ProjectItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextInputLayout descriptionLayout
        , RichEditor editor
        , TextInputEditText detailsField
        , TextInputEditText subtitleField
        , LinearLayout frmRichLayout
        , ImageView deleteImage
        , ImageView sortDownImage
        , ImageView sortUpImage
        , TextView textLabel
        , LinearLayout rootLayout
        , TextInputLayout yView
    ) {
        // localFieldCount reserves observable slots in ViewDataBinding; ProjectItemBindingImpl
        // passes 1 so that setItem can register the item in slot 0.
        super(bindingComponent, root, localFieldCount);
        // No null check is made, so each field holds exactly what the subclass passed.
        this.descriptionLayout = descriptionLayout;
        this.editor = editor;
        this.detailsField = detailsField;
        this.subtitleField = subtitleField;
        this.frmRichLayout = frmRichLayout;
        this.deleteImage = deleteImage;
        this.sortDownImage = sortDownImage;
        this.sortUpImage = sortUpImage;
        this.textLabel = textLabel;
        this.rootLayout = rootLayout;
        this.yView = yView;
    }

    /**
     * Implementations register the item for change events and schedule a rebind.
     */
    public abstract void setItem(Project item);
}
