/*
 * Runs three independent requests, each paired with a success LiveData holding the parsed bean and
 * an error LiveData holding the Throwable's message. Observers watch these pairs through the
 * getters. The star and hero loads send only the token. reportAdEvent sends ad fields to the
 * three-war endpoint and publishes its response. Each callback writes only to its own pair, so
 * overlapping calls do not interfere, and token-invalid responses touch neither LiveData.
 */
package app.viewmodel.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melroza.leyuapp.bean.StarWarBean;
import com.melroza.leyuapp.bean.ThreeWarBean;
import com.melroza.leyuapp.bean.WarHeroBean;

import com.google.gson.Gson;

import app.network.ApiUrls;
import app.network.Callback;
import app.network.HttpManager;

import kotlin.collections.MapsKt;

import java.util.Map;

public final class HomeViewModel extends ViewModel {
  // 英雄数据
  public final MutableLiveData<WarHeroBean> heroLiveData = new MutableLiveData<>();
  public final MutableLiveData<String> heroErrorData = new MutableLiveData<>();
  public final MutableLiveData<StarWarBean> starLiveData = new MutableLiveData<>();
  public final MutableLiveData<String> starErrorData = new MutableLiveData<>();
  public final MutableLiveData<ThreeWarBean> threeLiveData = new MutableLiveData<>();
  public final MutableLiveData<String> threeErrorData = new MutableLiveData<>();

  /**
   * Shared by all three response callbacks below.
   */
  public final Gson gson = new Gson();

  public final MutableLiveData<ThreeWarBean> getThreeLiveData() {
    return threeLiveData;
  }

  public final MutableLiveData<String> getThreeErrorData() {
    return threeErrorData;
  }

  public final MutableLiveData<WarHeroBean> getHeroLiveData() {
    return heroLiveData;
  }

  public final MutableLiveData<String> getHeroErrorData() {
    return heroErrorData;
  }

  public final MutableLiveData<StarWarBean> getStarLiveData() {
    return starLiveData;
  }

  public final MutableLiveData<String> getStarErrorData() {
    return starErrorData;
  }

  public final void loadStarInfo() {
    HttpManager.instance
        .request(
            ApiUrls.INSTANCE.getStarWarUrl(),
            ApiUrls.INSTANCE.getStarWarTag(),
            null,
            new Callback<String>() {
              @Override
              public void onStart(String tag) {
              }

              @Override
              public void onSuccess(String result, String tag) {
                StarWarBean resp = gson.fromJson(result, StarWarBean.class);
                // Each successful load replaces the previous value, so observers get one update
                // per completed call.
                starLiveData.setValue(resp);
              }

              @Override
              public void onError(Throwable t, String tag) {
                // getMessage can be null, so observers of the error LiveData must accept a null
                // string.
                starErrorData.setValue(t.getMessage());
              }
            });
  }

  public final void loadHeroInfo() {
    HttpManager.instance
        .request(
            ApiUrls.INSTANCE.getWarHeroUrl(),
            ApiUrls.INSTANCE.getWarHeroTag(),
            null,
            new Callback<String>() {
              @Override
              public void onStart(String tag) {
              }

              @Override
              public void onSuccess(String result, String tag) {
                WarHeroBean resp = gson.fromJson(result, WarHeroBean.class);
                heroLiveData.setValue(resp);
              }

              @Override
              public void onError(Throwable t, String tag) {
                heroErrorData.setValue(t.getMessage());
              }
            });
  }

  /** 广告事件上报 */
  public final void reportAdEvent(
      int advType, int reward, int click, String ecpm) {
    // Built mutable because HttpManager adds the token to it. For example, advType 2, reward 1,
    // click 0 and a null ecpm give advType=2, reward=1, click=0, ecpm=0.
    Map map = MapsKt.mutableMapOf(
        kotlin.TuplesKt.to("advType", String.valueOf(advType)),
        kotlin.TuplesKt.to("reward", String.valueOf(reward)),
        kotlin.TuplesKt.to("click", String.valueOf(click)),
        kotlin.TuplesKt.to("ecpm", ecpm != null ? ecpm : "0"));
    HttpManager.instance
        .request(
            ApiUrls.INSTANCE.getThreeWarUrl(),
            ApiUrls.INSTANCE.getThreeWarTag(),
            map,
            new Callback<String>() {
              @Override
              public void onStart(String tag) {
              }
              @Override
              public void onSuccess(String result, String tag) {
                ThreeWarBean resp =
                    gson.fromJson(result, ThreeWarBean.class);
                threeLiveData.setValue(resp);
              }
              @Override
              public void onError(Throwable t, String tag) {
                threeErrorData.setValue(t.getMessage());
              }
            });
  }
}
