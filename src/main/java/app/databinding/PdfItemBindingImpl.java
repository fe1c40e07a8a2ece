/*
 * Builds a PdfItemBinding from an inflated row by looking up its views through the id table and
 * passing them to the base constructor in field order. The row has no binding variables or
 * observed fields, so the dirty flag only tracks whether the first rebind has run. The constructor
 * sets the flag through invalidateAll, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovik.directnaukri.R;

public class PdfItemBindingImpl extends PdfItemBinding {

    // Maps layout view ids to their index in the bindings array
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.Txt_pdfname, 1);
        viewIds.put(R.id.txt_date, 2);
        viewIds.put(R.id.txt_time, 3);
        viewIds.put(R.id.txt_size, 4);
        viewIds.put(R.id.Img_menu, 5);
    }

    /**
     * Root card taken from slot 0 of the bindings array; it is kept so its tag can be cleared once
     * the lookup is done.
     */
    private final CardView rootLayout;
    /**
     * Non-zero means a rebind is pending; it starts at -1, the constructor's invalidateAll sets it
     * to 1, and executeBindings clears it to 0.
     */
    private long dirtyFlags = -1L;

    public PdfItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private PdfItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 are passed swapped, since the id table puts time at 3 and size at 4 while
        // the constructor expects size before time.
        super(bindingComponent, root, 0, (FrameLayout) bindings[5], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.rootLayout = (CardView) bindings[0];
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
