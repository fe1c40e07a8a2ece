/*
 * Runs the jobs list screen and its details screen under Robolectric, with job data served from a
 * JSON file named by a FirebaseFirestore system property. Jobs are expected in name order, and
 * tapping one opens DirectJobsDetails with the job's document id. The tests also check header
 * buttons and menu items that start other screens. Robolectric's main looper is idled after setup,
 * so snapshot callbacks run before assertions, and a list destroyed before delivery must stay
 * empty.
 */
package com.elrovik.directnaukri.Jobs;

import static com.elrovik.directnaukri.Jobs.FreeCoursesActivityTest.menuItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.directnaukri.R;
import com.elrovik.directnaukri.activities.MainActivity;
import com.elrovik.directnaukri.activities.ResumePdfGeneratedActivity;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DirectJobsActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void data() throws Exception {
        File file = folder.newFile("jobs.json");
        // Only j2 has every detail field; j1 and j3 carry just a job and company name.
        Files.writeString(file.toPath(), "{\"Direct Jobs\": {"
                + "\"j1\": {\"jobName\": \"Welder\", \"companyName\": \"Iron Works\"},"
                + "\"j2\": {\"jobName\": \"Accountant\", \"companyName\": \"Ledger Co\", \"establishYear\": \"2001\","
                + " \"salary\": \"20,000\", \"location\": \"Pune\", \"qualification\": \"B.Com\", \"language\": \"Hindi\","
                + " \"experience\": \"2 years\", \"hrEmail\": \"hr@ledger.example\", \"jobLink\": \"https://ledger.example/apply\"},"
                + "\"j3\": {\"jobName\": \"Driver\", \"companyName\": \"Fast Cabs\"}}}");
        // The system property points the FirebaseFirestore used in tests at this file, set before
        // each test builds an activity.
        System.setProperty(FirebaseFirestore.DATA_PROPERTY, file.getPath());
    }

    private static void idle() {
        // Queued main-looper work, such as snapshot callbacks, runs only when the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String rowText(RecyclerView list, int position) {
        // The row's companyName view is read, and the tests expect the job name shown there.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.companyName)).getText().toString();
    }

    @Test
    public void aListDestroyedBeforeItsSnapshotArrivesIsLeftAlone() {
        ActivityController<DirectJobsActivity> controller = Robolectric.buildActivity(DirectJobsActivity.class).create();
        // Destroyed before idle, so the snapshot is delivered to a destroyed activity and must not
        // fill its list.
        controller.destroy();
        idle();
        assertEquals(0, ((RecyclerView) controller.get().findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void jobsAreListedByNameAndATapShowsTheJob() {
        DirectJobsActivity activity = Robolectric.buildActivity(DirectJobsActivity.class).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertEquals(3, list.getAdapter().getItemCount());
        // Rows sort by job name, so the document order j1, j2, j3 becomes Accountant (j2), Driver
        // (j3), Welder (j1).
        assertEquals("Accountant", rowText(list, 0));
        assertEquals("Driver", rowText(list, 1));
        assertEquals("Welder", rowText(list, 2));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DirectJobsDetails.class.getName(), intent.getComponent().getClassName());
        // The first row is j2, and its document id travels as the "catId" extra.
        assertEquals("j2", intent.getStringExtra("catId"));

        // Built with the click's intent, the details screen loads j2 and fills every field.
        DirectJobsDetails details = Robolectric.buildActivity(DirectJobsDetails.class, intent).setup().get();
        // ids and shown are parallel arrays; position i of each belongs to the same detail view.
        int[] ids = {R.id.jobName, R.id.companyName, R.id.establishYear, R.id.salary, R.id.location, R.id.qualification, R.id.language, R.id.experience};
        String[] shown = {"Accountant", "Ledger Co", "2001", "20,000", "Pune", "B.Com", "Hindi", "2 years"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(shown[i], ((TextView) details.findViewById(ids[i])).getText().toString());
        }
    }

    @Test
    public void headerButtonsAndMenuOpenTheirScreens() {
        DirectJobsActivity activity = Robolectric.buildActivity(DirectJobsActivity.class).setup().get();
        idle();
        activity.findViewById(R.id.create).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.companyList).performClick();
        assertEquals(JobMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.download).performClick();
        assertEquals(ResumePdfGeneratedActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // menuItem selects the navigation item and returns the intent it starts.
        Intent share = menuItem(activity, R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the ACTION_SEND intent in its EXTRA_INTENT.
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Professional Resume Builder - CV Resume templates", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Privacy and terms open the URLs held in string resources as intent data.
        assertEquals(activity.getString(R.string.policy_url), menuItem(activity, R.id.nav_privacy).getDataString());
        assertEquals(activity.getString(R.string.app_terms), menuItem(activity, R.id.nav_terms).getDataString());
        assertEquals(FreeCoursesActivity.class.getName(), menuItem(activity, R.id.nav_course).getComponent().getClassName());
        assertEquals(LettersActivity.class.getName(), menuItem(activity, R.id.nav_cover).getComponent().getClassName());
    }

    @Test
    public void updateCheckWithoutPlayStoreLetsTheScreenCarryOn() {
        ActivityController<DirectJobsActivity> controller = Robolectric.buildActivity(DirectJobsActivity.class).setup();
        idle();
        // Pausing and resuming runs the update check again; with no store service available it
        // must start nothing and leave the list loaded.
        controller.pause().resume();
        idle();
        DirectJobsActivity activity = controller.get();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount());

        // An update flow that comes back cancelled shows "Cancel"; the screen stays.
        controller.get().onActivityResult(100, Activity.RESULT_CANCELED, null);
        // The cancelled result shows the toast "Cancel" and the activity is not finished.
        assertEquals("Cancel", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
