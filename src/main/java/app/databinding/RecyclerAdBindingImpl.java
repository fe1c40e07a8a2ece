/*
 * Maps the inflated layout into seven slots and casts them into the RecyclerAdBinding fields. The
 * layout binds no expressions, so the dirty flags only record a pending rebind. The constructor
 * sets that flag through invalidateAll, and executeBindings clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.directnaukri.R;
import com.elrovik.directnaukri.ads.TemplateView;

public class RecyclerAdBindingImpl extends RecyclerAdBinding {

    /**
     * Toolbar fills slot 1, ll_ads slot 2 becomes frameAd, and template fills slot 3. linData slot
     * 4 becomes linearTop, recylcerview fills slot 5, and linNoData slot 6 becomes linearBottom.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);

        sViewsWithIds.put(R.id.ll_ads, 2);

        sViewsWithIds.put(R.id.template, 3);

        sViewsWithIds.put(R.id.linData, 4);

        sViewsWithIds.put(R.id.recylcerview, 5);

        sViewsWithIds.put(R.id.linNoData, 6);

    }

    private long mDirtyFlags = -1L;

    public RecyclerAdBindingImpl(DataBindingComponent _bindingComponent, View _root
    ) {
        // Seven slots, with the root in slot 0 and the six id-listed views in slots 1 to 6.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 7, null, sViewsWithIds));
    }

    private RecyclerAdBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Casts follow the base constructor order, not slot order, so slot 4 comes second as
        // linearTop.
        super(_bindingComponent, _root, 0
            , (RelativeLayout) _bindings[0]
            , (LinearLayout) _bindings[4]
            , (LinearLayout) _bindings[6]
            , (FrameLayout) _bindings[2]
            , (RecyclerView) _bindings[5]
            , (TemplateView) _bindings[3]
            , (Toolbar) _bindings[1]
        );

        // Clears the root's plain tag used during mapping; setRootTag then stores this binding on
        // the root under its own key.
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
        // No variables are declared, so every id is refused.
        return false;
    }

}
