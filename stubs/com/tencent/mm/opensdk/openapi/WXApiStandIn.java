// Stand-in for the WeChat OpenSDK's IWXAPI implementation: no real WeChat. WeChat counts as installed.
// A sign-in request is answered as WeChat answers it, by starting the app's .wxapi.WXEntryActivity
// with the answer in the intent: granted, with an auth code naming the one stand-in WeChat user.
// A mini program request is only kept, in lastRequest.
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WXApiStandIn implements IWXAPI {
    /** The auth code of the one stand-in WeChat user. */
    public static final String AUTH_CODE = "wx-code-user1";

    /** The last mini program launch asked for. */
    public static WXLaunchMiniProgram.Req lastRequest;

    private static final String EXTRA_TYPE = "wx_stand_in.type";
    private static final String EXTRA_ERR_CODE = "wx_stand_in.err_code";
    private static final String EXTRA_CODE = "wx_stand_in.code";
    private static final String EXTRA_STATE = "wx_stand_in.state";

    private final Context context;

    WXApiStandIn(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean registerApp(String appId) {
        return true;
    }

    @Override
    public boolean isWXAppInstalled() {
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        // A mini program request opens nothing and never gets an answer here; the OpenSDK hands it
        // to WeChat.
        if (req instanceof WXLaunchMiniProgram.Req) {
            lastRequest = (WXLaunchMiniProgram.Req) req;
            return true;
        }
        if (req instanceof SendAuth.Req) {
            String packageName = context.getPackageName();
            Intent answer = new Intent();
            answer.setComponent(new ComponentName(packageName, packageName + ".wxapi.WXEntryActivity"));
            answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            answer.putExtra(EXTRA_TYPE, ConstantsAPI.COMMAND_SENDAUTH);
            answer.putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
            answer.putExtra(EXTRA_CODE, AUTH_CODE);
            answer.putExtra(EXTRA_STATE, ((SendAuth.Req) req).state);
            context.startActivity(answer);
            return true;
        }
        return false;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent.getIntExtra(EXTRA_TYPE, 0) != ConstantsAPI.COMMAND_SENDAUTH) {
            return false;
        }
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
        resp.code = intent.getStringExtra(EXTRA_CODE);
        resp.state = intent.getStringExtra(EXTRA_STATE);
        handler.onResp(resp);
        return true;
    }
}
