/*
 * Maps the inflated layout into six slots, keeps the root FrameLayout privately and passes the
 * five text views to TextFieldsBinding. The layout binds no expressions, so the dirty flags only
 * mark a pending rebind. The constructor sets the flag through invalidateAll, and executeBindings
 * clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.elrovik.directnaukri.R;

public class TextFieldsBindingImpl extends TextFieldsBinding {

    /**
     * Txt_title through Edit_title2in take slots 1 to 5 in order and become the five text fields
     * in the same order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.Txt_title, 1);

        sViewsWithIds.put(R.id.Edit_title, 2);

        sViewsWithIds.put(R.id.Edit_titlein, 3);

        sViewsWithIds.put(R.id.Edit_title2, 4);

        sViewsWithIds.put(R.id.Edit_title2in, 5);

    }

    /**
     * The root FrameLayout from slot 0 is kept here because the base class has no field for it.
     */
    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public TextFieldsBindingImpl(DataBindingComponent _bindingComponent, View _root
    ) {
        // Six slots, with the root in 0 and the five id-listed text views in 1 to 5.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, null, sViewsWithIds));
    }

    private TextFieldsBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
            , (TextView) _bindings[1]
            , (TextView) _bindings[2]
            , (TextView) _bindings[3]
            , (TextView) _bindings[4]
            , (TextView) _bindings[5]
        );

        this.mboundView0 = (FrameLayout) _bindings[0];
        // Clears the root's plain tag used during mapping before setRootTag attaches this binding
        // under its own key.
        this.mboundView0.setTag(null);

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
