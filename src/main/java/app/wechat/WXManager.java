/*
 * Process-wide holder of the WeChat SDK API. register creates and registers the API and subscribes
 * RefreshReceiver; after that the login and mini program calls send their requests through it.
 * Calling getApi, launchMiniProgram or sendAuthRequest before register throws the
 * uninitialized-property exception. sourceType and authState are plain static values that other
 * code stores and reads here.
 */
package app.wechat;

import android.content.Context;
import android.content.IntentFilter;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import kotlin.jvm.internal.Intrinsics;

public final class WXManager {
    public static final WXManager INSTANCE = new WXManager();
    public static IWXAPI api;
    /**
     * Stays -1 until setSourceType is called; authState starts empty.
     */
    public static int sourceType = -1;
    public static String authState = "";

    public final IWXAPI getApi() {
        IWXAPI iwxapi = api;
        if (iwxapi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("api");
        }
        return iwxapi;
    }

    public final void setAuthState(String authState) {
        Intrinsics.checkNotNullParameter(authState, "<set-?>");
        WXManager.authState = authState;
    }

    public final void setSourceType(int sourceType) {
        WXManager.sourceType = sourceType;
    }

    public final void register(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        Intrinsics.checkNotNullExpressionValue(iwxapi, "WXAPIFactory.createWXAPI(context, APP_ID, true)");
        api = iwxapi;
        if (iwxapi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("api");
        }
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        // Listens for the refresh broadcast so that RefreshReceiver can register the app id again.
        context.registerReceiver(new RefreshReceiver(), new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    public final int getSourceType() {
        return sourceType;
    }

    public final String getAuthState() {
        return authState;
    }

    public final void launchMiniProgram() {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        // Opens the mini program at a path carrying action=withdraw.
        req.path = "?action=withdraw";
        req.miniprogramType = 0;
        IWXAPI iwxapi = api;
        if (iwxapi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("api");
        }
        iwxapi.sendReq(req);
    }

    public final void sendAuthRequest() {
        SendAuth.Req req = new SendAuth.Req();
        // Asks for the user info scope in the authorization request.
        req.scope = "snsapi_userinfo";
        // The state is a fixed prefix plus the current time in milliseconds, so requests made in
        // different milliseconds carry different values.
        req.state = "wechat_sdk_leyu_" + System.currentTimeMillis();
        IWXAPI iwxapi = api;
        if (iwxapi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("api");
        }
        iwxapi.sendReq(req);
    }
}
