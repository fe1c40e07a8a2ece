/*
 * Exposes the views of the PDF preview screen as final fields, so screen code can reach them
 * without id lookups. The fields cover the action cards, the layout frames, a web view, a progress
 * bar, an ad template view and a toolbar. Each reference is assigned once in the constructor from
 * the argument in the matching position.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.elrovik.directnaukri.ads.TemplateView;

public abstract class PdfPreviewBinding extends ViewDataBinding {
    public final CardView downloadButton;
    public final CardView printButton;
    public final FrameLayout rootLayout;
    public final LinearLayout previewContainer;
    public final FrameLayout adsContainer;
    public final WebView webView;
    public final ProgressBar progressBar;
    public final TemplateView templateView;
    public final Toolbar toolbar;

    /**
     * Arguments arrive in field order: the first CardView becomes the download button and the
     * second the print button.
     */
    protected PdfPreviewBinding(Object obj, View view, int i, CardView cardView, CardView cardView2, FrameLayout frameLayout, LinearLayout linearLayout, FrameLayout frameLayout2, WebView webView, ProgressBar progressBar, TemplateView templateView, Toolbar toolbar) {
        super(obj, view, i);
        this.downloadButton = cardView;
        this.printButton = cardView2;
        this.rootLayout = frameLayout;
        this.previewContainer = linearLayout;
        this.adsContainer = frameLayout2;
        this.webView = webView;
        this.progressBar = progressBar;
        this.templateView = templateView;
        this.toolbar = toolbar;
    }
}
