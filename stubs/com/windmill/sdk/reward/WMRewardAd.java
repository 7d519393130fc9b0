// Stand-in for the WindMill ad SDK's WMRewardAd (com.windmill.sdk.reward.WMRewardAd): no real video.
// A load succeeds at once; a show of a loaded ad plays start, reward, end and close, each posted to
// the main thread in that order, and the ad must be loaded again before the next show.
package com.windmill.sdk.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;

public class WMRewardAd {
    /** Whether the next shown video is watched to the end and so earns its reward; tests may clear it. */
    public static boolean rewardNextShow = true;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final WMRewardAdRequest request;
    private WMRewardAdListener listener;
    private boolean ready;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        this.request = request;
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
        this.listener = listener;
    }

    /** Ready at once; onVideoAdLoadSuccess follows on the main thread. */
    public void loadAd() {
        ready = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onVideoAdLoadSuccess(request.getPlacementId());
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Plays the loaded video: start, rewarded (isReward() as rewardNextShow), end when watched to the
     * end, and closed. Without a loaded ad it reports a play error.
     */
    public void show(Activity activity, HashMap<String, String> options) {
        // The activity and options are never used here.
        final String placementId = request.getPlacementId();
        if (!ready) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onVideoAdPlayError(new WindMillError(-1, "ad not ready"), placementId);
                }
            });
            return;
        }
        ready = false;
        final boolean rewarded = rewardNextShow;
        // Every show reports the same fixed eCPM, whereas the SDK reports the served ad's value.
        final AdInfo info = new AdInfo(placementId, "100");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onVideoAdPlayStart(info);
            }
        });
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onVideoRewarded(info, new WMRewardInfo(rewarded));
            }
        });
        if (rewarded) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onVideoAdPlayEnd(info);
                }
            });
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onVideoAdClosed(info);
            }
        });
    }
}
