package com.miui.zeus.mimo.sdk.ad;

import android.view.View;

/**
 * Stand-in for the Mimo ad SDK's ad worker (the ad service is not rebuilt here).
 */
public interface IAdWorker {

    void load(String adId);

    void loadAndShow(String adId);

    View updateAdView(View convertView, int index);

    void recycle();
}
