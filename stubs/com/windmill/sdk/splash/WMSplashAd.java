// Stand-in for the WindMill ad SDK's WMSplashAd (com.windmill.sdk.splash.WMSplashAd): no real splash.
// loadAdAndShow reports loaded, shown and closed, each posted to the main thread in that order.
package com.windmill.sdk.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.windmill.sdk.models.AdInfo;

public class WMSplashAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final WMSplashAdRequest request;
    private final WMSplashAdListener listener;

    public WMSplashAd(Activity activity, WMSplashAdRequest request, WMSplashAdListener listener) {
        this.request = request;
        this.listener = listener;
    }

    /**
     * Draws nothing in container and never fails, unlike the WindMill SDK, which shows its splash
     * there and can fail to load.
     */
    public void loadAdAndShow(ViewGroup container) {
        final String placementId = request.getPlacementId();
        final AdInfo info = new AdInfo(placementId, "100");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSplashAdSuccessLoad(placementId);
            }
        });
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSplashAdSuccessPresent(info);
            }
        });
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSplashClosed(info, null);
            }
        });
    }
}
