/*
 * Sends a one-way ad report. All seven arguments become string form fields, with a null ecpm sent
 * as "0" and a null callMessage sent as an empty string. ReportCallback discards the response, so
 * this ViewModel holds no state and exposes nothing.
 */
package app.viewmodel.misc;

import androidx.lifecycle.ViewModel;

import app.network.ApiUrls;
import app.network.HttpManager;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.Map;

/** 广告上报 */
public final class AdReportViewModel extends ViewModel {

  /**
   * @param advType 广告类型
   * @param reward 是否奖励
   * @param click 是否点击
   * @param ecpm 广告收益
   * @param callStatus 接口调用状态
   * @param callMessage 接口调用信息
   * @param advSpace 广告位
   */
  public final void reportAd(
      int advType,
      int reward,
      int click,
      String ecpm,
      int callStatus,
      String callMessage,
      int advSpace) {
    // Mutable because HttpManager adds the token. For example, callStatus 0, a null callMessage
    // and advSpace 3 are sent as "0", "" and "3".
    Map map =
        MapsKt.mutableMapOf(
            TuplesKt.to("advType", String.valueOf(advType)),
            TuplesKt.to("reward", String.valueOf(reward)),
            TuplesKt.to("click", String.valueOf(click)),
            TuplesKt.to("callStatus", String.valueOf(callStatus)),
            TuplesKt.to("callMessage", callMessage != null ? callMessage : ""),
            TuplesKt.to("advSpace", String.valueOf(advSpace)),
            TuplesKt.to("ecpm", ecpm != null ? ecpm : "0"));
    // Nothing reports the result, so a failed upload is silent.
    HttpManager.instance
        .request(
            ApiUrls.INSTANCE.getAdReportUrl(),
            ApiUrls.INSTANCE.getAdReportTag(),
            map,
            new ReportCallback());
  }
}
