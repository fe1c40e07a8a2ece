/*
 * Binds an Experience item to four text inputs of an edit row. setItem registers the item under
 * local field 0 so that its change notifications reach onFieldChange, marks the item bit dirty and
 * asks for a rebind. executeBindings later snapshots the flags, reads company, title and both
 * dates from the item, and writes them through TextBindingAdapter. The other views are mapped by
 * id only and carry no expressions.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovik.directnaukri.R;

import adapters.TextBindingAdapter;
import app.resume.model.Experience;

public class ExperienceEditBinding extends RichEditBaseBinding {
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 5 to 13, slots 1 to 4 are the four inputs found through their binding
        // tags, and slot 0 is the root, giving the array size of 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Txt_edu, 5);
        sViewsWithIds.put(R.id.Sort_down, 6);
        sViewsWithIds.put(R.id.Sort_up, 7);
        sViewsWithIds.put(R.id.Img_delete, 8);
        sViewsWithIds.put(R.id.outlinedTextField, 9);
        sViewsWithIds.put(R.id.Main_title, 10);
        sViewsWithIds.put(R.id.Main_sdate, 11);
        sViewsWithIds.put(R.id.Main_eDate, 12);
        sViewsWithIds.put(R.id.Edit_Details, 13);
    }

    /**
     * Bit 0x1 marks an item change and bit 0x2 a full invalidation. The initial -1 sets both, so a
     * pass is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public ExperienceEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ExperienceEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.elrovik.directnaukri.richeditor.RichEditor) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        // Clears the binding tags that were used to locate these views, once mapping is done.
        this.companyInput.setTag(null);
        this.startDateInput.setTag(null);
        this.titleInput.setTag(null);
        this.endDateInput.setTag(null);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((Experience) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(Experience OldItem, int fieldId) {
        // Only fieldId 0, the change id for the whole object, dirties the binding. A change
        // reported for any other single property returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable Experience Item) {
        // Moves the change listener from the previous item to this one under local field 0, which
        // onFieldChange dispatches to onItemChanged.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set by another thread during the
            // pass survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCompany = null;
        java.lang.String itemTitle = null;
        java.lang.String itemStartDate = null;
        java.lang.String itemEndDate = null;
        Experience item = this.mItem;

        // The mask 0x3 covers both bits. For example, after setItem alone the flags are 0x1, and
        // 0x1 & 0x3 = 1, so the strings are read. With a null item all four stay null, and null is
        // what the adapter receives.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemCompany = item.getCompany();
                    itemTitle = item.getTitle();
                    itemStartDate = item.getStartDate();
                    itemEndDate = item.getEndDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.companyInput, itemCompany);
            TextBindingAdapter.setText(this.startDateInput, itemStartDate);
            TextBindingAdapter.setText(this.titleInput, itemTitle);
            TextBindingAdapter.setText(this.endDateInput, itemEndDate);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the item can only be supplied through setItem.
        return false;
    }

}
