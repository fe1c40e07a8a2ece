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
public abstract class FormBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText Etxt_title;
    @NonNull
    public final TextInputEditText Etxt_Desc;
    @NonNull
    public final FrameLayout Img_frm;
    @NonNull
    public final ImageView Img_delete;
    @NonNull
    public final TextInputLayout Main_title;
    @NonNull
    public final ImageView Sort_down;
    @NonNull

    public final ImageView Sort_up;
    @NonNull
    public final TextView Txt_edu;
    @NonNull
    public final TextInputLayout descriptionInputLayout;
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
    protected FormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText Etxt_title, TextInputEditText Etxt_Desc,  FrameLayout Img_frm, ImageView Img_delete, TextInputLayout Main_title, ImageView Sort_down, ImageView Sort_up, TextView Txt_edu, TextInputLayout descriptionInputLayout, LinearLayout mboundView0) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Etxt_title = Etxt_title;
        this.Etxt_Desc = Etxt_Desc;
        this.Img_frm= Img_frm;
        this.Img_delete = Img_delete;
        this.Main_title = Main_title;
        this.Sort_down = Sort_down;
        this.Sort_up = Sort_up;
        this.Txt_edu = Txt_edu;
        this.descriptionInputLayout = descriptionInputLayout;
        this.mboundView0 = mboundView0;

    }

    /**
     * An implementation must register the item for change notification as well as store it.
     */
    public abstract void setItem(@Nullable TextItem Item);
}
