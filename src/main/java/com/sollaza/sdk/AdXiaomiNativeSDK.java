/*
 * Loads a Xiaomi Mimo news-feed ad and shows it in a full-screen overlay added to the current
 * Activity. initSDK reads the feed id, then six seconds later inflates the overlay hidden and
 * starts the first load. The listener sets isLoad on success and clears it on failure or
 * dismissal. getFeedFlag reports isLoad and posts a reload when it is false; showFeedPos puts the
 * worker's ad view into gv_contains and shows the overlay, and hideFeed hides it and loads again.
 * One shared instance holds the worker, the views and the flag.
 */
package com.sollaza.sdk;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sollaza.adsdk.ASCAdManager;
import com.sollaza.sdk.log.Log;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

public class AdXiaomiNativeSDK  {
    private static AdXiaomiNativeSDK instance;
    private IAdWorker mWorker = null;
    private View view = null;
    private ViewGroup gv_contains;
    private Activity mContext = null;

    private String feedId;

    /**
     * True only between onAdLoaded and the next onAdFailed or onAdDismissed.
     */
    private boolean isLoad = false;

    public static AdXiaomiNativeSDK getInstance(){
        if (instance == null){
            instance = new AdXiaomiNativeSDK();
        }
        return instance;
    }

    private void parseSDKParams(SDKParams params) {
        // Read again on every load, since mWorker.load is always given this id.
        feedId = params.getString("MI_FEED_ID");
        Log.d("ASCSDK", "initSDK =================" + " FEED_ID" + feedId);
    }

    public void initSDK(SDKParams params) {
        Log.d("ASCSDK", "initSDK =================" + " feed");
        // The context must be an Activity, because initFeedView calls addContentView on it.
        mContext = ASCAdManager.getInstance().getContext();
        parseSDKParams(params);
        delayInitAD();
    }

    public void delayInitAD(){
        // new Handler() binds to the calling thread's Looper. The runnable fires 6000 ms (6*1000)
        // later, and until then view is null, so showFeedPos and hideFeed do nothing.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                initFeedView();
            }
        }, 6*1000);
    }

    public void initFeedView() {
        // The layout and id are looked up by name at run time in the host package, not through R
        // constants.
        view = LayoutInflater.from(mContext).inflate(
            mContext.getResources().getIdentifier("xiaomi_feed_ad", "layout", mContext.getPackageName()), null);
        LinearLayout.LayoutParams params_layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT makes the overlay cover the whole content area.
        mContext.addContentView(view, params_layout);

        gv_contains = view.findViewById(mContext.getResources().getIdentifier("gv_contains", "id", mContext.getPackageName()));

        view.setVisibility(View.GONE);
        // Setting a listener makes the overlay clickable, so taps on it are consumed and only
        // logged.
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Log.d("ASCSDK", "feed =============== click");

            }
        });
        loadListAd();
    }

    private void loadListAd() {
        Log.d("ASCSDK", "feed =============== loadListAd");
        try {
            // Any previous worker state is released before a new worker replaces it.
            if (mWorker != null) {
                mWorker.recycle();
            }
            // The listener callbacks are the only places that change isLoad.
            mWorker = AdWorkerFactory.getAdWorker(mContext.getApplicationContext(), gv_contains, new MimoAdListener() {
                public void onStimulateSuccess() {
                }

                public void onAdPresent() {
                }

                public void onAdClick() {
                    Log.e("ASCSDK", "================ onAdClick ");
                }

                public void onAdDismissed() {
                    Log.e("ASCSDK", "================ onAdDismissed ");
                    isLoad = false;
                    // hideFeed also starts the next load.
                    hideFeed();
                }

                public void onAdFailed(String message) {
                    Log.e("ASCSDK", "================ onAdFailed msg : " + message);
                    isLoad = false;
                }

                public void onAdLoaded(int count) {
                    Log.e("ASCSDK", "================ onAdLoaded num : " + count);
                    isLoad = true;
                }
            }, AdType.AD_STANDARD_NEWSFEED);

            // A failure from the factory or from load is printed and swallowed, and isLoad keeps
            // its old value.
            mWorker.load(feedId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean getFeedFlag(){
        if(!isLoad){
            // The reload runs on the UI thread, and the value returned is the flag as it is now,
            // not the result of that load.
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadListAd();
                }
            });
        }
        return isLoad;
    }

    public void showFeedPos() {
        Log.d("ASCSDK", "showFeedPos =================" + " 111111");
        if (view != null && mWorker != null) {
            try {
                // Clearing first keeps repeated show calls from stacking ad views.
                gv_contains.removeAllViews();
                gv_contains.addView(mWorker.updateAdView(null, 0));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The overlay is shown even if adding the ad view threw.
            view.setVisibility(View.VISIBLE);
        }
    }

    public void hideFeed() {
        Log.d("ASCSDK", "feed =================" + " hideFeed");
        if (view != null) {
            view.setVisibility(View.GONE);
            // Each hide requests a fresh ad for the next show.
            loadListAd();
        }
    }
}
