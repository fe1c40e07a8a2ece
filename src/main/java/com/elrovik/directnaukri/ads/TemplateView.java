/*
 * A FrameLayout with only the two standard constructors, so the ad slot can be created in code or
 * in XML and hidden like any other view.
 */
package com.elrovik.directnaukri.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Slot for a native ad. No ad network fills it in this build, so it stays empty.
 */
public class TemplateView extends FrameLayout {
    public TemplateView(Context context) {
        super(context);
    }

    /**
     * This is the constructor that layout inflation uses, so the slot can be declared in XML.
     */
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
