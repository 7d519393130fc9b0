// Stand-in for the WindMill ad SDK's WMRewardAdListener (com.windmill.sdk.reward.WMRewardAdListener):
// what happens to a reward video, reported on the main thread.
package com.windmill.sdk.reward;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public interface WMRewardAdListener {
    void onVideoAdLoadSuccess(String placementId);

    void onVideoAdPlayStart(AdInfo adInfo);

    void onVideoRewarded(AdInfo adInfo, WMRewardInfo rewardInfo);

    void onVideoAdPlayEnd(AdInfo adInfo);

    void onVideoAdClosed(AdInfo adInfo);

    void onVideoAdLoadError(WindMillError error, String placementId);

    void onVideoAdPlayError(WindMillError error, String placementId);

    void onVideoAdClicked(AdInfo adInfo);
}
