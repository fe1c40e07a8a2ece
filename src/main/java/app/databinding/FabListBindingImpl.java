/*
 * Maps the inflated layout into nine slots and casts them into the FabListBinding fields. The
 * layout binds no expressions, so the dirty flags only mark a pending rebind. The constructor sets
 * them through invalidateAll, and executeBindings clears them without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.directnaukri.R;
import com.elrovik.directnaukri.ads.TemplateView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabListBindingImpl extends FabListBinding {

    /**
     * Each id gets its own slot: toolbar 1 becomes toolbarLayout, download 2 imageDownload, menu 3
     * imageMenu and ll_ads 4 adFrame. Template 5 becomes templateView, recylcerview 6
     * recyclerView, Img_nodata 7 imageNoData and fab_add 8 fabAdd.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);

        sViewsWithIds.put(R.id.download, 2);

        sViewsWithIds.put(R.id.menu, 3);

        sViewsWithIds.put(R.id.ll_ads, 4);

        sViewsWithIds.put(R.id.template, 5);

        sViewsWithIds.put(R.id.recylcerview, 6);

        sViewsWithIds.put(R.id.Img_nodata, 7);

        sViewsWithIds.put(R.id.fab_add, 8);

    }

    private long mDirtyFlags = -1L;

    public FabListBindingImpl(DataBindingComponent _bindingComponent, View _root
    ) {
        // Nine slots, with the root in slot 0 and the eight id-listed views in slots 1 to 8.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 9, null, sViewsWithIds));
    }

    private FabListBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Casts follow the base constructor order. The view with id toolbar is cast to
        // RelativeLayout, so any other type fails with ClassCastException here.
        super(_bindingComponent, _root, 0
            , (RelativeLayout) _bindings[0]
            , (ImageView) _bindings[2]
            , (ImageView) _bindings[3]
            , (FloatingActionButton) _bindings[8]
            , (FrameLayout) _bindings[4]
            , (ImageView) _bindings[7]
            , (RecyclerView) _bindings[6]
            , (TemplateView) _bindings[5]
            , (RelativeLayout) _bindings[1]
        );

        // Clears the root's plain tag used during mapping before setRootTag attaches this binding
        // under its own key.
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
        // No variables are declared, so every id returns false.
        return false;
    }

}
