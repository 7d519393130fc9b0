/*
 * Hands every request unchanged to the next stage of the OkHttp chain; HttpManager installs its
 * single shared instance ahead of the logging interceptor.
 */
package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** 自定义全局拦截器 */
public final class PassThroughInterceptor implements Interceptor {

  public static final PassThroughInterceptor INSTANCE = new PassThroughInterceptor();

  @Override
  public final Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    return chain.proceed(request);
  }

}
