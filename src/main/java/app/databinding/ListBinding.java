/*
 * Finds the list screen's views and exposes them through ListBaseBinding, with no variables and no
 * observed fields. The constructor maps eight slots, hands slots 1 to 7 to the base in the base's
 * parameter order, keeps the RelativeLayout root, tags the root with this binding, and schedules
 * one pass. That pass only clears dirtyFlags, which is all hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.directnaukri.R;
import com.elrovik.directnaukri.ads.TemplateView;

/**
 * Binding for a layout with no variables. It only exposes views, so a rebind has nothing to write.
 */
public class ListBinding extends ListBaseBinding {

    // Maps layout view ids to their index in the bindings array
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.Txt_date, 2);
        viewIds.put(R.id.ll_ads, 3);
        viewIds.put(R.id.template, 4);
        viewIds.put(R.id.recylcerview, 5);
        viewIds.put(R.id.ll_btnbottom, 6);
        viewIds.put(R.id.Btn_create, 7);
    }

    private final RelativeLayout rootLayout;
    /**
     * Starts with all bits set, so hasPendingBindings reports work until the first executeBindings
     * clears it.
     */
    private long dirtyFlags = -1L;

    public ListBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root sits at index 0, and indices 1 to 7 come from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    /**
     * Example of the order: slot 7, from Btn_create, is passed first as a LinearLayout, and the
     * Toolbar from slot 1 is passed last.
     */
    private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's parameter order, not the index order. The 0
        // means no observable fields are registered.
        super(bindingComponent, root, 0, (LinearLayout) bindings[7], (TextView) bindings[2], (FrameLayout) bindings[3], (LinearLayout) bindings[6], (RecyclerView) bindings[5], (TemplateView) bindings[4], (Toolbar) bindings[1]);
        // The base takes only the child views, so the RelativeLayout root is kept here.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that data binding used to locate the root during mapBindings.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can be fetched again from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the starting -1 with one bit, which a single executeBindings clears.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No field is registered, so no change callback is handled, and false means no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written; the reset keeps hasPendingBindings false until the next
            // invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, and false reports that it was not handled.
        return false;
    }

}
