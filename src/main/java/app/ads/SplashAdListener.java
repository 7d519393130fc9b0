/*
 * Relays splash ad events from the SDK to a SplashAdCallback, logging each one under the "yzmhand"
 * tag before forwarding it.
 */
package app.ads;

import app.wechat.LogUtils;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.splash.IWMSplashEyeAd;
import com.windmill.sdk.splash.WMSplashAdListener;

public final class SplashAdListener implements WMSplashAdListener {

    public final SplashAdCallback callback;

    public SplashAdListener(SplashAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSplashAdSuccessLoad(String posId) {
        LogUtils.INSTANCE.log("yzmhand", "onSplashAdSuccessLoad--" + posId);
        this.callback.onSplashAdSuccessLoad(posId);
    }

    @Override
    public void onSplashAdSuccessPresent(AdInfo info) {
        LogUtils.INSTANCE.log("yzmhand", "onSplashAdShowSuccess~~~~" + info);
        // A successful presentation reaches the callback as onSplashAdShown, without the ad info.
        this.callback.onSplashAdShown();
    }

    @Override
    public void onSplashClosed(AdInfo closeInfo, IWMSplashEyeAd iwmSplashEyeAd) {
        LogUtils.INSTANCE.log("yzmhand", "onSplashAdClose");
        // The eCPM and placement id are read from the close info, and both are passed as null when
        // none is supplied.
        this.callback.onSplashClosed(closeInfo != null ? closeInfo.geteCPM() : null, closeInfo != null ? closeInfo.getPlacementId() : null);
    }

    @Override
    public void onSplashAdFailToLoad(WindMillError error, String posId) {
        LogUtils.INSTANCE.log("yzmhand", "onSplashAdFailToLoad--" + posId + "--" + error);
        // Only the error text is forwarded, so the placement id appears in the log alone. A null
        // error becomes the text "null".
        this.callback.onSplashAdFailToLoad(String.valueOf(error));
    }

    @Override
    public void onSplashAdClicked(AdInfo info) {
        LogUtils.INSTANCE.log("yzmhand", "onClicked--" + info);
        this.callback.onSplashAdClicked();
    }
}
