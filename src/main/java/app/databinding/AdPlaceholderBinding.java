/*
 * Finds the placeholder's views by id once and hands them to the base fields. The public
 * constructor maps the view tree into a two-slot array, and the private one casts slot 0 to the
 * root and slot 1 to the frame. There are no variables or observed fields, so a rebind only clears
 * the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.elrovik.directnaukri.R;

public class AdPlaceholderBinding extends AdPlaceholderBaseBinding {

    /**
     * Maps a view id to its slot in the array from mapBindings; slot 0 is taken by the root, so
     * ids start at 1.
     */
    private static final SparseIntArray viewIndexes;

    /**
     * -1 sets every bit, so hasPendingBindings reports true from the start, before the constructor
     * resets it to 1.
     */
    private long dirtyFlags = -1L;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.fl_adplaceholder, 1);
    }

    public AdPlaceholderBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The count 2 must stay above the largest slot in viewIndexes, here 1; a new id at slot 2
        // would need a count of 3.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, viewIndexes));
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

    private AdPlaceholderBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (LinearLayout) bindings[0],
                (FrameLayout) bindings[1]);
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

}
