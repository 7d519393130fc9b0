// Stand-in for the WindMill ad SDK's WMAdnInitConfig (com.windmill.sdk.WMAdnInitConfig): one ad
// network's id, app id and app key.
package com.windmill.sdk;

public class WMAdnInitConfig {
    private final int adnId;
    private final String appId;
    private final String appKey;

    public WMAdnInitConfig(int adnId, String appId, String appKey) {
        this.adnId = adnId;
        this.appId = appId;
        this.appKey = appKey;
    }
}
