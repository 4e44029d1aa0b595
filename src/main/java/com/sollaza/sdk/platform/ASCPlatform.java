/*
 * The game's single facade over the SDK. init sets up ASCSDK, then the ad plugin through
 * ASCAdManager, and reports the outcome to the listener. Each ad method forwards to the plugin
 * ASCAdManager currently holds. When no plugin is held, as before any init or after a failed one,
 * the show and hide methods do nothing and the flag methods return false.
 */
package com.sollaza.sdk.platform;

import android.app.Activity;

import com.sollaza.adsdk.ASCAdManager;
import com.sollaza.adsdk.IAdNative;
import com.sollaza.sdk.ASCSDK;
import com.sollaza.sdk.log.Log;

/**
 * The game's entry to the SDK: init, exit, rate and the ad calls, which go to the ad plugin.
 */
public class ASCPlatform {

    private static ASCPlatform instance;

    public static ASCPlatform getInstance() {
        if (instance == null) {
            instance = new ASCPlatform();
        }
        return instance;
    }

    public void init(Activity context, ASCInitListener listener) {
        // This must run first, because ASCAdManager reads the plugin class name from the SDKParams
        // that this call creates.
        ASCSDK.getInstance().init(context);
        try {
            ASCAdManager.getInstance().init(context);
        } catch (Exception e) {
            Log.e("ASCSDK", "ad plugin init failed: " + e);
            listener.onInitResult(2, "ad plugin init failed: " + e);
            return;
        }
        listener.onInitResult(1, "init success");
    }

    /**
     * This build has no channel exit screen, so the game's own exit flow runs at once.
     */
    public void exitSDK(ASCExitListener listener) {
        listener.onGameExit();
    }

    public boolean getRateFlag() {
        // parseBoolean returns true only for "true" in any letter case. A missing key yields null,
        // which gives false.
        return Boolean.parseBoolean(ASCSDK.getInstance().getSDKParams().getString("ASC_RATE_FLAG"));
    }

    private IAdNative ad() {
        return ASCAdManager.getInstance().getAdNative();
    }

    public boolean getIntersFlag() {
        return ad() != null && ad().getNativeIntersFlag();
    }

    /**
     * pos is not used: every position shows the same interstitial.
     */
    public void showInters(int pos) {
        if (ad() != null) {
            ad().showNativeAdInters();
        }
    }

    public void showBanner() {
        if (ad() != null) {
            ad().showNativeBanner();
        }
    }

    public void hideBanner() {
        if (ad() != null) {
            ad().hideNativeBanner();
        }
    }

    public boolean getSplashFlag() {
        return ad() != null && ad().getNativeSplashFlag();
    }

    public void showSplash() {
        if (ad() != null) {
            ad().showNativeAdSplash();
        }
    }

    public boolean getVideoFlag() {
        return ad() != null && ad().getNativeVideoFlag();
    }

    public void showVideo() {
        if (ad() != null) {
            ad().showNativeAdVideo();
        }
    }
}
