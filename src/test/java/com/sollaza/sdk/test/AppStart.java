/*
 * Has no assertions. It prints each screen's class and root view so that a run's output shows the
 * start sequence, and it passes unless launching throws.
 */
package com.sollaza.sdk.test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The start (the host's part): launches the manifest's launcher activity as Android would, lets
 * its 2 s pass, starts the activity that it asked for and prints what shows. Run by the README.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Resolved from the manifest's launcher intent filter, so the test follows whichever
        // activity is declared there.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity first = show(launch);
        // LaunchTest shows that the launcher's delayed start fires at 2000 ms, so exactly 2 s of
        // looper time is enough.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        System.out.println("after 2 s, " + first.getLocalClassName() + " finishing: " + first.isFinishing());
        // Returns the intent the first activity started, or null if it started none; show would
        // then throw NullPointerException on getComponent.
        show(shadowOf(first).getNextStartedActivity());
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds the activity named by the intent's component and runs create, start and resume. It
     * then prints the content frame's first child, or "no view" when the frame is empty.
     */
    private static Activity show(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        System.out.println("screen: " + activity.getLocalClassName() + ", showing "
                + (content.getChildCount() == 0 ? "no view" : content.getChildAt(0)));
        return activity;
    }
}
