/*
 * Holds the profile screen's state and issues its two requests through the shared HttpManager.
 * fetchUserInfo() and bindParent() each pass a URL and tag from ApiUrls along with a callback.
 * Successful bodies are parsed with the single Gson instance and set on userInfo or bindResult.
 * Failures set their exception message on errorMessage or bindError. With four separate LiveData
 * the fragment can react to info and bind outcomes independently, and the two calls share only the
 * Gson instance and the HTTP client.
 */
package app.me;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.melroza.leyuapp.bean.BindParentBean;
import com.melroza.leyuapp.bean.UserInfoBean;

import app.network.ApiUrls;
import app.network.Callback;
import app.network.HttpManager;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class MeViewModel extends ViewModel {
    public final Gson gson = new Gson();
    public final MutableLiveData<UserInfoBean> userInfo = new MutableLiveData();
    public final MutableLiveData<String> errorMessage = new MutableLiveData();
    public final MutableLiveData<BindParentBean> bindResult = new MutableLiveData();
    public final MutableLiveData<String> bindError = new MutableLiveData();


    public final MutableLiveData<BindParentBean> getBindResult() {
        return bindResult;
    }

    public final void bindParent(String referralCode) {
        Intrinsics.checkParameterIsNotNull(referralCode, "referralCode");
        // The single referralCode key carries the code as entered, and the non-null check above
        // throws before any request is sent for a null code.
        final Map params =  MapsKt.mapOf(
               new Pair[]{TuplesKt.to("referralCode", referralCode)}
        );



        HttpManager httpManager = HttpManager.instance;
        String url = ApiUrls.INSTANCE.getBindParentUrl();
        String tag = ApiUrls.INSTANCE.getBindParentTag();

        httpManager.request(url, tag, params, new Callback<String>() {
            @Override
            public void onStart(String tag) {
                Intrinsics.checkParameterIsNotNull(tag, "tag");
            }

            @Override
            public void onSuccess(String data, String tag) {
                Intrinsics.checkParameterIsNotNull(tag, "tag");
                // Any successful response is parsed into a BindParentBean regardless of its
                // content; a null body parses to null, which is set unchanged.
                BindParentBean bindParentBean=getGson().fromJson(data, BindParentBean.class);
                getBindResult().setValue(bindParentBean);
            }

            @Override
            public void onError(Throwable t, String tag) {
                Intrinsics.checkParameterIsNotNull(t, "t");
                Intrinsics.checkParameterIsNotNull(tag, "tag");
                // A throwable without a message sets null here.
                getBindError().setValue(t.getMessage());


            }
        });
    }

    public final MutableLiveData<String> getBindError() {
        return bindError;
    }


    public final Gson getGson() {
        return gson;
    }

    public  final MutableLiveData<UserInfoBean> getUserInfo() {
        return userInfo;
    }


    public final void fetchUserInfo(){
        HttpManager httpManager = HttpManager.instance;
        String url = ApiUrls.INSTANCE.getUserInfoUrl();
        String tag = ApiUrls.INSTANCE.getUserInfoTag();


         // No parameter map is sent with the user-info request; the URL and tag alone identify it.
         httpManager.request(url, tag, null, new Callback<String>() {
            @Override
            public void onStart(String tag) {
                Intrinsics.checkParameterIsNotNull(tag, "tag");
            }

            @Override
            public void onSuccess(String data, String tag) {
                Intrinsics.checkParameterIsNotNull(tag, "tag");
                UserInfoBean userInfoBean=getGson().fromJson(data, UserInfoBean.class);
                // setValue is LiveData's main-thread setter, so this callback has to be delivered
                // on the main thread.
                getUserInfo().setValue(userInfoBean);
            }

            @Override
            public void onError(Throwable t, String tag) {
                Intrinsics.checkParameterIsNotNull(t, "t");
                Intrinsics.checkParameterIsNotNull(tag, "tag");
                getErrorMessage().setValue(t.getMessage());


            }
        });
    }

    public final MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }
}
