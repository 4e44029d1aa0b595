package com.miui.zeus.mimo.sdk.listener;

/**
 * Stand-in for the Mimo ad SDK's listener (the ad service is not rebuilt here).
 */
public interface MimoAdListener {

    void onStimulateSuccess();

    void onAdPresent();

    void onAdClick();

    void onAdDismissed();

    void onAdFailed(String message);

    void onAdLoaded(int count);
}
