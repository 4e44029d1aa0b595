/*
 * Imitates the Mimo ad SDK's worker factory. The type argument is ignored here, so splash and feed
 * requests get the same placeholder worker. The real SDK, by contrast, returns a worker suited to
 * the ad type requested.
 */
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

/**
 * Stand-in for the Mimo ad SDK (the ad service is not rebuilt here). An empty or null id fails;
 * any other loads a placeholder ad, a solid block with a word on it. A click on the ad reports
 * onAdClick, then dismisses it; loadAndShow puts the ad into the container and dismisses it after
 * a few seconds. Callbacks come on the main thread.
 */
public class AdWorkerFactory {

    static final long SHOW_MILLIS = 5000;

    public static IAdWorker getAdWorker(Context context, ViewGroup container, MimoAdListener listener,
            AdType type) {
        return new Worker(context, container, listener);
    }

    private static class Worker implements IAdWorker {

        private final Handler main = new Handler(Looper.getMainLooper());
        private final Context context;
        private final ViewGroup container;
        private final MimoAdListener listener;
        private TextView adView;

        Worker(Context context, ViewGroup container, MimoAdListener listener) {
            this.context = context;
            this.container = container;
            this.listener = listener;
        }

        @Override
        public void load(final String adId) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (adId == null || adId.isEmpty()) {
                        listener.onAdFailed("no ad for id '" + adId + "'");
                        return;
                    }
                    adView = new TextView(context);
                    adView.setText("广告");
                    adView.setGravity(Gravity.CENTER);
                    adView.setTextColor(Color.WHITE);
                    adView.setBackgroundColor(0xFFD9541E);
                    adView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onAdClick();
                            dismiss();
                        }
                    });
                    listener.onAdLoaded(1);
                }
            });
        }

        @Override
        public void loadAndShow(String adId) {
            load(adId);
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (adView == null) {
                        return;
                    }
                    container.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    listener.onAdPresent();
                    main.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                        }
                    }, SHOW_MILLIS);
                }
            });
        }

        @Override
        public View updateAdView(View convertView, int index) {
            return adView;
        }

        @Override
        public void recycle() {
            main.removeCallbacksAndMessages(null);
            if (adView != null && adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
        }

        private void dismiss() {
            recycle();
            listener.onAdDismissed();
        }
    }
}
