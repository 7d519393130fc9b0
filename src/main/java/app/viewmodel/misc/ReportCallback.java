/*
 * Ignores every callback event, for requests such as ad reports whose outcome needs no handling.
 */
package app.viewmodel.misc;

import app.network.Callback;

/** 上报接口 */
public final class ReportCallback implements Callback<String> {
  @Override
  public void onStart(String tag) {
  }

  @Override
  public void onSuccess(String result, String tag) {
  }

  @Override
  public void onError(Throwable t, String tag) {
  }
}
