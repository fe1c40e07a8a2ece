/*
 * Holds direct references to the views of a list screen with a toolbar, an ad area and a
 * RecyclerView, so callers reach them without lookups. The views arrive once through the
 * constructor and stay fixed in final fields; a subclass supplies them after locating them in the
 * inflated view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.directnaukri.ads.TemplateView;

@SuppressWarnings("unchecked")
public abstract class AdsListBinding extends ViewDataBinding {

  public final FrameLayout topContainer;

  public final FrameLayout adsContainer;

  public final RecyclerView recyclerView;

  public final TemplateView templateView;

  public final Toolbar toolbar;

  protected AdsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout topContainer, FrameLayout adsContainer, RecyclerView recyclerView,
      TemplateView templateView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topContainer = topContainer;
    this.adsContainer = adsContainer;
    this.recyclerView = recyclerView;
    this.templateView = templateView;
    this.toolbar = toolbar;
  }
}
