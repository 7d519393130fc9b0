/*
 * Adapts OkGo's string callback to the app's Callback by reading the status code before the caller
 * sees anything. Each success body is parsed with the shared Gson into BaseRequestBean. Status 200
 * forwards the unparsed body, statuses 1001 to 1003 post a global token-invalid event, and any
 * other status or exception is turned into an onError call. Transport failures take the separate
 * onError path.
 */
package app.network;

import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melroza.leyuapp.bean.BaseRequestBean;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.constants.Constants;

/**
 * Bridges the StringCallback hooks to Callback. onStart maps to onStart, onError(response) to
 * onError, and onSuccess(response) to status-code dispatch.
 */
public final class CallbackAdapter extends StringCallback {
  /**
   * Raw type, so onSuccess hands over the body String whatever T the caller declared.
   */
  public final Callback callback;
  public final String tag;

  @Override
  public void onStart(Request<String, ? extends Request> request) {
    callback.onStart(tag);
  }

  @Override
  public void onError(Response<String> response) {
    // Falls back to a generic exception when there is no response or no exception, so onError
    // never receives a null Throwable.
    Throwable error;
    if (response != null && response.getException() != null) {
      error = response.getException();
    } else {
      error = new Exception("请求失败");
    }
    callback.onError(error, tag);
  }

  @Override
  public void onSuccess(Response<String> response) {
    // With a null response neither onSuccess nor onError runs.
    if (response != null) {
      try {
        String body = response.body();
        // A null or empty body makes Gson return null, and the resulting NullPointerException from
        // getStatusCode is caught below and reported through onError.
        BaseRequestBean bean = HttpManager.gson.fromJson(body, BaseRequestBean.class);
        // 这些状态码只发送全局事件，不回调
        if (bean.getStatusCode() == 1001 || bean.getStatusCode() == 1002 || bean.getStatusCode() == 1003) {
          // The event key itself is the payload, and returning here means the caller gets no
          // callback at all, so its LiveData stays unchanged.
          LiveEventBus.get(Constants.getTOKEN_INVALID()).post(Constants.getTOKEN_INVALID());
          return;
        }

        if (bean.getStatusCode() == 200) {
          // Passes the raw body rather than the bean, so each caller parses it again into its own
          // response type.
          callback.onSuccess(body, tag);
        } else {
          Exception error;
          if (!TextUtils.isEmpty(bean.getMessage())) {
            error = new Exception(bean.getMessage());
          } else {
            // For example, status 500 with an empty message and tag "x" gives "请求失败:x".
            error = new Exception("请求失败:" + tag);
          }

          callback.onError(error, tag);
        }
      } catch (Exception ex) {
        // Also catches exceptions thrown inside the caller's own onSuccess, so a failing handler
        // triggers onError afterwards.
        callback.onError(ex, tag);
      }

    }
  }

  public CallbackAdapter(Callback callback, String tag) {
    super();
    this.callback = callback;
    this.tag = tag;
  }
}
