/*
 * Robolectric test that builds the PDF view screen and checks that its toolbar shows the report
 * title string and that a back press leaves the activity finishing.
 */
package com.elrovik.directnaukri.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrovik.directnaukri.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PdfViewActvityTest {

    @Test
    public void opensWithItsTitleAndLeavesThroughTheAdFlow() {
        PdfViewActvity activity = Robolectric.buildActivity(PdfViewActvity.class).setup().get();
        assertEquals(activity.getString(R.string.txt_report), activity.binding.toolbar.getTitle().toString());

        // The back press runs through the activity's own handling, and the test only requires that
        // it ends with the activity finishing.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
