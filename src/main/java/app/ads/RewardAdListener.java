/*
 * Adapts the SDK's reward video listener to a RewardAdCallback. It forwards clicks, rewards,
 * closes and errors, and ignores load success, play start and play end.
 */
package app.ads;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.reward.WMRewardAdListener;
import com.windmill.sdk.reward.WMRewardInfo;

public final class RewardAdListener implements WMRewardAdListener {

    public final RewardAdCallback callback;

    public RewardAdListener(RewardAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onVideoAdLoadSuccess(String posId) {
    }

    @Override
    public void onVideoAdPlayStart(AdInfo info) {
    }

    @Override
    public void onVideoRewarded(AdInfo info, WMRewardInfo rewardInfo) {
        // A missing reward info counts as not rewarded, so the callback receives a definite
        // boolean.
        this.callback.onAdRewarded(rewardInfo != null ? rewardInfo.isReward() : false);
    }

    @Override
    public void onVideoAdPlayEnd(AdInfo info) {
    }

    @Override
    public void onVideoAdClosed(AdInfo info) {
        this.callback.onAdClosed(info != null ? info.geteCPM() : null);
        // After each close the manager reloads its current ad, so a later showAd can find one
        // ready. This does nothing if no ad has been created.
        RewardVideoManager.instance.loadAd();
    }

    @Override
    public void onVideoAdLoadError(WindMillError error, String posId) {
        // String.valueOf turns a null error into the text "null" rather than throwing.
        this.callback.onAdLoadError(posId, String.valueOf(error));
    }

    @Override
    public void onVideoAdPlayError(WindMillError error, String posId) {
        this.callback.onAdPlayError(posId, String.valueOf(error));
    }

    @Override
    public void onVideoAdClicked(AdInfo info) {
        this.callback.onAdClicked();
    }
}
