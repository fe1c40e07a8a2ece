/*
 * Fills the AdCardToolbarBinding fields by mapping the inflated layout into five slots and casting
 * each slot to its field type. The layout binds no expressions, so the dirty flags only record
 * whether a rebind is still pending. The constructor marks the binding dirty and requests a
 * rebind, and executeBindings clears the flags without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.elrovik.directnaukri.R;
import com.elrovik.directnaukri.ads.TemplateView;

public class AdCardToolbarBindingImpl extends AdCardToolbarBinding {

    /**
     * Slot 0 is the root FrameLayout and becomes rootLayout; ll_ads fills adFrame and Btn_add
     * fills addButton.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);

        sViewsWithIds.put(R.id.ll_ads, 2);

        sViewsWithIds.put(R.id.template, 3);

        sViewsWithIds.put(R.id.Btn_add, 4);

    }

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public AdCardToolbarBindingImpl(DataBindingComponent _bindingComponent, View _root
    ) {
        // The slot count 5 must be at least one more than the highest slot in sViewsWithIds (4),
        // since the root takes slot 0.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, null, sViewsWithIds));
    }

    private AdCardToolbarBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so slot 4 comes
        // first as addButton. If a view's type differs from its cast, construction fails with
        // ClassCastException. A local field count of 0 means no observable objects are watched.
        super(_bindingComponent, _root, 0
            , (CardView) _bindings[4]
            , (FrameLayout) _bindings[0]
            , (FrameLayout) _bindings[2]
            , (TemplateView) _bindings[3]
            , (Toolbar) _bindings[1]
        );

        // Clears the root's plain tag used during layout mapping; setRootTag then attaches this
        // binding to the root under its own key.
        this.rootLayout.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until the first executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused with false.
        return false;
    }

}
