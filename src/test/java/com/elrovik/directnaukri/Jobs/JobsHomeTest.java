/*
 * Tests the jobs home, which holds a company list and a direct-jobs list as two fragments switched
 * by tabs. Both lists are fed from a JSON file named by FirebaseFirestore.DATA_PROPERTY. start()
 * writes that file, builds the activity and idles the main looper, so the results posted there
 * reach both adapters. rows() lays a list out so its row views exist and reads their name texts.
 * The tests then tap rows, tabs, header links and menus and check the Intents, toasts and dialogs
 * that follow.
 */
package com.elrovik.directnaukri.Jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.directnaukri.R;
import com.elrovik.directnaukri.activities.MainActivity;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JobsHomeTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private JobMainActivity start(String json) throws Exception {
        File data = folder.newFile("data.json");
        Files.writeString(data.toPath(), json);
        // The property must be set before the activity is built, since the screen reads the lists'
        // data from this file when it starts.
        System.setProperty(FirebaseFirestore.DATA_PROPERTY, data.getPath());
        JobMainActivity activity = Robolectric.buildActivity(JobMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static List<String> rows(RecyclerView list) {
        // A RecyclerView creates child views only on layout, so the list is measured and laid out
        // at 480 by 1600 first. Only rows that fit are read, which covers the two or three rows
        // used here.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows of both lists use the same companyName id; in direct rows it shows the job
            // name, as the expected lists show.
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.companyName)).getText().toString());
        }
        return texts;
    }

    @Test
    public void jobsHomeListsDirectJobsByJobNameAndCompaniesByCompanyName() throws Exception {
        JobMainActivity activity = start("{\"Direct Jobs\": {"
                + "\"j1\": {\"jobName\": \"Welder\", \"companyName\": \"Aarti Steel\", \"salary\": \"2 LPA\", \"companyLogo\": \"\"},"
                + "\"j2\": {\"jobName\": \"Accountant\", \"companyName\": \"Zen Finance\", \"salary\": \"4 LPA\"},"
                + "\"j3\": {\"jobName\": \"Driver\", \"companyName\": \"Metro Cabs\"}},"
                + "\"Company Lists\": {"
                + "\"c1\": {\"companyName\": \"Zomato\", \"valuation\": \"$8B\", \"funding\": \"IPO\", \"teamSize\": \"5000\","
                + " \"establishYear\": \"2008\", \"hrEmail\": \"hr@z.example\", \"applyLink\": \"https://z.example\"},"
                + "\"c2\": {\"companyName\": \"Byju\"}}}");

        RecyclerView companies = activity.findViewById(R.id.recyclerview);
        RecyclerView direct = activity.findViewById(R.id.recylcerview);
        // The company list is shown first, and the direct list stays hidden until its tab is
        // tapped.
        assertTrue(companies.isShown());
        assertFalse(direct.isShown());
        // Rows are sorted by companyName, not by document key, so c2 comes before c1.
        assertEquals(List.of("Byju", "Zomato"), rows(companies));
        // Row 1 is the company with every field filled, so every extra the row click passes can be
        // checked.
        companies.getChildAt(1).performClick();
        Intent company = shadowOf(activity).getNextStartedActivity();
        assertEquals(JobDetailsActivity.class.getName(), company.getComponent().getClassName());
        assertEquals("Zomato", company.getStringExtra("companyName"));
        assertEquals("$8B", company.getStringExtra("valuation"));
        assertEquals("IPO", company.getStringExtra("funding"));
        assertEquals("5000", company.getStringExtra("teamSize"));
        assertEquals("2008", company.getStringExtra("establishYear"));
        assertEquals("hr@z.example", company.getStringExtra("hrEmail"));
        assertEquals("https://z.example", company.getStringExtra("applyLink"));

        activity.findViewById(R.id.tabDirect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(direct.isShown());
        assertFalse(companies.isShown());
        // Direct jobs are sorted by jobName, so j2, j3 and j1 appear in that order and the j1 row
        // is at position 2.
        assertEquals(List.of("Accountant", "Driver", "Welder"), rows(direct));
        // Row 0 has no companyLogo field at all, yet its logo view still holds a drawable.
        assertNotNull(((ImageView) direct.getChildAt(0).findViewById(R.id.companyLogo)).getDrawable());
        direct.getChildAt(2).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DirectJobsDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("Aarti Steel", details.getStringExtra("companyName"));
        assertEquals("2 LPA", details.getStringExtra("salary"));
        assertEquals("j1", details.getStringExtra("catId"));
    }

    @Test
    public void headerLinksJoinTheOtherListsAndTheResumeMaker() throws Exception {
        JobMainActivity activity = start("{}");
        activity.findViewById(R.id.tabDirect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The link inside the direct fragment switches back to the company fragment in the same
        // activity rather than starting a new screen.
        activity.directJobsFragment.getView().findViewById(R.id.companyList).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.companyJobsFragment.getView().isShown());

        // The directJobs link in the company fragment starts DirectJobsActivity instead of
        // switching tabs.
        activity.companyJobsFragment.getView().findViewById(R.id.directJobs).performClick();
        assertEquals(DirectJobsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.companyJobsFragment.getView().findViewById(R.id.create).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void updateResultsReachTheListOnScreen() throws Exception {
        JobMainActivity activity = start("{}");
        // The result is handled according to the list on screen. Code 11 on the company tab toasts
        // Downloading, and after the tab change, code 100 toasts Cancel. A null data Intent is
        // accepted for a cancelled result.
        activity.onActivityResult(11, Activity.RESULT_CANCELED, null);
        assertEquals("Downloading", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.tabDirect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.onActivityResult(100, Activity.RESULT_CANCELED, null);
        assertEquals("Cancel", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listsDestroyedBeforeTheirSnapshotArrivesAreLeftAlone() throws Exception {
        File data = folder.newFile("data.json");
        Files.writeString(data.toPath(), "{\"Direct Jobs\": {\"j1\": {\"jobName\": \"Welder\"}},"
                + " \"Company Lists\": {\"c1\": {\"companyName\": \"Byju\"}}}");
        System.setProperty(FirebaseFirestore.DATA_PROPERTY, data.getPath());
        // The activity is created and started but never resumed, then destroyed before idling, so
        // the data callbacks are delivered only after it is destroyed.
        ActivityController<JobMainActivity> controller = Robolectric.buildActivity(JobMainActivity.class).create().start();
        JobMainActivity activity = controller.get();
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragments stay reachable through the activity's fields, and their adapters must not
        // have taken the rows that arrived late.
        assertEquals(0, activity.directJobsFragment.adapter.getItemCount());
        assertEquals(0, activity.companyJobsFragment.adapter.getItemCount());
    }

    @Test
    public void privacyLinkWithNoAppToViewItOpensTheChooser() throws Exception {
        JobMainActivity activity = start("{}");
        // This is set up before the taps, so viewing the link fails and each menu has to fall back
        // to the chooser.
        onlyTheChooserCanStart(activity);
        activity.findViewById(R.id.tabDirect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Both fragments are checked; the company one is hidden at this point, but performClick
        // still reaches its views.
        for (View screen : new View[]{activity.companyJobsFragment.getView(), activity.directJobsFragment.getView()}) {
            screen.findViewById(R.id.menu).performClick();
            PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
            popup.getMenu().performIdentifierAction(R.id.nav_privacy, 0);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, started.getAction());
            assertEquals(activity.getString(R.string.policy_url),
                    ((Intent) started.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
        }
    }

    // A device with no browser, only the system's chooser.
    public static void onlyTheChooserCanStart(Activity activity) {
        // checkActivities(true) makes startActivity throw ActivityNotFoundException for any Intent
        // that no registered activity resolves.
        shadowOf(activity.getApplication()).checkActivities(true);
        ComponentName chooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(chooser);
        // Only chooser Intents resolve. The filter needs the DEFAULT category because implicit
        // Intents started as activities carry it.
        IntentFilter filter = new IntentFilter(Intent.ACTION_CHOOSER);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(chooser, filter);
    }

    @Test
    public void unreadableDataLeavesAnEmptyListAndTheScreenCarriesOn() throws Exception {
        // The file is never created, so reading the data fails.
        System.setProperty(FirebaseFirestore.DATA_PROPERTY, new File(folder.getRoot(), "missing.json").getPath());
        JobMainActivity activity = Robolectric.buildActivity(JobMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView direct = activity.findViewById(R.id.recylcerview);
        // The list keeps its own VISIBLE flag and an empty adapter, and the activity must not
        // finish because of the failure.
        assertEquals(View.VISIBLE, direct.getVisibility());
        assertEquals(0, direct.getAdapter().getItemCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backOpensTheExitDialogWhoseButtonsDoWhatTheySay() throws Exception {
        JobMainActivity activity = start("{}");
        activity.findViewById(R.id.tabDirect).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Back from the direct tab opens the exit dialog instead of leaving.
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.no).performClick();
        assertFalse(exit.isShowing());

        activity.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.rate).performClick();
        assertFalse(exit.isShowing());
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.elrovik.directnaukri", market.getDataString());

        activity.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        // Yes closes the exit dialog and shows a second, thanks dialog, whose rate button only
        // closes it; the activity is still not finishing.
        exit.findViewById(R.id.yes).performClick();
        assertFalse(exit.isShowing());
        Dialog thanks = ShadowDialog.getLatestDialog();
        assertTrue(thanks != exit && thanks.isShowing());
        thanks.findViewById(R.id.rate).performClick();
        assertFalse(thanks.isShowing());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.tabCompany).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        // The company tab also opens a new dialog on back, distinct from the thanks one.
        assertTrue(ShadowDialog.getLatestDialog() != thanks && ShadowDialog.getLatestDialog().isShowing());
    }
}
