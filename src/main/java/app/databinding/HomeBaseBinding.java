package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.directnaukri.ads.TemplateView;

/**
 * Home screen views: a toolbar, two lists, a card and an ad area. There are no bound variables.
 */
public abstract class HomeBaseBinding extends ViewDataBinding {

    public final ImageView Image;

    public final TextView Txt_title;

    public final FrameLayout adView;

    public final LinearLayout llRearrange;

    public final RecyclerView recylcerview;

    public final RecyclerView recylcerview1;

    public final TemplateView template;

    public final TextView toolBarText;

    public final Toolbar toolbar;

    public final CardView viewCV;

    /**
     * Parameters bind by position. The two RecyclerViews and the two TextViews share types, so
     * swapping them is neither a compile error nor a cast error.
     */
    protected HomeBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView Image
            , TextView Txt_title
            , FrameLayout adView
            , LinearLayout llRearrange
            , RecyclerView recylcerview
            , RecyclerView recylcerview1
            , TemplateView template
            , TextView toolBarText
            , Toolbar toolbar
            , CardView viewCV
    ) {
        super(bindingComponent, root, localFieldCount);
        this.Image = Image;
        this.Txt_title = Txt_title;
        this.adView = adView;
        this.llRearrange = llRearrange;
        this.recylcerview = recylcerview;
        this.recylcerview1 = recylcerview1;
        this.template = template;
        this.toolBarText = toolBarText;
        this.toolbar = toolbar;
        this.viewCV = viewCV;
    }
}
