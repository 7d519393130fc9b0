// Stand-in for OkGo 3's StringCallback (com.lzy.okgo.callback.StringCallback): the answer's body as a
// string; every method is called on the Android main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * There is no onFinish, which OkGo calls after onSuccess or onError.
 */
public abstract class StringCallback {

    /** Before the request goes out. */
    public void onStart(Request<String, ? extends Request> request) {
    }

    /** A 2xx answer; body() is its text. */
    public abstract void onSuccess(Response<String> response);

    /** A failed call or a status other than 2xx; getException() says why. */
    public void onError(Response<String> response) {
    }
}
