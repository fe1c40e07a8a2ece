/*
 * Builds an AdsListBinding from an inflated view tree. The public constructor has mapBindings walk
 * the tree into a five-slot array, and the private one casts each slot into the base fields, tags
 * the root and marks everything dirty. The layout has no variables or observable fields, so the
 * dirty flag is the only state. invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elrovik.directnaukri.R;

public class AdsListBindingImpl extends AdsListBinding {

    // Maps view ids to their index in the bindings array
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.ll_ads, 2);
        viewIdMap.put(R.id.template, 3);
        viewIdMap.put(R.id.recylcerview, 4);
    }
    /**
     * Starts with every bit set; the constructor then narrows it to 1 through invalidateAll.
     */
    private long dirtyFlags = -1L;

    public AdsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Size 5 is slot 0 for the root plus the four mapped ids at indexes 1 to 4.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewIdMap));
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

    private AdsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.FrameLayout) bindings[0],
                (android.widget.FrameLayout) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[4],
                (com.elrovik.directnaukri.ads.TemplateView) bindings[3],
                (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.topContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

}
