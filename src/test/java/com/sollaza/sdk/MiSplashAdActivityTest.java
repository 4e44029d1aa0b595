/*
 * Robolectric tests of MiSplashAdActivity running against the stub ad worker. start launches the
 * activity with the SplashId extra, then drains the main looper so that the stub's posted load and
 * show have run before any assertion.
 */
package com.sollaza.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.sollaza.sdk.test.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MiSplashAdActivityTest {

    private static MiSplashAdActivity start(String splashId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiSplashAdActivity.class)
                .putExtra("SplashId", splashId);
        MiSplashAdActivity activity = Robolectric.buildActivity(MiSplashAdActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsTheAdSwallowsBackAndFinishesWhenItIsDismissed() {
        MiSplashAdActivity activity = start("splash");
        // The single child is the stub's placeholder view. The back key is consumed while the ad
        // shows, and it does not finish the activity.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.splash_ad_container)).getChildCount());
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());

        // The stub dismisses the ad after SHOW_MILLIS (5000 ms), and the activity finishes in
        // response.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void finishesAtOnceWhenTheAdServiceRefusesTheId() {
        // The stub reports a failure for the empty id during start's idle, so the activity is
        // already finishing when start returns.
        assertTrue(start("").isFinishing());
    }
}
