/*
 * Builds the ad-list binding from the inflated root. mapBindings fills five slots, the root
 * FrameLayout and the four children go to ObjectiveListBinding, and one pass is scheduled. With no
 * variables or observed fields, that pass and every later one only reset mDirtyFlags, and
 * setVariable and onFieldChange return false.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovik.directnaukri.R;

/**
 * Looks up the ads list views and binds no data. A pass only clears the flag.
 */
public class ObjectiveListBindingImpl extends ObjectiveListBinding {
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_ads, 2);
        sViewsWithIds.put(R.id.template, 3);
        sViewsWithIds.put(R.id.recylcerview, 4);
    }

    /**
     * -1 marks a pass as pending from construction until executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;

    public ObjectiveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots. The root is slot 0 and goes to the base as Frm_Main, so no separate root
        // field is kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ObjectiveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, the toolbar
        // in slot 1 is passed last.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.elrovik.directnaukri.ads.TemplateView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        // Clears the tag that mapBindings read to find the root.
        this.Frm_Main.setTag(null);
        // Stores this binding on the root so it can be fetched again from that view.
        setRootTag(root);
        // Schedules the first pass; hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so this returns false and no change leads to a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending state with one bit to force a single pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write, so resetting the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

}
