/*
 * Builds a WebViewBinding from an inflated view tree. mapBindings fills a seven-slot array from
 * the id table, and the private constructor casts the slots into the base class's order, attaches
 * the binding to the root and marks it dirty. No variables or observed fields exist, so
 * executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elrovik.directnaukri.R;

public class WebViewBindingImpl extends WebViewBinding {

    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        // The Img_temp view fills slot 2, which the constructor casts to RelativeLayout and passes
        // as privacyContainer.
        viewIdMap.put(R.id.Img_temp, 2);
        viewIdMap.put(R.id.ll_ads, 3);
        viewIdMap.put(R.id.template, 4);
        viewIdMap.put(R.id.privacyWebView, 5);
        viewIdMap.put(R.id.progress, 6);
    }

    /**
     * Every bit is set at creation; hasPendingBindings stays true until executeBindings zeroes it.
     */
    private long dirtyFlags = -1L;

    public WebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, viewIdMap));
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

    private WebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.FrameLayout) bindings[0],
                (android.widget.RelativeLayout) bindings[2],
                (android.widget.FrameLayout) bindings[3],
                (android.webkit.WebView) bindings[5],
                (android.widget.ProgressBar) bindings[6],
                (com.elrovik.directnaukri.ads.TemplateView) bindings[4],
                (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        // rootLayout holds slot 0, the root. Its tag is cleared here before setRootTag attaches
        // the binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Returns false, since the binding tracks no observable fields, which matches the local
        // field count of 0 given to the base.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

}
