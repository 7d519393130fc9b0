// Stand-in for the WindMill ad SDK's entry point (com.windmill.sdk.WindMillAd): no real ads; it keeps
// the settings the app makes before starting, and start and permission requests do nothing more.
package com.windmill.sdk;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public class WindMillAd {
    private static final WindMillAd sharedAds = new WindMillAd();

    private boolean adult;
    private boolean personalizedAdvertisingOn;
    private boolean debugEnable;
    private Map<String, String> customMap;
    private WMNetworkConfig networkConfig;
    private String appId;

    public static WindMillAd sharedAds() {
        return sharedAds;
    }

    /** No permissions are asked for: the stand-in needs none. */
    public static void requestPermission(Activity activity) {
    }

    public void setAdult(boolean adult) {
        this.adult = adult;
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
        personalizedAdvertisingOn = on;
    }

    public void setDebugEnable(boolean debugEnable) {
        this.debugEnable = debugEnable;
    }

    public void initCustomMap(Map<String, String> customMap) {
        this.customMap = customMap;
    }

    public void setInitNetworkConfig(WMNetworkConfig config) {
        networkConfig = config;
    }

    public void startWithAppId(Context context, String appId) {
        this.appId = appId;
    }
}
