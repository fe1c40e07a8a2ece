/*
 * Keeps an education input row in step with an Education model. setFormModel registers the model
 * for change callbacks and sets bit 0x1, invalidateAll sets 0x2, and both request a rebind.
 * onFieldChange routes local field 0 to onItemChanged. executeBindings takes and clears the flags
 * under the lock, reads year, degree, name and board from the model, and writes them through
 * TextBindingAdapter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovik.directnaukri.R;

import adapters.TextBindingAdapter;
import app.resume.model.Education;

/**
 * Binds an Education item into four text inputs. Dirty bit 0x1 means the item changed and 0x2
 * means invalidateAll asked for a full rebind. Either bit makes executeBindings refresh all four
 * inputs.
 */
public class EducationItemBindingImpl extends EducationItemBinding {
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The values are slots in the bindings array. Slots 0 to 4 already hold the root and the
        // four bound inputs, so looked-up views start at 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Txt_edu, 5);
        sViewsWithIds.put(R.id.Sort_down, 6);
        sViewsWithIds.put(R.id.Sort_up, 7);
        sViewsWithIds.put(R.id.Img_delete, 8);
        sViewsWithIds.put(R.id.outlinedTextField, 9);
        sViewsWithIds.put(R.id.Main_schl, 10);
        sViewsWithIds.put(R.id.Main_grade, 11);
        sViewsWithIds.put(R.id.Main_year, 12);
    }

    /**
     * Every bit starts set, so hasPendingBindings reports true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public EducationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots must reach the highest index used, which is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    /**
     * Slots are not passed in order. firstInput takes slot 1, secondInput slot 3, thirdInput slot
     * 2 and fourthInput slot 4. layoutOne, layoutTwo and layoutThree take slots 12, 11 and 10, and
     * fourthLayout takes slot 9.
     */
    private EducationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; setItem registers the item in slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        // Clears the tags that mapBindings read to find these views.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.containerLayout.setTag(null);
        this.fourthInput.setTag(null);
        // Links the root view to this binding so the binding can be looked up from it.
        setRootTag(root);
        // Sets 0x2 and requests a pass, so the inputs get written once even if setFormModel is
        // never called.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // setFormModel registers only local field 0, so no other slot is ever handled and
        // everything else falls through to false.
        switch (localFieldId) {
            case 0 :
                return onItemChanged((Education) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which the library sends for a change of all properties, marks the item
     * dirty. Any other id returns false and schedules no rebind.
     */
    private boolean onItemChanged(Education OldItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes ViewDataBinding request a rebind.
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
            // executeBindings treats 0x1 and 0x2 alike.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setFormModel(@Nullable Education Item) {
        // Registers the new item in slot 0 before storing it, so its change notifications reach
        // onFieldChange.
        updateRegistration(0, Item);
        // The model is stored after registration and before the flag is raised, so the pass that
        // follows reads the new model.
        this.mFormModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 1 to anything observing this binding itself.
        notifyPropertyChanged(1);
        // This only schedules the pass; the inputs are written later, in executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A change that lands during the pass sets
        // a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemYear = null;
        java.lang.String itemDegree = null;
        java.lang.String itemEduName = null;
        java.lang.String itemEduBoard = null;
        // Read into a local once, so that every getter in this pass uses the same model reference.
        Education item = this.mFormModel;

        // With a null item all four strings stay null and are passed to the adapter as null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemEduBoard = item.getEduBoard();
                    itemYear = item.getYear();
                    itemDegree = item.getDegree();
                    itemEduName = item.getEduName();
                }
        }
        // Example: after setFormModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so all four
        // inputs are written. A pass whose flags are 0 writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // Year goes to firstInput, degree to secondInput, name to thirdInput and board to
            // fourthInput. An input that already shows its value is left alone.
            TextBindingAdapter.setText(this.firstInput, itemYear);
            TextBindingAdapter.setText(this.secondInput, itemDegree);
            TextBindingAdapter.setText(this.thirdInput, itemEduName);
            TextBindingAdapter.setText(this.fourthInput, itemEduBoard);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The generic setter accepts no variable, so the model can be set only by calling
        // setFormModel directly.
        return false;
    }

}
