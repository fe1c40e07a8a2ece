/*
 * Exposes the views of one user row: a profile image in a card, name, email, date and time texts,
 * a menu frame, and the layouts for the edit, edit option and view actions. Every field is public,
 * final and set once by the subclass constructor. Callers use the fields directly, for example to
 * fill a list item.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class UserItemBaseBinding extends ViewDataBinding {

    public final LinearLayout imgEditLayout;

    public final LinearLayout imgEditOptionLayout;

    public final FrameLayout menuFrame;

    public final LinearLayout imgViewLayout;

    public final TextView dateText;

    public final TextView emailText;

    public final TextView nameText;

    public final TextView TxtTime;

    public final CardView image;

    public final LinearLayout info;

    public final FrameLayout menu;

    public final ImageView profileImage;

    /**
     * Four LinearLayouts, four TextViews and two FrameLayouts are passed by position, so a swap of
     * two same-typed arguments compiles and runs but points a field at the wrong view.
     */
    protected UserItemBaseBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout imgEditLayout
            , LinearLayout imgEditOptionLayout
            , FrameLayout menuFrame
            , LinearLayout imgViewLayout
            , TextView dateText
            , TextView emailText
            , TextView nameText
            , TextView TxtTime
            , CardView image
            , LinearLayout info
            , FrameLayout menu
            , ImageView profileImage
    ) {
        // Fields are stored as given, in parameter order, with no null checks.
        super(bindingComponent, root, localFieldCount);
        this.imgEditLayout = imgEditLayout;
        this.imgEditOptionLayout = imgEditOptionLayout;
        this.menuFrame = menuFrame;
        this.imgViewLayout = imgViewLayout;
        this.dateText = dateText;
        this.emailText = emailText;
        this.nameText = nameText;
        this.TxtTime = TxtTime;
        this.image = image;
        this.info = info;
        this.menu = menu;
        this.profileImage = profileImage;
    }
}
