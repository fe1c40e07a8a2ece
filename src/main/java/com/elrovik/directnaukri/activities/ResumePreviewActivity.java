/*
 * Renders a resume as HTML in a WebView and lets the user save it as a PDF or print it. bindViews
 * reads the template id and resume number from the launching Intent. loadData fetches that
 * template's sections from AppDataBase and calls loadTemplate, which reads the resume's asset
 * HTML, hands it and the sections to the matching HtmlBuilder, and loads the result. The download
 * button opens a completion dialog whose card shows an ad and then saves the page as a PDF, and
 * the print button shows an ad and then prints the same WebView. The toolbar menu opens two bottom
 * sheets whose rows open option dialogs filled from ResumeUtils arrays.
 */
package com.elrovik.directnaukri.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.elrovik.directnaukri.AppDataBase;
import com.elrovik.directnaukri.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import base.BaseActivity;
import app.databinding.CardBinding;
import app.databinding.PdfPreviewBinding;
import helpers.ActivityHelper;
import app.resume.model.PersonalDetails;
import app.resume.ResumeUtils;
import app.resume.section.TemplateSection;
import app.resume.template.Resume10HtmlBuilder;
import app.resume.template.Resume1HtmlBuilder;
import app.resume.template.Resume2HtmlBuilder;
import app.resume.template.Resume5HtmlBuilder;
import app.resume.template.Resume6HtmlBuilder;
import app.resume.template.Resume7HtmlBuilder;
import app.resume.template.Resume8HtmlBuilder;
import app.resume.template.Resume9HtmlBuilder;
import app.resume.template.Resume4HtmlBuilder;
import app.resume.template.Resume3HtmlBuilder;

public class ResumePreviewActivity extends BaseActivity {

    /**
     * Falls back to an empty PersonalDetails in bindViews, so it is non-null once bindViews has
     * run.
     */
    PersonalDetails detail;
    AppDataBase database;
    /**
     * tempId is the key for the section query in loadData. resumeNo names both the asset folder
     * holding index.html and the builder chosen in loadTemplate. Either stays null when its Intent
     * extra is absent.
     */
    String tempId, resumeNo;
    BottomSheetDialog styleSheet, settingSheet;
    PdfPreviewBinding binding;

    /**
     * Holds the most recently opened option dialog; each show*Dialog method overwrites it with a
     * new Dialog.
     */
    Dialog dialog;
    /**
     * Starts empty so it is never null before loadData replaces it with the query result.
     */
    List<TemplateSection> items=new ArrayList<>();

    final ArrayList<String> colors = new ArrayList<>();
    /**
     * Created with no Looper argument during construction, so it posts to the thread that built
     * the activity. It carries the delayed checkmark swap from showDownloadCompleteDialog.
     */
    final Handler handler = new Handler();



    @Override
    public void bindViews() {
        // Every later method reaches the views through binding, so this must run before them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resume);
        database=AppDataBase.getInstance(this);
        // A missing extra leaves detail at the default object created below rather than null.
        if (getIntent().getParcelableExtra("Detail") != null) {
            detail = getIntent().getParcelableExtra("Detail");
        } else {
            detail=new PersonalDetails();
        }
        // Both string extras are optional; when absent the fields keep their null default, and a
        // null resumeNo later stops loadTemplate from loading anything.
        if (getIntent().getStringExtra("TEMP_ID") != null) {
            tempId = getIntent().getStringExtra("TEMP_ID");
        }
        if (getIntent().getStringExtra("RESUME_NO") != null) {
            resumeNo = getIntent().getStringExtra("RESUME_NO");
        }


    }


    @Override
    public void initialize() {

    }


    @Override
    public void setupList() {

    }


    @Override
    public void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just given the
        // binding's toolbar.
        getSupportActionBar().setTitle("Template");
        binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        // The navigation arrow takes the same path as the system back key, through navigateBack to
        // onBackPressed.
        binding.toolbar.setNavigationOnClickListener(this::navigateBack);
        ActivityHelper activityHelper=new ActivityHelper();
        // Passes the template view and the ads container to ActivityHelper.loadAds.
        activityHelper.loadAds(this,
                binding.templateView,binding.adsContainer);

    }

    @Override
    public void setClickListeners() {
        binding.downloadButton.setOnClickListener(this);
        binding.printButton.setOnClickListener(this);
    }



    @Override
    public void loadData() {
        colors.add("#000000");
        colors.add("#D81B60");
        colors.add("#00a4dc");
        colors.add("#1480e3");
        colors.add("#13edbb");
        colors.add("#eacf45");
        colors.add("#ed5878");
        colors.add("#93375c");
        colors.add("#af60cd");
        // Runs the query on the calling thread with whatever tempId bindViews set. The resulting
        // items feed every builder in loadTemplate, so loadTemplate must come after this
        // assignment.
        items=database.templateSectionDao().getSections(tempId);

        loadTemplate();
    }

    @Override
    public void afterInit() {
        // Delegates to an empty public hook.
        onReadyHook();
    }


    @Override
    public void onClick(View v) {
        // Dispatches by view id: download goes straight to the completion dialog, while print
        // first shows an ad and runs printResume only through the ActivityHelper callback.
        if (v.getId() == R.id.Btn_download) {
            showDownloadCompleteDialog();
        } else if (v.getId() == R.id.Btn_print) {
            ActivityHelper.showAdThen(this, this::printResume);
        }


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    public void onReadyHook() {
    }


    /**
     * Each menu item builds a new bottom sheet on every tap and overwrites the previous sheet
     * field.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.menuview:
                showSettingsSheet();
                return true;
            case R.id.menuview1:
                showStyleSheet();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menutemplate, menu);
        return true;

    }


    /**
     * Reads assets/<resumeNo>/index.html into one string. For resumeNo "resume3" the asset path is
     * "resume3/index.html".
     */
    private String readTemplateHtml(String resumeNo) {
        StringBuilder stringBuilder = new StringBuilder();
        String fileName = resumeNo + "/index.html";

        InputStream inputStream = null;
        try {
            // If the asset cannot be opened, inputStream stays null, constructing the
            // InputStreamReader below throws NullPointerException, and that exception propagates
            // to the catch in loadTemplate.
            inputStream = getAssets().open(fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }

        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        String line;
        // A failed read is retried until the end of the stream is reached
        while (true) {
            try {
                while ((line = bufferedReader.readLine()) != null) {
                    // readLine drops line terminators, so lines are joined with no separator;
                    // "<p>\nHello" becomes "<p>Hello".
                    stringBuilder.append(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
                continue;
            }
            break;
        }

        try {
            // Closing the BufferedReader also closes the wrapped asset stream.
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }


    private void navigateBack(@SuppressWarnings("unused") View anchor) {
        onBackPressed();
    }


    public void onSpinnerDialogShown() {
    }

    /**
     * Lets the WebView consume the back key while it has history, so back steps through pages
     * before leaving the activity.
     */
    static class BackKeyListener implements View.OnKeyListener {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only the key-down event is handled, so one back press navigates once rather than
            // again on key-up.
            if (event.getAction() != KeyEvent.ACTION_DOWN) return false;
            // The cast assumes the listener is attached only to a WebView, as loadTemplate does.
            WebView wb = (WebView) v;
            if (keyCode == KeyEvent.KEYCODE_BACK && wb.canGoBack()) {
                wb.goBack();
                return true;
            }
            // Returning false when there is no history lets the activity handle back normally.
            return false;
        }
    }

    private class ResumeWebViewClient extends WebViewClient {
        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            // HTTP authentication requests are ignored
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Hides the progress bar that loadTemplate made visible before loading, once the page
            // finishes.
            binding.progressBar.setVisibility(View.GONE);


            super.onPageFinished(view, url);
        }

    }

    private void saveResumePdf() {
        // The file name is "Resume_" followed by ResumeUtils.getTimestamp(). The next screen
        // starts as soon as savePdf returns.
        ResumeUtils.savePdf(getApplicationContext(),binding.webView, "Resume_" + ResumeUtils.getTimestamp());
        startActivity(new Intent(this, ResumePdfGeneratedActivity.class));


    }


    /**
     * Runs when the completion dialog's card is tapped. The PDF is saved only inside the ad
     * callback.
     */
    private void dismissAndSavePdf(Dialog dialog, @SuppressWarnings("unused") android.view.View view) {
        dialog.dismiss();
        ActivityHelper.showAdThen(this, this::saveResumePdf);
        if (handler != null) {
            // Removing every pending callback with a null token cancels the 600 ms checkmark swap,
            // which would otherwise target a dismissed dialog.
            handler.removeCallbacksAndMessages(null);
        }

    }


    /**
     * The option dialogs below share one pattern. Each creates a Dialog with the spinnerdialog
     * layout, copies one ResumeUtils option array into a local list, calls the
     * onSpinnerDialogShown hook and shows the dialog. This one uses autoOptions.
     */
    private void showPageBreakDialog(@SuppressWarnings("unused") View view) {
        dialog = new Dialog(this);
        final ArrayList<String> mArrayList = new ArrayList<>();
        dialog.setContentView(R.layout.spinnerdialog);


        mArrayList.addAll(Arrays.asList(ResumeUtils.autoOptions));
        this.onSpinnerDialogShown();

        dialog.show();
    }


    /**
     * Same pattern, with ResumeUtils.paperSizes.
     */
    private void showSizeDialog(@SuppressWarnings("unused") View view) {
        dialog = new Dialog(this);
        final ArrayList<String> mArrayList = new ArrayList<>();
        dialog.setContentView(R.layout.spinnerdialog);

        mArrayList.addAll(Arrays.asList(ResumeUtils.paperSizes));
        onSpinnerDialogShown();
        dialog.show();
    }


    /**
     * Same pattern, with ResumeUtils.margins.
     */
    private void showMarginDialog(@SuppressWarnings("unused") View view) {
        dialog = new Dialog(this);
        final ArrayList<String> mArrayList = new ArrayList<>();
        dialog.setContentView(R.layout.spinnerdialog);


        mArrayList.addAll(Arrays.asList(ResumeUtils.margins));
        onSpinnerDialogShown();
        dialog.show();
    }


    /**
     * Same pattern, with ResumeUtils.alignments.
     */
    private void showAlignmentDialog(@SuppressWarnings("unused") View view) {
        dialog = new Dialog(this);
        final ArrayList<String> mArrayList = new ArrayList<>();
        dialog.setContentView(R.layout.spinnerdialog);


        mArrayList.addAll(Arrays.asList(ResumeUtils.alignments));

        onSpinnerDialogShown();
        dialog.show();
    }


    /**
     * Same pattern, with the shorter ResumeUtils.shortFontSizes array.
     */
    private void showFontSizeDialog(@SuppressWarnings("unused") View view) {
        dialog = new Dialog(this);
        final ArrayList<String> mArrayList = new ArrayList<>();
        dialog.setContentView(R.layout.spinnerdialog);

        // create a list of items for the spinner.
        mArrayList.addAll(Arrays.asList(ResumeUtils.shortFontSizes));

        onSpinnerDialogShown();
        dialog.show();
    }


    /**
     * Same pattern, with the full ResumeUtils.fontSizes array.
     */
    private void showNameSizeDialog(@SuppressWarnings("unused") View view) {
        dialog = new Dialog(this);
        final ArrayList<String> mArrayList = new ArrayList<>();
        dialog.setContentView(R.layout.spinnerdialog);
        // create a list of items for the spinner.
        mArrayList.addAll(Arrays.asList(ResumeUtils.fontSizes));


        onSpinnerDialogShown();
        dialog.show();
    }


    /**
     * Same pattern, with ResumeUtils.lineSpacingSizes.
     */
    private void showHeadingSizeDialog(@SuppressWarnings("unused") View view) {
        dialog = new Dialog(this);
        final ArrayList<String> mArrayList = new ArrayList<>();
        dialog.setContentView(R.layout.spinnerdialog);
        mArrayList.addAll(Arrays.asList(ResumeUtils.lineSpacingSizes));


        onSpinnerDialogShown();
        dialog.show();
    }


    /**
     * Same pattern, with ResumeUtils.fonts.
     */
    private void showFontStyleDialog(@SuppressWarnings("unused") View view) {
        dialog = new Dialog(this);
        final ArrayList<String> mArrayList = new ArrayList<>();
        dialog.setContentView(R.layout.spinnerdialog);

        mArrayList.addAll(Arrays.asList(ResumeUtils.fonts));

        onSpinnerDialogShown();
        dialog.show();
    }


    /**
     * Same pattern, with ResumeUtils.lineSpacings.
     */
    private void showLineSpacingDialog(@SuppressWarnings("unused") View view) {
        dialog = new Dialog(this);
        final ArrayList<String> mArrayList = new ArrayList<>();
        dialog.setContentView(R.layout.spinnerdialog);
        mArrayList.addAll(Arrays.asList(ResumeUtils.lineSpacings));

        onSpinnerDialogShown();
        dialog.show();
    }


    public void showDownloadCompleteDialog() {
        CardBinding dialogBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.dialogcomplete, null, false);
        // This local dialog shadows the field, so the completion dialog never replaces the stored
        // option dialog.
        Dialog dialog = new Dialog(context);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Replaces the transparent resource set just above with a fully transparent ColorDrawable
        // (alpha 0), so only the card's own background shows.
        dialog
                .getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(0, 200, 200, 200)));
        // The layout is set after setContentView so the window spans the full width and keeps its
        // content height.
        dialog
                .getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Shows the first checkmark image immediately, before the delayed swap below.
        Glide.with(this)
                .load(R.drawable.checkmark1new)
                .into(dialogBinding.iconImage);


        // The card is the only tap target for saving; the dialog is passed in so dismissAndSavePdf
        // can close it first.
        dialogBinding.card.setOnClickListener(v -> dismissAndSavePdf(dialog, v));


        // Posted before show(). After 600 ms the icon changes unless dismissAndSavePdf cleared the
        // handler first.
        handler.postDelayed(() -> showCompletionCheck(dialogBinding), 600);
        dialog.show();
    }


    private void showCompletionCheck(CardBinding dialogBinding) {
        // Swap in the final checkmark image
        Glide.with(getApplicationContext())
                .load(R.drawable.checkmarknew)
                .into(dialogBinding.iconImage);

    }


    private void printResume() {
        // The job name has the same "Resume_" plus timestamp shape as the saved PDF name.
        String jobName = "Resume_" + ResumeUtils.getTimestamp();
        ResumeUtils.printWebView(this, binding.webView, jobName);
    }


    public void showStyleSheet() {
        // The six rows below open the style dialogs. Each id must exist in dialog_style, or
        // findViewById returns null and setOnClickListener throws.
        styleSheet = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        styleSheet.setContentView(LayoutInflater.from(getApplicationContext())
                .inflate(R.layout.dialog_style,
                        findViewById(R.id.card_main)));
        styleSheet.show();
        styleSheet.findViewById(R.id.lin_fontsize).setOnClickListener(this::showFontSizeDialog);
        styleSheet.findViewById(R.id.lin_namesize).setOnClickListener(this::showNameSizeDialog);
        styleSheet.findViewById(R.id.lin_headize).setOnClickListener(this::showHeadingSizeDialog);
        styleSheet.findViewById(R.id.lin_fontstyle).setOnClickListener(this::showFontStyleDialog);
        styleSheet.findViewById(R.id.lin_linespacing).setOnClickListener(this::showLineSpacingDialog);
        styleSheet.findViewById(R.id.lin_txtalignment).setOnClickListener(this::showAlignmentDialog);

    }


    public void showSettingsSheet() {
        // The three rows below open page-break, paper-size and margin dialogs. Listeners are
        // attached before show(), unlike in showStyleSheet.
        settingSheet = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        settingSheet.setContentView(LayoutInflater.from(getApplicationContext())
                .inflate(R.layout.dialog_setting,
                        findViewById(R.id.card_main)));
        settingSheet.findViewById(R.id.lin_pagebreak).setOnClickListener(this::showPageBreakDialog);
        settingSheet.findViewById(R.id.lin_size).setOnClickListener(this::showSizeDialog);
        settingSheet.findViewById(R.id.lin_margin).setOnClickListener(this::showMarginDialog);

        settingSheet.show();
    }


    public void loadTemplate() {
        try {

            WebSettings webSettings = binding.webView.getSettings();
            // JavaScript is enabled and wide viewport with overview mode fits the page to the
            // screen width. Pinch zoom stays available while the on-screen zoom buttons are
            // hidden.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            binding.progressBar.setVisibility(View.VISIBLE);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            // Attaches the back-key handler and the client that hides the progress bar when the
            // page finishes.
            binding.webView.setOnKeyListener(new BackKeyListener());

            binding.webView.setWebViewClient(new ResumeWebViewClient());

            String finalHtml;
            // Always builds with Resume1HtmlBuilder first, so finalHtml is set before the switch.
            // For "resume9", this first result is discarded and replaced by Resume9HtmlBuilder's
            // output over "resume9/index.html".
            Resume1HtmlBuilder defaultBuilder=new Resume1HtmlBuilder();
            finalHtml = defaultBuilder.build(
                    readTemplateHtml(resumeNo),
                    items,ResumePreviewActivity.this
            );



            // Any resumeNo not listed here keeps the Resume1HtmlBuilder result built above. A null
            // resumeNo makes this String switch throw NullPointerException, which the catch below
            // only logs, so no page loads and the progress bar stays visible.
            switch (resumeNo) {
                // resume10 and resume11 share one builder, but each reads its own folder's
                // index.html.
                case "resume10":
                case "resume11":
                    finalHtml = new Resume10HtmlBuilder().build(
                            readTemplateHtml(resumeNo),
                            items,ResumePreviewActivity.this);
                    break;
                case "resume9":
                    finalHtml = new Resume9HtmlBuilder().build(
                            readTemplateHtml(resumeNo),
                            items,ResumePreviewActivity.this);
                    break;
                case "resume8":
                    finalHtml = new Resume8HtmlBuilder().build(
                            readTemplateHtml(resumeNo),
                           items, ResumePreviewActivity.this);
                    break;
                case "resume7":
                    finalHtml = new Resume7HtmlBuilder().build(
                            readTemplateHtml(resumeNo),
                            items,ResumePreviewActivity.this);
                    break;
                case "resume6":
                    finalHtml = new Resume6HtmlBuilder().build(
                            readTemplateHtml(resumeNo),
                            items,
                            ResumePreviewActivity.this
                    );
                    break;
                case "resume5":
                    finalHtml = new Resume5HtmlBuilder().build(
                            readTemplateHtml(resumeNo),
                            items,
                            ResumePreviewActivity.this
                    );
                    break;
                case "resume4":
                    finalHtml = new Resume4HtmlBuilder().build(
                            readTemplateHtml(resumeNo),
                            items,
                            ResumePreviewActivity.this
                    );
                    break;
                case "resume3":
                    finalHtml = new Resume3HtmlBuilder().build(
                            readTemplateHtml(resumeNo),
                            items,
                            ResumePreviewActivity.this
                    );
                    break;
                case "resume2":
                    finalHtml = new Resume2HtmlBuilder().build(
                            readTemplateHtml(resumeNo),
                            items,
                            ResumePreviewActivity.this
                    );
                    break;
                // Rebuilds with the same default builder, reading the asset a second time.
                case "resume1":
                    finalHtml = defaultBuilder.build(
                            readTemplateHtml(resumeNo),
                            items,
                            ResumePreviewActivity.this
                    );
                    break;
            }


            // Skips loading only when the chosen builder returns null.
            if (finalHtml != null) {
                // File access is enabled before the load so the page can reach file-based
                // resources.
                binding.webView.getSettings().setAllowFileAccess(true);
                // An empty base URL is passed, and the HTML is declared as UTF-8 text, matching
                // the UTF-8 reader in readTemplateHtml.
                binding.webView.loadDataWithBaseURL("", finalHtml, "text/html", "UTF-8", null);
            }

        } catch (Exception e) {
            // Any failure from the asset read, a builder or the WebView calls is only logged here,
            // so the activity stays open with the progress bar still visible.
            e.printStackTrace();
        }

    }


}
