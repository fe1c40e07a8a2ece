/*
 * Binds the plan layout by finding seven views by id and passing them to the base fields. The
 * public constructor maps the tree into an eight-slot array, and the private one casts each slot,
 * keeps the LinearLayout root from slot 0 and marks the binding dirty. No variables or observed
 * fields exist, so executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.elrovik.directnaukri.R;

public class PlanBinding extends PlanBaseBinding {

    private static final SparseIntArray viewIndexes;

    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    static {
        // Slots follow the order of the ids, from toolbar at 1 to textButton at 7.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.toolbar, 1);
        viewIndexes.put(R.id.textDesc, 2);
        viewIndexes.put(R.id.cardPrice, 3);
        viewIndexes.put(R.id.textPrice, 4);
        viewIndexes.put(R.id.textAddFree, 5);
        viewIndexes.put(R.id.cardBuyPlan, 6);
        viewIndexes.put(R.id.textButton, 7);
    }

    public PlanBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The count 8 is one more than the largest slot, 7, for textButton.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, viewIndexes));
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

    private PlanBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the base constructor's order, not slot order: cardBuyPlan takes slot
        // 6, cardPrice slot 3, then textAddFree 5, textButton 7, textDesc 2, textPrice 4 and
        // toolbar 1.
        super(bindingComponent, view, 0,
                (CardView) bindings[6],
                (CardView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[7],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (Toolbar) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets the flags to 1 and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled, so any variable a caller passes is refused with false.
        return false;
    }

}
