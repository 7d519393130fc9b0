/*
 * Receives the callbacks of the WeChat SDK: on creation it hands its launch intent to the shared
 * API held by WXManager, which then calls onReq or onResp on this activity. A response records its
 * error code in WXManager, stores the auth code when a sign-in succeeded, and then closes the
 * activity.
 */
package com.melroza.leyuapp.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import kotlin.jvm.internal.Intrinsics;

import app.wechat.WXManager;

public final class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXManager.INSTANCE.getApi().handleIntent(this.getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onReq(BaseReq req) {
        Intrinsics.checkNotNullParameter(req, "req");
    }

    @Override
    public void onResp(BaseResp resp) {
        Intrinsics.checkNotNullParameter(resp, "resp");
        WXManager manager = WXManager.INSTANCE;

        // The error code is recorded for every response, success or failure, before any handling
        // that depends on the response type.
        manager.setSourceType(resp.errCode);
        // The auth code is stored only for a sign-in answer whose errCode is 0.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp instanceof SendAuth.Resp) {
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            String code = authResp.code;
            Intrinsics.checkNotNullExpressionValue(code, "respLocal.code");
            manager.setAuthState(code);
        }

        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            String extMsg = ((WXLaunchMiniProgram.Resp) resp).extMsg;
        }

        // The activity only relays the result, so it closes after each response it handles.
        this.finish();
    }
}
