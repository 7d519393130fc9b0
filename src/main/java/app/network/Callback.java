package app.network;

/**
 * 通用的接口回调，只回调业务数据
 */
public interface Callback<T> {
  /**
   * 请求接口开始的回调
   *
   * @param tag 传入的标识
   */
  void onStart(String tag);

  /**
   * 请求接口成功的回调
   *
   * @param result 业务请求得到的JSON字符串，可自行解析
   * @param tag 传入的标识
   */
  void onSuccess(T result, String tag);

  /**
   * 请求接口失败的回调，会将请求过程中的错误信息返回
   *
   * @param t 请求错误或业务失败的Throwable对象
   * @param tag 传入的标识
   */
  void onError(Throwable t, String tag);
}
