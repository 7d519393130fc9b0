// Stand-in for the WindMill ad SDK's WMSplashAdRequest (com.windmill.sdk.splash.WMSplashAdRequest):
// which splash placement to load, for which user, and how to show it.
package com.windmill.sdk.splash;

import java.util.Map;

public class WMSplashAdRequest {
    private final String placementId;
    private final String userId;
    private final Map<String, Object> options;
    private boolean disableAutoHideAd;
    private String appTitle;

    public WMSplashAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setDisableAutoHideAd(boolean disableAutoHideAd) {
        this.disableAutoHideAd = disableAutoHideAd;
    }

    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
    }
}
