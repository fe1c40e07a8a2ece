/*
 * Gives a screen that shows a page in a WebView typed access to its views: the root, a
 * RelativeLayout container, a progress bar, a toolbar and an ad area. Each view is passed once to
 * the constructor and kept in a final field.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.elrovik.directnaukri.ads.TemplateView;

@SuppressWarnings("unchecked")
public abstract class WebViewBinding extends ViewDataBinding {

  public final FrameLayout rootLayout;

  public final RelativeLayout privacyContainer;

  public final FrameLayout adsContainer;

  public final WebView privacyWebView;

  public final ProgressBar progress;

  public final TemplateView templateView;

  public final Toolbar toolbar;

  /**
   * Arguments arrive positionally; rootLayout and adsContainer are both FrameLayout, so the
   * compiler cannot catch those two being swapped.
   */
  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, RelativeLayout privacyContainer, FrameLayout adsContainer,
      WebView privacyWebView, ProgressBar progress, TemplateView templateView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.privacyContainer = privacyContainer;
    this.adsContainer = adsContainer;
    this.privacyWebView = privacyWebView;
    this.progress = progress;
    this.templateView = templateView;
    this.toolbar = toolbar;
  }
}
