/*
 * Binds a list screen layout that declares no variables or expressions. Eight id'd views are
 * mapped into slots 1 to 8, with the root in slot 0, and then passed to the base class. The dirty
 * flags only record that one empty bind pass is due after construction or invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovik.directnaukri.R;

public class RecyclerAdsBinding extends RecyclerAdsBaseBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Several ids differ from the field they fill: ll_ads fills frameContainer, template fills
        // templateView, recylcerview fills recyclerView, and Btn_create fills cardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.Frm_Main, 2);
        sViewsWithIds.put(R.id.Txt_date, 3);
        sViewsWithIds.put(R.id.ll_ads, 4);
        sViewsWithIds.put(R.id.template, 5);
        sViewsWithIds.put(R.id.recylcerview, 6);
        sViewsWithIds.put(R.id.button, 7);
        sViewsWithIds.put(R.id.Btn_create, 8);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public RecyclerAdsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private RecyclerAdsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the base constructor's parameter order, not in slot order. For
        // example, cardView comes first but sits in slot 8.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.elrovik.directnaukri.ads.TemplateView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        // Slot 0 is the root and is cast to RelativeLayout, so a layout whose root is another type
        // fails here.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        // Only clears the flags; with no expressions there is nothing to write.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because the layout has no variables.
        return false;
    }

}
