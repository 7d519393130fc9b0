/*
 * Loads and shows a splash ad in one step. Each loadSplashAd call builds a fresh request and ad
 * object bound to the given activity and callback, and no state is kept between calls.
 */
package app.ads;

import android.app.Activity;

import app.constants.StorageKeys;
import app.wechat.LogUtils;
import app.wechat.SpUtils;
import com.windmill.sdk.splash.WMSplashAd;
import com.windmill.sdk.splash.WMSplashAdRequest;

public final class SplashAdManager {

    public static final SplashAdManager instance = new SplashAdManager();

    public static final String splashPosId = "YOUR_SPLASH_PLACEMENT_ID";

    public final void loadSplashAd(Activity activity, SplashAdCallback callback) {
        // As with reward videos, the user id is the stored token followed by the current time in
        // milliseconds.
        String userId = SpUtils.getString(StorageKeys.instance.getTokenKey()) + System.currentTimeMillis();
        WMSplashAdRequest splashAd = new WMSplashAdRequest(splashPosId, userId, null);
        splashAd.setDisableAutoHideAd(false);
        splashAd.setAppTitle("智者乐渔");
        LogUtils.INSTANCE.log("yzmhand", "SigmobSplashAdv init");
        WMSplashAd sigmobSplashAdv = new WMSplashAd(activity, splashAd, new SplashAdListener(callback));
        sigmobSplashAdv.loadAdAndShow(null);
    }
}
