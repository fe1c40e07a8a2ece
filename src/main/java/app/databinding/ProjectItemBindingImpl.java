/*
 * Keeps a project edit row in step with a Project. setItem registers the item in observable slot
 * 0, stores it and sets 0x1, invalidateAll sets 0x2, and both request a rebind. onFieldChange
 * sends changes from slot 0 to onChangeItem. executeBindings takes and clears the flags under the
 * lock and, when 0x1 or 0x2 is set, writes the item's details and subtitle through
 * TextBindingAdapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrovik.directnaukri.R;
import com.elrovik.directnaukri.richeditor.RichEditor;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import adapters.TextBindingAdapter;
import app.resume.model.Project;

/**
 * Binds a Project's details and subtitle into two inputs. Bit 0x1 marks an item change and 0x2 a
 * forced full rebind.
 */
public class ProjectItemBindingImpl extends ProjectItemBinding {

    /**
     * Maps view ids to their slot in the 11-slot bindings array; the public constructor hands it
     * to mapBindings.
     */
    private static final SparseIntArray viewIndexes;

    /**
     * All bits are set, so a pass is pending before any item is set.
     */
    private long dirtyFlags = -1L;

    static {
        // Slots 1 and 2 are the title inputs and slot 0 is the root, so they are absent here.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.Txt_edu, 3);
        viewIndexes.put(R.id.Sort_down, 4);
        viewIndexes.put(R.id.Sort_up, 5);
        viewIndexes.put(R.id.Img_delete, 6);
        viewIndexes.put(R.id.outlinedTextField, 7);
        viewIndexes.put(R.id.Edi_desc, 8);
        viewIndexes.put(R.id.Frmrich_edit, 9);
        viewIndexes.put(R.id.Edit_Details, 10);
    }

    public ProjectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Eleven slots are needed to reach the highest index, 10, which holds Edit_Details.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, viewIndexes));
    }

    /**
     * Only field id 0 marks the item dirty. Other ids are ignored and return false.
     */
    private boolean onChangeItem(Project item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            // Returning true makes ViewDataBinding request a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void setItem(Project item) {
        // Unhooks the old item's listener and hooks the new one under local field 0.
        updateRegistration(0, item);
        // The item is stored after registration so the scheduled pass reads it. Passing null
        // clears slot 0, and the next pass hands null to both inputs.
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Reports property id 1 to anything observing this binding itself.
        notifyPropertyChanged(1);
        // This only schedules the pass; the inputs are written later, in executeBindings.
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x2 alone rewrites both inputs, which covers a
            // pending 0x1.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and reset under the lock so that flags raised during the pass trigger another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Read once, so both strings come from the same item reference.
        Project current = this.item;
        String details = null, subtitle = null;
        // A null item leaves both strings null, which clears both inputs.
        if ((dirtyFlags & 0x3L) != 0L && current != null) {
            details = current.getDetails();
            subtitle = current.getSubtitle();
        }

        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 is 1, so both inputs are
        // written. Each is skipped if it already shows its value.
        if ((dirtyFlags & 0x3L) != 0L) {
            // detailsField (the description box) shows the details its watcher stores, even though it
            // sits in slot 2, with subtitleField in slot 1. Slot order follows the layout.
            TextBindingAdapter.setText(detailsField, details);
            TextBindingAdapter.setText(subtitleField, subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Slot mapping: descriptionLayout is slot 8, editor 10, detailsField 2, subtitleField 1,
     * frmRichLayout 9, deleteImage 6, sortDownImage 4, sortUpImage 5, textLabel 3, rootLayout 0
     * and yView 7. Slots 1 and 2 have no id in viewIndexes.
     */
    private ProjectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1,
                (TextInputLayout) bindings[8],
                (RichEditor) bindings[10],
                (TextInputEditText) bindings[2],
                (TextInputEditText) bindings[1],
                (LinearLayout) bindings[9],
                (ImageView) bindings[6],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (TextView) bindings[3],
                (LinearLayout) bindings[0],
                (TextInputLayout) bindings[7]);
        // Clears the tags used to locate the bound views.
        detailsField.setTag(null);
        subtitleField.setTag(null);
        rootLayout.setTag(null);
        // Stores this binding on the root so it can be fetched again from that view.
        setRootTag(view);
        // Sets 0x2 and schedules the first pass, which hands null to both inputs while item is
        // still unset.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered item, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItem((Project) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The generic setter accepts no variable, so setItem must be called directly.
        return false;
    }

}
