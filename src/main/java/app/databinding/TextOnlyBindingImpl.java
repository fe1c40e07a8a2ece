/*
 * Maps the inflated layout into two slots, keeps the root CardView privately and passes the
 * Txt_date view to TextOnlyBinding as textSection. No expressions are bound, so invalidateAll only
 * sets a pending flag and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.elrovik.directnaukri.R;

public class TextOnlyBindingImpl extends TextOnlyBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Txt_date takes slot 1 and becomes textSection.
        sViewsWithIds.put(R.id.Txt_date, 1);

    }

    /**
     * The root CardView from slot 0 is held here because the base class exposes only the text.
     */
    private final CardView mboundView0;

    private long mDirtyFlags = -1L;

    public TextOnlyBindingImpl(DataBindingComponent _bindingComponent, View _root
    ) {
        // Two slots, with the root in 0 and Txt_date in 1.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 2, null, sViewsWithIds));
    }

    private TextOnlyBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
            , (TextView) _bindings[1]
        );

        this.mboundView0 = (CardView) _bindings[0];
        // Clears the root's plain tag used during mapping; setRootTag then stores this binding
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
            // Stays true from construction until executeBindings runs once.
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
        return false;
    }

}
