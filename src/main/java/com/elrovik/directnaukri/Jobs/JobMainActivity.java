/*
 * Keeps both lists added to one container for the activity's life and swaps which one is visible
 * with hide and show, so a list keeps its state while the other tab is shown. The current field is
 * the single record of the visible fragment. show, the back handler and the result forwarding all
 * rely on it matching the screen.
 */
package com.elrovik.directnaukri.Jobs;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.elrovik.directnaukri.R;

/**
 * The jobs home: hosts the direct-jobs list and the company list, one shown at a time, switched
 * by the two tabs; it opens on the company list. Back opens the exit dialog of the list on screen,
 * and activity results (the lists' in-app update flow) go to the list on screen.
 */
public class JobMainActivity extends AppCompatActivity {
    DirectJobsFragment directJobsFragment = new DirectJobsFragment();
    CompanyJobsFragment companyJobsFragment = new CompanyJobsFragment();
    /**
     * Must start as the fragment that onCreate's transaction leaves visible; that transaction
     * hides only directJobsFragment.
     */
    Fragment current = companyJobsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both lists are made anew here, so no saved fragments are restored next to them.
        super.onCreate(null);
        setContentView(R.layout.activity_job_main);
        // Both lists are added in one commit with the direct list hidden, so only the company list
        // appears at start.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, directJobsFragment)
                .add(R.id.container, companyJobsFragment)
                .hide(directJobsFragment)
                .commit();
        findViewById(R.id.tabDirect).setOnClickListener(v -> show(directJobsFragment));
        findViewById(R.id.tabCompany).setOnClickListener(v -> show(companyJobsFragment));
    }

    void show(Fragment fragment) {
        // Hides the current fragment, shows the chosen one, then updates current. Tapping the tab
        // already shown hides and shows the same fragment, which leaves it visible.
        getSupportFragmentManager().beginTransaction().hide(current).show(fragment).commit();
        current = fragment;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the visible list gets the result; the hidden one never sees it.
        current.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Identity check against the field: anything other than the direct list is treated as the
        // company list.
        if (current == directJobsFragment) {
            directJobsFragment.buildAlertMessageCloseApp();
        } else {
            companyJobsFragment.buildAlertMessageCloseApp();
        }
    }
}
