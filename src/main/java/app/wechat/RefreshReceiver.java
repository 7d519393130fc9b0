/*
 * On each broadcast it receives, registers the app id again with WXManager's shared WeChat API;
 * WXManager.register must have run first.
 */
package app.wechat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class RefreshReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        WXManager.INSTANCE.getApi().registerApp("YOUR_WECHAT_APP_ID");
    }
}
