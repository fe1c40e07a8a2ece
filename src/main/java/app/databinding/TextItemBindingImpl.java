/*
 * Shows a TextItem's text in a row's two text inputs and refreshes them when the item changes. The
 * public constructor collects ten views with mapBindings. The private one passes them to the base,
 * clears their tags and forces a first pass. setItem and change notifications from the item set
 * dirty bits and request a rebind. executeBindings reads getText once and writes the same string
 * into both inputs. dirtyFlags is read and written only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrovik.directnaukri.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import adapters.TextBindingAdapter;
import app.resume.model.TextItem;

/**
 * Binds a TextItem's text into two input fields. Dirty bit 0x1 means the item changed and 0x2
 * means a forced full rebind.
 */
public class TextItemBindingImpl extends TextItemBinding {

    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 2 (the root and the two inputs) are
     * not listed here.
     */
    private static final SparseIntArray viewIndexes;

    /**
     * All bits are set so a fresh binding reports pending work before its first pass.
     */
    private long dirtyFlags = -1L;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.Frm_txt, 3);
        viewIndexes.put(R.id.Txt_edu, 4);
        viewIndexes.put(R.id.Sort_down, 5);
        viewIndexes.put(R.id.Sort_up, 6);
        viewIndexes.put(R.id.Img_delete, 7);
        viewIndexes.put(R.id.TxtTitle, 8);
        viewIndexes.put(R.id.MainDetail, 9);
    }

    public TextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Ten slots: the root, the two tagged inputs and the seven mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, viewIndexes));
    }

    /**
     * Only field id 0 marks the item dirty. Any other id returns false and schedules nothing.
     */
    private boolean onChangeItem(TextItem item, int fieldId) {
        // Id 0 is what BaseObservable.notifyChange sends. A notifyPropertyChanged for a single
        // property carries another id, so the inputs do not refresh.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(TextItem item) {
        // Moves the change listener for local field 0 from the previous item to this one.
        updateRegistration(0, item);
        // Stored after re-registration, so the next executeBindings reads the new item.
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its property 1 changed.
        notifyPropertyChanged(1);
        // Only schedules the pass; the inputs change later, in executeBindings.
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x2 alone makes executeBindings rewrite both fields,
            // so a pending 0x1 is still covered.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets the flags again
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Read once, so the null check and getText see the same item even if setItem runs
        // meanwhile.
        TextItem current = this.mItem;
        String text = null;
        // A null item leaves text null, which clears both inputs.
        if ((dirtyFlags & 0x3L) != 0L && current != null) {
            // Example: an item whose text is "Team lead" puts "Team lead" into both titleInput and
            // descriptionInput.
            text = current.getText();
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            TextBindingAdapter.setText(titleInput, text);
            TextBindingAdapter.setText(descriptionInput, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction (-1, then 2) until the first pass clears it.
            return dirtyFlags != 0L;
        }
    }

    /**
     * Each cast must match the view at that slot in the layout, or construction throws
     * ClassCastException.
     */
    private TextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1,
                (TextInputEditText) bindings[2],
                (TextInputEditText) bindings[1],
                (FrameLayout) bindings[3],
                (ImageView) bindings[7],
                (TextInputLayout) bindings[9],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (TextView) bindings[4],
                (TextInputLayout) bindings[8],
                (LinearLayout) bindings[0]);
        // Clears the tags used to locate these views in the layout.
        titleInput.setTag(null);
        descriptionInput.setTag(null);
        mboundView0.setTag(null);
        setRootTag(view);
        // Makes the first pass write the fields even if setItem is never called.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // The cast holds because slot 0 is registered only in setItem, with a TextItem.
        return onChangeItem((TextItem) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused; the item is set only through setItem.
        return false;
    }

}
