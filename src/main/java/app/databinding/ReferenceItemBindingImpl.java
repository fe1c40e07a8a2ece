/*
 * Fills the five text inputs of a reference row from a Reference and keeps them in step with it.
 * The public constructor collects fifteen views with mapBindings, and the private one hands them
 * to the base, clears their tags and forces a first pass. setEntry and change notifications from
 * the entry (through onFieldChange) set dirty bits and request a rebind. executeBindings then
 * reads the entry's five getters and writes each value through TextBindingAdapter.setText.
 * dirtyFlags is shared between threads and is only touched under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.elrovik.directnaukri.R;

import adapters.TextBindingAdapter;
import app.resume.model.Reference;

public class ReferenceItemBindingImpl extends ReferenceItemBinding {

    /**
     * Keyed by view id with the array slot as value; it is static because every row of this layout
     * uses the same map.
     */
    private static final SparseIntArray viewIdMap;

    static {
        // Slots 6 to 14 come from view ids. Slots 1 to 5, the text inputs, are not listed and are
        // found by their binding tags, which is why the constructor clears those tags.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.Txt_edu, 6);
        viewIdMap.put(R.id.Sort_down, 7);
        viewIdMap.put(R.id.Sort_up, 8);
        viewIdMap.put(R.id.Img_delete, 9);
        viewIdMap.put(R.id.Main_rname, 10);
        viewIdMap.put(R.id.Main_jtitle, 11);
        viewIdMap.put(R.id.MainCname, 12);
        viewIdMap.put(R.id.MainEmail, 13);
        viewIdMap.put(R.id.Main_phone, 14);
    }

    // Bit 0: entry changed, bit 1: everything invalidated
    private long dirtyFlags = -1L;

    /**
     * Entry point for inflation code; all the wiring happens in the private constructor below.
     */
    public ReferenceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Fifteen slots: the root, five tagged inputs and nine mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, null, viewIdMap));
    }

    /**
     * Only property id 0 marks the entry dirty. Any other id is ignored and returns false.
     */
    private boolean onEntryChanged(Reference value, int fieldId) {
        // Id 0 is what BaseObservable.notifyChange sends, meaning the whole object changed. A
        // notifyPropertyChanged for a single property carries a non-zero id, so it leaves the
        // inputs as they are. Returning true lets the base schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setEntry(Reference entry) {
        // Registration comes first, so change listening on local field 0 moves to the new entry.
        updateRegistration(0, entry);
        // Stored after registration; executeBindings reads this field rather than the argument.
        this.entry = entry;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Tells observers of this binding itself that its property 1 changed.
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings instead of running it here.
        super.requestRebind();
    }

    /**
     * Sets bit 1 alone, replacing any pending bits. Mask 3 in executeBindings still matches it.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Flags are copied and cleared under the lock, so a change that arrives during the view
        // updates sets fresh bits for the next pass.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        String company = null;
        String email = null;
        String name = null;
        String designation = null;
        String phone = null;

        // Read once into a local, so the null check and all five getters see the same entry even
        // if setEntry runs meanwhile.
        Reference ref = entry;

        // Mask 3 matches either bit. Example: after invalidateAll the flags are 2, and 2 & 3 = 2, so
        // the views refresh without any setEntry call.
        if ((dirty & 3L) != 0 && ref != null) {
            // Example: a Reference with only its name set gives four empty strings and the name,
            // because the model fields default to "".
            company = ref.getCompany();
            email = ref.getEmail();
            name = ref.getName();
            designation = ref.getDesignation();
            phone = ref.getPhone();
        }

        // This runs even when entry is null, and then all five inputs receive null.
        if ((dirty & 3L) != 0) {
            TextBindingAdapter.setText(editCompany, company);
            TextBindingAdapter.setText(editEmail, email);
            TextBindingAdapter.setText(editDesignation, designation);
            TextBindingAdapter.setText(editPhone, phone);
            TextBindingAdapter.setText(editName, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Non-zero at creation (-1, then 2 from invalidateAll) and after any setEntry or accepted
        // change notification, until the next pass clears it.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Each cast must match the view type at that id in the layout, or construction throws
     * ClassCastException.
     */
    private ReferenceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the observed entry. Arguments follow the base parameter order, e.g.
        // editPhone takes slot 1 and editCompany takes slot 3.
        super(bindingComponent, root, 1,
                (com.google.android.material.textfield.TextInputEditText) bindings[3],
                (com.google.android.material.textfield.TextInputEditText) bindings[4],
                (com.google.android.material.textfield.TextInputEditText) bindings[5],
                (com.google.android.material.textfield.TextInputEditText) bindings[1],
                (com.google.android.material.textfield.TextInputEditText) bindings[2],
                (android.widget.ImageView) bindings[9],
                (com.google.android.material.textfield.TextInputLayout) bindings[12],
                (com.google.android.material.textfield.TextInputLayout) bindings[13],
                (com.google.android.material.textfield.TextInputLayout) bindings[11],
                (com.google.android.material.textfield.TextInputLayout) bindings[14],
                (com.google.android.material.textfield.TextInputLayout) bindings[10],
                (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[8],
                (android.widget.TextView) bindings[6],
                (LinearLayout) bindings[0]
        );
        // Clears the binding tags that mapBindings used on the five inputs and the root.
        this.editCompany.setTag(null);
        this.editEmail.setTag(null);
        this.editDesignation.setTag(null);
        this.editPhone.setTag(null);
        this.editName.setTag(null);
        this.root.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // The first executeBindings then writes all five inputs even if setEntry is never called;
        // with no entry they receive null.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Only local field 0, the entry, is observed.
        if (localFieldId != 0) return false;
        // The cast holds because slot 0 is registered only in setEntry, always with a Reference.
        return onEntryChanged((Reference) variable, variableId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so the entry can be set only through setEntry.
        return false;
    }

}
