/*
 * Holds the account type list that the add-record fragments share and sends new records to the
 * server through HttpManager. loadAccountAddTypes parses the response JSON with Gson into
 * typeData, which the fragments observe and read. submitAccount packs the amount, type and type id
 * into request parameters and reports the outcome as a boolean through SubmitRequestCallback.
 */
package account.add;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.melroza.leyuapp.bean.AccountAddTypeBean;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import app.network.ApiUrls;
import app.network.Callback;
import app.network.HttpManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;

public final class AccountAddViewModel extends ViewModel {
    public final Gson gson = new Gson();

    /**
     * Empty until a load succeeds; the fragments' tap and submit handlers read its current value
     * directly.
     */
    public final MutableLiveData<AccountAddTypeBean> typeLiveData = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<AccountAddTypeBean> getTypeData() {
        return typeLiveData;
    }

    public final void loadAccountAddTypes() {
        HttpManager.instance.request(ApiUrls.INSTANCE.getAccountTypesUrl(),
                ApiUrls.INSTANCE.getAccountTypesTag(),
                null,
                new Callback<String>() {
                    @Override
                    public void onStart(@NotNull String tag) {
                    }

                    @Override
                    public void onSuccess(@Nullable String result, @NotNull String tag) {
                        // A null body is ignored and typeData keeps its old value, as it also does
                        // on error; setValue is only allowed on the main thread, so onSuccess has
                        // to be delivered there.
                        if (result != null) {
                            getTypeData().setValue(gson.fromJson(result, AccountAddTypeBean.class));
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable t, @NotNull String tag) {
                    }
                });
    }

    public final void submitAccount(@NotNull String moneyNum, int isShow, @NotNull String typeId, @NotNull Function1<? super Boolean, Unit> submitSuccess) {
        // The three values go out under the keys isShow, isMoney and moneyNum; the type number is
        // turned into text, so 2 becomes "2".
        Map<String, String> params = MapsKt.mapOf(TuplesKt.to("isShow", String.valueOf(isShow)),
                TuplesKt.to("isMoney", typeId),
                TuplesKt.to("moneyNum", moneyNum));
        HttpManager.instance.request(ApiUrls.INSTANCE.getSubmitAccountUrl(),
                ApiUrls.INSTANCE.getSubmitAccountTag(),
                params,
                new SubmitRequestCallback(submitSuccess));
    }

}
