/*
 * Shows one job's details passed in through the launching Intent's extras and offers two popups
 * that share a single Dialog. Tapping the job-link view opens a popup that can either open the job
 * link in another app or start MainActivity. Tapping the email button opens a second popup when an
 * HR email is present. In that popup, tapping a template copies its text into the message body,
 * and sending checks the subject and message, then hands a mailto URI to an app chooser. Both
 * popups swap their layout into the same Dialog field, and onDestroy dismisses it.
 */
package com.elrovik.directnaukri.Jobs;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.elrovik.directnaukri.R;
import com.elrovik.directnaukri.activities.MainActivity;
import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Activity for the job detail screen. onCreate fills the text views from the Intent extras once
 * and wires the buttons. Everything after that happens in click handlers, which rebuild the shared
 * dialog each time one of them opens it.
 */
public class DirectJobsDetails extends AppCompatActivity {
    /**
     * Views on the activity layout that show the job fields. They are assigned in onCreate after
     * setContentView, and only those looked up there are non-null.
     */
    TextView companyNameView,establishYearView,jobNameView,salaryView,locationView,qualificationView,languageView,experienceView;
    /**
     * jobLinkView is assigned in onCreate and carries the click handler that opens the apply
     * popup. The other views declared on this line are not assigned in the code shown.
     */
    TextView jobLinkView,hrEmailView,companyIdView,companyLogoView;
    /**
     * Values copied from the Intent extras in onCreate. Each is null when its extra key is absent,
     * and the matching TextView then shows no text.
     */
    String companyName,establishYear,companyId,jobName,salary,location,qualification,language,experience;
    /**
     * jobLink is read later by the apply button inside the popup. hrEmail is read both by
     * showPopup's empty check and by the send handler, which reaches it through the outer
     * instance.
     */
    String jobLink,hrEmail,companyLogo;
    /**
     * applyLink and jobLinkView look up the same id, so both names refer to one view. resume and
     * emailHr each get their own handler in onCreate.
     */
    Button applyLink,resume,emailHr;
    /**
     * The single Dialog reused by both popups. Each time a popup opens, setContentView swaps in a
     * new layout, so the latest popup to open decides what the dialog shows.
     */
    Dialog dialog;
    /**
     * The default Firestore instance, obtained once in onCreate.
     */
    FirebaseFirestore database;


    /**
     * Sets up the screen in a fixed order: inflate the layout, create the dialog, look up views,
     * read the extras, fill the text views, then attach click handlers. Lookups that run before
     * setContentView would find nothing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Activity contract requires the super call. Skipping it makes the framework throw
        // when onCreate returns.
        super.onCreate(savedInstanceState);
        // Inflates the activity layout. Every findViewById below depends on this having run first.
        setContentView(R.layout.activity_direct_jobs_details);

        // Created once per activity instance with the activity as its context. Both popups later
        // reuse it, and onDestroy dismisses it.
        dialog = new Dialog(this);
        // Touching outside the popup leaves it open. The close text inside each layout dismisses
        // it, and the back key still cancels it because cancelable keeps its default of true.
        dialog.setCanceledOnTouchOutside(false);

        // getInstance returns the shared default instance, so repeated calls across screens give
        // the same object.
        database = FirebaseFirestore.getInstance();

        // The text views must be looked up before the setText calls below, which write the extras
        // into them.
        companyNameView = findViewById(R.id.companyName);
        establishYearView = findViewById(R.id.establishYear);
        jobNameView = findViewById(R.id.jobName);
        salaryView = findViewById(R.id.salary);
        locationView = findViewById(R.id.location);
        // This view opens the apply popup when tapped. Its handler is attached further down in
        // onCreate.
        jobLinkView = findViewById(R.id.jobLink);
        qualificationView = findViewById(R.id.qualification);
        languageView = findViewById(R.id.language);
        experienceView = findViewById(R.id.experience);
        applyLink = findViewById(R.id.jobLink);
        // Starts MainActivity when tapped, the same target as the popup's resume button.
        resume = findViewById(R.id.createResume);
        // Opens the HR email popup when tapped, passing the stored hrEmail.
        emailHr = findViewById(R.id.emailHr);

        // Each getStringExtra returns null when the launching Intent did not put that key.
        companyName = getIntent().getStringExtra("companyName");
        establishYear = getIntent().getStringExtra("establishYear");
        // The value read from the "catId" key is stored in companyId.
        companyId = getIntent().getStringExtra("catId");
        jobName = getIntent().getStringExtra("jobName");
        salary = getIntent().getStringExtra("salary");
        location = getIntent().getStringExtra("location");
        qualification = getIntent().getStringExtra("qualification");
        language = getIntent().getStringExtra("language");
        experience = getIntent().getStringExtra("experience");
        // Stored in a field so showPopup can receive it and the send handler can read it later
        // through DirectJobsDetails.this.
        hrEmail = getIntent().getStringExtra("hrEmail");
        // Kept for the apply button, which parses it into a URI only when tapped, not here.
        jobLink = getIntent().getStringExtra("jobLink");






        // A null extra shows as empty text in the TextView. hrEmail and jobLink are not written to
        // any view here; they are only used by the handlers.
        establishYearView.setText(establishYear);
        companyNameView.setText(companyName);
        jobNameView.setText(jobName);
        salaryView.setText(salary);
        locationView.setText(location);
        qualificationView.setText(qualification);
        languageView.setText(language);
        experienceView.setText(experience);



        // Rebuilds the apply popup on each tap. Calling setContentView again inflates fresh views,
        // so their handlers are attached anew and do not stack up across taps.
        jobLinkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces whatever layout the shared dialog held before, including the email
                // popup's layout if that was shown last.
                dialog.setContentView(R.layout.apply_resume_popup);
                // These lookups go through the dialog, not the activity, because the popup's views
                // live in the dialog's window and only exist after the setContentView above.
                TextView closeText = dialog.findViewById(R.id.textClose);
                Button applyButton = dialog.findViewById(R.id.applybtn);
                Button resumeButton = dialog.findViewById(R.id.resumebtn);

                // Dismissing hides the dialog but keeps its current layout until the next
                // setContentView.
                closeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                // Opens the job link with ACTION_VIEW. The popup is not dismissed first, so it is
                // still showing when the user returns.
                applyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // jobLink is parsed at tap time. The system then picks an app that handles
                        // the URI's scheme, for example a browser for an http link.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(jobLink));
                        startActivity(intent);
                    }
                });

                // Starts MainActivity on top of this screen without finishing it, so pressing back
                // returns here with the popup still open.
                resumeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(DirectJobsDetails.this, MainActivity.class));
                    }
                });

                // Shown only after the layout is set and all three handlers are attached.
                dialog.show();
            }
        });

        // Passes the field value, so showPopup's parameter and the field hold the same string.
        emailHr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup(hrEmail);
            }
        });

        // Same destination as the popup's resume button, but reached straight from the details
        // screen without opening the dialog.
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DirectJobsDetails.this, MainActivity.class));
            }
        });
    }


    /**
     * For an empty email, shows a toast and leaves the dialog alone. Otherwise it inflates the
     * email layout into the shared dialog, binds template views that fill the message body, binds
     * a send button that checks both fields and opens a mail app chooser, then shows the dialog.
     */
    private void showPopup(String hrEmail) {

        // An empty string takes the toast branch and the dialog is neither rebuilt nor shown, so
        // nothing changes on screen except the toast.
        if (hrEmail.isEmpty()){
            Toast.makeText(this, "No HR email found", Toast.LENGTH_SHORT).show();
        }else {
            // Replaces the apply layout if that was last in the dialog. Any draft typed in an
            // earlier opening of this popup is discarded, because the fields are inflated anew.
            dialog.setContentView(R.layout.main_popup);
            TextView closeText = dialog.findViewById(R.id.textClose);
            // The send button's handler, set near the end of this method, reads emailSub and body
            // at tap time.
            Button sendButton = dialog.findViewById(R.id.sendNow);
            // The subject field. Templates never write to it; only the user's typing fills it.
            EditText emailSub = dialog.findViewById(R.id.emailSub);
            // The message field. Templates overwrite it, and the user can still edit it before
            // sending.
            EditText body = dialog.findViewById(R.id.emailBody);

            // Template views are held in locals that the anonymous listeners capture, so each
            // listener acts on views from this call's inflation.
            TextView body1 = dialog.findViewById(R.id.body1);
            TextView body2 = dialog.findViewById(R.id.body2);
            TextView body3 = dialog.findViewById(R.id.body3);
            TextView body4 = dialog.findViewById(R.id.body4);
            TextView body5 = dialog.findViewById(R.id.body5);
            TextView body6 = dialog.findViewById(R.id.body6);
            TextView body7 = dialog.findViewById(R.id.body7);
            TextView body8 = dialog.findViewById(R.id.body8);
            TextView body9 = dialog.findViewById(R.id.body9);
            TextView body10 = dialog.findViewById(R.id.body10);
            TextView body11 = dialog.findViewById(R.id.body11);
            TextView body12 = dialog.findViewById(R.id.body12);
            TextView body13 = dialog.findViewById(R.id.body13);
            TextView body14 = dialog.findViewById(R.id.body14);
            TextView body15 = dialog.findViewById(R.id.body15);
            TextView body16 = dialog.findViewById(R.id.body16);
            TextView body17 = dialog.findViewById(R.id.body17);
            TextView body18 = dialog.findViewById(R.id.body18);
            TextView body19 = dialog.findViewById(R.id.body19);
            TextView body20 = dialog.findViewById(R.id.body20);
            TextView body21 = dialog.findViewById(R.id.body21);
            TextView body22 = dialog.findViewById(R.id.body22);
            TextView body23 = dialog.findViewById(R.id.body23);
            TextView body24 = dialog.findViewById(R.id.body24);
            TextView body25 = dialog.findViewById(R.id.body25);
            TextView body26 = dialog.findViewById(R.id.body26);
            TextView body27 = dialog.findViewById(R.id.body27);
            TextView body28 = dialog.findViewById(R.id.body28);
            TextView body29 = dialog.findViewById(R.id.body29);
            TextView body30 = dialog.findViewById(R.id.body30);
            TextView body31 = dialog.findViewById(R.id.body31);
            TextView body32 = dialog.findViewById(R.id.body32);
            TextView body33 = dialog.findViewById(R.id.body33);
            TextView body34 = dialog.findViewById(R.id.body34);
            TextView body35 = dialog.findViewById(R.id.body35);
            TextView body36 = dialog.findViewById(R.id.body36);
            TextView body37 = dialog.findViewById(R.id.body37);
            TextView body38 = dialog.findViewById(R.id.body38);
            TextView body39 = dialog.findViewById(R.id.body39);
            TextView body40 = dialog.findViewById(R.id.body40);
            TextView body41 = dialog.findViewById(R.id.body41);
            TextView body42 = dialog.findViewById(R.id.body42);
            TextView body43 = dialog.findViewById(R.id.body43);
            TextView body44 = dialog.findViewById(R.id.body44);
            TextView body45 = dialog.findViewById(R.id.body45);
            TextView body46 = dialog.findViewById(R.id.body46);
            TextView body47 = dialog.findViewById(R.id.body47);
            TextView body48 = dialog.findViewById(R.id.body48);
            TextView body49 = dialog.findViewById(R.id.body49);
            TextView body50 = dialog.findViewById(R.id.body50);
            TextView body51 = dialog.findViewById(R.id.body51);
            TextView body52 = dialog.findViewById(R.id.body52);
            TextView body53 = dialog.findViewById(R.id.body53);
            TextView body54 = dialog.findViewById(R.id.body54);
            TextView body55 = dialog.findViewById(R.id.body55);
            TextView body56 = dialog.findViewById(R.id.body56);
            TextView body57 = dialog.findViewById(R.id.body57);
            TextView body58 = dialog.findViewById(R.id.body58);
            TextView body59 = dialog.findViewById(R.id.body59);
            TextView body60 = dialog.findViewById(R.id.body60);
            TextView body61 = dialog.findViewById(R.id.body61);
            TextView body62 = dialog.findViewById(R.id.body62);
            TextView body63 = dialog.findViewById(R.id.body63);
            TextView body64 = dialog.findViewById(R.id.body64);
            TextView body65 = dialog.findViewById(R.id.body65);
            TextView body66 = dialog.findViewById(R.id.body66);
            TextView body67 = dialog.findViewById(R.id.body67);
            TextView body68 = dialog.findViewById(R.id.body68);
            TextView body69 = dialog.findViewById(R.id.body69);
            TextView body70 = dialog.findViewById(R.id.body70);
            TextView body71 = dialog.findViewById(R.id.body71);
            TextView body72 = dialog.findViewById(R.id.body72);
            TextView body73 = dialog.findViewById(R.id.body73);
            TextView body74 = dialog.findViewById(R.id.body74);
            TextView body75 = dialog.findViewById(R.id.body75);
            TextView body76 = dialog.findViewById(R.id.body76);
            TextView body78 = dialog.findViewById(R.id.body78);
            TextView body79 = dialog.findViewById(R.id.body79);
            TextView body80 = dialog.findViewById(R.id.body80);
            TextView body81 = dialog.findViewById(R.id.body81);
            TextView body82 = dialog.findViewById(R.id.body82);
            TextView body83 = dialog.findViewById(R.id.body83);
            TextView body84 = dialog.findViewById(R.id.body84);
            TextView body85 = dialog.findViewById(R.id.body85);
            TextView body86 = dialog.findViewById(R.id.body86);
            TextView body87 = dialog.findViewById(R.id.body87);
            TextView body88 = dialog.findViewById(R.id.body88);
            TextView body89 = dialog.findViewById(R.id.body89);
            TextView body90 = dialog.findViewById(R.id.body90);
            TextView body91 = dialog.findViewById(R.id.body91);
            TextView body92 = dialog.findViewById(R.id.body92);
            TextView body93 = dialog.findViewById(R.id.body93);
            TextView body94 = dialog.findViewById(R.id.body94);
            TextView body95 = dialog.findViewById(R.id.body95);
            TextView body96 = dialog.findViewById(R.id.body96);
            TextView body97 = dialog.findViewById(R.id.body97);
            TextView body98 = dialog.findViewById(R.id.body98);

            // Closes the popup without sending. The typed subject and message stay in these views
            // only until the layout is replaced.
            closeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // Tapping a template copies its text to the clipboard and into the message body
            body1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The clipboard is a system service. getSystemService is called on the
                    // activity instance the listener belongs to, so it has a Context.
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    // Reads body1's text when tapped, not when the listener was attached, so any
                    // later change to the template view's text is what gets copied.
                    ClipData clipData = ClipData.newPlainText("Textview", body1.getText().toString());

                    // Replaces whatever the user had copied before. The clipboard is system-wide,
                    // so body1's text is now available to other apps as well.
                    clipboardManager.setPrimaryClip(clipData);
                    // The plain this inside the listener refers to the listener, so the activity
                    // must be named as the Context.
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    // Reads back the clip set two lines up, so the message receives exactly what
                    // went onto the clipboard.
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    // newPlainText builds a clip with one item, so index 0 holds the template's
                    // text. toString turns the CharSequence into a String.
                    String test = clipData1.getItemAt(0).getText().toString();

                    // Replaces the whole message. If body held "Dear team" and body1 reads
                    // "Hello", body afterwards holds only "Hello".
                    body.setText(test);
                }
            });
            // Same flow as body1, triggered by body2. Tapping another template later overwrites
            // body again, so the last template tapped is the one that stays.
            body2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body2.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    // The text is read when body3 is tapped. Whatever body3 shows at that moment
                    // is what gets copied.
                    ClipData clipData = ClipData.newPlainText("Textview", body3.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body4.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    // Replaces the draft entirely. If body held "ABC" and body4 reads "XYZ", body
                    // ends up as "XYZ", not "ABCXYZ".
                    body.setText(test);
                }
            });
            body5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body5.getText().toString());

                    // Overwrites anything previously copied, so after this tap a paste anywhere on
                    // the device yields body5's text.
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body6.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    // The read returns the clip just written, so body receives body6's text after
                    // its round trip through the clipboard.
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body7.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    // Item 0 is the single item newPlainText created from body7's text, and
                    // getText returns that text.
                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body8.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    // The toast appears along with the body update from the same tap.
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            // Tapping body9 twice gives the same outcome each time: the clipboard and body both
            // hold body9's text.
            body9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body9.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The manager is fetched anew on every tap instead of being kept in a field.
                    // Each call returns the same system service.
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body10.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body11.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    // Only the message changes. The subject keeps whatever the user typed, and the
                    // send handler still requires it to be non-empty.
                    body.setText(test);
                }
            });
            body12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    // The "Textview" label only describes the clip to the system. It never reaches
                    // body; only body12's text does.
                    ClipData clipData = ClipData.newPlainText("Textview", body12.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            // Another binding with the same flow, for body13. A maintainer who changes one
            // template handler needs to change the others to keep them alike.
            body13.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body13.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body14.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body14.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    // If body14's text is empty, body becomes empty, and the send handler then
                    // shows "Please Type Message" instead of sending.
                    body.setText(test);
                }
            });
            body15.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body15.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    // The text body receives is read back from the clipboard, not taken straight
                    // from body15.
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            // Like the other handlers, this one uses the body16 and body locals captured when
            // showPopup ran, so it affects only the current popup's views.
            body16.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body16.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body1.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body17.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body17.getText().toString());

                    // After this write, the user can paste body17's text into other apps as well
                    // as have it placed in body.
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body18.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body18.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    // A CharSequence returned by getText may carry styling. toString drops it, so
                    // body18's text arrives in body as plain characters.
                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body19.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body19.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    // Replaces any earlier template or typed draft with body19's text in one step.
                    body.setText(test);
                }
            });
            // A tap on body20 fills body while the dialog stays open, so the user can edit the
            // result before sending.
            body20.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body20.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body21.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    // Reading getText here captures body21's current text. Changing the template's
                    // text at runtime changes what this tap copies.
                    ClipData clipData = ClipData.newPlainText("Textview", body21.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body22.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body22.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    // The toast confirms the copy. body is still updated on the next lines,
                    // whether or not the user notices the toast.
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body23.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body23.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    // Reads the clipboard after writing it, so the value passed on is the one the
                    // system now holds for body23.
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body24.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body24.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    // One item is read because the clip was built with exactly one text item from
                    // body24.
                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body25.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body25.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    // Worked case: a draft "Hi" followed by a tap on body25 showing "Thanks"
                    // leaves body reading "Thanks".
                    body.setText(test);
                }
            });
            // Binds body26 to the same copy-and-fill flow. It is attached when showPopup runs and
            // replaced the next time that method inflates the layout.
            body26.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body26.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body27.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity serves as the context for the service lookup, reached from
                    // inside the anonymous listener.
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body27.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body28.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body28.getText().toString());

                    // Any text the user copied before this tap is lost from the clipboard once
                    // body28's clip is set.
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            // Choosing body29 after editing body discards those edits, because the handler
            // replaces rather than appends.
            body29.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body29.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body30.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    // The clip text is body30's display text, turned into a String at tap time.
                    ClipData clipData = ClipData.newPlainText("Textview", body30.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body31.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body31.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    // index 0 always exists for this clip, because newPlainText was given one
                    // text.
                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body32.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body32.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    // After this tap body equals body32's text, and the send handler reads that
                    // value unless the user edits it first.
                    body.setText(test);
                }
            });
            // The body33 handler behaves like its siblings; which template the user picks only
            // changes the text copied.
            body33.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body33.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body34.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    // The label passed with the text names the clip for the system and has no
                    // effect on what body shows.
                    ClipData clipData = ClipData.newPlainText("Textview", body34.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body35.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body35.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    // The toast and the fill both happen on one tap, so no separate confirmation
                    // step exists before body changes.
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body36.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body36.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    // The read-back hands body exactly what the clipboard reports for body36's
                    // copy.
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body37.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body37.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    // Writing body37's text into body also makes the message field non-empty,
                    // which is one of the two checks send performs.
                    body.setText(test);
                }
            });
            // Tapping body38 right after body37 replaces body37's text in the message with
            // body38's.
            body38.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body38.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body39.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    // body39's text is read fresh on each tap, so two taps between which the
                    // template changed would copy different text.
                    ClipData clipData = ClipData.newPlainText("Textview", body39.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body40.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body40.getText().toString());

                    // The shared system clipboard now holds body40's text until the user or
                    // another app copies something else.
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body41.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body41.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    // getItemAt(0).getText gives the text stored by newPlainText, and toString
                    // makes it a String for setText.
                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body42.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body42.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    // A one-line template in body42 yields a one-line body, and a multi-line
                    // template keeps its line breaks.
                    body.setText(test);
                }
            });
            body43.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body43.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            // body44 follows the same path. Its listener holds the activity reference for as long
            // as the view keeps it.
            body44.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body44.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body45.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getSystemService is resolved through the enclosing activity because the
                    // listener itself has no context methods.
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body45.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body46.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body46.getText().toString());

                    // Copying body46's text here overwrites any earlier template text placed on
                    // the clipboard by other taps.
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body47.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body47.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    // After setPrimaryClip, getPrimaryClip returns body47's clip, which supplies
                    // the text for the next line.
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body48.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body48.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    // Reading item 0 works because the clip built from body48 contains that one
                    // item.
                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body49.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body49.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    // setText moves the message to body49's text; the cursor position and any
                    // previous text are not kept.
                    body.setText(test);
                }
            });
            // body50 is attached in the same showPopup call as the send handler, so both act on
            // the same body view.
            body50.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body50.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body51.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    // Template text is taken from the view itself, so what the user sees on body51
                    // is exactly what gets copied.
                    ClipData clipData = ClipData.newPlainText("Textview", body51.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body52.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body52.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    // The short toast shows the same "Copied" text for every template, so it does
                    // not say which one was chosen.
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body53.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body53.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    // Reading the clip back means body gets body53's text only through what the
                    // system clipboard returns.
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body54.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body54.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    // The String built here is the value setText writes into body on the next
                    // step.
                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body55.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body55.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    // Example: with body55 reading "Regards", the message becomes "Regards"
                    // whatever it held before.
                    body.setText(test);
                }
            });
            // Each template, body56 included, goes through its own anonymous listener instance
            // created anew in each showPopup call.
            body56.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body56.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body57.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    // The copied value is body57's text at tap time, converted to a String before
                    // it is wrapped in the clip.
                    ClipData clipData = ClipData.newPlainText("Textview", body57.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body58.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body58.getText().toString());

                    // Setting the primary clip makes body58's text the current clipboard entry for
                    // the whole device.
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            // Choosing body59 and then editing body keeps the edits, as long as no template is
            // tapped afterwards.
            body59.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body59.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body60.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body60.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    // The template's text arrives as a plain String, and setText takes it as is.
                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body61.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body61.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    // Example: an empty draft followed by a tap on body61 showing "Hello" gives
                    // body "Hello", which passes the message check in send.
                    body.setText(test);
                }
            });
            // The body62 handler is independent of the others and only changes body and the
            // clipboard.
            body62.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body62.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body63.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The service is looked up per tap, and the copy for body63 needs no state
                    // kept between taps.
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body63.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body64.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body64.getText().toString());

                    // This overwrite of the clipboard happens even when body64's text equals what
                    // was already copied.
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body65.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body65.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    // The clip read here is the one body65's tap just set, and it feeds the text
                    // assignment below.
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body66.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body66.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    // Only the first item is read. The clip from newPlainText has no others.
                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body67.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body67.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    // Replacing body with body67's text also means the send handler sends this
                    // text unless the user edits it.
                    body.setText(test);
                }
            });
            // Tapping body68 replaces the message and leaves emailSub empty if the user has not
            // typed a subject.
            body68.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body68.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body69.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    // body69's getText is read inside onClick, so its current content is what gets
                    // copied.
                    ClipData clipData = ClipData.newPlainText("Textview", body69.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body70.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body70.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    // The toast appears in the activity's context while the popup stays open above
                    // it.
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body71.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body71.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    // Reads back body71's clip so that body and the clipboard end up with the same
                    // text.
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body72.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body72.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    // The String assigned here is body72's text as returned by the clipboard item.
                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body73.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body73.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    // Worked case: body73 reading "Sir" and body holding "Madam" leaves body
                    // reading "Sir".
                    body.setText(test);
                }
            });
            // body74 shares the pattern; maintainers adding a template would bind it the same way
            // with its own view.
            body74.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body74.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body75.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    // The label is the same for every template here; only body75's text varies
                    // between clips.
                    ClipData clipData = ClipData.newPlainText("Textview", body75.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body76.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body76.getText().toString());

                    // The device clipboard afterwards holds body76's text, which the user can
                    // paste into any other field.
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body78.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body78.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    // The clip just set is read back so that body78's text reaches body through
                    // the same route as the other templates.
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body79.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body79.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    // Converting to String fixes the value before setText writes it into body.
                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body80.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body80.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    // This tap replaces the message with body80's text and discards anything typed
                    // or chosen before.
                    body.setText(test);
                }
            });
            // A tap on body81 fills body and keeps the dialog showing, so send can be pressed
            // next.
            body81.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body81.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body82.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    // The copied text comes from body82's view content, so changing the layout
                    // text changes what this handler copies.
                    ClipData clipData = ClipData.newPlainText("Textview", body82.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body83.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body83.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    // "Copied" is shown for this template as for the others, after the clipboard
                    // write has been made.
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body84.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body84.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    // Reading back the clip gives body83's text, since the write two lines earlier
                    // set it.
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body85.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body85.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    // Index 0 gives the text item built from body85 on the first step of this
                    // handler.
                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body86.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body86.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    // Example: body86 reading "Please find my resume" replaces any previous
                    // message with exactly that sentence.
                    body.setText(test);
                }
            });
            // body87 is bound like its siblings; its handler only runs while this popup's layout
            // is in the dialog.
            body87.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body87.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body88.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    // The text is taken from body88 at the moment of the tap and wrapped into a
                    // one-item plain-text clip.
                    ClipData clipData = ClipData.newPlainText("Textview", body88.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body89.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body89.getText().toString());

                    // Overwriting the clipboard with body89's text replaces the previous clip
                    // rather than adding to a list.
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body90.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body90.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    // The clip returned here is the one holding body90's text, and it is used to
                    // fill body below.
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body91.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body91.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    // The first and only item gives body91's text as a String.
                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body92.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body92.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    // setText here makes body92's text the full message and drops the earlier
                    // draft.
                    body.setText(test);
                }
            });
            // Tapping body93 then body94 leaves body with body94's text, because each handler
            // assigns the whole field.
            body93.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body93.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body94.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    // Each tap on body94 copies its current text; nothing is cached from an
                    // earlier tap.
                    ClipData clipData = ClipData.newPlainText("Textview", body94.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body95.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body95.getText().toString());

                    // After this call, pasting anywhere on the device yields body95's text until
                    // something else is copied.
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body96.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body96.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    // The read-back gives back the clip created from body96's text.
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            body97.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body97.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    // The String here is body97's text, ready for setText on the next step.
                    String test = clipData1.getItemAt(0).getText().toString();

                    body.setText(test);
                }
            });
            // The body98 binding follows the same flow. These bindings run before the send handler
            // is attached and the dialog is shown below.
            body98.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ClipData clipData = ClipData.newPlainText("Textview", body98.getText().toString());

                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(DirectJobsDetails.this, "Copied", Toast.LENGTH_SHORT).show();
                    ClipData clipData1 = clipboardManager.getPrimaryClip();

                    String test = clipData1.getItemAt(0).getText().toString();

                    // Example: a message "Draft" followed by a tap on body98 reading "Final"
                    // leaves body reading "Final".
                    body.setText(test);
                }
            });





            // Validates at tap time and sends only when both fields have text. A failed check
            // leaves the popup open so the user can fix the field.
            sendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The subject and message are read when send is tapped, so template fills and
                    // later edits are both included.
                    String emailsubject = emailSub.getText().toString();
                    String message = body.getText().toString();


                    // The subject is checked first, so with both fields empty only the subject
                    // shows an error. Example: subject "" and message "" flags emailSub and
                    // returns without sending.
                    if (emailsubject.isEmpty()){
                        // The error appears on the subject field. The dialog stays open and
                        // nothing is sent.
                        emailSub.setError("Please Type Subject");
                    }else if (message.isEmpty()){
                        // Reached only when the subject is non-empty. Example: subject "Job" with
                        // an empty message flags body instead.
                        body.setError("Please Type Message");
                    }else {
                        // The popup is dismissed before the chooser opens, so it is gone when the
                        // user returns from the mail app.
                        dialog.dismiss();

                        // ACTION_VIEW with a mailto URI is matched by apps that handle the mailto
                        // scheme.
                        Intent emailIntent = new Intent(Intent.ACTION_VIEW);
                        // Uri.encode escapes the subject and message so spaces and '&' cannot
                        // break the query. Example: subject "Job & pay" becomes "Job%20%26%20pay".
                        // The recipient comes from the field, is appended as given, and is not
                        // encoded.
                        Uri data = Uri.parse("mailto:?subject="+Uri.encode(emailsubject)+"&body="+ Uri.encode(message) +"&to="+DirectJobsDetails.this.hrEmail);
                        emailIntent.setData(data);
                        // createChooser shows an app picker titled "Send mail..." instead of
                        // opening a default handler directly.
                        startActivity(Intent.createChooser(emailIntent,"Send mail..."));
                    }

                }
            });



            // Shown only after all template bindings and the send handler are in place.
            dialog.show();
        }


    }

    /**
     * Closes the shared dialog before the activity is destroyed, so its window does not outlive
     * the activity.
     */
    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is not showing has no effect, so this is safe to call whether
        // or not a popup is open.
        dialog.dismiss();
        // The super call comes after the dismissal, so the dialog is closed while the activity's
        // window is still valid.
        super.onDestroy();
    }
}
