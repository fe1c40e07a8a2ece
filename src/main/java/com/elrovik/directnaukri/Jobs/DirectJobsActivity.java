/*
 * Activity that lists records from the Firestore "Direct Jobs" collection, ordered by jobName,
 * through a DirectAdapter in a one-column RecyclerView. onCreate wires up header buttons, a popup
 * menu, an immediate-update check and a snapshot listener that rebuilds a list shared with the
 * adapter. onResume restarts an immediate update that is already in progress, and results come
 * back through onActivityResult under RC_APP_UPDATE. Back presses open an exit dialog instead of
 * leaving. Its yes button opens a thank-you dialog whose button calls finishAffinity. onDestroy
 * removes the Firestore listener.
 */
package com.elrovik.directnaukri.Jobs;

import static android.content.ContentValues.TAG;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.directnaukri.R;
import com.elrovik.directnaukri.activities.MainActivity;
import com.elrovik.directnaukri.activities.ResumePdfGeneratedActivity;
import com.elrovik.directnaukri.ads.TemplateView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

import helpers.ActivityHelper;

public class DirectJobsActivity extends AppCompatActivity {
    FirebaseFirestore database;
    /**
     * Set in onCreate and removed in onDestroy, so snapshot events stop once the activity is
     * destroyed.
     */
    ListenerRegistration registration;
    DirectAdapter adapter;
    RecyclerView recyclerView;
    ImageView menu, download;
    TextView companyList;
    private AlertDialog mExitDialog, mThankyou;

    TextView createResume;


    /**
     * Created in onCreate and used again by onResume and by the snackbar's Install action, so it
     * must not be replaced between those calls.
     */
    private AppUpdateManager mAppUpdateManager;

    /**
     * Passed to mAppUpdateManager.startUpdateFlowForResult and matched in onActivityResult, so both uses must stay equal.
     */
    private static final int RC_APP_UPDATE = 100;

    /**
     * Shows the install snackbar only when installStatus() equals InstallStatus.DOWNLOADED; any other value is ignored.
     */
    private InstallStateUpdatedListener installStateUpdatedListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState state) {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                showCompletedUpdate();
            }
        }
    };

    ShimmerFrameLayout shimmerFrameLayout;

    /**
     * Back presses land here. The click lambdas read the mExitDialog field, so it is assigned from
     * builder.create() before show().
     */
    private void buildAlertMessageCloseApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.exit_layoutnew, null, false);
        builder.setView(inflate);
        mExitDialog = builder.create();
        TemplateView templateView = inflate.findViewById(R.id.template);
        ActivityHelper activityHelper = new ActivityHelper();
        // Fills the ad slots of the exit layout before the dialog is shown.
        activityHelper.loadAds(this, templateView, inflate.findViewById(R.id.ll_ads));
        inflate.findViewById(R.id.no).setOnClickListener(view -> mExitDialog.dismiss());
        inflate.findViewById(R.id.rate).setOnClickListener(view -> {
            mExitDialog.dismiss();
            // Inside this lambda, this is still the activity, so the store link opens with the
            // activity as context.
            openPlaystore(this);
        });
        inflate.findViewById(R.id.yes).setOnClickListener(view -> {
            mExitDialog.dismiss();
            // The exit dialog closes before the thank-you dialog opens, so they never stack.
            showThankYouDialog();
        });
        mExitDialog.show();
    }
    /**
     * Builds the closing dialog with its own ad. Its rate button calls finishAffinity, which
     * finishes this activity and the activities below it in the task that share its affinity. The
     * dialog is then dismissed.
     */
    private void showThankYouDialog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        View popupsuccess = LayoutInflater.from(this).inflate(R.layout.thank_layoutnew, null, false);
        TemplateView templateView = popupsuccess.findViewById(R.id.template);

        ActivityHelper activityHelper = new ActivityHelper();
        activityHelper.loadAds(this, templateView, popupsuccess.findViewById(R.id.ll_ads));
        builder1.setView(popupsuccess);
        mThankyou = builder1.create();

        popupsuccess.findViewById(R.id.rate).setOnClickListener(view -> {
            finishAffinity();
            mThankyou.dismiss();
        });
        mThankyou.show();
    }

    private void openPlaystore(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "Couldn't find PlayStore on this device", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Indefinite snackbar on the activity's content view. Tapping Install calls completeUpdate to
     * install an update that has already downloaded.
     */
    private void showCompletedUpdate() {

        Snackbar snackbar =
                Snackbar.make(
                        findViewById(android.R.id.content),
                        "New app is ready!",
                        Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Install", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAppUpdateManager.completeUpdate();
            }
        });
        snackbar.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // For RC_APP_UPDATE, any result other than RESULT_OK shows a "Cancel" toast. Every request
        // code, this one included, is then passed on to super.
        switch (requestCode) {
            case RC_APP_UPDATE:
                if (resultCode != RESULT_OK) {

                    Toast.makeText(this, "Cancel", Toast.LENGTH_SHORT).show();
                }
                break;
        }


        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls below, or they would return
        // null.
        setContentView(R.layout.activity_direct_jobs);
        database = FirebaseFirestore.getInstance();
        // One list shared by the adapter and the snapshot listener. The listener only changes it
        // in place, so the adapter keeps seeing the current rows.
        ArrayList<DirectModel> models = new ArrayList<>();

        adapter = new DirectAdapter(this, models);
        recyclerView = findViewById(R.id.recyclerview);
        menu = findViewById(R.id.menu);
        createResume = findViewById(R.id.create);
        companyList = findViewById(R.id.companyList);
        download = findViewById(R.id.download);


        mAppUpdateManager = AppUpdateManagerFactory.create(this);
        mAppUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                // The immediate flow starts only when an update is available and that type is
                // allowed. A SendIntentException is only printed.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    try {
                        mAppUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, DirectJobsActivity.this, RC_APP_UPDATE);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Header buttons that start other screens: the company list, the resume builder and the
        // generated PDFs.
        companyList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DirectJobsActivity.this, JobMainActivity.class));
            }
        });
        createResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DirectJobsActivity.this, MainActivity.class));
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMenu(view);
            }
        });
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DirectJobsActivity.this, ResumePdfGeneratedActivity.class));
            }
        });

        // Each event brings the whole ordered result, so the list is cleared and rebuilt. On an
        // error it stays empty and the adapter is still notified. The RecyclerView is shown after
        // every event.
        registration = database.collection("Direct Jobs").orderBy("jobName").addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot value, @Nullable FirebaseFirestoreException error) {
                models.clear();
                if (error != null) {
                    Log.d(TAG, "Error:" + error.getMessage());
                    adapter.notifyDataSetChanged();
                } else {
                    for (DocumentSnapshot doc : value.getDocuments()) {
                        DirectModel model = doc.toObject(DirectModel.class);
                        // The document id is saved as companyId, which DirectAdapter later sends
                        // as the "catId" extra.
                        model.setCompanyId(doc.getId());
                        models.add(model);
                    }
                    adapter.notifyDataSetChanged();
                }

                recyclerView.setVisibility(View.VISIBLE);
            }
        });
        // With a span count of 1, the grid shows a single column of rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If an immediate update is already in progress, for example after returning to the app,
        // the flow is relaunched with the same RC_APP_UPDATE.
        mAppUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    try {
                        mAppUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, DirectJobsActivity.this, RC_APP_UPDATE);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public void openMenu(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menunew, popup.getMenu());
        popup.show();
        // Every item returns true, including unknown ids, so each click counts as handled. Privacy
        // and terms open URLs from string resources through openUrl.
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.nav_share:
                    shareApp();
                    return true;
                case R.id.nav_privacy:
                    openUrl(getString(R.string.policy_url));
                    return true;
                case R.id.nav_terms:
                    openUrl(getString(R.string.app_terms));
                    return true;
                case R.id.nav_course:

                    // Here the course item opens FreeCoursesActivity inside the app.
                    startActivity(new Intent(this, FreeCoursesActivity.class));
                    return true;
                case R.id.nav_cover:
                    startActivity(new Intent(this, LettersActivity.class));
                    return true;
                default:
                    return true;
            }
        });
    }

    /**
     * Sends a plain-text share through a chooser. The Play Store link uses the package name from
     * the application context. Any exception is only logged.
     */
    public void shareApp() {

        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            String shareBody = "Professional Resume Builder - CV Resume templates";
            String features = "- Create a professional resume just in a few minutes and share pdf\n" +
                    "- 100% Free to create and edit resume details for professional CV\n" +
                    "- Add multiple sections and reorder them as per your convenience \n" +
                    "- Professional resume templates for creating the best resume format";

            intent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
            intent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n\n" + features + "\n\n" + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
            startActivity(Intent.createChooser(intent, "Share via"));
        } catch (Exception e) {
            Log.d("", e.toString());
        }
    }

    /**
     * Tries the URL directly and falls back to a chooser for the same intent when no app handles
     * it.
     */
    public void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(Intent.createChooser(intent, null));
        }
    }

    @Override
    public void onBackPressed() {
        buildAlertMessageCloseApp();
    }

    @Override
    protected void onStop() {

        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The Firestore listener is removed before super, so no event rebuilds the list after
        // destruction.
        registration.remove();
        super.onDestroy();
    }
}
