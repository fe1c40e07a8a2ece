/*
 * Binds a row made of a heading text, a switch and a delete image, but moves no data into them.
 * mapBindings collects four views. The constructor passes three of them to SwitchItemBinding and
 * keeps the root LinearLayout itself. The dirty flag only records whether the pass requested by
 * invalidateAll has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.elrovik.directnaukri.R;

public class SwitchItemBindingImpl extends SwitchItemBinding {

    /**
     * Three ids fill slots 1 to 3; slot 0 is the root LinearLayout, hence the array size of 4
     * passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.Txt_head, 1);

        sViewsWithIds.put(R.id.Ischecked, 2);

        sViewsWithIds.put(R.id.Img_delete, 3);

    }

    private final LinearLayout mboundView0;

    /**
     * Starts at -1, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public SwitchItemBindingImpl(DataBindingComponent _bindingComponent, View _root
    ) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, null, sViewsWithIds));
    }

    private SwitchItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Arguments follow the superclass order, so the delete image (slot 3) comes first and the
        // head text (slot 1) last.
        super(_bindingComponent, _root, 0
            , (ImageView) _bindings[3]
            , (SwitchCompat) _bindings[2]
            , (TextView) _bindings[1]
        );

        this.mboundView0 = (LinearLayout) _bindings[0];
        // Clears the root's tag, which mapBindings used to find it.
        this.mboundView0.setTag(null);

        setRootTag(_root);
        // The pass this requests only resets the flag, leaving the switch and texts as inflated.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No variables are bound, so a pass only clears the flag set by invalidateAll.
     */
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
        // With no observed fields, no change notification can reach this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused; this binding exposes no variables.
        return false;
    }

}
