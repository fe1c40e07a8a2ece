/*
 * Binds a small layout made of a linear root, a background frame and an icon. The public
 * constructor maps the view tree into a three-slot array, with Frm_bkg in slot 1 and Img_icon in
 * slot 2. The private one casts the slots, keeps the root privately and marks the binding dirty. A
 * rebind only clears the flags, since no variables exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrovik.directnaukri.R;

public class ImageFrameBinding extends ImageFrameBaseBinding {

    private static final SparseIntArray viewIndexes;

    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.Frm_bkg, 1);
        viewIndexes.put(R.id.Img_icon, 2);
    }

    public ImageFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The count 3 is one above the largest slot, 2 for Img_icon.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIndexes));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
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

    private ImageFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (FrameLayout) bindings[1],
                (ImageView) bindings[2]);
        // Slot 0 is the root; the cast fails if the layout's top view is not a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was built with a local field count of 0, so no observed field can report a
        // change and false is always returned.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

}
