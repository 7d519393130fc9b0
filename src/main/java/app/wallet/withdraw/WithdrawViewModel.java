/*
 * Fetches the withdrawal record over HTTP and publishes the result through a pair of LiveData: the
 * parsed WithdrawRecordBean on success, the exception message on failure. Each loadWithdrawRecord
 * call passes its own request to HttpManager, and each reply overwrites the value before it.
 */
package app.wallet.withdraw;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melroza.leyuapp.bean.WithdrawRecordBean;

import com.google.gson.Gson;

import app.network.ApiUrls;
import app.network.Callback;
import app.network.HttpManager;

public final class WithdrawViewModel extends ViewModel {
    public final MutableLiveData<WithdrawRecordBean> withdrawRecord;
    public final MutableLiveData<String> withdrawRecordError;
    public final Gson gson;

    public final MutableLiveData<WithdrawRecordBean> getWithdrawRecord() {
        return withdrawRecord;
    }

    public final MutableLiveData<String> getWithdrawRecordError() {
        return withdrawRecordError;
    }

    public WithdrawViewModel() {
        withdrawRecord = new MutableLiveData<>();
        withdrawRecordError = new MutableLiveData<>();
        gson = new Gson();
    }

    public final void loadWithdrawRecord() {
        HttpManager.instance.request(ApiUrls.INSTANCE.getWithdrawRecordUrl(), ApiUrls.INSTANCE.getWithdrawRecordTag(),
                null, new Callback<String>() {
                    @Override
                    public void onStart(String tag) {
                    }

                    @Override
                    public void onSuccess(String data, String tag) {
                        // A reply Gson cannot parse throws here, so neither LiveData changes.
                        WithdrawRecordBean bean = gson.fromJson(data, WithdrawRecordBean.class);
                        getWithdrawRecord().setValue(bean);
                    }

                    @Override
                    public void onError(Throwable t, String tag) {
                        // setValue needs the main thread here as in the success branch, and the
                        // message passed on may be null.
                        getWithdrawRecordError().setValue(t.getMessage());
                    }
                });
    }
}
