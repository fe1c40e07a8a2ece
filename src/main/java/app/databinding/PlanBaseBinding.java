/*
 * Exposes the views of a plan screen: a toolbar, a description, a price card with its text and
 * extra label, and a buy card with its button text. Every field is public, final and set once by
 * the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class PlanBaseBinding extends ViewDataBinding {

    public final CardView cardBuyPlan;

    public final CardView cardPrice;

    public final TextView textAddFree;

    public final TextView textButton;

    public final TextView textDesc;

    public final TextView textPrice;

    public final Toolbar toolbar;

    /**
     * Arguments go in by position; the two CardViews and the four TextViews can each be swapped
     * without any error, so the caller must follow this order.
     */
    protected PlanBaseBinding(Object bindingComponent, View root, int localFieldCount
        , CardView cardBuyPlan
        , CardView cardPrice
        , TextView textAddFree
        , TextView textButton
        , TextView textDesc
        , TextView textPrice
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardBuyPlan = cardBuyPlan;
        this.cardPrice = cardPrice;
        this.textAddFree = textAddFree;
        this.textButton = textButton;
        this.textDesc = textDesc;
        this.textPrice = textPrice;
        this.toolbar = toolbar;
    }
}
