/*
 * Holds direct references to the five views of a PDF list row: a menu container and four text
 * views for name, date, size and time. The constructor assigns each one once, and none is ever
 * changed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PdfItemBinding extends ViewDataBinding {
    public final FrameLayout menuContainer;
    public final TextView nameText;
    public final TextView dateText;
    public final TextView sizeText;
    public final TextView timeText;

    protected PdfItemBinding(Object obj, View view, int i, FrameLayout frameLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.menuContainer = frameLayout;
        this.nameText = textView;
        this.dateText = textView2;
        this.sizeText = textView3;
        this.timeText = textView4;
    }
}
