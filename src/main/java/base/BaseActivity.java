/*
 * Template for the resume screens: onCreate runs seven abstract hooks in one fixed order. Each
 * subclass supplies the hooks rather than sequencing them itself.
 */
package base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the resume screens: runs the screen's hooks in order once the activity is created.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any hook runs, so every hook may use context; it is the activity itself.
        context = this;
        initialize();
        bindViews();
        loadData();
        setupList();
        setupToolbar();
        setClickListeners();
        afterInit();
    }

    // Before anything is bound.
    public abstract void initialize();

    // Sets the content view and reads the extras.
    public abstract void bindViews();

    // Loads what the screen shows; runs after bindViews.
    public abstract void loadData();

    public abstract void setupList();

    public abstract void setupToolbar();

    public abstract void setClickListeners();

    // After every other hook.
    public abstract void afterInit();

    /**
     * Empty by default, so a click on a view that uses this activity as its listener does nothing
     * unless a subclass overrides it.
     */
    @Override
    public void onClick(View v) {
    }
}
