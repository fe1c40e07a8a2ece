/*
 * Binds one user row by finding twelve views by id and passing them to the base fields. The public
 * constructor maps the tree into a thirteen-slot array, and the private one casts each slot and
 * keeps the CardView root from slot 0 privately. It then marks the binding dirty. No variables or
 * observed fields exist, so executeBindings only clears the flags, and setVariable refuses every
 * variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.elrovik.directnaukri.R;

public class UserItemBinding extends UserItemBaseBinding {

    private static final SparseIntArray viewIndexes;

    private long dirtyFlags = -1L;

    /**
     * The root is a CardView here, unlike the other layouts; it is not exposed through the base
     * fields.
     */
    private final CardView rootCard;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.ImgEdit, 1);
        viewIndexes.put(R.id.image, 2);
        viewIndexes.put(R.id.profile_image, 3);
        viewIndexes.put(R.id.info, 4);
        viewIndexes.put(R.id.Txt_name, 5);
        viewIndexes.put(R.id.Txt_email, 6);
        viewIndexes.put(R.id.Txt_date, 7);
        viewIndexes.put(R.id.Txt_time, 8);
        viewIndexes.put(R.id.menu, 9);
        viewIndexes.put(R.id.Img_menu, 10);
        viewIndexes.put(R.id.ImgEditOption, 11);
        viewIndexes.put(R.id.Img_view, 12);
    }

    public UserItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The count 13 must exceed the largest slot, 12 for Img_view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, viewIndexes));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    private UserItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order follows the base constructor. menuFrame takes slot 10 (Img_menu) while menu
        // takes slot 9 (menu), and imgEditLayout takes slot 1 (ImgEdit). Mixing up those
        // same-typed slots would not fail.
        super(bindingComponent, view, 0,
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[11],
                (FrameLayout) bindings[10],
                (LinearLayout) bindings[12],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[8],
                (CardView) bindings[2],
                (LinearLayout) bindings[4],
                (FrameLayout) bindings[9],
                (ImageView) bindings[3]);

        this.rootCard = (CardView) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on the row's
        // view.
        this.rootCard.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so a caller cannot attach data to this row through a
        // variable.
        return false;
    }

}
