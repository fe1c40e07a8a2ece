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
public abstract class EducationEditBaseBinding extends ViewDataBinding {

    public final TextInputLayout Edi_desc;

    public final RichEditor Edit_Details;

    public final TextInputEditText Edit_title1;

    public final TextInputEditText Edit_title2;

    public final LinearLayout Frmrich_edit;

    public final ImageView Img_delete;

    public final ImageView Sort_down;

    public final ImageView Sort_up;

    public final TextView Txt_edu;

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
    protected EducationEditBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextInputLayout Edi_desc
        , RichEditor Edit_Details
        , TextInputEditText Edit_title1
        , TextInputEditText Edit_title2
        , LinearLayout Frmrich_edit
        , ImageView Img_delete
        , ImageView Sort_down
        , ImageView Sort_up
        , TextView Txt_edu
        , LinearLayout rootLayout
        , TextInputLayout yView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.Edi_desc = Edi_desc;
        this.Edit_Details = Edit_Details;
        this.Edit_title1 = Edit_title1;
        this.Edit_title2 = Edit_title2;
        this.Frmrich_edit = Frmrich_edit;
        this.Img_delete = Img_delete;
        this.Sort_down = Sort_down;
        this.Sort_up = Sort_up;
        this.Txt_edu = Txt_edu;
        this.rootLayout = rootLayout;
        this.yView = yView;
    }

    /**
     * Implementations register the item for change events and schedule a rebind.
     */
    public abstract void setItem(Project item);
}
