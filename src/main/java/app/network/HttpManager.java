/*
 * Wraps OkGo in a single instance. init must run once with the Application before any request, to
 * install the OkHttp client, timeouts, no caching and one retry. request posts form parameters
 * with the stored token added and tags the call so cancelByTag can drop it. Results are routed
 * through CallbackAdapter, which uses the shared gson to read status codes.
 */
package app.network;

import android.app.Application;

import app.constants.Constants;
import app.wechat.SpUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.request.PostRequest;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

/** 网络请求辅助类 */
public final class HttpManager {
  /**
   * Created eagerly; the private constructor keeps this the only instance.
   */
  public static final HttpManager instance = new HttpManager();

  public static final com.google.gson.Gson gson = new com.google.gson.Gson();

  /**
   * 取消所有正在执行的请求
   */
  public final void cancelAll() {
    OkGo.getInstance().cancelAll();
  }

  /**
   * 初始化，默认超时时间
   */
  public final void init(Application application) {
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("sampleapp");
    loggingInterceptor.setColorLevel(Level.SEVERE);
    loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // Application interceptors run in the order added, so the pass-through one sees each request
    // before the logger.
    builder.addInterceptor(PassThroughInterceptor.INSTANCE);
    builder.addInterceptor(loggingInterceptor);
    // 30000 ms, which is 30 s, for each of read, connect and write.
    builder.readTimeout(30000L, TimeUnit.MILLISECONDS);
    builder.connectTimeout(30000L, TimeUnit.MILLISECONDS);
    builder.writeTimeout(30000L, TimeUnit.MILLISECONDS);
    OkGo okGo = OkGo.getInstance();
    okGo.init(application);
    okGo.setOkHttpClient(builder.build());
    okGo.setCacheMode(CacheMode.NO_CACHE);
    okGo.setRetryCount(1);
  }

  /**
   * 根据Tag取消请求
   */
  public final void cancelByTag(String tag) {
    OkGo.getInstance().cancelTag(tag);
  }

  /**
   * 请求接口，每个请求都附加 token 参数
   */
  public final <T> void request(String url, String tag, Map<String, String> paramMap, Callback<T> callback) {
    PostRequest<String> httpRequest = OkGo.post(url);
    // Every request sharing this tag is cancelled together by cancelByTag.
    httpRequest.tag(tag);
    if (paramMap != null) {
      String tokenKey = Constants.getTOKEN_FLAG();
      String token = SpUtils.getString(Constants.getTOKEN_FLAG());
      // Writes the token into the caller's map, so that map must be mutable and keeps the token
      // afterwards; a caller entry under the same key is overwritten.
      paramMap.put(tokenKey, token);
      httpRequest.params(paramMap);
      if (httpRequest == null) {
        httpRequest.params(Constants.getTOKEN_FLAG(), SpUtils.getString(Constants.getTOKEN_FLAG()));
      }
    } else {
      // With no map, the token is the only parameter sent.
      httpRequest.params(Constants.getTOKEN_FLAG(), SpUtils.getString(Constants.getTOKEN_FLAG()));
    }

    // Runs asynchronously; the adapter delivers the outcome to callback under the same tag.
    httpRequest.execute(new CallbackAdapter(callback, tag));
  }

  private HttpManager() {
  }
}
