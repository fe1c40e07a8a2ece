/*
 * Binds the profile edit layout by finding sixteen views by id: a toolbar, an ad frame and
 * template, a text field, seven text inputs, a picker, a profile image, a delete image, an inner
 * layout and a save button. The public constructor maps them into a seventeen-slot array, and the
 * private one casts each slot and passes it to DetailFormBaseBinding. It also keeps the root
 * privately and marks the binding dirty. There are no variables or observed fields, so a rebind
 * only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.elrovik.directnaukri.R;
import com.elrovik.directnaukri.ads.TemplateView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ProfileEditBinding extends DetailFormBaseBinding {

    private static final SparseIntArray viewIndexes;

    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    static {
        // Slot 0 is kept for the root; ids take slots 1 through 16, each used once.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.toolbar, 1);
        viewIndexes.put(R.id.ll_ads, 2);
        viewIndexes.put(R.id.template, 3);
        viewIndexes.put(R.id.outlinedTextField, 4);
        viewIndexes.put(R.id.Edit_name, 5);
        viewIndexes.put(R.id.Edit_Address, 6);
        viewIndexes.put(R.id.Edit_Email, 7);
        viewIndexes.put(R.id.Edit_Phone, 8);
        viewIndexes.put(R.id.Edit_dob, 9);
        viewIndexes.put(R.id.Edit_website, 10);
        viewIndexes.put(R.id.Edit_Lin, 11);
        viewIndexes.put(R.id.lin_1, 12);
        viewIndexes.put(R.id.Img_pick, 13);
        viewIndexes.put(R.id.Img_profile, 14);
        viewIndexes.put(R.id.Img_delete, 15);
        viewIndexes.put(R.id.Btn_Save, 16);
    }

    public ProfileEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The count 17 must stay above the largest slot, 16 for Btn_Save.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, null, viewIndexes));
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

    private ProfileEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts must match DetailFormBaseBinding's constructor, parameter by parameter.
        // Btn_Save in slot 16 goes first as a CardView, and the seven TextInputEditText slots
        // follow in a set order: 6, 9, 7, 11, 5, 8, 10. Swapping two of those compiles and runs
        // but gives a field the wrong input.
        super(bindingComponent, view, 0,
                (CardView) bindings[16],
                (TextInputEditText) bindings[6],
                (TextInputEditText) bindings[9],
                (TextInputEditText) bindings[7],
                (TextInputEditText) bindings[11],
                (TextInputEditText) bindings[5],
                (TextInputEditText) bindings[8],
                (TextInputEditText) bindings[10],
                (ImageView) bindings[15],
                (CardView) bindings[13],
                (ImageView) bindings[14],
                (LinearLayout) bindings[12],
                (FrameLayout) bindings[2],
                (TextInputLayout) bindings[4],
                (TemplateView) bindings[3],
                (Toolbar) bindings[1]);
        // The cast fails at once if the root of the layout is not a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

}
