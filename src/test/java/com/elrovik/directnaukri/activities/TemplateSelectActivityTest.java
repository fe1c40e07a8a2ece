/*
 * Drives TemplateSelectActivity under Robolectric with a resume saved by
 * ResumePreviewTemplatesTest.saveResume; the id that call returns is passed as TEMP_ID. The first
 * test checks that the list shows eleven numbered templates with eleven distinct thumbnails. It
 * also checks that tapping the ninth opens ResumePreviewActivity with resume9 and the same
 * TEMP_ID. The second test checks that a tap on a resume saved with an empty value goes to
 * MissingInfoActivity instead. open builds and idles the activity, and tap lays the list out so
 * that the holder at a position exists before it is clicked.
 */
package com.elrovik.directnaukri.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.elrovik.directnaukri.AppDataBase;
import com.elrovik.directnaukri.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class TemplateSelectActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshDatabase() {
        // Resets the static AppDataBase.instance before every test, so no test reuses the instance
        // an earlier test left there.
        AppDataBase.instance = null;
    }

    private TemplateSelectActivity open(String tempId) {
        // TEMP_ID carries the id returned by saveResume, and the same id is expected back on the
        // preview intent. Isfrommain is always sent as true.
        Intent intent = new Intent(context, TemplateSelectActivity.class).putExtra("TEMP_ID", tempId).putExtra("Isfrommain", true);
        TemplateSelectActivity activity = Robolectric.buildActivity(TemplateSelectActivity.class, intent).setup().get();
        // Runs whatever setup posted to the paused main looper, so the list is filled before the
        // test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void tap(TemplateSelectActivity activity, int position) {
        RecyclerView list = activity.binding.recyclerView;
        // scrollToPosition sets the position the next layout must include. Measuring and laying
        // out by hand then binds that row now. findViewHolderForAdapterPosition returns null for a
        // position with no bound holder.
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void everyTemplateShowsAndATapOpensItsPreview() {
        String tempId = ResumePreviewTemplatesTest.saveResume(context, "5550101");
        TemplateSelectActivity activity = open(tempId);
        RecyclerView list = activity.binding.recyclerView;
        list.measure(0, 0);
        // The 20000 px height leaves room to bind all eleven rows in one pass, so the loop finds a
        // holder at every position.
        list.layout(0, 0, 1080, 20000);
        assertEquals(11, list.getAdapter().getItemCount());
        Set<Integer> thumbnails = new HashSet<>();
        for (int i = 0; i < 11; i++) {
            TextView number = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.Txt_head);
            // Headings are one-based: row 0 must read "1" and row 10 must read "11".
            assertEquals(String.valueOf(i + 1), number.getText().toString());
            // getCreatedFromResId gives the drawable resource behind each row's Frm_Main
            // background. Collecting these in a set and expecting eleven entries shows that no two
            // templates share a thumbnail.
            thumbnails.add(shadowOf(list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.Frm_Main).getBackground()).getCreatedFromResId());
        }
        assertEquals(11, thumbnails.size());

        // Position 8 is the ninth row and the expected RESUME_NO is resume9, so template names
        // count from one while adapter positions count from zero.
        tap(activity, 8);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResumePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("resume9", preview.getStringExtra("RESUME_NO"));
        assertEquals(tempId, preview.getStringExtra("TEMP_ID"));
    }

    @Test
    public void missingPhoneOpensTheMissingInfoPrompt() {
        // The resume is saved with an empty string where the first test used 5550101. Tapping the
        // first template then starts MissingInfoActivity rather than the preview.
        TemplateSelectActivity activity = open(ResumePreviewTemplatesTest.saveResume(context, ""));
        tap(activity, 0);
        Intent prompt = shadowOf(activity).getNextStartedActivity();
        assertEquals(MissingInfoActivity.class.getName(), prompt.getComponent().getClassName());
    }
}
