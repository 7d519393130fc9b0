// Stand-in for the WeChat OpenSDK's ConstantsAPI (com.tencent.mm.opensdk.constants.ConstantsAPI): the
// type numbers of the requests and answers the app sends and gets.
package com.tencent.mm.opensdk.constants;

public interface ConstantsAPI {
    int COMMAND_SENDAUTH = 1;
    int COMMAND_LAUNCH_WX_MINIPROGRAM = 19;
}
