/*
 * Fetches the user's hero list and balance over HTTP and publishes the parsed result through a
 * LiveData that MoneyFragment observes. Each loadHeroes call starts a new request, and a
 * successful reply replaces the previous value.
 */
package app.money.hero;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melroza.leyuapp.bean.MoneyMyHeroBean;

import com.google.gson.Gson;

import app.network.ApiUrls;
import app.network.Callback;
import app.network.HttpManager;

public final class MoneyViewModel extends ViewModel {
    public final MutableLiveData<MoneyMyHeroBean> heroes = new MutableLiveData<>();
    public final Gson gson = new Gson();

    public final Gson getGson() {
        return gson;
    }

    public final MutableLiveData<MoneyMyHeroBean> getHeroes() {
        return heroes;
    }

    public final void loadHeroes() {
        HttpManager.instance.request(ApiUrls.INSTANCE.getMoneyHeroUrl(), ApiUrls.INSTANCE.getMoneyHeroTag(),
                null, new Callback<String>() {
                    @Override
                    public void onStart(String tag) {
                    }

                    @Override
                    public void onSuccess(String data, String tag) {
                        // setValue must run on the main thread, so this depends on the callback
                        // being delivered there.
                        MoneyMyHeroBean bean = getGson().fromJson(data, MoneyMyHeroBean.class);
                        getHeroes().setValue(bean);
                    }

                    // onError sets nothing, so observers keep the last value they received.
                    @Override
                    public void onError(Throwable t, String tag) {
                    }
                });
    }
}
