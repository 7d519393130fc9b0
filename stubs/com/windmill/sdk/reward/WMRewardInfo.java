// Stand-in for the WindMill ad SDK's WMRewardInfo (com.windmill.sdk.reward.WMRewardInfo): whether the
// video earned its reward.
package com.windmill.sdk.reward;

public class WMRewardInfo {
    private final boolean reward;

    public WMRewardInfo(boolean reward) {
        this.reward = reward;
    }

    public boolean isReward() {
        return reward;
    }
}
