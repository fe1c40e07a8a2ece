/*
 * Maps the inflated layout into five slots, with the root in slot 0 and the four id-listed views
 * in slots 1 to 4, then casts them into the CardTextBinding fields. No expressions are bound, so
 * invalidateAll only sets a pending flag and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.elrovik.directnaukri.R;

public class CardTextBindingImpl extends CardTextBinding {

    /**
     * Edit_title lands in slot 1 and becomes textFirst, and Btn_cancle in slot 2 becomes
     * cardFirst. Txt_add in slot 3 becomes textSecond, and Create_Btn in slot 4 becomes
     * cardSecond.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.Edit_title, 1);

        sViewsWithIds.put(R.id.Btn_cancle, 2);

        sViewsWithIds.put(R.id.Txt_add, 3);

        sViewsWithIds.put(R.id.Create_Btn, 4);

    }

    private long mDirtyFlags = -1L;

    public CardTextBindingImpl(DataBindingComponent _bindingComponent, View _root
    ) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, null, sViewsWithIds));
    }

    private CardTextBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Casts follow the base constructor's parameter order, so slot 2 is passed first as
        // cardFirst.
        super(_bindingComponent, _root, 0
            , (CardView) _bindings[2]
            , (CardView) _bindings[4]
            , (TextView) _bindings[1]
            , (TextView) _bindings[3]
            , (FrameLayout) _bindings[0]
        );

        // Clears the root's plain tag used during mapping; setRootTag then stores this binding on
        // the root under its own key.
        this.container.setTag(null);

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
        // No variables are declared, so every id is refused.
        return false;
    }

}
