// Stand-in for the WindMill ad SDK's WMSplashAdListener (com.windmill.sdk.splash.WMSplashAdListener):
// what happens to a splash ad, reported on the main thread.
package com.windmill.sdk.splash;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public interface WMSplashAdListener {
    void onSplashAdSuccessLoad(String placementId);

    void onSplashAdSuccessPresent(AdInfo adInfo);

    void onSplashClosed(AdInfo adInfo, IWMSplashEyeAd splashEyeAd);

    void onSplashAdFailToLoad(WindMillError error, String placementId);

    void onSplashAdClicked(AdInfo adInfo);
}
