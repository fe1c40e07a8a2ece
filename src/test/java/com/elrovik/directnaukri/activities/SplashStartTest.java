/*
 * Checks under Robolectric that the manifest's launcher activity is SplashActivity and that it
 * hands over on a main-looper timer. At 900 ms nothing has started and the splash is still open.
 * At 1000 ms it has started JobMainActivity and is finishing.
 */
package com.elrovik.directnaukri.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.elrovik.directnaukri.Jobs.JobMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    @Test
    public void launcherOpensSplashThenJobsHomeAfterOneSecond() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the MAIN/LAUNCHER entry of the merged manifest. It
        // returns null when no activity declares that entry, so the next line would then fail with
        // a NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(SplashActivity.class, launcher);

        // setup() runs create, start, postCreate, resume and visible. Any delayed post made in
        // those callbacks is queued on the paused main looper before the clock moves.
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // Advancing the paused main looper by 900 ms runs only the tasks due by then. Together
        // with the step below, this places the hand-over after 900 ms and no later than 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        // getNextStartedActivity consumes the next started intent. A null here means the start is
        // still pending.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The clock now stands at 1000 ms in total, so a task posted with a one-second delay runs
        // during this call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(JobMainActivity.class.getName(), next.getComponent().getClassName());
        // The splash has also called finish, so going back does not return to it.
        assertTrue(splash.isFinishing());
    }
}
