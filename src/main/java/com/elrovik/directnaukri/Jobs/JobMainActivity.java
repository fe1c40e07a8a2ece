package com.elrovik.directnaukri.Jobs;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elrovik.directnaukri.R;

/**
 * The jobs home: will host the direct-jobs list and the company list (DirectJobsFragment,
 * CompanyJobsFragment) once they are in the build.
 */
public class JobMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_main);
    }
}
