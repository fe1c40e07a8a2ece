/*
 * Binds a card layout whose views are only looked up. mapBindings fills five slots, four of them
 * go to CardBinding, the LinearLayout root is kept here, and one pass is scheduled. There are no
 * variables or observed fields, so setVariable and onFieldChange return false and executeBindings
 * only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.elrovik.directnaukri.R;

public class CardBindingImpl extends CardBinding {

    /**
     * Maps view ids to array slots filled by mapBindings; slot 0 is the root and needs no id, so
     * four ids fill five slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.Imgloader, 1);

        sViewsWithIds.put(R.id.Edit_title, 2);

        sViewsWithIds.put(R.id.Btn_view, 3);

        sViewsWithIds.put(R.id.Txt_add, 4);

    }

    private final LinearLayout mboundView0;

    /**
     * All bits are set at start, so hasPendingBindings reports true before anything has been
     * bound.
     */
    private long mDirtyFlags = -1L;

    public CardBindingImpl(DataBindingComponent _bindingComponent, View _root
    ) {
        // mapBindings walks the root and puts each view whose id is in sViewsWithIds into that
        // slot. The count 5 has to exceed the largest slot, which is 4.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, null, sViewsWithIds));
    }

    private CardBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Zero observed fields. Slots go to the superclass in its parameter order: card from 3,
        // title text from 2, image from 1, add text from 4.
        super(_bindingComponent, _root, 0
            , (CardView) _bindings[3]
            , (TextView) _bindings[2]
            , (ImageView) _bindings[1]
            , (TextView) _bindings[4]
        );

        this.mboundView0 = (LinearLayout) _bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);

        // Stores this binding on the root view so it can be fetched again from that view.
        setRootTag(_root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces the starting -1 with one bit; hasPendingBindings stays true until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views, so the whole pass is this reset.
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
        // Every id is rejected, and false tells the caller the variable was not handled.
        return false;
    }

}
