/*
 * Adapts the IAdNative interface onto the shared AdXiaomiNativeSDK singleton, so only the
 * interstitial calls do any work: show maps to showFeedPos, hide to hideFeed, and the flag query
 * to getFeedFlag. Building an instance starts SDK setup with parameters taken from ASCAdManager;
 * the Activity argument is not used. Banner, splash and video methods are empty, and their flags
 * return false.
 */
package com.sollaza.sdk;

import android.app.Activity;

import com.sollaza.adsdk.ASCAdManager;
import com.sollaza.adsdk.IAdNative;

public class AdXiaomiNative implements IAdNative {

    /**
     * Each construction calls initSDK again, which schedules another delayed feed-view setup.
     */
    public AdXiaomiNative(Activity context) {
        AdXiaomiNativeSDK.getInstance().initSDK(ASCAdManager.getInstance().getSDKParams());
    }

    public void loadNativeAdBanner() {
    }

    public void showNativeBanner() {
    }

    public void hideNativeBanner() {
    }

    public void setNativeBannerPos(float x, float y) {
    }

    public void loadNativeAdInters() {
    }

    public void showNativeAdInters() {
        AdXiaomiNativeSDK.getInstance().showFeedPos();
    }

    public void hideNativeAdInters() {
        AdXiaomiNativeSDK.getInstance().hideFeed();
    }

    /**
     * Besides reporting the flag, this queues a new load when no ad is ready.
     */
    public boolean getNativeIntersFlag() {
        return AdXiaomiNativeSDK.getInstance().getFeedFlag();
    }

    public void loadNativeAdSplash() {
    }

    public void showNativeAdSplash() {
    }

    public void hideNativeAdSplash() {
    }

    public boolean getNativeSplashFlag() {
        return false;
    }

    public void loadNativeAdVideo() {
    }

    public void showNativeAdVideo() {
    }

    public void hideNativeAdVideo() {
    }

    public boolean getNativeVideoFlag() {
        return false;
    }

    /**
     * Returns false for every method name.
     */
    @Override
    public boolean isSupportMethod(String methodName) {
        return false;
    }
}
