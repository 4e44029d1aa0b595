package com.sollaza.adsdk;

/**
 * An ad plugin, created by ASCAdManager from the meta-data ASC_AD_NATIVE through its (Activity)
 * constructor.
 */
public interface IAdNative {

    void showNativeBanner();

    void hideNativeBanner();

    void showNativeAdInters();

    /**
     * ASCPlatform passes each flag on unchanged, and reports false while no plugin is held.
     */
    boolean getNativeIntersFlag();

    void showNativeAdSplash();

    boolean getNativeSplashFlag();

    void showNativeAdVideo();

    boolean getNativeVideoFlag();

    boolean isSupportMethod(String methodName);
}
