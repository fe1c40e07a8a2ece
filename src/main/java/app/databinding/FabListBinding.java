/*
 * Exposes the views of a layout with a toolbar row, an ad frame holding a TemplateView, a
 * RecyclerView, a no-data image and a floating add button as public final fields. The constructor
 * stores each view once after passing the root and local field count to ViewDataBinding. The
 * subclass finds the views and must supply them in this parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.directnaukri.ads.TemplateView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabListBinding extends ViewDataBinding {

    /**
     * Root of the layout, which the subclass fills from slot 0.
     */
    public final RelativeLayout rootLayout;

    public final ImageView imageDownload;

    public final ImageView imageMenu;

    public final FloatingActionButton fabAdd;

    public final FrameLayout adFrame;

    public final ImageView imageNoData;

    public final RecyclerView recyclerView;

    public final TemplateView templateView;

    /**
     * Holds the view with id toolbar, which the subclass casts to RelativeLayout.
     */
    public final RelativeLayout toolbarLayout;

    protected FabListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout, ImageView imageDownload, ImageView imageMenu
        , FloatingActionButton fabAdd, FrameLayout adFrame, ImageView imageNoData
        , RecyclerView recyclerView, TemplateView templateView, RelativeLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageDownload = imageDownload;
        this.imageMenu = imageMenu;
        this.fabAdd = fabAdd;
        this.adFrame = adFrame;
        this.imageNoData = imageNoData;
        this.recyclerView = recyclerView;
        this.templateView = templateView;
        this.toolbarLayout = toolbarLayout;
    }

}
