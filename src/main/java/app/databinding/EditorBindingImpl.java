/*
 * Builds an EditorBinding from an inflated view tree. The public constructor runs mapBindings over
 * the tree with the id table below, producing a 24-entry array. The private constructor casts each
 * entry into the matching base-class parameter, clears the root's tag, attaches the binding to the
 * root and calls invalidateAll. The layout declares no variables and observes nothing, so the only
 * state is dirtyFlags, guarded by the instance lock; invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.elrovik.directnaukri.R;

public class EditorBindingImpl extends EditorBinding {

    /**
     * Maps each layout id to its slot in the bindings array; slot 0 is left for the root view, so
     * indexes run from 1 to 23.
     */
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ajs, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.ll_ads, 3);
        viewIdMap.put(R.id.template, 4);
        viewIdMap.put(R.id.recylcerview, 5);
        viewIdMap.put(R.id.ll_style, 6);
        viewIdMap.put(R.id.action_bold, 7);
        viewIdMap.put(R.id.action_italic, 8);
        viewIdMap.put(R.id.action_underline, 9);
        viewIdMap.put(R.id.action_align_left, 10);
        viewIdMap.put(R.id.action_align_center, 11);
        viewIdMap.put(R.id.action_align_right, 12);
        viewIdMap.put(R.id.action_insert_numbers, 13);
        viewIdMap.put(R.id.action_insert_bullets, 14);
        viewIdMap.put(R.id.action_indent, 15);
        viewIdMap.put(R.id.action_outdent, 16);
        viewIdMap.put(R.id.action_txt_color, 17);
        viewIdMap.put(R.id.action_bg_color, 18);
        viewIdMap.put(R.id.action_insert_checkbox, 19);
        viewIdMap.put(R.id.ll_btnbottom, 20);
        viewIdMap.put(R.id.Btn_Add, 21);
        viewIdMap.put(R.id.Img_add, 22);
        viewIdMap.put(R.id.Txt_add, 23);
    }

    /**
     * -1L marks every bit dirty before the constructor body runs; invalidateAll then sets it to
     * 1L.
     */
    private long dirtyFlags = -1L;

    public EditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 24 slots: the root at 0 and the 23 ids in viewIdMap at 1 to 23.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 24, null, viewIdMap));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    private EditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // slot 21 (Btn_Add) comes first as addButtonLayout, and slot 0, the root RelativeLayout,
        // comes second as rootLayout.
        super(bindingComponent, root, 0,
                (android.widget.LinearLayout) bindings[21],
                (android.widget.RelativeLayout) bindings[0],
                (android.widget.ImageView) bindings[22],
                (android.widget.TextView) bindings[23],
                (android.widget.ImageView) bindings[11],
                (android.widget.ImageView) bindings[10],
                (android.widget.ImageView) bindings[12],
                (android.widget.ImageView) bindings[18],
                (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[15],
                (android.widget.ImageView) bindings[14],
                (android.widget.ImageView) bindings[19],
                (android.widget.ImageView) bindings[13],
                (android.widget.ImageView) bindings[8],
                (android.widget.ImageView) bindings[16],
                (android.widget.ImageView) bindings[17],
                (android.widget.ImageView) bindings[9],
                (LinearLayout) bindings[1],
                (android.widget.FrameLayout) bindings[3],
                (LinearLayout) bindings[20],
                (HorizontalScrollView) bindings[6],
                (androidx.recyclerview.widget.RecyclerView) bindings[5],
                (com.elrovik.directnaukri.ads.TemplateView) bindings[4],
                (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        // mapBindings read this view's tag to place it, so the tag is cleared once used;
        // setRootTag then records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
