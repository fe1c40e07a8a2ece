/*
 * Shows a live list of the Firestore "Direct Jobs" collection, ordered by jobName, in a one-column
 * RecyclerView, and checks Google Play for an immediate in-app update. onCreateView builds the
 * adapter over a list it creates, then attaches a snapshot listener. On every change that listener
 * clears and refills the same list and notifies the adapter; onDestroyView removes it. onResume
 * reopens an update flow that is already in progress, and onActivityResult reports one that did
 * not finish with RESULT_OK. Header buttons and a popup menu lead to other screens, sharing and
 * external links, and two dialog methods form an exit, rate and thank-you sequence.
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

public class DirectJobsFragment extends Fragment {

    private RecyclerView recyclerView;
    FirebaseFirestore database;
    /**
     * Handle of the snapshot listener attached in onCreateView, kept so that onDestroyView can
     * remove it.
     */
    ListenerRegistration registration;
    DirectAdapter adapter;
    ImageView menu;
    TextView createResume;
    TextView companyList;
    ImageView download;

    ShimmerFrameLayout shimmerFrameLayout;
    /**
     * Request code given to startUpdateFlowForResult; onActivityResult compares against it to pick
     * out the update flow's result from other results.
     */
    private static final int RC_APP_UPDATE = 100;

    private AlertDialog mExitDialog;
    private AlertDialog mThankyou;

    private  AppUpdateManager mAppUpdateManager;
    /**
     * Reacts only to the DOWNLOADED install status; every other status is ignored.
     */
    private InstallStateUpdatedListener installStateUpdatedListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState state) {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                showCompletedUpdate();
            }
        }
    };
    /**
     * Builds and shows the exit dialog from exit_layoutnew, with an ad loaded into it. Each button
     * dismisses the dialog before acting: no only closes it, rate opens the store listing, and yes
     * opens the thank-you dialog. mExitDialog is assigned before show, so the click lambdas can
     * read it when they run.
     */
    void buildAlertMessageCloseApp() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View dialogView = layoutInflater.inflate(R.layout.exit_layoutnew, null, false);
        ActivityHelper activityHelper = new ActivityHelper();
        builder.setView(dialogView);
        mExitDialog = builder.create();
        // The ad views are found in the inflated dialog layout, not in the fragment's view.
        activityHelper.loadAds(getActivity(), dialogView.findViewById(R.id.template), dialogView.findViewById(R.id.ll_ads));


        TextView no = dialogView.findViewById(R.id.no);
        no.setOnClickListener(v -> mExitDialog.dismiss());

        TextView rate = dialogView.findViewById(R.id.rate);
        rate.setOnClickListener(v -> {
            mExitDialog.dismiss();
            openPlaystore(getActivity());
        });

        TextView yes = dialogView.findViewById(R.id.yes);
        yes.setOnClickListener(v -> {
            mExitDialog.dismiss();
            showThankYouDialog();
        });


        mExitDialog.show();
    }

    /**
     * Shows a thank-you dialog with an ad. Its rate button only dismisses the dialog; it does not
     * open the store.
     */
    private void showThankYouDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View dialogView = layoutInflater.inflate(R.layout.thank_layoutnew, null, false);

        ActivityHelper activityHelper = new ActivityHelper();
        activityHelper.loadAds(getActivity(), dialogView.findViewById(R.id.template), dialogView.findViewById(R.id.ll_ads));
        builder.setView(dialogView);
        mThankyou = builder.create();

        TextView rate = dialogView.findViewById(R.id.rate);
        rate.setOnClickListener(v -> {

            mThankyou.dismiss();

        });

        mThankyou.show();
    }

    private void openPlaystore(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "Couldn't find PlayStore on this device",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a snackbar that stays until acted on; its Install action calls completeUpdate on the
     * same update manager that was created in onCreateView.
     */
    private void showCompletedUpdate() {

        Snackbar snackbar = Snackbar.make(getView().findViewById(android.R.id.content), "New app is ready!", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Install", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAppUpdateManager.completeUpdate();
            }
        });
        snackbar.show();
    }

    /**
     * Only results carrying RC_APP_UPDATE are checked. Any result code other than RESULT_OK, such
     * as the user backing out of the immediate update, shows a "Cancel" toast. Every result,
     * matched or not, is still passed to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RC_APP_UPDATE) {
            if (resultCode != Activity.RESULT_OK) {
                Toast.makeText(getActivity(), "Cancel", Toast.LENGTH_SHORT).show();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_direct_jobs, container, false);
        database=FirebaseFirestore.getInstance();


        // This list is passed to the adapter. The snapshot listener below clears and refills this
        // same instance and then calls notifyDataSetChanged.
        ArrayList<DirectModel> list=new ArrayList<>();
         adapter=new DirectAdapter(getActivity(),list);

         recyclerView=root.findViewById(R.id.recylcerview);
        menu = root.findViewById(R.id.menu);
        createResume = root.findViewById(R.id.create);
        companyList = root.findViewById(R.id.companyList);
        download = root.findViewById(R.id.download);
        // Casts the host activity to JobMainActivity, so this fragment must be hosted by one; the
        // click asks it to show its companyJobsFragment.
        companyList.setOnClickListener(v -> ((JobMainActivity) getActivity()).show(((JobMainActivity) getActivity()).companyJobsFragment));
        createResume.setOnClickListener(v -> startActivity(new Intent(getActivity(), MainActivity.class)));
        menu.setOnClickListener(v -> openMenu(v));
        download.setOnClickListener(v -> startActivity(new Intent(getActivity(), ResumePdfGeneratedActivity.class)));
        // The first update check starts a flow only when an update is available and the immediate
        // type is allowed. The flow's result comes back through onActivityResult with
        // RC_APP_UPDATE, and a SendIntentException is only printed.
        mAppUpdateManager = AppUpdateManagerFactory.create(getActivity());
        mAppUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    try {
                        mAppUpdateManager.startUpdateFlowForResult(appUpdateInfo,
                                AppUpdateType.IMMEDIATE, getActivity(), RC_APP_UPDATE);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // The callback runs once with the current documents and then again after each change to
        // the collection, always in jobName order.
        registration = database.collection("Direct Jobs").orderBy("jobName").addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot value, @Nullable FirebaseFirestoreException error) {
                // The list is cleared before the error check, so an error event notifies the
                // adapter with an empty list and no jobs are shown.
                list.clear();
                if (error != null) {
                    Log.d(TAG, "Error:" + error.getMessage());
                    adapter.notifyDataSetChanged();
                } else {

                    // Each document is mapped to a DirectModel and then given the document ID as
                    // companyId. As a result companyId always holds the ID, overwriting any stored
                    // field with that name.
                    for (DocumentSnapshot doc : value.getDocuments()) {
                       DirectModel model=doc.toObject(DirectModel.class);
                       model.setCompanyId(doc.getId());
                       list.add(model);
                    }
                    adapter.notifyDataSetChanged();
                }

                // The list becomes visible after the first event, whether that event succeeded or
                // failed.
                recyclerView.setVisibility(View.VISIBLE);
            }
        });

        // A span count of 1 makes the grid a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        recyclerView.setAdapter(adapter);

        return root;
    }
    @Override
    public void onDestroyView() {
        // Removing the registration before the view is torn down stops further callbacks that
        // write to list and recyclerView.
        registration.remove();
        super.onDestroyView();
    }
    @Override
    public void onResume() {
        super.onResume();

        // Resume an immediate update that was already started
        mAppUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                // Runs on every resume, including on return from the update screen. When an
                // immediate update is still in progress, its flow is started again with the same
                // request code.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    try {
                        mAppUpdateManager.startUpdateFlowForResult(appUpdateInfo,
                                AppUpdateType.IMMEDIATE, getActivity(), RC_APP_UPDATE);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onStop() {
        super.onStop();


    }

    /**
     * Inflates menunew as a popup anchored on the tapped view. Share, privacy and terms are
     * handled here, and the cover-letter and course items start LettersActivity and
     * FreeCoursesActivity. Ids not listed fall through the switch, and the listener returns true
     * for every item, marking the click as handled.
     */
    public void openMenu(View v){
        PopupMenu popup = new PopupMenu(getActivity(),v);
        popup.getMenuInflater().inflate(R.menu.menunew,popup.getMenu());
        popup.show();
        popup.setOnMenuItemClickListener(item -> {

            switch (item.getItemId()){
                case R.id.nav_share:
                    shareApp();
                    break;
                case R.id.nav_privacy:
                openUrl(getString(R.string.policy_url));
                    break;

                case R.id.nav_terms:
                    openUrl(getString(R.string.app_terms));
                    break;
                case R.id.nav_cover:
                    startActivity(new Intent(getActivity(), LettersActivity.class));
                    break;
                case R.id.nav_course:
                    startActivity(new Intent(getActivity(),FreeCoursesActivity.class));
                    break;


            }

            return true;
        });

    }


    /**
     * Sends a plain-text promotion with a subject and a store link built from the package name,
     * through a chooser titled "Share via". Any exception is caught and only logged, including one
     * thrown when getContext() returns null.
     */
    public void shareApp(){
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            String shareBody = "Professional Resume Builder - CV Resume templates";
            intent.putExtra(Intent.EXTRA_SUBJECT, "Professional Resume Builder - CV Resume templates");
            intent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n\n- Create a professional resume just in a few minutes and share pdf" +
                    "\n- 100% Free to create and edit resume details for professional CV" +
                    "\n- Add multiple sections and reorder them as per your convenience " +
                    "\n- Professional resume templates for creating the best resume format" +
                    "\n\n" + "https://play.google.com/store/apps/details?id=" + getContext().getPackageName());
            startActivity(Intent.createChooser(intent, "Share via"));
        }catch (Exception e){
            Log.d("",e.toString());
        }
    }
    /**
     * Opens the URL with ACTION_VIEW. If no activity handles it, the same intent is started again
     * through a chooser with no title.
     */
    public void openUrl(String s){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(Intent.createChooser(intent, null));
        }
    }
}
