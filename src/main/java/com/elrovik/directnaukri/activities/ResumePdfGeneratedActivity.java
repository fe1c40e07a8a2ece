/*
 * Lists the resume PDFs in the app's ResumePDF folder and lets the user delete, open or share each
 * one. By default the newest files come first. loadPdfFiles reads the folder in a LoadingTask; on
 * completion it fills pdfFiles, sorts the list and refreshes the adapter that populateList
 * attached. The sort menu item flips sortAscending and sorts again. Opening a file goes through an
 * ad from ActivityHelper. afterInit also starts Unity Ads, which shows an ad as soon as one loads.
 */
package com.elrovik.directnaukri.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrovik.directnaukri.R;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import adapters.PdfAdapter;
import base.BaseActivity;
import config.AdConfig;
import app.databinding.RecyclerAdBinding;
import helpers.ActivityHelper;
import app.resume.LoadingCallback;
import app.resume.LoadingTask;
import app.resume.PositionChangeListener;
import app.resume.ResumeUtils;

public class ResumePdfGeneratedActivity extends BaseActivity {
    RecyclerAdBinding binding;
    /**
     * The adapter reads this list, and sorting, deletion, opening and sharing all index it by
     * adapter position, so it has to stay in step with what the adapter shows.
     */
    public final ArrayList<File> pdfFiles = new ArrayList<>();
    /**
     * Starts false, which gives newest-first order; the sort menu item toggles it.
     */
    public boolean sortAscending;
    /**
     * Null until the options menu is created, which is why sortFiles checks it.
     */
    MenuItem sortMenuItem;

    @Override
    public void initialize() {

    }

    @Override
    public void bindViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_generated_pdf);
    }

    @Override
    public void loadData() {
        loadPdfFiles();
    }

    @Override
    public void afterInit() {
        prepareAds();
        initAds();
    }

    @Override
    public void setClickListeners() {

    }

    @Override
    public void setupList() {
        populateList();
    }

    @Override
    public void setupToolbar() {

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(R.string.txt_report);
        binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.toolbar.setNavigationOnClickListener(v -> onPdfBackClick(v));
        ActivityHelper helper = new ActivityHelper();
        helper.loadAds(this, binding.templateView, binding.frameAd);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling super, and no result is set.
        finish();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menupdf, menu);
        sortMenuItem = menu.findItem(R.id.sortupdown);
        // The icon follows the current sortAscending, and sortFiles sets it again each time the
        // order changes.
        sortMenuItem.setIcon(sortAscending ? R.drawable.sort_down : R.drawable.sort_up);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.sortupdown) {
            sortAscending = !sortAscending;
            sortFiles();
            return true;
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
    }

    public void loadPdfFiles() {
        final ArrayList<File> found = new ArrayList<>();
        new LoadingTask(this, true, "", new LoadingCallback() {
            @Override
            public void doInBackground() {
                try {
                    // If the folder is missing or unreadable, listFiles returns null and
                    // Arrays.asList throws. The catch then leaves found empty, so the empty-state
                    // layout is shown.
                    File directory = new File(ResumeUtils.getStorageRoot(context) + "//ResumePDF/");
                    File[] files = directory.listFiles();
                    // Collected apart from the list the adapter reads; onPostExecute appends them
                    // without clearing, so each file appears once only if this runs once per
                    // instance.
                    found.addAll(Arrays.asList(files));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onPreExecute() {

            }

            @Override
            public void onPostExecute() {
                // Adding, sorting and the adapter refresh happen in onPostExecute rather than in
                // the background step.
                pdfFiles.addAll(found);
                sortFiles();
            }
        }).execute();
    }

    /**
     * Populate pdf list
     */
    public void populateList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(new PdfAdapter(context, pdfFiles, new PositionChangeListener() {
            @Override
            public void onPositionSwapped(int i, int j) {
            }

            @Override
            public void onPositionMoved(int i, int actionType) {
                // The action codes from PdfAdapter map as follows: 104 deletes, 106 opens after an
                // ad and 107 shares; any other code is ignored.
                if (actionType == 104) {
                    deleteFile(i);
                } else if (actionType == 106) {
                    openAfterAd(i);
                } else if (actionType == 107) {
                    shareFile(i);
                }
            }

            private void deleteFile(int i) {
                File file = pdfFiles.get(i);
                try {
                    // A file that is already gone stays in the list, and no message is shown.
                    if (!file.exists()) {
                        return;
                    }
                    boolean deleted = file.delete();

                    if (deleted) {
                        // The entry leaves the list only after the delete succeeds, and
                        // notifyItemRemoved uses the same index, which keeps list and adapter
                        // aligned. updateEmptyState then switches to the empty layout once the
                        // last file is gone.
                        pdfFiles.remove(i);
                        binding.recyclerView.getAdapter().notifyItemRemoved(i);
                        Toast.makeText(context, "File deleted.", Toast.LENGTH_SHORT).show();
                        updateEmptyState();
                    } else {
                        Toast.makeText(context, "File can't be deleted.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void openAfterAd(int i) {
                ActivityHelper.showAdThen(ResumePdfGeneratedActivity.this, () -> openFile(i));
            }

            private void openFile(int i) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // FileProvider turns the file into a content URI, and
                // FLAG_GRANT_READ_URI_PERMISSION lets the chosen viewer read it. getUriForFile
                // throws if the authority does not match a provider declared for the app.
                intent.setDataAndType(FileProvider.getUriForFile(context, "com.codeword.createresume.fileprovider", pdfFiles.get(i)),
                        "application/pdf");
                try {
                    context.startActivity(Intent.createChooser(intent, "Open File"));
                } catch (ActivityNotFoundException e1) {
                    Toast.makeText(context, "No app to read File", Toast.LENGTH_LONG).show();
                }
            }

            private void shareFile(int i) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("application/pdf");
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The same kind of content URI as in openFile, sent as EXTRA_STREAM with read
                // permission granted to the receiving app.
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "com.codeword.createresume.fileprovider", pdfFiles.get(i)));
                try {
                    context.startActivity(Intent.createChooser(intent, "Share File "));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "No app to read File", Toast.LENGTH_LONG).show();
                }
            }
        }));
    }

    public void updateEmptyState() {
        // linearTop shows when at least one file is listed and linearBottom when none is; the two
        // are never visible together.
        binding.linearTop.setVisibility(pdfFiles.size() > 0 ? View.VISIBLE : View.GONE);
        binding.linearBottom.setVisibility(pdfFiles.size() > 0 ? View.GONE : View.VISIBLE);
    }

    public void sortFiles() {
        if (sortMenuItem != null) {
            // The icon is updated first, so it matches the order about to be applied.
            sortMenuItem.setIcon(sortAscending ? R.drawable.sort_down : R.drawable.sort_up);
        }
        // The list is sorted in place with compareByModified, and refreshList then redraws every
        // row.
        Collections.sort(pdfFiles, this::compareByModified);
        refreshList();

    }

    /**
     * Files are ordered by File.lastModified. For example, files changed at 1000 ms and at 2000 ms
     * come out as 1000 then 2000 when ascending, and as 2000 then 1000 otherwise. lastModified
     * gives 0 for a file that no longer exists, so such a file sorts as the oldest.
     */
    private int compareByModified(File o1, File o2) {
        if (this.sortAscending) {
            return Long.compare(o1.lastModified(), o2.lastModified());
        }

        return Long.compare(o2.lastModified(), o1.lastModified());
    }

    private void refreshList() {
        updateEmptyState();
        // The adapter is null until populateList runs, so a sort before that only updates the
        // empty-state layouts.
        if (binding.recyclerView.getAdapter() != null) {
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private void onPdfBackClick(@SuppressWarnings("unused") View v) {
        onBackPressed();
    }


    /*************** UNITY ADS CODE **********************/
    private IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
        // Loading and showing are chained. A loaded ad is shown at once with the same placement
        // id, and a show failure calls loadAd again, which comes back here when that load
        // succeeds.
        @Override
        public void onUnityAdsAdLoaded(String placementId) {
            // Show the ad once it's loaded:
            UnityAds.show(ResumePdfGeneratedActivity.this, "#", new UnityAdsShowOptions(), showListener);
        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
            // A load failure is only logged, and nothing retries it.
            Log.e("UnityAdsExample", "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message);
        }
    };
    private IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            Log.e("UnityAdsExample", "Unity Ads failed to show ad for " + placementId + " with error: [" + error + "] " + message);
            loadAd();
        }

        @Override
        public void onUnityAdsShowStart(String placementId) {
            Log.v("UnityAdsExample", "onUnityAdsShowStart: " + placementId);
        }

        @Override
        public void onUnityAdsShowClick(String placementId) {
            Log.v("UnityAdsExample", "onUnityAdsShowClick: " + placementId);
        }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            Log.v("UnityAdsExample", "onUnityAdsShowComplete: " + placementId);
        }
    };

    public void loadAd() {
        UnityAds.load("#", loadListener);
    }

    public void prepareAds() {
    }

    /**
     * Initialization uses AdConfig.testMode and, once complete, triggers the first loadAd. A
     * failed initialization is only logged, so no ad loads.
     */
    public void initAds() {
        UnityAds.initialize(getApplicationContext(), "YOUR_UNITY_GAME_ID", AdConfig.testMode, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
                loadAd();
            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                Log.e("UnityAdsExample", "Unity Ads initialization failed with error: [" + error + "] " + message);
            }
        });
    }
}
