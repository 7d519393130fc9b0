// Stand-in for the WeChat OpenSDK's BaseResp (com.tencent.mm.opensdk.modelbase.BaseResp): WeChat's
// answer to a request, with its error code.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;

    /** One of the ConstantsAPI command types. */
    public abstract int getType();

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }
}
