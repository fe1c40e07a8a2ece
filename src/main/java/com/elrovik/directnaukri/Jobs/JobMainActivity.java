package com.elrovik.directnaukri.Jobs;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.elrovik.directnaukri.R;

/**
 * The jobs home: hosts the direct-jobs list and the company list, one shown at a time, switched
 * by the two tabs. Back opens the exit dialog of the list on screen.
 */
public class JobMainActivity extends AppCompatActivity {
    DirectJobsFragment directJobsFragment = new DirectJobsFragment();
    CompanyJobsFragment companyJobsFragment = new CompanyJobsFragment();
    Fragment current = directJobsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both lists are made anew here, so no saved fragments are restored next to them.
        super.onCreate(null);
        setContentView(R.layout.activity_job_main);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, directJobsFragment)
                .add(R.id.container, companyJobsFragment)
                .hide(companyJobsFragment)
                .commit();
        findViewById(R.id.tabDirect).setOnClickListener(v -> show(directJobsFragment));
        findViewById(R.id.tabCompany).setOnClickListener(v -> show(companyJobsFragment));
    }

    void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().hide(current).show(fragment).commit();
        current = fragment;
    }

    @Override
    public void onBackPressed() {
        if (current == directJobsFragment) {
            directJobsFragment.buildAlertMessageCloseApp();
        } else {
            companyJobsFragment.buildAlertMessageCloseApp();
        }
    }
}
