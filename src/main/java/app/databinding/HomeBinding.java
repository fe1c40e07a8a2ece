/*
 * Binds the home layout by looking up eleven views once, by id, and passing ten of them to the
 * base fields. The public constructor runs mapBindings over the view tree, the private one casts
 * each slot to its view type, keeps the root privately and then marks the binding dirty. There are
 * no variables or observed fields, so executeBindings only clears the dirty flags, and setVariable
 * and onFieldChange accept nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.directnaukri.R;
import com.elrovik.directnaukri.ads.TemplateView;

public class HomeBinding extends HomeBaseBinding {

    private static final SparseIntArray viewIndexes;

    /**
     * Guarded by this object's lock in every method that reads or writes it; any nonzero value
     * means a rebind is pending.
     */
    private long dirtyFlags = -1L;

    /**
     * The RelativeLayout root is kept here rather than in the base, so callers reach it only
     * through getRoot.
     */
    private final RelativeLayout rootLayout;

    static {
        // Slots run from 1 to 10; slot 0 is left for the root, which the private constructor reads
        // from bindings[0].
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.toolbar, 1);
        viewIndexes.put(R.id.toolBarText, 2);
        viewIndexes.put(R.id.ll_rearrange, 3);
        // The view with id ll_ads is exposed as the base field adsFrame.
        viewIndexes.put(R.id.ll_ads, 4);
        viewIndexes.put(R.id.template, 5);
        viewIndexes.put(R.id.recylcerview, 6);
        viewIndexes.put(R.id.recylcerview1, 7);
        viewIndexes.put(R.id.viewCV, 8);
        viewIndexes.put(R.id.Image_bkg, 9);
        viewIndexes.put(R.id.Txt_title, 10);
    }

    public HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The count 11 must exceed the largest slot, 10 for Txt_title; adding a view at slot 11
        // needs a count of 12.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, viewIndexes));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings to run later rather than running
        // it now.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    private HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ImageView) bindings[9],
                (TextView) bindings[10],
                (FrameLayout) bindings[4],
                (LinearLayout) bindings[3],
                (RecyclerView) bindings[6],
                (RecyclerView) bindings[7],
                (TemplateView) bindings[5],
                (TextView) bindings[2],
                (Toolbar) bindings[1],
                (CardView) bindings[8]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag once the views are mapped; setRootTag then stores this binding on
        // the view so it can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

}
