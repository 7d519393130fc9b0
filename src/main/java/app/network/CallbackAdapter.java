package app.network;

import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melroza.leyuapp.bean.BaseRequestBean;

import e.e.a.d.c_2;
import e.e.a.j.d_2;

import app.constants.Constants;

/**
 * Bridges the c_2 hooks to Callback. a() maps to onStart, a(response) to onError, and b(response)
 * to status-code dispatch.
 */
public final class CallbackAdapter extends c_2 {
  public final Callback callback;
  public final String tag;

  @Override
  public void a() {
    callback.onStart(tag);
  }

  @Override
  public void a(d_2<String> response) {
    Callback c = callback;
    Throwable error;
    // Falls back to a generic exception when the response or its Throwable is missing, so onError
    // never receives null.
    if (response != null && response.b() != null) {
      error = response.b();
    } else {
      error = new Exception("请求失败");
    }
    c.onError(error, tag);
  }

  @Override
  public void b(d_2<String> response) {
    // A null response produces no callback at all.
    if (response != null) {
      try {
        String body = response.a();
        // The bean is used only to choose a branch. onSuccess still receives the raw body string.
        BaseRequestBean bean = HttpManager.httpHelper.a(body, BaseRequestBean.class);
        // 这些状态码只发送全局事件，不回调
        if (bean.getStatusCode() == 1001 || bean.getStatusCode() == 1002 || bean.getStatusCode() == 1003) {
          // The caller's onStart has already run, but no onSuccess or onError follows, so its
          // LiveData gets no value.
          LiveEventBus.get(Constants.getTOKEN_INVALID()).post(Constants.getTOKEN_INVALID());
          return;
        }

        if (bean.getStatusCode() == 200) {
          Callback successCallback = callback;
          body = response.a();
          if (body == null) {
            body = null;
          }
          successCallback.onSuccess(body, tag);
        } else {
          Exception error;
          // The server message is preferred. Otherwise the message is "请求失败:" plus the tag, e.g.
          // "请求失败:article42".
          if (!TextUtils.isEmpty(bean.getMessage())) {
            error = new Exception(bean.getMessage());
          } else {
            StringBuilder message = new StringBuilder();
            message = message.append("请求失败:");
            error = new Exception(message.append(tag).toString());
          }

          callback.onError(error, tag);
        }
      } catch (Exception ex) {
        // This also catches exceptions thrown by the caller's own onSuccess, so a throwing
        // onSuccess is followed by onError for the same request.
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
