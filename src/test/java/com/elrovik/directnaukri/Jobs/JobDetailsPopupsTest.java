/*
 * Covers the two job-detail screens and their dialogs: the apply popup, the email-HR popup with
 * its ready letters, and the company figures. Each screen is built from the Intent extras its list
 * adapter would send. A button opens a dialog once the main looper idles, and the send button
 * starts a chooser around a mailto view Intent, which mailto() unwraps and checks by its to,
 * subject and body values. Dialogs are found through ShadowDialog.getLatestDialog, which is shared
 * by every activity in a test, so a click that opens nothing leaves the earlier dialog as the
 * latest.
 */
package com.elrovik.directnaukri.Jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.elrovik.directnaukri.R;
import com.elrovik.directnaukri.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JobDetailsPopupsTest {

    // A job as DirectAdapter sends it.
    private static DirectJobsDetails job(String hrEmail) {
        // The screen reads these extras by their keys, and an empty hrEmail is how the no-email
        // case is built.
        Intent intent = new Intent(Intent.ACTION_MAIN).setClassName("com.elrovik.directnaukri", DirectJobsDetails.class.getName())
                .putExtra("jobName", "Accountant").putExtra("companyName", "Ledger Co")
                .putExtra("hrEmail", hrEmail).putExtra("jobLink", "https://ledger.example/apply");
        return Robolectric.buildActivity(DirectJobsDetails.class, intent).setup().get();
    }

    private static Dialog open(Activity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        // Idling runs anything the click posted to the main thread, so a dialog shown later is
        // already up when it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // If the click opened no dialog, this returns whatever dialog was shown last, which the
        // no-email check relies on.
        return ShadowDialog.getLatestDialog();
    }

    private static Uri mailto(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // a mailto Uri is opaque: read its query through a hierarchical one
        return Uri.parse("q://m" + mail.getData().getEncodedSchemeSpecificPart());
    }

    @Test
    public void applyPopupOpensTheJobLinkOrTheResumeMaker() {
        DirectJobsDetails activity = job("hr@ledger.example");
        Dialog popup = open(activity, R.id.jobLink);
        assertTrue(popup.isShowing());
        // The popup is not checked as closed after apply or resume; only the close text is
        // expected to dismiss it.
        popup.findViewById(R.id.applybtn).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://ledger.example/apply", view.getDataString());
        popup.findViewById(R.id.resumebtn).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        popup.findViewById(R.id.textClose).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void emailPopupFillsALetterAndSendsToHr() {
        DirectJobsDetails activity = job("hr@ledger.example");
        Dialog popup = open(activity, R.id.emailHr);
        // Tapping a letter both copies it and fills the body field, so the send below needs no
        // typed message.
        popup.findViewById(R.id.body78).performClick();
        String letter = activity.getString(R.string.letter_78);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(letter, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        assertEquals(letter, ((EditText) popup.findViewById(R.id.emailBody)).getText().toString());

        ((EditText) popup.findViewById(R.id.emailSub)).setText("Accounts & Audit role");
        popup.findViewById(R.id.sendNow).performClick();
        assertFalse(popup.isShowing());
        Uri data = mailto(activity);
        assertEquals("hr@ledger.example", data.getQueryParameter("to"));
        assertEquals("Accounts & Audit role", data.getQueryParameter("subject"));
        assertEquals(letter, data.getQueryParameter("body"));
    }

    @Test
    public void emptyFieldsAndMissingHrEmailAreHandledAsTheCodeDoes() {
        DirectJobsDetails activity = job("hr@ledger.example");
        Dialog popup = open(activity, R.id.emailHr);
        EditText subject = popup.findViewById(R.id.emailSub);
        EditText body = popup.findViewById(R.id.emailBody);
        popup.findViewById(R.id.sendNow).performClick();
        // With both fields empty, only the subject gets an error, because the body is not checked
        // until the subject has text.
        assertEquals("Please Type Subject", subject.getError());
        assertNull(body.getError());
        subject.setText("Hello");
        popup.findViewById(R.id.sendNow).performClick();
        assertEquals("Please Type Message", body.getError());
        assertTrue(popup.isShowing());
        // A null here means nothing was started, so no mail went out while either field was empty.
        assertNull(shadowOf(activity).getNextStartedActivity());

        DirectJobsDetails noEmail = job("");
        noEmail.findViewById(R.id.emailHr).performClick();
        assertEquals("No HR email found", ShadowToast.getTextOfLatestToast());
        // The no-email tap shows a toast and opens no dialog, so the latest dialog is still the
        // earlier popup.
        assertEquals(popup, ShadowDialog.getLatestDialog());
    }

    @Test
    public void companyDetailsShowItsFiguresApplyAndEmail() {
        // A company as ShortAdapter sends it.
        Intent intent = new Intent().setClassName("com.elrovik.directnaukri", JobDetailsActivity.class.getName())
                .putExtra("catId", "c1").putExtra("companyName", "Zenith Fintech").putExtra("establishYear", "2016")
                .putExtra("valuation", "$3B").putExtra("funding", "Series E").putExtra("teamSize", "2200")
                .putExtra("hrEmail", "jobs@zenith.example").putExtra("applyLink", "https://zenith.example/careers");
        JobDetailsActivity activity = Robolectric.buildActivity(JobDetailsActivity.class, intent).setup().get();
        // The team size extra is shown in the view with id members.
        int[] ids = {R.id.companyName, R.id.establishYear, R.id.valuation, R.id.funding, R.id.members};
        String[] shown = {"Zenith Fintech", "2016", "$3B", "Series E", "2200"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(shown[i], ((TextView) activity.findViewById(ids[i])).getText().toString());
        }

        open(activity, R.id.companyLink).findViewById(R.id.applybtn).performClick();
        assertEquals("https://zenith.example/careers", shadowOf(activity).getNextStartedActivity().getDataString());

        Dialog popup = open(activity, R.id.emailHr);
        popup.findViewById(R.id.body1).performClick();
        ((EditText) popup.findViewById(R.id.emailSub)).setText("C# & Java role");
        popup.findViewById(R.id.sendNow).performClick();
        Uri data = mailto(activity);
        assertEquals("jobs@zenith.example", data.getQueryParameter("to"));
        assertEquals("C# & Java role", data.getQueryParameter("subject"));
        assertEquals(activity.getString(R.string.letter_1), data.getQueryParameter("body"));
    }
}
