/*
 * Binds a Skill model to the form. setModel stores and registers the model and sets dirty bit 0x1,
 * while invalidateAll sets bit 0x2 for a full refresh. executeBindings takes and clears the flags
 * under the lock, and if either bit is set it copies the model's note into noteInput. Change
 * callbacks from the model come through onFieldChange and onModelChanged, which set bit 0x1 again
 * so the next pass rereads the note.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elrovik.directnaukri.R;

public class RadioFormBindingImpl extends RadioFormBinding  {

    /**
     * Slots 2 to 15 come from ids, and slot 0 is the root. Slot 1, the note input, is not listed,
     * so mapBindings finds it by its binding tag instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_note, 2);
        sViewsWithIds.put(R.id.Txt_date, 3);
        sViewsWithIds.put(R.id.card_main, 4);
        sViewsWithIds.put(R.id.Txt_edu, 5);
        sViewsWithIds.put(R.id.Sort_down, 6);
        sViewsWithIds.put(R.id.Sort_up, 7);
        sViewsWithIds.put(R.id.Img_delete, 8);
        sViewsWithIds.put(R.id.outlinedTextField, 9);
        sViewsWithIds.put(R.id.daily_weekly_button_view, 10);
        sViewsWithIds.put(R.id.radio0, 11);
        sViewsWithIds.put(R.id.radio1, 12);
        sViewsWithIds.put(R.id.radio2, 13);
        sViewsWithIds.put(R.id.radio3, 14);
        sViewsWithIds.put(R.id.radio4, 15);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Begins with all bits set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;
    public RadioFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private RadioFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the model that setModel registers.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioGroup) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            );
        this.noteInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Check if any bit is set
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setModel(app.resume.model.Skill Model) {
        // Registers the model in local field slot 0, replacing any earlier one, so its change
        // callbacks reach onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; invalidateAll uses 0x2 for a full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of writing the view now. Several setModel calls before
        // that pass produce one pass using the last model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other localFieldId returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onModelChanged((app.resume.model.Skill) object, fieldId);
        }
        return false;
    }

    private boolean onModelChanged(app.resume.model.Skill object, int fieldId) {
        // Field id 0 is the only change that sets bit 0x1 and returns true; any other field id is
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during the pass sets
        // fresh bits and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.resume.model.Skill model = mModel;
        java.lang.String modelGetNote = null;

        // The mask 0x3 covers both the model bit and the full-refresh bit. For example, right
        // after construction plus a setModel call the flags are 0x2 | 0x1 = 0x3, so the note is
        // read once.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.getNote()
                    modelGetNote = model.getNote();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteInput, modelGetNote);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the model can only be set through setModel.
        return false;
    }

}
