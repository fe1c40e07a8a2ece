/*
 * Tests the screen that lists generated resume PDFs. Each test writes zero-filled files into the
 * ResumePDF folder under the storage root, opens the activity, and lays its RecyclerView out by
 * hand so that view holders exist to read and click. One test covers listing, row text, the sort
 * toggle, the view and share chooser intents and the popup delete, and the other covers the empty
 * state. The AsyncTask executor must be overridden before the activity is built, which is why that
 * step sits in @Before.
 */
package com.elrovik.directnaukri.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.elrovik.directnaukri.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.resume.ResumeUtils;

@RunWith(RobolectricTestRunner.class)
public class ResumePdfGeneratedActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The test expects the activity to list PDFs from this same folder, so every file the test
     * creates goes here.
     */
    private final File folder = new File(ResumeUtils.getStorageRoot(context), "ResumePDF");

    /** The list is read by an AsyncTask: run it on the calling thread, so a busy machine can't outrun the test. */
    @Before
    public void runTasksInline() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Writes size zero bytes, so a size of 2048 gives the "2 kb" row asserted below.
     */
    private File pdf(String name, long modified, int size) throws IOException {
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        // The timestamp is set after the stream closes, because writing the file would otherwise
        // stamp it with the current time and undo the chosen order.
        file.setLastModified(modified);
        return file;
    }

    /**
     * setup() runs the lifecycle, and idling the main looper delivers whatever the list task
     * posted back before the rows are read.
     */
    private ResumePdfGeneratedActivity open() {
        ResumePdfGeneratedActivity activity = Robolectric.buildActivity(ResumePdfGeneratedActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        layout(activity);
        return activity;
    }

    /**
     * The RecyclerView binds holders only after a layout pass, so without this
     * findViewHolderForAdapterPosition returns null; callers lay it out again after each change so
     * that fresh data is bound.
     */
    private RecyclerView layout(ResumePdfGeneratedActivity activity) {
        RecyclerView list = activity.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private String row(ResumePdfGeneratedActivity activity, int position, int id) {
        // This throws a NullPointerException if the position did not fit in the 4000-pixel layout.
        View item = layout(activity).findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    /**
     * The activity wraps each intent in a chooser, so this asserts the wrapper and unwraps the
     * inner intent; getNextStartedActivity consumes the intent, so each call sees the next one
     * started.
     */
    private Intent chosen(ResumePdfGeneratedActivity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /**
     * Clicks the row's overflow icon and then calls the menu listener directly with the chosen
     * item, because the shadow popup is never shown for a real tap.
     */
    private void popupItem(ResumePdfGeneratedActivity activity, int position, int itemId) {
        layout(activity).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.Img_menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
    }

    @Test
    public void listsSortsOpensSharesAndDeletes() throws IOException {
        // The new file has the later timestamp, so the default order puts it at row 0 and the
        // 2048-byte old file at row 1.
        File older = pdf("Resume_old.pdf", 1_600_000_000_000L, 2048);
        pdf("Resume_new.pdf", 1_700_000_000_000L, 100);
        ResumePdfGeneratedActivity activity = open();

        assertEquals(2, activity.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.binding.linearTop.getVisibility());
        assertEquals("Resume_new.pdf", row(activity, 0, R.id.Txt_pdfname));
        assertEquals(ResumeUtils.formatDate(1_700_000_000_000L, "dd/MM/yyyy hh:mm a"), row(activity, 0, R.id.txt_date));
        assertEquals("2 kb", row(activity, 1, R.id.txt_time));

        // The sort toggle reverses the order, which puts the older file first.
        shadowOf(activity).clickMenuItem(R.id.sortupdown);
        assertEquals("Resume_old.pdf", row(activity, 0, R.id.Txt_pdfname));

        // Clicking row 0, which is now the old file, must open it through a content URI from the
        // file provider authority, with the PDF type.
        layout(activity).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent view = chosen(activity);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("com.codeword.createresume.fileprovider", view.getData().getAuthority());
        assertTrue(view.getData().getPath().endsWith("Resume_old.pdf"));

        // After the sort, row 1 is the new file, so its share intent must carry that file as the
        // stream.
        popupItem(activity, 1, R.id.share);
        Intent send = chosen(activity);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("Resume_new.pdf"));

        // Deleting row 0 removes the old file from disk and its row from the adapter, which leaves
        // only the new file.
        popupItem(activity, 0, R.id.delete);
        assertFalse(older.exists());
        assertEquals(1, activity.binding.recyclerView.getAdapter().getItemCount());
        assertEquals("Resume_new.pdf", row(activity, 0, R.id.Txt_pdfname));
    }

    @Test
    public void emptyFolderShowsTheEmptyState() {
        ResumePdfGeneratedActivity activity = open();
        assertEquals(0, activity.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.binding.linearBottom.getVisibility());
        assertEquals(View.GONE, activity.binding.linearTop.getVisibility());
    }
}
