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

/**
 * Base for an experience edit row. It holds the text fields, rich editor and row controls, and
 * leaves setItem to the subclass.
 */
public abstract class RichEditBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText Etxt_desc;
    /**
     * The rich editor is stored like the other views, but ExperienceEditBinding never writes item
     * data into it.
     */
    @NonNull
    public final RichEditor Main_Edt;
    @NonNull
    public final TextInputEditText Etxt_job;
    @NonNull
    public final TextInputEditText Etxt_edate;
    @NonNull
    public final TextInputEditText Etxt_sdate;
    @NonNull
    public final ImageView Img_delete;
    @NonNull
    public final TextInputLayout Main_eDate;
    @NonNull
    public final TextInputLayout Main_sdate;
    @NonNull
    public final TextInputLayout Main_title;
    @NonNull
    public final ImageView Sort_down;
    @NonNull
    public final ImageView Sort_up;

    @NonNull
    public final TextView Txt_edu;
    /**
     * mboundView0 is the row's root LinearLayout, kept as a public field.
     */
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextInputLayout descriptionInputLayout;

    /**
     * Written only by a subclass's setItem and read during executeBindings. It may be null.
     */
    protected Experience mItem;

    /**
     * Several parameters share a type, so a swapped argument would still compile. A subclass must
     * follow this exact order.
     */
    protected RichEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText Etxt_desc, RichEditor Main_Edt, TextInputEditText Etxt_job, TextInputEditText Etxt_edate, TextInputEditText Etxt_sdate, ImageView Img_delete, TextInputLayout Main_eDate, TextInputLayout Main_sdate, TextInputLayout Main_title, ImageView Sort_down, ImageView Sort_up, TextView Txt_edu, LinearLayout mboundView0, TextInputLayout descriptionInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Etxt_desc = Etxt_desc;
        this.Main_Edt = Main_Edt;
        this.Etxt_job = Etxt_job;
        this.Etxt_edate = Etxt_edate;
        this.Etxt_sdate = Etxt_sdate;
        this.Img_delete = Img_delete;
        this.Main_eDate = Main_eDate;
        this.Main_sdate = Main_sdate;
        this.Main_title = Main_title;
        this.Sort_down = Sort_down;
        this.Sort_up = Sort_up;
        this.Txt_edu = Txt_edu;
        this.mboundView0 = mboundView0;
        this.descriptionInputLayout = descriptionInputLayout;
    }

    /**
     * An implementation must register the item for change notification as well as store it.
     */
    public abstract void setItem(@Nullable Experience Item);
}
