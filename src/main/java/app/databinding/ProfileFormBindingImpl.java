/*
 * Builds a ProfileFormBinding from an inflated view tree. mapBindings collects views into a
 * 14-slot array using the id table below, and the slots are then cast into the base constructor's
 * order. The RelativeLayout in slot 0 is the root and is kept in a private field, since the base
 * class has none for it. The binding declares no variables, so its only state is dirtyFlags: set
 * by invalidateAll, cleared by executeBindings and read by hasPendingBindings, each under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elrovik.directnaukri.R;

public class ProfileFormBindingImpl extends ProfileFormBinding {

    /**
     * Slots 1 to 13 by layout id; slot 0 is reserved for the root.
     */
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.Txt_date, 2);
        viewIdMap.put(R.id.ll_ads, 3);
        viewIdMap.put(R.id.template, 4);
        viewIdMap.put(R.id.ll_main, 5);
        viewIdMap.put(R.id.outlinedTextField, 6);
        viewIdMap.put(R.id.Edit_name, 7);
        viewIdMap.put(R.id.osGroup, 8);
        viewIdMap.put(R.id.selectAndroid, 9);
        viewIdMap.put(R.id.selectIOS, 10);
        viewIdMap.put(R.id.recylcerview, 11);
        viewIdMap.put(R.id.ll_bottom, 12);
        viewIdMap.put(R.id.Btn_create, 13);
    }

    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public ProfileFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 14 is the root slot 0 plus the 13 mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, null, viewIdMap));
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

    private ProfileFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, createButton is the first base parameter but comes from slot 13, the
        // Btn_create id, while the toolbar comes last from slot 1.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[13],
                (com.google.android.material.textfield.TextInputEditText) bindings[7],
                (android.widget.TextView) bindings[2],
                (android.widget.FrameLayout) bindings[3],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[5],
                (android.widget.RadioGroup) bindings[8],
                (com.google.android.material.textfield.TextInputLayout) bindings[6],
                (androidx.recyclerview.widget.RecyclerView) bindings[11],
                (android.widget.RadioButton) bindings[9],
                (android.widget.RadioButton) bindings[10],
                (com.elrovik.directnaukri.ads.TemplateView) bindings[4],
                (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1, so hasPendingBindings reports true until the first
        // executeBindings pass.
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
