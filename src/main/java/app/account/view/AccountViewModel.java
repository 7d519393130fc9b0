/*
 * Holds the ledger result for the account screen and runs its request. loadLedger asks the shared
 * HttpManager for the ledger URL and tag from ApiUrls, with null parameters. On success the
 * response string is parsed by Gson into AccountBean and set on ledgerLiveData; on error the
 * throwable's message is set on errorLiveData. Both writes use setValue, which LiveData allows
 * only on the main thread, so the callbacks must arrive there.
 */
package app.account.view;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melroza.leyuapp.bean.AccountBean;

import app.network.ApiUrls;
import app.network.Callback;
import app.network.HttpManager;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class AccountViewModel extends ViewModel {
    public MutableLiveData<String> errorLiveData = new MutableLiveData<>();
    public Gson gson = new Gson();
    public MutableLiveData<AccountBean> ledgerLiveData = new MutableLiveData<>();

    public final MutableLiveData<String> getErrorLiveData() {
        return this.errorLiveData;
    }

    public final MutableLiveData<AccountBean> getLedgerLiveData() {
        return this.ledgerLiveData;
    }

    public final void loadLedger() {
        HttpManager.instance.request(ApiUrls.INSTANCE.getLedgerUrl(), ApiUrls.INSTANCE.getLedgerTag(), null, new Callback<String>() {
            @Override
            public void onStart(String tag) {
                Intrinsics.checkParameterIsNotNull(tag, "tag");
            }

            @Override
            public void onSuccess(String result, String tag) {
                Intrinsics.checkParameterIsNotNull(tag, "tag");
                // The same gson instance is reused for every response.
                AccountBean bean = gson.fromJson(result, AccountBean.class);
                AccountViewModel.this.getLedgerLiveData().setValue(bean);
            }

            @Override
            public void onError(Throwable t, String tag) {
                Intrinsics.checkParameterIsNotNull(t, "t");
                Intrinsics.checkParameterIsNotNull(tag, "tag");
                // getMessage() can be null; observers are still notified with it.
                AccountViewModel.this.getErrorLiveData().setValue(t.getMessage());
            }
        });
    }
}
