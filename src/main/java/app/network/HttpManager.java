package app.network;

import android.app.Application;

import app.constants.Constants;
import app.wechat.SPutils;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

/** 网络请求辅助类 */
public final class HttpManager {
  /**
   * The single process-wide instance. The constructor is private.
   */
  public static final HttpManager instance = new HttpManager();

  /**
   * Shared by CallbackAdapter for every response body.
   */
  public static final e.d.b.e_2 httpHelper = new e.d.b.e_2();

  /**
   * 取消所有正在执行的请求
   */
  public final void cancelAll() {
    e.e.a.a.j().a();
  }

  /**
   * 初始化，默认超时时间
   */
  public final void init(Application application) {
    // Must run once with the Application before any request. The client built here, with its
    // interceptors and timeouts, applies to every request.
    e.e.a.i.a loggingInterceptor;
    (loggingInterceptor = new e.e.a.i.a("sampleapp")).a(Level.SEVERE);
    loggingInterceptor.a(e.e.a.i.a.a_2.BODY);
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // Interceptors run in insertion order: pass-through first, then logging.
    builder.addInterceptor(PassThroughInterceptor.INSTANCE);
    builder.addInterceptor(loggingInterceptor);
    // 30000 ms, i.e. 30 s, applied separately to read, connect and write.
    builder.readTimeout(30000L, TimeUnit.MILLISECONDS);
    builder.connectTimeout(30000L, TimeUnit.MILLISECONDS);
    builder.writeTimeout(30000L, TimeUnit.MILLISECONDS);
    e.e.a.a okGo = e.e.a.a.j();
    okGo.a(application);
    okGo.a(builder.build());
    okGo.a(e.e.a.c.b_2.NO_CACHE);
    okGo.a(1);
  }

  /**
   * 根据Tag取消请求
   */
  public final void cancelByTag(String tag) {
    e.e.a.a.j().a((Object) tag);
  }

  /**
   * 请求接口，每个请求都附加 token 参数
   */
  public final <T> void request(String url, String tag, Map<String, String> paramMap, Callback<T> callback) {
    // The tag is set so cancelByTag(tag) can cancel this request. Requests sharing a tag are
    // cancelled together.
    e.e.a.k.b.c_2 httpRequest = e.e.a.a.a(url);
    httpRequest.a((Object) tag);
    // The token is always attached. With a map, it is put into the caller's map in place, so a
    // reused map keeps the token key. Without one, it is added as a single parameter.
    if (paramMap != null) {
      String tokenKey = Constants.getTOKEN_FLAG();
      String token = SPutils.getString(Constants.getTOKEN_FLAG());
      paramMap.put(tokenKey, token);
      httpRequest.a(paramMap, new boolean[0]);
      if (httpRequest == null) {
        httpRequest.a(Constants.getTOKEN_FLAG(), SPutils.getString(Constants.getTOKEN_FLAG()), new boolean[0]);
      }
    } else {
      httpRequest.a(Constants.getTOKEN_FLAG(), SPutils.getString(Constants.getTOKEN_FLAG()), new boolean[0]);
    }

    // Wrapped so that status codes are checked before the caller sees any result.
    httpRequest.a(new CallbackAdapter(callback, tag));
  }

  private HttpManager() {
  }
}
