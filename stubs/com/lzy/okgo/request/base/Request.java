// Stand-in for OkGo 3's request base (com.lzy.okgo.request.base.Request), written from the app's
// calls: url, tag and parameters, and execute, which runs the call on OkGo's OkHttpClient and hands
// the outcome to the callback on the Android main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;
    protected final Map<String, String> params = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    /** OkGo.cancelTag(tag) cancels this request. */
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /**
     * isReplace is ignored here: a key always keeps its last value, whereas OkGo adds a further
     * value under the key when it is false.
     */
    public R params(Map<String, String> params, boolean... isReplace) {
        this.params.putAll(params);
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value);
        return (R) this;
    }

    /** The OkHttp request this one sends. */
    protected abstract okhttp3.Request generateRequest();

    /**
     * Sends the request. On the main thread the callback gets onStart, then onSuccess with the body
     * of a 2xx answer, or onError with the exception of a failed call or another status. A
     * cancelled call delivers nothing after onStart.
     */
    public void execute(final StringCallback callback) {
        final OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        final okhttp3.Request request = generateRequest();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onStart((Request) Request.this);
            }
        });
        client.newCall(request).enqueue(new Callback() {
            private int retriesLeft = OkGo.getInstance().getRetryCount();

            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) {
                    return;
                }
                // Every IOException is retried here, whereas OkGo retries only a
                // SocketTimeoutException.
                if (retriesLeft > 0) {
                    retriesLeft--;
                    client.newCall(request).enqueue(this);
                    return;
                }
                deliver(call, Response.<String>error(e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response rawResponse) {
                Response<String> response;
                try (ResponseBody body = rawResponse.body()) {
                    // Every status outside 2xx goes to onError here; OkGo sends only 404 and 5xx
                    // there and converts other answers for onSuccess.
                    if (rawResponse.isSuccessful()) {
                        response = Response.success(body.string());
                    } else {
                        response = Response.error(new IOException("HTTP " + rawResponse.code() + " " + rawResponse.message() + " for " + url));
                    }
                } catch (IOException e) {
                    response = Response.error(e);
                }
                deliver(call, response);
            }

            private void deliver(final Call call, final Response<String> response) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (call.isCanceled()) {
                            return;
                        }
                        if (response.getException() == null) {
                            callback.onSuccess(response);
                        } else {
                            callback.onError(response);
                        }
                    }
                });
            }
        });
    }
}
