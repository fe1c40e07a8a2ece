/*
 * Builds a SignatureBinding from the inflated signature layout by mapping its twelve id-listed
 * views, plus the root, into a thirteen-slot array. Each slot is then cast into the base
 * constructor's parameter order. The layout binds no variables, so setVariable and onFieldChange
 * return false and executeBindings only clears the dirty flag. The constructor sets that flag
 * through invalidateAll, and hasPendingBindings stays true until the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovik.directnaukri.R;
import com.elrovik.directnaukri.ads.TemplateView;
import com.elrovik.directnaukri.helpers.DrawingView;
import com.google.android.material.button.MaterialButton;

public class SignatureBindingImpl extends SignatureBinding {

    // Maps layout view ids to their index in the bindings array
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.ll_ads, 2);
        viewIds.put(R.id.template, 3);
        viewIds.put(R.id.signView, 4);
        viewIds.put(R.id.drawingView, 5);
        viewIds.put(R.id.btnReset, 6);
        viewIds.put(R.id.btnCancel, 7);
        viewIds.put(R.id.btnSave, 8);
        viewIds.put(R.id.imageView, 9);
        viewIds.put(R.id.sign, 10);
        viewIds.put(R.id.btnReSign, 11);
        viewIds.put(R.id.btnCancelImage, 12);
    }

    /**
     * Root LinearLayout from slot 0, kept only so its tag can be cleared after lookup.
     */
    private final LinearLayout rootLayout;

    /**
     * Starts at -1, becomes 1 after invalidateAll and 0 after the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public SignatureBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    private SignatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of id order to fit the parameter list: cancel at 7, cancel-image at
        // 12, re-sign at 11, then reset at 6. Slot 8 (btnSave) is cast to TextView. Slot 9 (the
        // imageView id) is a LinearLayout container, while slot 10 (the sign id) is the ImageView.
        super(bindingComponent, root, 0, (MaterialButton) bindings[7], (MaterialButton) bindings[12], (MaterialButton) bindings[11], (MaterialButton) bindings[6], (TextView) bindings[8], (DrawingView) bindings[5], (LinearLayout) bindings[9], (FrameLayout) bindings[2], (ImageView) bindings[10], (LinearLayout) bindings[4], (TemplateView) bindings[3], (Toolbar) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

}
