/*
 * Shows a full-screen splash ad in a layout found by name at runtime, using the ad id passed in
 * the launching intent's "SplashId" extra. onCreate builds an ad worker bound to the container and
 * a listener, then calls loadAndShow. When the ad is dismissed or fails, the listener ends the
 * activity through closeAd. While the container is visible, back presses are consumed; if creating
 * or loading the worker throws, the container is hidden, which lets back through again. onDestroy
 * recycles the worker.
 */
package com.sollaza.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

public class MiSplashAdActivity extends Activity {

    private static final String TAG = "ASCSDK";
    private String splashId = "";

    private ViewGroup mContainer;
    private IAdWorker mWorker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout and view ids are looked up by name with getIdentifier, so this class needs no
        // generated R class; getIdentifier returns 0 when no resource has that name.
        setContentView(getResources().getIdentifier("splashad", "layout", getPackageName()));
        mContainer = findViewById(getResources().getIdentifier("splash_ad_container", "id", getPackageName()));

        // The launching intent must carry a SplashId extra; its value is the ad id later passed to
        // loadAndShow.
        splashId = getIntent().getExtras().getString("SplashId");
        Log.d(TAG, "SplashActivity ================= param SplashId:"+splashId);
        try {
            // The worker draws into mContainer as a splash-type ad; of the listener callbacks,
            // only onAdDismissed and onAdFailed act, and both end the activity.
            mWorker = AdWorkerFactory.getAdWorker(this, mContainer, new MimoAdListener() {

                @Override
                public void onStimulateSuccess() {
                }

                @Override
                public void onAdPresent() {
                    Log.d(TAG, "SplashActivity =============== onAdPresent");
                }

                @Override
                public void onAdClick() {
                    Log.d(TAG, "SplashActivity =============== onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.d(TAG, "SplashActivity =============== onAdDismissed");
                    closeAd();
                }

                @Override
                public void onAdFailed(String message) {
                    Log.e(TAG, "SplashActivity =============== ad fail message : "+message);
                    closeAd();
                }

                @Override
                public void onAdLoaded(int count) {
                    Log.d(TAG, "SplashActivity =============== onAdLoaded");
                }
            }, AdType.AD_SPLASH);

            // Loading starts only after the worker exists; any exception from either step lands in
            // the catch below.
            mWorker.loadAndShow(splashId);
        } catch (Exception e) {
            e.printStackTrace();
            // Hiding the container changes dispatchKeyEvent: with the container GONE, back is no
            // longer swallowed, so the user can still leave.
            mContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Swallow the back key while the splash ad is showing
        if(keyCode == KeyEvent.KEYCODE_BACK && mContainer.getVisibility() == View.VISIBLE){
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * The single exit point shared by the dismiss and fail callbacks.
     */
    private void closeAd(){
        finish();
    }

    @Override
    protected void onDestroy() {
        try {
            super.onDestroy();
            // If getAdWorker threw, mWorker is still null here; the empty catch absorbs that and
            // any failure from recycle.
            mWorker.recycle();
        }
        catch (Exception e){

        }
    }
}
