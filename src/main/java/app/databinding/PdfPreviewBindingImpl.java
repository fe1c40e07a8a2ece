/*
 * Builds a PdfPreviewBinding by mapping the preview layout's views into a nine-slot array, then
 * casting each slot to its field type in the base constructor. Slot 0 holds the root, and slots 1
 * to 8 come from the id table. No variables or observables are bound, so the only work is the
 * dirty-flag bookkeeping. The constructor requests a rebind, executeBindings resets the flag to
 * zero, and hasPendingBindings reports whether that has happened yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovik.directnaukri.R;
import com.elrovik.directnaukri.ads.TemplateView;

public class PdfPreviewBindingImpl extends PdfPreviewBinding {

    // Maps layout view ids to their index in the bindings array
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.ll_ads, 2);
        viewIds.put(R.id.template, 3);
        viewIds.put(R.id.Img_temp, 4);
        viewIds.put(R.id.privacyWebView, 5);
        viewIds.put(R.id.Btn_print, 6);
        viewIds.put(R.id.Btn_download, 7);
        viewIds.put(R.id.progress, 8);
    }

    private long dirtyFlags = -1L;

    public PdfPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 9 slots cover index 0 for the root plus the eight ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private PdfPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the id table: slot 7 (download) comes before
        // slot 6 (print), and the root frame at slot 0 becomes rootLayout.
        super(bindingComponent, root, 0, (CardView) bindings[7], (CardView) bindings[6], (FrameLayout) bindings[0], (LinearLayout) bindings[4], (FrameLayout) bindings[2], (WebView) bindings[5], (ProgressBar) bindings[8], (TemplateView) bindings[3], (Toolbar) bindings[1]);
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
