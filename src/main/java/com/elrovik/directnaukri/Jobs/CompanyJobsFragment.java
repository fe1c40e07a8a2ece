/*
 * Lists company records from the Firestore "Company Lists" collection, ordered by companyName, in
 * a one-column RecyclerView, and adds header buttons, a popup menu and Play in-app update checks.
 * onCreateView builds one models list that both the ShortAdapter and a snapshot listener hold, so
 * each Firestore event rebuilds that list and notifies the adapter. onDestroyView removes the
 * listener. For updates, onCreateView starts an immediate flow when one is offered, and onResume
 * restarts a flow already in progress. Both flows use REQUEST_CODE, which onActivityResult checks.
 * The exit and thank-you dialogs chain from one to the other through their button handlers.
 */
package com.elrovik.directnaukri.Jobs;

import static android.content.ContentValues.TAG;

import android.app.Activity;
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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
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

public class CompanyJobsFragment extends Fragment {
    FirebaseFirestore database;
    /**
     * Handle for the snapshot listener added in onCreateView. onDestroyView removes it so events
     * stop reaching the views once they are torn down.
     */
    ListenerRegistration registration;
    /**
     * Built over the same list the snapshot listener clears and refills, so notifyDataSetChanged
     * is what makes the refilled rows appear.
     */
    ShortAdapter adapter;
    RecyclerView recyclerView;
    ImageView menu, download;
    TextView createResume;
    TextView directJobs;

    private AlertDialog mExitDialog, mThankyou;
    private AppUpdateManager appUpdateManager;
    /**
     * Passed to startUpdateFlowForResult in onCreateView and in onResume, and compared in
     * onActivityResult, so all three uses must keep the same value.
     */
    private static final int REQUEST_CODE = 11;

    /**
     * Calls showUpdate only when state.installStatus() equals InstallStatus.DOWNLOADED; any other value is ignored.
     */
    private InstallStateUpdatedListener installStateUpdatedListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState state) {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                showUpdate();
            }
        }
    };

    ShimmerFrameLayout shimmerFrameLayout;

    /**
     * The click lambdas read the mExitDialog field, so it must be assigned from builder.create() before
     * show() makes the buttons clickable.
     */
    void buildAlertMessageCloseApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.exit_layoutnew, null, false);
        builder.setView(inflate);
        mExitDialog = builder.create();
        TemplateView templateView = inflate.findViewById(R.id.template);
        ActivityHelper activityHelper = new ActivityHelper();
        // The ad is loaded into the template view and the ll_ads container, both taken from the
        // layout this dialog shows.
        activityHelper.loadAds(getActivity(), templateView, inflate.findViewById(R.id.ll_ads));
        inflate.findViewById(R.id.no).setOnClickListener(view -> mExitDialog.dismiss());
        inflate.findViewById(R.id.rate).setOnClickListener(view -> {
            mExitDialog.dismiss();
            openPlaystore(getActivity());
        });
        inflate.findViewById(R.id.yes).setOnClickListener(view -> {
            mExitDialog.dismiss();
            // The exit dialog is dismissed first, so only the thank-you dialog is left on screen.
            showThankYouDialog();
        });
        mExitDialog.show();
    }
    /**
     * Builds a second dialog from thank_layoutnew with its own ad. Here its rate button only
     * dismisses the dialog, so the fragment stays open. mThankyou is assigned before show(), so
     * the lambda can dismiss it.
     */
    private void showThankYouDialog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
        View popupsuccess = LayoutInflater.from(getActivity()).inflate(R.layout.thank_layoutnew, null, false);
        TemplateView templateView = popupsuccess.findViewById(R.id.template);

        ActivityHelper activityHelper = new ActivityHelper();
        activityHelper.loadAds(getActivity(), templateView, popupsuccess.findViewById(R.id.ll_ads));
        builder1.setView(popupsuccess);
        mThankyou = builder1.create();

        popupsuccess.findViewById(R.id.rate).setOnClickListener(view -> {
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
     * Shows an indefinite snackbar whose Install action calls completeUpdate to install an update
     * that has already downloaded. The anchor is looked up under getView(), so this needs the
     * fragment's view to exist.
     */
    private void showUpdate() {
        Snackbar snackbar =
                Snackbar.make(
                        getView().findViewById(android.R.id.content),
                        "New update is ready!",
                        Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Install", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appUpdateManager.completeUpdate();
            }
        });
        snackbar.show();

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            Toast.makeText(getActivity(), "Downloading", Toast.LENGTH_SHORT).show();
            if (resultCode != Activity.RESULT_OK) {
                Log.d("TAG", "Update Flow Failed: ");
            }
        }

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_company_jobs, container, false);
        database = FirebaseFirestore.getInstance();
        // This one list is shared by the adapter and the snapshot listener below. The listener
        // changes it in place and never replaces it, so the adapter always reads the current rows.
        ArrayList<ShortModel> models = new ArrayList<>();

        adapter = new ShortAdapter(getActivity(), models);

        recyclerView = view.findViewById(R.id.recyclerview);
        menu = view.findViewById(R.id.menu);
        createResume = view.findViewById(R.id.create);
        directJobs = view.findViewById(R.id.directJobs);
        download = view.findViewById(R.id.download);
        // Header buttons start other screens with the host activity as context. This code keeps no
        // result from them.
        directJobs.setOnClickListener(v -> startActivity(new Intent(getActivity(), DirectJobsActivity.class)));
        createResume.setOnClickListener(v -> startActivity(new Intent(getActivity(), MainActivity.class)));
        menu.setOnClickListener(v -> openMenu(v));
        download.setOnClickListener(v -> startActivity(new Intent(getActivity(), ResumePdfGeneratedActivity.class)));



        // The update manager is created each time the view is built, and onResume and showUpdate
        // then use it. onCreateView runs before onResume, so the field is set by the time onResume
        // reads it.
        appUpdateManager = AppUpdateManagerFactory.create(getActivity());
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                // The full-screen flow starts only when an update is available and the immediate
                // type is allowed. Any other availability state does nothing here. A
                // SendIntentException is only printed.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    try {
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, getActivity(), REQUEST_CODE);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
            }
        });



        // Each event carries the whole ordered result set, so the list is cleared and rebuilt
        // rather than merged. On an error the list stays empty and the adapter is still notified,
        // so old rows disappear. Either way the RecyclerView is made visible after the event.
        registration = database.collection("Company Lists").orderBy("companyName").addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot value, @Nullable FirebaseFirestoreException error) {
                models.clear();
                if (error != null) {
                    Log.d(TAG, "Error:" + error.getMessage());
                    adapter.notifyDataSetChanged();
                } else {
                    // In this branch error is null, so value is expected to hold the snapshot.
                    // Rows keep the companyName order the query asked for.
                    for (DocumentSnapshot doc : value.getDocuments()) {
                        ShortModel model = doc.toObject(ShortModel.class);
                        // Stores the Firestore document id on each model through setCompanyId.
                        model.setCompanyId(doc.getId());
                        models.add(model);
                    }
                    adapter.notifyDataSetChanged();
                }

                recyclerView.setVisibility(View.VISIBLE);
            }
        });
        // A GridLayoutManager with a span count of 1 lays the rows out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        recyclerView.setAdapter(adapter);
        return view;
    }
    @Override
    public void onDestroyView() {
        // The registration is removed before super, so no further event reaches views that are
        // being destroyed. A new registration is made the next time onCreateView runs.
        registration.remove();
        super.onDestroyView();
    }
    @Override
    public void onResume() {
        super.onResume();
        // When an immediate update was started and is still running, for example after the user
        // left the update screen, the flow is launched again with the same REQUEST_CODE.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    try {
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, getActivity(), REQUEST_CODE);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onStop() {
        // The null check covers the case where appUpdateManager was never created, because it is
        // only assigned in onCreateView.
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installStateUpdatedListener);
        }
        super.onStop();
    }

    /**
     * The popup is anchored to the tapped view, and it still gets the click listener set after
     * show(), because a choice can only come later. Every branch returns true, including unknown
     * ids, so each click is reported as handled.
     */
    public void openMenu(View v) {
        PopupMenu popup = new PopupMenu(getActivity(), v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menunew, popup.getMenu());
        popup.show();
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
                    // The course item opens an external web page through ACTION_VIEW instead of a
                    // screen inside the app.
                    startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://eskillindia.org/")));
                    return true;
                case R.id.nav_cover:
                    startActivity(new Intent(getActivity(), LettersActivity.class));
                    return true;
                default:
                    return true;
            }
        });
    }

    /**
     * Sends plain text through a chooser: the subject is the title, and the body is the title, a
     * feature list and a Play Store link built from the package name. Any exception is only
     * logged, so a failure is silent.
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
            intent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n\n" + features + "\n\n" + "https://play.google.com/store/apps/details?id=" + getContext().getPackageName());
            startActivity(Intent.createChooser(intent, "Share via"));
        } catch (Exception e) {
            Log.d("", e.toString());
        }
    }

    /**
     * First tries to open the URL directly. If no app handles it, the same intent is shown again
     * through a chooser.
     */
    public void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(Intent.createChooser(intent, null));
        }
    }

}
