package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds references to the views of a user list item. It exposes no variables and writes nothing to
 * the views.
 */
public abstract class UserItemBaseBinding extends ViewDataBinding {

    public final LinearLayout ImgEdit;

    public final LinearLayout ImgEditOption;

    public final FrameLayout ImgMenu;

    public final LinearLayout ImgView;

    public final TextView TxtDate;

    public final TextView TxtEmail;

    public final TextView TxtName;

    public final TextView TxtTime;

    public final CardView image;

    public final LinearLayout info;

    public final FrameLayout menu;

    public final ImageView profileImage;

    /**
     * Arguments are bound by position and several share a type (LinearLayout, TextView,
     * FrameLayout). Swapping two at the call site compiles and attaches the wrong view to a field.
     */
    protected UserItemBaseBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout ImgEdit
            , LinearLayout ImgEditOption
            , FrameLayout ImgMenu
            , LinearLayout ImgView
            , TextView TxtDate
            , TextView TxtEmail
            , TextView TxtName
            , TextView TxtTime
            , CardView image
            , LinearLayout info
            , FrameLayout menu
            , ImageView profileImage
    ) {
        // localFieldCount sets how many observable fields the binding can register.
        super(bindingComponent, root, localFieldCount);
        this.ImgEdit = ImgEdit;
        this.ImgEditOption = ImgEditOption;
        this.ImgMenu = ImgMenu;
        this.ImgView = ImgView;
        this.TxtDate = TxtDate;
        this.TxtEmail = TxtEmail;
        this.TxtName = TxtName;
        this.TxtTime = TxtTime;
        this.image = image;
        this.info = info;
        this.menu = menu;
        this.profileImage = profileImage;
    }
}
