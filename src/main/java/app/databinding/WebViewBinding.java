package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.elrovik.directnaukri.ads.TemplateView;

/**
 * View references for the web view screen, fixed at construction.
 */
@SuppressWarnings("unchecked")
public abstract class WebViewBinding extends ViewDataBinding {

  public final FrameLayout adsContainer;

  public final RelativeLayout rootLayout;

  public final FrameLayout privacyContainer;

  public final WebView privacyWebView;

  public final ProgressBar progress;

  public final TemplateView templateView;

  public final Toolbar toolbar;

  /**
   * Parameter names differ from the fields they fill: topContainer is stored in adsContainer, and
   * adsContainer in privacyContainer. Match callers by parameter position, not by name.
   */
  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout topContainer, RelativeLayout rootLayout, FrameLayout adsContainer,
      WebView privacyWebView, ProgressBar progress, TemplateView templateView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsContainer = topContainer;
    this.rootLayout = rootLayout;
    this.privacyContainer = adsContainer;
    this.privacyWebView = privacyWebView;
    this.progress = progress;
    this.templateView = templateView;
    this.toolbar = toolbar;
  }
}
