/*
 * Exposes the views of the home screen: a toolbar with its title, a rearrange area, an ad frame
 * and template, two lists, and a card with an image and a title. Every field is public, final and
 * set once by the subclass constructor, which looks each view up by id. Callers read these fields
 * directly to fill lists, show ads or set text.
 */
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

public abstract class HomeBaseBinding extends ViewDataBinding {

    public final ImageView Image;

    public final TextView Txt_title;

    public final FrameLayout adsFrame;

    public final LinearLayout rearrangeLayout;

    public final RecyclerView itemsRecycler;

    public final RecyclerView secondaryRecycler;

    public final TemplateView adTemplate;

    public final TextView toolBarText;

    public final Toolbar toolbar;

    public final CardView viewCard;

    /**
     * Parameter order differs from field order, and the subclass passes views by position. Two
     * RecyclerViews and two TextViews share a type, so swapping either pair compiles and runs but
     * points each field at the wrong view; keep the caller's argument order in step with this
     * list.
     */
    protected HomeBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView Image
            , TextView Txt_title
            , FrameLayout adsFrame
            , LinearLayout rearrangeLayout
            , RecyclerView itemsRecycler
            , RecyclerView secondaryRecycler
            , TemplateView adTemplate
            , TextView toolBarText
            , Toolbar toolbar
            , CardView viewCard
    ) {
        super(bindingComponent, root, localFieldCount);
        this.Image = Image;
        this.Txt_title = Txt_title;
        this.adsFrame = adsFrame;
        this.rearrangeLayout = rearrangeLayout;
        this.itemsRecycler = itemsRecycler;
        this.secondaryRecycler = secondaryRecycler;
        this.adTemplate = adTemplate;
        this.toolBarText = toolBarText;
        this.toolbar = toolbar;
        this.viewCard = viewCard;
    }
}
