/*
 * Looks up the template row's views: mapBindings fills three slots, the ImageView in slot 1 and
 * the TextView in slot 2 go to ItemBaseBinding, and the FrameLayout root stays here.
 * TemplateAdapter binds rows as ItemBaseBinding and sets their background and number itself, so
 * this binding has no variables and every pass only clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovik.directnaukri.R;

/**
 * Looks up the template row views and binds no data.
 */
public class ItemBinding extends ItemBaseBinding {
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is cast to ImageView in the constructor, so the view with this id has to be an
        // ImageView.
        sViewsWithIds.put(R.id.Frm_Main, 1);
        sViewsWithIds.put(R.id.Txt_head, 2);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * Starts at -1, so hasPendingBindings is true until the first pass; any nonzero value means a
     * pass is pending.
     */
    private long mDirtyFlags = -1L;

    public ItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is the FrameLayout root, and slots 1 and 2 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Slot 0 is the root, which the base class does not store.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the single pass; hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // One bit is enough to schedule a single pass. executeBindings then clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected with false.
        return false;
    }

}
