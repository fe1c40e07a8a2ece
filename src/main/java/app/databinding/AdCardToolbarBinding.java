/*
 * Exposes the views of a layout with a toolbar, an ad frame holding a TemplateView, and a card
 * button as public final fields. A subclass finds the views and passes them in, and
 * ViewDataBinding receives the root and the count of observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.elrovik.directnaukri.ads.TemplateView;

public abstract class AdCardToolbarBinding extends ViewDataBinding {

    public final CardView addButton;

    public final FrameLayout rootLayout;

    public final FrameLayout adFrame;

    public final TemplateView templateView;

    public final Toolbar toolbar;

    protected AdCardToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView addButton, FrameLayout rootLayout, FrameLayout adFrame, TemplateView templateView
        , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.rootLayout = rootLayout;
        this.adFrame = adFrame;
        this.templateView = templateView;
        this.toolbar = toolbar;
    }

}
