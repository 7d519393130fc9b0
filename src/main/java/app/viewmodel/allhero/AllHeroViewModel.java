/*
 * Fetches the full hero list and publishes the parsed AllHeroBean through allHeroLiveData. Only
 * the token is sent, since the parameter map is null. Failures and token-invalid responses leave
 * the LiveData unchanged.
 */
package app.viewmodel.allhero;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melroza.leyuapp.bean.AllHeroBean;

import com.google.gson.Gson;

import app.network.ApiUrls;
import app.network.Callback;
import app.network.HttpManager;

/** 所有英雄 */
public final class AllHeroViewModel extends ViewModel {
  /**
   * Each ViewModel creates its own Gson instead of using HttpManager.gson.
   */
  public final Gson gson = new Gson();
  // 所有英雄
  public final MutableLiveData<AllHeroBean> allHeroLiveData = new MutableLiveData<>();

  public final MutableLiveData<AllHeroBean> getAllHeroLiveData() {
    return allHeroLiveData;
  }

  /** 全部英雄信息 */
  public final void loadAllHeroes() {
    HttpManager.instance
        .request(
            ApiUrls.INSTANCE.getAllHeroUrl(), ApiUrls.INSTANCE.getAllHeroTag(), null,
            new Callback<String>() {
              @Override
              public void onStart(String tag) {
              }

              @Override
              public void onSuccess(String result, String tag) {
                // result is the whole response body, already checked for status 200, so it is
                // parsed again here into the hero bean.
                AllHeroBean resp = gson.fromJson(result, AllHeroBean.class);
                getAllHeroLiveData().setValue(resp);
              }

              // Errors are dropped, so observers see no new value after a failed load.
              @Override
              public void onError(Throwable t, String tag) {
              }
            });
  }
}
