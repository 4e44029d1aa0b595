/*
 * Robolectric tests of MainActivity, the game activity, running against the stub Mimo ad worker
 * and the manifest meta-data. setMetaData must run before start, because ASCPlatform.init reads
 * the meta-data while the activity is created. idle advances the main looper's clock, which runs
 * the stub's posted loads and its delayed dismissals.
 */
package com.sollaza.sdk.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.sollaza.adsdk.ASCAdManager;
import com.sollaza.sdk.ASCSDK;
import com.sollaza.sdk.AdXiaomiNative;
import com.sollaza.sdk.IActivityCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Writes into the package's stored ApplicationInfo meta-data, which SDKParams reads through
     * getApplicationInfo with GET_META_DATA.
     */
    private static void setMetaData(String key, String value) {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .applicationInfo.metaData.putString(key, value);
    }

    private static MainActivity start() {
        return Robolectric.setupActivity(MainActivity.class);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void initToastsSuccess() {
        start();
        assertEquals("初始化成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void initToastsFailureWhenTheAdPluginCannotBeCreated() {
        // Class.forName cannot find this name, so ASCAdManager.init throws. ASCPlatform then
        // reports result 2 and MainActivity shows the failure toast.
        setMetaData("ASC_AD_NATIVE", "com.sollaza.sdk.NoSuchPlugin");
        start();
        assertEquals("初始化失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gameEndShowsTheLoadedFeedAdAndAClickHidesItAndLoadsTheNext() {
        MainActivity activity = start();
        // The feed container is not in the view tree right after start. It appears only after 6000
        // ms of looper time, and it stays GONE until an ad is shown.
        assertNull(activity.findViewById(R.id.gv_contains));
        idle(6000);
        ViewGroup feed = activity.findViewById(R.id.gv_contains);
        assertEquals(View.GONE, feed.getVisibility());

        // gameEnd is static yet acts on this activity. It makes the container visible with the
        // stub's single placeholder view.
        MainActivity.gameEnd();
        assertEquals(View.VISIBLE, feed.getVisibility());
        assertEquals(1, feed.getChildCount());

        // The click makes the stub report onAdClick and then onAdDismissed, which hides the
        // container. idle(0) runs the posted load of the next ad, so showInters has an ad to show
        // again.
        feed.getChildAt(0).performClick();
        idle(0);
        assertEquals(View.GONE, feed.getVisibility());
        activity.showInters();
        assertEquals(View.VISIBLE, feed.getVisibility());
        assertEquals(1, feed.getChildCount());
    }

    @Test
    public void hidingTheInterstitialReleasesItsAdSoTheNextShowHoldsOnlyTheNewOne() {
        MainActivity activity = start();
        idle(6000);
        ViewGroup feed = activity.findViewById(R.id.gv_contains);
        activity.showInters();
        ((AdXiaomiNative) ASCAdManager.getInstance().getAdNative()).hideNativeAdInters();
        assertEquals(0, feed.getChildCount());
        idle(0);
        activity.showInters();
        assertEquals(1, feed.getChildCount());
    }

    @Test
    public void withAnEmptyFeedIdNoInterstitialShows() {
        // With an empty id, every stub load reports onAdFailed, so no ad ever exists and gameEnd
        // leaves the container hidden.
        setMetaData("MI_FEED_ID", "");
        MainActivity activity = start();
        idle(6000);
        MainActivity.gameEnd();
        idle(0);
        assertEquals(View.GONE, activity.findViewById(R.id.gv_contains).getVisibility());
    }

    @Test
    public void rateOpensTheStorePageOrToastsWhenNoAppTakesIt() {
        MainActivity activity = start();
        // The manifest's ASC_RATE_FLAG is on by default, so gameRateFlag starts a view intent on
        // the market URI with this package's id.
        MainActivity.gameRateFlag();
        assertEquals("market://details?id=com.sollaza.sdk.test",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // With checkActivities(true), startActivity throws when no activity resolves the intent.
        // MainActivity catches that and shows the toast instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        MainActivity.gameRateFlag();
        assertEquals("打开应用商店失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateFlagOffOpensNothing() {
        // With the flag set to "false", getRateFlag returns false and no intent is started.
        setMetaData("ASC_RATE_FLAG", "false");
        MainActivity activity = start();
        MainActivity.gameRateFlag();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void bannerSplashAndVideoShowNothingWithTheXiaomiNativePlugin() {
        MainActivity activity = start();
        idle(6000);
        // Each call goes through ASCPlatform to the held plugin. The test passes only if none of
        // them throws, starts an activity, reveals the feed or makes a video available.
        activity.showBanner();
        activity.hideBanner();
        activity.showSplash();
        activity.showVideo("revive");
        MainActivity.gameVideo("revive");
        idle(0);
        assertFalse(MainActivity.hasVideo());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.GONE, activity.findViewById(R.id.gv_contains).getVisibility());
    }

    @Test
    public void backKeyShowsTheExitDialogAndStayKeepsTheGame() {
        MainActivity activity = start();
        // Only the back key is handled: any other key returns false and opens no dialog.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退出确认", shadowOf(dialog).getTitle());
        assertEquals("主公，现在还早，要不要再玩一会？", shadowOf(dialog).getMessage());
        assertEquals("一会再玩", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText());
        // Clicking the positive button closes the dialog and leaves the activity running.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void lifecycleEventsReachTheCallbacksRegisteredWithASCSDK() {
        final List<String> events = new ArrayList<>();
        // Registered before the activity is built, so the start and resume from setup are
        // recorded. IActivityCallback has no onCreate, so creation records nothing.
        ASCSDK.getInstance().setActivityCallback(new IActivityCallback() {
            public void onActivityResult(int requestCode, int resultCode, Intent data) { events.add("result " + requestCode); }
            public void onNewIntent(Intent intent) { events.add("intent " + intent.getAction()); }
            public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) { events.add("permission " + requestCode); }
            public void onStart() { events.add("start"); }
            public void onRestart() { events.add("restart"); }
            public void onResume() { events.add("resume"); }
            public void onPause() { events.add("pause"); }
            public void onStop() { events.add("stop"); }
            public void onDestroy() { events.add("destroy"); }
        });
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // restart after stop fires onRestart and then onStart, which is why "restart" is followed
        // by "start" and then "resume" in the expected list.
        controller.pause().stop().restart().resume();
        controller.get().onActivityResult(1, 0, null);
        controller.get().onNewIntent(new Intent("game"));
        // Activity's onRequestPermissionsResult (plural) reaches the callback's
        // onRequestPermissionResult with the same request code, 2.
        controller.get().onRequestPermissionsResult(2, new String[0], new int[0]);
        controller.pause().stop().destroy();
        assertEquals(List.of("start", "resume", "pause", "stop", "restart", "start", "resume", "result 1",
                "intent game", "permission 2", "pause", "stop", "destroy"), events);
    }
}
