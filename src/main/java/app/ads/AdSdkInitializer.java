/*
 * Configures the shared WindMill ad SDK instance through init(context) and then starts it. It sets
 * audience and personalisation flags, a custom channel map and a per-network init config, then
 * passes the app id.
 */
package app.ads;

import android.content.Context;

import com.windmill.sdk.WMAdnInitConfig;
import com.windmill.sdk.WMNetworkConfig;
import com.windmill.sdk.WindMillAd;

import java.util.HashMap;
import java.util.Map;

/**
 * 初始化广告sdk
 */
public final class AdSdkInitializer {

    public static final AdSdkInitializer instance = new AdSdkInitializer();

    public final void init(Context context) {
        final WindMillAd ads = WindMillAd.sharedAds();
        ads.setAdult(true);
        ads.setPersonalizedAdvertisingOn(true);
        ads.setDebugEnable(false);

        Map<String, String> channelInfo = new HashMap<>();
        channelInfo.put("user_source", "official");
        channelInfo.put("channel", "sigmob");
        channelInfo.put("sub_channel", "sigmob_sub");

        ads.initCustomMap(channelInfo);

        WMNetworkConfig multiConfig = new WMNetworkConfig.Builder()
                .addInitConfig(new WMAdnInitConfig(9, "YOUR_APP_ID", "YOUR_APP_KEY"))
                .build();
        ads.setInitNetworkConfig(multiConfig);

        String appId = "YOUR_APP_ID";

        // Startup comes last, so the flags, channel map and network config set above are already
        // on the shared instance. The id here is the same value as in the network config entry, so
        // the two must change together.
        ads.startWithAppId(context, appId);
    }
}
