/*
 * Loads the user info and the draw percentage and submits a draw application, each as one HTTP
 * request whose JSON reply is parsed with Gson. Each request has a pair of LiveData: one gets the
 * parsed bean on success, the other gets the exception message on failure, so an observer needs
 * both to know the outcome. The three requests are independent; nothing here orders them or ties
 * one result to another, and one Gson instance serves all three callbacks.
 */
package app.wallet.draw;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melroza.leyuapp.bean.DrawApplyBean;
import com.melroza.leyuapp.bean.DrawPercentBean;
import com.melroza.leyuapp.bean.UserInfoBean;

import com.google.gson.Gson;

import app.network.ApiUrls;
import app.network.Callback;
import app.network.HttpManager;

public final class DrawViewModel extends ViewModel {
    /**
     * Success and error holders are separate, so a later success does not clear an earlier error
     * message; observers see whatever was set last on each.
     */
    public final MutableLiveData<UserInfoBean> userInfo;
    public final MutableLiveData<String> userInfoError;
    public final MutableLiveData<DrawPercentBean> drawPercent;
    public final MutableLiveData<String> drawPercentError;
    public final MutableLiveData<DrawApplyBean> drawApply;
    public final MutableLiveData<String> drawApplyError;
    public final Gson gson;

    public final MutableLiveData<UserInfoBean> getUserInfo() {
        return userInfo;
    }

    public final MutableLiveData<String> getUserInfoError() {
        return userInfoError;
    }

    public final MutableLiveData<DrawPercentBean> getDrawPercent() {
        return drawPercent;
    }

    public final MutableLiveData<String> getDrawPercentError() {
        return drawPercentError;
    }

    public final MutableLiveData<DrawApplyBean> getDrawApply() {
        return drawApply;
    }

    public final MutableLiveData<String> getDrawApplyError() {
        return drawApplyError;
    }

    public DrawViewModel() {
        userInfo = new MutableLiveData<>();
        userInfoError = new MutableLiveData<>();
        drawPercent = new MutableLiveData<>();
        drawPercentError = new MutableLiveData<>();
        drawApply = new MutableLiveData<>();
        drawApplyError = new MutableLiveData<>();
        gson = new Gson();
    }

    public final void loadUserInfo() {
        HttpManager.instance.request(ApiUrls.INSTANCE.getUserInfoUrl(), ApiUrls.INSTANCE.getUserInfoTag(),
                null, new Callback<String>() {
                    @Override
                    public void onStart(String tag) {
                    }

                    @Override
                    public void onSuccess(String data, String tag) {
                        // If Gson cannot parse the reply it throws here, and neither userInfo nor
                        // userInfoError is set.
                        UserInfoBean bean = gson.fromJson(data, UserInfoBean.class);
                        getUserInfo().setValue(bean);
                    }

                    @Override
                    public void onError(Throwable t, String tag) {
                        // Throwable.getMessage() can return null, so observers of the error value
                        // may receive null.
                        getUserInfoError().setValue(t.getMessage());
                    }
                });
    }

    /**
     * Follows the same pattern as loadUserInfo, with its own URL, tag and LiveData pair.
     */
    public final void loadDrawPercent() {
        HttpManager.instance.request(ApiUrls.INSTANCE.getDrawPercentUrl(), ApiUrls.INSTANCE.getDrawPercentTag(),
                null, new Callback<String>() {
                    @Override
                    public void onStart(String tag) {
                    }

                    @Override
                    public void onSuccess(String data, String tag) {
                        DrawPercentBean bean = gson.fromJson(data, DrawPercentBean.class);
                        getDrawPercent().setValue(bean);
                    }

                    @Override
                    public void onError(Throwable t, String tag) {
                        // Only the message is kept; the exception itself and the tag are dropped.
                        getDrawPercentError().setValue(t.getMessage());
                    }
                });
    }

    /**
     * Each call sends a new request with the tag getDrawApplyTag() gives; repeated taps
     * send repeated requests.
     */
    public final void applyDraw() {
        HttpManager.instance.request(ApiUrls.INSTANCE.getDrawApplyUrl(), ApiUrls.INSTANCE.getDrawApplyTag(),
                null, new Callback<String>() {
                    @Override
                    public void onStart(String tag) {
                    }

                    @Override
                    public void onSuccess(String data, String tag) {
                        DrawApplyBean bean = gson.fromJson(data, DrawApplyBean.class);
                        // Each reply replaces any earlier apply result, so after repeated calls
                        // observers see only the result set last.
                        getDrawApply().setValue(bean);
                    }

                    @Override
                    public void onError(Throwable t, String tag) {
                        getDrawApplyError().setValue(t.getMessage());
                    }
                });
    }
}
