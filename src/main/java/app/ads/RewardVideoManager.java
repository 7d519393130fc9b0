/*
 * Keeps one reward video ad, and the activity showing it, in static fields shared by all callers.
 * loadRewardVideo must run first to create the ad. loadAd then fetches it, and showAd plays it
 * only once the SDK reports it ready.
 */
package app.ads;

import android.app.Activity;

import app.constants.StorageKeys;
import app.wechat.SpUtils;
import com.windmill.sdk.reward.WMRewardAd;
import com.windmill.sdk.reward.WMRewardAdRequest;
import ext.kit.base.toast.ToastUtils;

import java.util.HashMap;

public final class RewardVideoManager {

    public static final RewardVideoManager instance = new RewardVideoManager();

    public static final String rewardPosId = "YOUR_REWARD_PLACEMENT_ID";

    public static WMRewardAd rewardVideoAd;

    public static Activity activity;

    public final void loadAd() {
        if (rewardVideoAd != null) {
            rewardVideoAd.loadAd();
        }
    }

    public final void loadRewardVideo(Activity activity, RewardAdCallback callback) {
        RewardVideoManager.activity = activity;

        // The request user id is the stored token with the current time in milliseconds appended.
        // For example, token "abc" at 12345 ms gives "abc12345".
        String userId = SpUtils.getString(StorageKeys.instance.getTokenKey()) + System.currentTimeMillis();
        WMRewardAdRequest request = new WMRewardAdRequest(rewardPosId, userId, null);
        // Each call replaces the previous ad and its listener, so events reach only the newest
        // callback. No load is started here.
        WMRewardAd rewardVideoAd = new WMRewardAd(activity, request);
        RewardVideoManager.rewardVideoAd = rewardVideoAd;
        rewardVideoAd.setRewardedAdListener(new RewardAdListener(callback));
    }


    public final void showAd() {
        if (rewardVideoAd != null) {
            if (rewardVideoAd.isReady()) {
                HashMap<String, String> options = new HashMap<>();
                options.put("scene_id", "888");
                options.put("scene_desc", "三连击");
                rewardVideoAd.show(activity, options);
                return;
            }
        }
        // Reached when no ad exists yet or the ad is not ready.
        ToastUtils.show("加载中，请稍后再试");
    }

}
