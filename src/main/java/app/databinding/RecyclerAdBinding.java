/*
 * Exposes the views of a layout with a toolbar, an ad frame holding a TemplateView, a RecyclerView
 * and two LinearLayouts as public final fields. The constructor stores each view once after
 * passing the root and local field count to ViewDataBinding. The subclass finds the views and must
 * supply them in this parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.directnaukri.ads.TemplateView;

public abstract class RecyclerAdBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    /**
     * Filled by the subclass from the view with id linData.
     */
    public final LinearLayout linearTop;

    /**
     * Filled by the subclass from the view with id linNoData.
     */
    public final LinearLayout linearBottom;

    public final FrameLayout frameAd;

    public final RecyclerView recyclerView;

    public final TemplateView templateView;

    public final Toolbar toolbar;

    protected RecyclerAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout, LinearLayout linearTop, LinearLayout linearBottom
        , FrameLayout frameAd, RecyclerView recyclerView, TemplateView templateView
        , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.linearTop = linearTop;
        this.linearBottom = linearBottom;
        this.frameAd = frameAd;
        this.recyclerView = recyclerView;
        this.templateView = templateView;
        this.toolbar = toolbar;
    }

}
