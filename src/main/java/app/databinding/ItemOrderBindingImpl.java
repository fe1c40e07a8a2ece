/*
 * Builds an ItemOrderBinding for one row. mapBindings fills a four-slot array, and the private
 * constructor passes slots 3, 1 and 2 to the base as edit icon, order icon and heading. It keeps
 * slot 0, the LinearLayout root, in its own field. With no variables, dirtyFlags under the
 * instance lock is the only binding state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.elrovik.directnaukri.R;

public class ItemOrderBindingImpl extends ItemOrderBinding {

    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.Img_order, 1);
        viewIdMap.put(R.id.Txt_head, 2);
        viewIdMap.put(R.id.Img_edit, 3);
    }

    /**
     * The row's root, kept here because the base class has no field for it.
     */
    private final LinearLayout container;

    private long dirtyFlags = -1L;

    public ItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Size 4 is the root at slot 0 plus the three ids at 1 to 3.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    private ItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since no layout variable exists to accept a value.
        return false;
    }

}
