/*
 * Binds an Objective to the title input. setData stores the object, observes it as local field 0
 * and sets dirty bit 0, while invalidateAll sets bit 1. Either bit makes executeBindings read
 * getObjective and push the result into inputText through TextBindingAdapter. When the observed
 * Objective reports a whole-object change, onDataChanged sets bit 0 again, so the next pass
 * rereads the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovik.directnaukri.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import adapters.TextBindingAdapter;
import app.resume.model.Objective;

public class TitleInputBindingImpl extends TitleInputBinding {

    // Maps layout view ids to their index in the bindings array
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Only the TextInputLayout has an id entry here; slot 1 (the edit text) and slot 0 (the
        // root) are not listed, and the constructor clears the tags of both.
        viewIds.put(R.id.TxtTitle, 2);
    }

    private long dirtyFlags = -1L;

    public TitleInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private TitleInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable local field, the Objective registered
        // in setData.
        super(bindingComponent, root, 1, (TextInputEditText) bindings[1], (TextInputLayout) bindings[2], (LinearLayout) bindings[0]);
        this.inputText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onDataChanged(Objective objective, int fieldId) {
        // Only fieldId 0, a change to the whole Objective, dirties the binding; other property ids
        // return false, so no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        return true;
    }


    @Override
    public void setData(Objective data2) {
        updateRegistration(0, data2);
        this.data = data2;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDataChanged((Objective) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        String title = null;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Objective data2 = this.data;
        // Bit 0: data changed, bit 1: full rebind requested
        if (!((dirtyFlags2 & 3) == 0 || data2 == null)) {
            title = data2.getObjective();
        }
        if ((dirtyFlags2 & 3) != 0) {
            TextBindingAdapter.setText(this.inputText, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

}
