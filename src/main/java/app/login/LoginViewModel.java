/*
 * Sends a login code and a parent id through the shared HttpManager and publishes the result as
 * LiveData. login() builds the parameter map and registers a callback. On success the response
 * body is parsed with Gson into a LoginWXBean and set on loginResult. On failure the exception's
 * message is set on errorMessage, and observers read both streams through their getters.
 */
package app.login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.melroza.leyuapp.bean.LoginWXBean;

import app.network.ApiUrls;
import app.network.Callback;
import app.network.HttpManager;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * 微信登录ViewModel
 */
public final class LoginViewModel extends ViewModel {
    
    public final Gson gson = new Gson();
    
    public final MutableLiveData<LoginWXBean> getLoginResult() {
        return loginResult;
    }

    public MutableLiveData<LoginWXBean> loginResult = new MutableLiveData();

    /**
     * 登录接口
     *
     * @param code 登录code
     * @param parentId 上级id
     */
    public final void login(String code, String parentId) {
        Intrinsics.checkParameterIsNotNull(code, "code");
        Intrinsics.checkParameterIsNotNull(parentId, "parentId");
        // The map carries exactly two keys, code and parentId. Both values are checked non-null
        // first, so a null argument throws before any request is made.
        final Map params = MapsKt.mapOf(
                TuplesKt.to("code", code),
                TuplesKt.to("parentId", parentId)
        );
        HttpManager.instance.request(ApiUrls.INSTANCE.getLoginUrl(), ApiUrls.INSTANCE.getLoginTag(), params, new Callback<String>() {
            @Override
            public void onStart(String tag) {
                Intrinsics.checkParameterIsNotNull(tag, "tag");
            }

            @Override
            public void onSuccess(String response, String tag) {
                Intrinsics.checkParameterIsNotNull(tag, "tag");
                // Gson returns null for a null body, and that null is set on loginResult
                // unchanged.
                LoginWXBean loginBean=gson.fromJson(response,LoginWXBean.class);
                loginResult.setValue(loginBean);
            }

            @Override
            public void onError(Throwable t, String tag) {
                Intrinsics.checkParameterIsNotNull(t, "t");
                Intrinsics.checkParameterIsNotNull(tag, "tag");
                errorMessage.setValue(t.getMessage());
            }
        });
    }

    public final MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData<String> errorMessage = new MutableLiveData();
}
