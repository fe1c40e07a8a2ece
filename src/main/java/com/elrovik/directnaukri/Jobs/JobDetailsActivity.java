/*
 * Shows one company's details, taken from the launching Intent's string extras, and offers actions
 * from the same screen. One Dialog is created in onCreate and reused by both popups. The apply
 * popup and the HR email popup each load their own layout with setContentView and bind their
 * buttons again each time they open. Tapping a template TextView in the email popup copies its
 * text to the system clipboard, reads the clipboard back and puts that text in the message field.
 * Send checks the subject and message, then passes a mailto URI to an app the user picks from a
 * chooser. onDestroy dismisses the shared dialog before the Activity goes away.
 */
package com.elrovik.directnaukri.Jobs;

import android.app.Dialog;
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
 * Views and extras are kept as fields so that the anonymous click listeners made in onCreate can
 * still read them after onCreate has returned.
 */
public class JobDetailsActivity extends AppCompatActivity {
    /**
     * Both popups share this dialog, and the one opened last decides which layout it holds. It is
     * created in onCreate, so no popup can open before onCreate has run, and onDestroy dismisses
     * it.
     */
    Dialog dialog;
    /**
     * Set once in onCreate from FirebaseFirestore.getInstance(), which returns the default app's
     * shared instance.
     */
    FirebaseFirestore database;

    
    /**
     * These detail labels are filled once in onCreate straight from the extras, and nothing
     * updates them afterwards.
     */
    TextView valuationView,fundingView,teamSizeView,companyNameView,establishYearView;
    /**
     * companyLink opens the apply popup, emailHr opens the email popup through showPopup, and
     * resume opens MainActivity directly.
     */
    Button companyLink,resume,emailHr;


    /**
     * Copies of the launch Intent's extras. The click handlers read hrEmail and applyLink only
     * when tapped, so they hold whatever the Intent carried when the Activity was created. A key
     * missing from the Intent leaves its field null.
     */
    String establishYear,valuation,funding,teamSize,companyName,hrEmail,applyLink,catId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below. Called any earlier,
        // those lookups would find no views.
        setContentView(R.layout.activity_job_details);

        // One Dialog serves the whole life of the Activity. Its content is swapped for each popup
        // rather than building a new Dialog each time.
        dialog = new Dialog(this);
        // A tap outside the popup does not close it, so the textClose views call dismiss instead.
        // The back key can still cancel it, because setCancelable keeps its default.
        dialog.setCanceledOnTouchOutside(false);
        database = FirebaseFirestore.getInstance();

        valuationView = findViewById(R.id.valuation);
        fundingView = findViewById(R.id.funding);
        teamSizeView = findViewById(R.id.members);
        companyNameView = findViewById(R.id.companyName);
        establishYearView = findViewById(R.id.establishYear);
        companyLink = findViewById(R.id.companyLink);
        resume = findViewById(R.id.createResume);
        emailHr = findViewById(R.id.emailHr);

        // getStringExtra returns null for any key the caller did not put, so each field set here
        // may be null.
        catId = getIntent().getStringExtra("catId");
        establishYear = getIntent().getStringExtra("establishYear");
        valuation = getIntent().getStringExtra("valuation");
        funding = getIntent().getStringExtra("funding");
        teamSize = getIntent().getStringExtra("teamSize");
        companyName = getIntent().getStringExtra("companyName");
        // showPopup calls isEmpty on this value, so the launching code must supply the extra. Only
        // an empty string reaches the "No HR email found" toast.
        hrEmail = getIntent().getStringExtra("hrEmail");
        // applyLink is turned into a URI only when the apply button is tapped, not here.
        applyLink = getIntent().getStringExtra("applyLink");





        // TextView.setText treats a null CharSequence as empty text, so a missing extra leaves its
        // label blank.
        establishYearView.setText(establishYear);
        valuationView.setText(valuation);
        fundingView.setText(funding);
        teamSizeView.setText(teamSize);
        companyNameView.setText(companyName);




        // Each click loads apply_resume_popup into the shared dialog again and makes fresh
        // listeners, replacing any email popup content that was there before.
        companyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setContentView has to come before the lookups below. Otherwise the dialog would
                // still hold the previous layout, and these ids would be looked up in the wrong
                // view tree.
                dialog.setContentView(R.layout.apply_resume_popup);
                TextView close = dialog.findViewById(R.id.textClose);
                Button apply = dialog.findViewById(R.id.applybtn);
                Button resumebtn = dialog.findViewById(R.id.resumebtn);

                // Closes only the dialog. The details screen underneath stays as it was.
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                // Hands applyLink to whichever app handles ACTION_VIEW for its scheme, for example
                // a browser for an https link. The dialog is not dismissed, so it is still showing
                // when the user comes back.
                apply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uri.parse does not validate the string. startActivity throws
                        // ActivityNotFoundException when no installed app can handle the resulting
                        // URI.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(applyLink));
                        startActivity(intent);


                    }
                });
                resumebtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Starts MainActivity on top of this screen without finishing it, so Back
                        // returns here with the popup still open.
                        startActivity(new Intent(JobDetailsActivity.this, MainActivity.class));


                    }
                });
                // show runs only after all three listeners are bound, so the popup never appears
                // with an unbound button.
                dialog.show();


            }
        });

        emailHr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Passes the value the hrEmail field holds at click time. showPopup decides
                // between the toast and the email popup.
                showPopup(hrEmail);

            }
        });

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the same destination as the popup's resume button, without going through
                // the dialog.
                startActivity(new Intent(JobDetailsActivity.this, MainActivity.class));


            }
        });


    }

    /**
     * Rebuilds the shared dialog as an email composer and shows it. Precondition: email is
     * non-null, because isEmpty is called on it directly. An empty string stops at a toast and
     * leaves the dialog untouched. The argument is only checked here; the mailto built in sendNow
     * reads the hrEmail field, which is the same value when called from the emailHr listener.
     */
    private void showPopup( String email){
        if (email.isEmpty()){
            Toast.makeText(this, "No HR email found", Toast.LENGTH_SHORT).show();
            return;
        }
        // Replaces whatever layout the dialog held, so each call binds the listeners below to
        // newly inflated views. Listeners from an earlier call go away with their old views.
        dialog.setContentView(R.layout.main_popup);
        TextView textClose = dialog.findViewById(R.id.textClose);
        Button sendNow = dialog.findViewById(R.id.sendNow);
        // emailSub and emailBody are captured by the listeners below. The template handlers write
        // into emailBody, and sendNow reads both fields.
        EditText emailSub = dialog.findViewById(R.id.emailSub);
        EditText emailBody = dialog.findViewById(R.id.emailBody);


        // Each bodyN view comes from main_popup through the dialog, which is why these lookups
        // must follow setContentView. Each view gets its own copy-to-clipboard handler further
        // down.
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
        TextView body50= dialog.findViewById(R.id.body50);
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

        // Views in this group, and in the groups that follow, are found the same way and take part
        // in the same copy-and-fill scheme as body1 to body65.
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
        TextView  body78 = dialog.findViewById(R.id.body78);
        TextView  body79 = dialog.findViewById(R.id.body79);
        TextView  body80 = dialog.findViewById(R.id.body80);
        TextView  body81 = dialog.findViewById(R.id.body81);
        TextView  body82 = dialog.findViewById(R.id.body82);
        TextView  body83 = dialog.findViewById(R.id.body83);
        TextView  body84 = dialog.findViewById(R.id.body84);
        TextView  body85 = dialog.findViewById(R.id.body85);
        TextView  body86 = dialog.findViewById(R.id.body86);
        TextView  body87 = dialog.findViewById(R.id.body87);
        TextView  body88 = dialog.findViewById(R.id.body88);
        TextView  body89 = dialog.findViewById(R.id.body89);
        TextView  body90 = dialog.findViewById(R.id.body90);
        TextView  body91 = dialog.findViewById(R.id.body91);
        TextView  body92 = dialog.findViewById(R.id.body92);
        TextView  body93 = dialog.findViewById(R.id.body93);
        TextView  body94 = dialog.findViewById(R.id.body94);
        TextView  body95 = dialog.findViewById(R.id.body95);
        TextView  body96 = dialog.findViewById(R.id.body96);
        TextView  body97 = dialog.findViewById(R.id.body97);






        TextView body98 = dialog.findViewById(R.id.body98);








        // Dismissing hides the email popup. The next emailHr tap rebuilds it from main_popup with
        // fresh fields.
        textClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Three clipboard steps run in order: wrap the view's text in a ClipData labelled
        // "Textview", make it the primary clip, then read the primary clip's first item back. The
        // text read back, not the view's text directly, is what lands in emailBody.
        body1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getSystemService returns Object, hence the cast to
                // android.content.ClipboardManager.
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // newPlainText builds a clip with one item. The label "Textview" only describes
                // the clip and never reaches the email.
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body1.getText().toString());
                clipboard.setPrimaryClip(clip);

                // The toast reports only the clipboard copy. The field update that follows has no
                // notice of its own.
                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                // getItemAt(0) takes the first item, which is the only item newPlainText created
                // above.
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                // setText replaces the whole message field. Tapping a second template discards the
                // first one and any text typed by hand.
                emailBody.setText(pasteData);
            }
        });

        // Same copy-and-fill steps as the body1 handler, applied to body2. Example: if body2 shows
        // "Dear HR," the primary clip becomes that text and the message field then reads exactly
        // "Dear HR,", with any earlier content gone.
        body2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // The label string is the same for every template, so clips from different
                // templates cannot be told apart by label.
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body2.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // Tapping body3 overwrites the message field rather than adding to it. Templates cannot be
        // combined by tapping several; the user has to join them by editing the field.
        body3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body3.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // body4's text stays on the system clipboard after the popup closes, so it can be pasted
        // into another app. It also replaces whatever the user had copied before.
        body4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body4.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // These handlers never touch the subject field. After tapping body5 the user still has to
        // type a subject, or sendNow stops with "Please Type Subject".
        body5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body5.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // If body6 showed empty text, the clip and then the message field would be empty too, and
        // a later Send tap would stop at the "Please Type Message" check.
        body6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body6.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // getText().toString() on body7 turns any styled text into plain characters before it
        // reaches the clipboard, and newPlainText keeps it plain.
        body7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body7.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // The body8 listener captures the emailBody found in this call of showPopup. Since each
        // call inflates the layout again, the listener writes into the field that is currently on
        // screen.
        body8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body8.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // Tapping body9 twice in a row gives the same result as tapping once: the field is set to
        // the same text again, not doubled.
        body9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body9.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // sendNow reads the message field only when Send is tapped. After tapping body10 the user
        // can still edit the copied text, and the edited version goes into the mailto URI.
        body10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body10.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // For body11, the clipboard service is looked up again on every tap. Nothing caches the
        // ClipboardManager between taps or between popups.
        body11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body11.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // body12 follows the body1 pattern: a clip labelled "Textview" is made primary, its first
        // item is read back, and that item's text is placed in the message field.
        body12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body12.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // The toast and the field update for body13 both happen inside this one click callback.
        // The user sees "Copied" together with the changed message field.
        body13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body13.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // body14's listener lasts only as long as this popup's views. The next showPopup call
        // inflates new views and binds a fresh listener to the new body14.
        body14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body14.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // A tap on body15 while the message field holds typed text discards that text without
        // asking, because setText replaces the field's contents.
        body15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body15.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // Tapping body16 changes only the message field and the clipboard. The dialog stays open,
        // so the user can go on to the subject or Send.
        body16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body16.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // body1 gets a second listener here. setOnClickListener keeps only the latest one, so this
        // handler is the one a tap on body1 runs; both copy body1's text the same way.
        body1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body1.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // The handlers from here through body76 repeat the same routine, with only the source view
        // changed. A change to the copy behaviour has to be made in each of them and in the ones
        // after.
        body17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body17.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // Example: if body18 read "Please find my resume attached." the message field would become
        // exactly that sentence. With the subject "Application", Send would build a query
        // beginning "subject=Application&body=Please%20find%20my%20resume%20attached.".
        body18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body18.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // Reading back through getPrimaryClip gives the clip's text. For the clip set just above
        // in this same tap, that text equals body19's text.
        body19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body19.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // Nothing here trims body20's text. Leading or trailing spaces are copied into the field
        // and later into the encoded mailto body as %20.
        body20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body20.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // body21's handler reads the clip through item.getText(). For a plain-text clip made by
        // newPlainText, that is the string copied just above.
        body21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body21.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // Because every template handler goes through the clipboard, the copied body22 text is
        // also what a long-press Paste puts into the subject field.
        body22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body22.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // body23 is wired whether or not the user ever scrolls to it. Every view found above gets
        // its handler in this one showPopup call, before the dialog is shown.
        body23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body23.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // Tapping body24 and then Send, with a subject set, reaches the chooser with body24's text
        // as the message, as long as the field was not edited in between.
        body24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body24.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // The toast uses JobDetailsActivity.this because inside the anonymous class a plain this
        // is the OnClickListener, which is not a Context.
        body25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body25.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // getSystemService and CLIPBOARD_SERVICE are reached through the enclosing Activity. The
        // anonymous listener keeps a reference to it for as long as body26 holds the listener.
        body26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body26.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // There is no separate paste step. A tap on body27 copies and fills the message field in
        // one go.
        body27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body27.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // Closing the popup after tapping body28 loses the filled field, because reopening through
        // emailHr inflates main_popup again and resets both fields to what that layout defines.
        // The clipboard still holds the text.
        body28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body28.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // setPrimaryClip comes before getPrimaryClip for body29, as for every template. In the
        // other order, the field would be filled with the previous clipboard content.
        body29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body29.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // Example for body30: with the subject "Hi" typed and body30 tapped, the message field
        // holds body30's text, and sendNow passes both its subject and message checks.
        body30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body30.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // The local abc is a fresh read of the primary clip, separate from the clip object built
        // for body31 above.
        body31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body31.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // Tapping body32 always writes to the clipboard, even when the user only wanted the field
        // filled. No path fills emailBody without copying.
        body32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body32.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // The template handlers, body33's among them, call getText() at tap time. If code changed
        // body33's text while the popup was open, the new text would be copied.
        body33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body33.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // body34's text is copied whole, whatever its length. Nothing shortens it on the way to
        // the field or into the mailto URI.
        body34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body34.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // The toast says "Copied" for every template, so it does not show which one was taken; the
        // filled field does.
        body35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body35.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // A quick tap on body37 right after body36 leaves the field holding the later text. The
        // two handlers run one after the other on the main thread.
        body36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body36.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // Line breaks in body37's text survive the copy and the field update. In the mailto URI,
        // Uri.encode turns each one into %0A.
        body37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body37.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // Non-ASCII characters in body38's text reach the mailto URI as UTF-8 percent escapes,
        // because Uri.encode encodes them that way.
        body38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body38.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // Each tap on body39 creates a new ClipData and a new Toast. Nothing is reused across
        // taps.
        body39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body39.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // If the user taps body40 and then types more, the typed characters join body40's text in
        // the field. A later template tap would discard both.
        body40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body40.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // body41 lives in the dialog's window, so its handler can run only while the popup is
        // showing.
        body41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body41.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // Tapping body42 does not move focus away from the field being edited. The only visible
        // change is the new text in the message field.
        body42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body42.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // The body43 lookup and this binding happen in the same showPopup call, lookup first. That
        // order is what gives the handler a live view.
        body43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body43.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // The text travels from body44 to a ClipData, then to the primary clip, then to a
        // ClipData.Item, then to emailBody, and stays plain characters at each step.
        body44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body44.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // If an earlier Send left an error on an empty message field, tapping body45 fills the
        // field, and the next Send passes the message check.
        body45.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body45.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // Only the tapped view's own text is copied. Neighbouring templates such as body45 or
        // body47 play no part in body46's handler.
        body46.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body46.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // Example: if body47 read "Thank you" and the subject were "Follow up", Send would build a
        // mailto with subject=Follow%20up and body=Thank%20you.
        body47.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body47.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // The clipboard write for body48 stays even if the popup is closed right after. Closing
        // does not undo it.
        body48.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body48.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // newPlainText gives the clip the plain-text MIME type. That is why item.getText() returns
        // a string here, not a URI or an Intent.
        body49.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body49.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // Like every template handler, body50's runs from the main thread's click dispatch, so it
        // can update emailBody directly.
        body50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body50.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // Tapping body51 after a Send that failed for an empty subject still leaves the subject
        // empty. sendNow will stop there again until a subject is typed.
        body51.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body51.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // body52's handler has no early exit. Every tap runs all of its steps.
        body52.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body52.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // Example: with body53 showing "Regards" and the field holding "Hello", a tap leaves the
        // field holding only "Regards".
        body53.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body53.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // The clipboard copy of body54 outlasts this Activity. It remains after onDestroy
        // dismisses the dialog.
        body54.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body54.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // setOnClickListener also makes body55 clickable, so these plain TextViews need no
        // separate clickable setting for taps to reach the handler.
        body55.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body55.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // After a body55 tap, the message field ends up with the same string that went onto the
        // clipboard, because nothing in between changes it.
        body56.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body56.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // Reopening the email popup and tapping body57 again makes a new copy. The handler from
        // the earlier opening went away with its old view.
        body57.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body57.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // body58's handler needs emailBody to be non-null. Both come from the same main_popup
        // inflation, so both ids are looked up in one layout.
        body58.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body58.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // sendNow later escapes the copied text with Uri.encode, so spaces become %20. For
        // example, "Kind regards" from body59 ends up as body=Kind%20regards.
        body59.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body59.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // body60's handler affects three things: the system clipboard, the toast queue and
        // emailBody. It reads no field of the Activity.
        body60.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body60.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // Tapping body61 sends nothing. Mail leaves only through sendNow and the chooser.
        body61.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body61.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // Copying body62 replaces the primary clip for the whole device, so text the user copied
        // earlier is no longer the current clip.
        body62.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body62.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // After body63 is tapped, the read-back uses item.getText(). For this clip the item holds
        // text, so toString gives body63's string.
        body63.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body63.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // A tap on body64 while an earlier "Copied" toast is still showing queues another toast;
        // each tap adds one.
        body64.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body64.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        body65.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body65.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // body66 to body69 were looked up as their own group above, but their handlers follow the
        // same copy-and-fill routine as the rest.
        body66.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body66.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // A tap on body67 replaces the message text but leaves the subject field and the dialog
        // layout as they were.
        body67.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body67.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // Once body68's text is in the field, sendNow's message check passes as long as that text
        // is not empty.
        body68.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body68.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // The ClipData.Item reached through getItemAt(0) for body69 is the only item in a clip
        // built by newPlainText.
        body69.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body69.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // body70 to body73 form another lookup group. Their handlers follow the same steps as
        // every other template.
        body70.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body70.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // Tapping body71 and then closing with textClose keeps body71's text on the clipboard but
        // drops the filled field.
        body71.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body71.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // The local named item exists only inside this click for body72. Nothing about the copy is
        // stored on the Activity.
        body72.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body72.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // For body73, the chain getPrimaryClip, getItemAt(0), getText reads back the clip set two
        // steps earlier in this same handler.
        body73.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body73.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // body74 to body76 were looked up together above. Their handlers run the same
        // copy-and-fill routine.
        body74.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body74.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // Example for body75: with the field holding "Hi", a tap on body75 showing "Best wishes"
        // sets the clip and the field to "Best wishes" and leaves the subject unchanged.
        body75.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body75.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // body76's handler is bound in the same showPopup call as all the others, so opening the
        // popup once wires it exactly once.
        body76.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body76.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // body78 and the views declared after it are ordinary TextView locals. Their handlers copy
        // and fill like the rest.
        body78.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body78.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // The Toast for body79 is made with the Activity as its context and shows while the popup
        // stays open.
        body79.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body79.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // sendNow sends the field's text as it is at the moment Send is tapped. Copying body80
        // again changes the result only if the field was edited in between.
        body80.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body80.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // body81's text goes through toString() twice, once when building the clip and once when
        // reading the item back, and both give the same plain string.
        body81.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body81.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // These taps cannot put more than one template in the message field. After the tap,
        // body82's text is the whole field content.
        body82.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body82.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // Example: tapping body82 and then body83 leaves both the field and the clipboard holding
        // body83's text.
        body83.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body83.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // For a newPlainText clip, item.getText() returns the text passed in, so body84's string
        // comes back unchanged.
        body84.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body84.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // A tap on body85 fills the field even if the same text is already there; setText runs
        // every time.
        body85.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body85.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // body86's clip is labelled "Textview" like every other template clip. This code never
        // reads the label back.
        body86.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body86.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // The user can tap body87, edit the field, and then tap Send. The mailto body then carries
        // the edited text, not body87's original.
        body87.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body87.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // body88's handler captures the locals body88 and emailBody. Java allows this because
        // neither is reassigned after its lookup.
        body88.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body88.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // Tapping body89 replaces the field even when the dialog shows errors from a failed Send.
        // Only sendNow sets those error markers.
        body89.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body89.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // Example: the subject "Resume" and a tap on body90 showing "Hello Sir" give, on Send,
        // subject=Resume and body=Hello%20Sir in the mailto URI.
        body90.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body90.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // body91's text is copied at tap time. Copying does not change the view's own text.
        body91.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body91.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // body92 is a different view object after each showPopup call, because main_popup is
        // inflated again. This handler belongs only to the current one.
        body92.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body92.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // The Toast for body93 uses LENGTH_SHORT, so several quick taps produce a short queue of
        // "Copied" messages.
        body93.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body93.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // Tapping body94 does not change how Send behaves. sendNow still checks both fields before
        // building the URI.
        body94.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body94.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // Clipboard write, toast, read-back, field update: body95's handler does these four steps
        // in that order on each tap.
        body95.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body95.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // After a body96 tap the message field holds plain text, so no styling is carried into the
        // mailto body.
        body96.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body96.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // body97's handler, like the others, is registered before dialog.show(), so it works as
        // soon as the popup appears.
        body97.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body97.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });

        // body98 was looked up on its own and is the last template wired. Its handler repeats the
        // same copy-and-fill steps.
        body98.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Same clip label as every other template. Only the second argument, the view's
                // text, differs between handlers.
                android.content.ClipData clip = android.content.ClipData.newPlainText("Textview", body98.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(JobDetailsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipData abc = clipboard.getPrimaryClip();
                android.content.ClipData.Item item = abc.getItemAt(0);

                // Gets the clipboard as text.
                String pasteData = item.getText().toString();
                emailBody.setText(pasteData);
            }
        });





        // Reads both fields only when tapped, so it uses whatever the user typed or a template
        // filled in last.
        sendNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getText().toString() on an EditText gives an empty string, not null, when the
                // field is empty, so the isEmpty checks below are enough.
                String subject=emailSub.getText().toString();
                String body=emailBody.getText().toString();

                // The subject is checked first. With both fields empty only the subject gets an
                // error, and the message error appears on a later tap once a subject is typed.
                if (subject.isEmpty()){
                    // setError marks the field with this message. The dialog stays open so the
                    // user can correct the field and tap Send again.
                    emailSub.setError("Please Type Subject");
                    return;
                }
                // A message made only of spaces is not empty by this test, so it passes.
                if (body.isEmpty()){
                    emailBody.setError("Please Type Message");


                    return;
                }
                // The dialog is dismissed before the chooser starts, so returning from the mail
                // app lands on the details screen without the popup. The typed subject and message
                // are not kept, because the next showPopup inflates the layout again.
                dialog.dismiss();
                // Mail apps handle ACTION_VIEW on a mailto URI, so the chooser lists the apps able
                // to open it.
                Intent intent=new Intent(Intent.ACTION_VIEW);
                // The recipient goes in as a to= query parameter after an empty address part, and
                // subject and body go through Uri.encode, so a "&" or "#" in them cannot cut the
                // query. For example, subject "Hello" and body "Hi" give
                // "mailto:?subject=Hello&body=Hi&to=" followed by the hrEmail value.
                Uri data=Uri.parse("mailto:?subject="+Uri.encode(subject)+"&body="+Uri.encode(body)+"&to="+hrEmail);
                intent.setData(data);
                // createChooser makes the picker appear on every Send, titled "Send mail...", even
                // if a mail app was chosen before.
                startActivity(Intent.createChooser(intent, "Send mail..."));




            }
        });


        // Runs only after every listener is bound. An empty email returned earlier, so in that
        // case the dialog is never shown.
        dialog.show();



    }
    private void showResumePopup() {

    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps a popup that is still open from outliving the
        // Activity's window. Calling dismiss on a dialog that is not showing has no effect.
        dialog.dismiss();
        super.onDestroy();
    }
}
