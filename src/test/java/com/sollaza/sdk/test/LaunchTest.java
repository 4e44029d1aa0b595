/*
 * Pins the launcher's timing: FirstStartActivity starts MainActivity and finishes at exactly 2000
 * ms.
 */
package com.sollaza.sdk.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherOpensMainActivityAfterTwoSecondsAndFinishes() {
        FirstStartActivity first = Robolectric.setupActivity(FirstStartActivity.class);
        // At 1900 ms nothing has started yet. The next 100 ms reaches 2000 ms, when the delayed
        // start runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(first).peekNextStartedActivity());
        assertFalse(first.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // getNextStartedActivity consumes the recorded intent, whereas peekNextStartedActivity
        // above leaves it in place.
        assertEquals(MainActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());
    }
}
