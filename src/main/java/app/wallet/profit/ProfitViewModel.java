/*
 * Fetches the profit record over HTTP, parses the JSON reply with Gson, and publishes either the
 * parsed ProfitRecordBean or the failure message through two separate LiveData. Each
 * loadProfitRecord call passes a new request to HttpManager, and the value set last on each
 * LiveData is what a newly attached observer receives.
 */
package app.wallet.profit;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melroza.leyuapp.bean.ProfitRecordBean;

import com.google.gson.Gson;

import app.network.ApiUrls;
import app.network.Callback;
import app.network.HttpManager;

public final class ProfitViewModel extends ViewModel {
    public final MutableLiveData<ProfitRecordBean> profitRecord;
    public final MutableLiveData<String> profitRecordError;
    /**
     * One Gson instance is reused by every load.
     */
    public final Gson gson;

    public final MutableLiveData<ProfitRecordBean> getProfitRecord() {
        return profitRecord;
    }

    public final MutableLiveData<String> getProfitRecordError() {
        return profitRecordError;
    }

    public ProfitViewModel() {
        profitRecord = new MutableLiveData<>();
        profitRecordError = new MutableLiveData<>();
        gson = new Gson();
    }

    public final void loadProfitRecord() {
        HttpManager.instance.request(ApiUrls.INSTANCE.getProfitRecordUrl(), ApiUrls.INSTANCE.getProfitRecordTag(),
                null, new Callback<String>() {
                    @Override
                    public void onStart(String tag) {
                    }

                    @Override
                    public void onSuccess(String data, String tag) {
                        ProfitRecordBean bean = gson.fromJson(data, ProfitRecordBean.class);
                        getProfitRecord().setValue(bean);
                    }

                    @Override
                    public void onError(Throwable t, String tag) {
                        // Only the exception message is passed on, and it may be null;
                        // profitRecord keeps its earlier value.
                        getProfitRecordError().setValue(t.getMessage());
                    }
                });
    }
}
