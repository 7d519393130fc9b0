/*
 * Runs the WeChat sign-in screen. A tap on the login button sends an auth request through
 * WXManager and sets loggingIn to block repeat taps; the tap only counts once the privacy checkbox
 * is ticked and WeChat is installed. When the activity resumes, it reads the auth result code that
 * WXManager holds. A denial or cancellation gets a toast; on success it shows the loading dialog
 * and asks LoginViewModel to log in with the auth state and the typed code. The view model's
 * result LiveData then stores the token and opens MainActivity, while its error LiveData shows a
 * failure status and clears loggingIn.
 */
package com.melroza.leyuapp.module.login;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.melroza.leyuapp.MainActivity;
import com.melroza.leyuapp.R;
import com.melroza.leyuapp.bean.LoginWXBean;
import com.melroza.leyuapp.module.welcome.RichTextActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import androidx.appcompat.app.AppCompatActivity;

import app.constants.StorageKeys;
import app.databinding.LoginBinding;
import app.login.LoginViewModel;
import app.wechat.SpUtils;
import app.wechat.WXManager;
import ext.kit.base.DelayUtils;
import ext.kit.base.IntentUtils;
import ext.kit.base.callback.DelayedTask;
import ext.kit.base.toast.ToastUtils;
import ext.kit.ui.widget.dialog.LoadingDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LoginActivity extends AppCompatActivity {
    /**
     * Guards against sending a second auth request; set when a request is sent, and cleared on
     * every resume and on a login error.
     */
    public boolean loggingIn = false;
    public LoginBinding binding;
    /**
     * Built on first access and scoped to this activity through the AndroidViewModelFactory, so
     * the observers in onCreate and the login call in onResume share one instance.
     */
    public final Lazy<LoginViewModel> viewModel = LazyKt.lazy(new Function0<LoginViewModel>() {
        @Override
        public final LoginViewModel invoke() {
            return new ViewModelProvider(LoginActivity.this, new ViewModelProvider.AndroidViewModelFactory(LoginActivity.this.getApplication())).get(LoginViewModel.class);
        }
    });
    /**
     * Created on first use with the sign-in message and the main colour; onResume shows it and the
     * login observers switch it to a success or error status.
     */
    public final Lazy<LoadingDialog> loadingDialog = LazyKt.lazy(new Function0<LoadingDialog>() {
        @Override
        public final LoadingDialog invoke() {
            LoadingDialog dialog = new LoadingDialog(LoginActivity.this);
            dialog.setMessage("登录中...");
            dialog.setColor(ContextCompat.getColor(LoginActivity.this, R.color.main_color));
            return dialog;
        }
    });

    public final LoadingDialog getLoadingDialog() {
        return this.loadingDialog.getValue();
    }

    public final LoginViewModel getViewModel() {
        return this.viewModel.getValue();
    }

    /**
     * Builds the agreement line from a plain prefix and two clickable titles joined by a
     * separator; each title opens RichTextActivity with its own fixed article id under
     * RichTextActivity's article id key. It reads binding, so it must run after setContentView.
     */
    public final void setupPrivacyText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("已阅读并同意");
        final SpannableString userAgreement = new SpannableString("《用户协议》");
        // The span covers the whole title, from 0 to its length, so a tap anywhere on it opens the
        // page.
        userAgreement.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString(RichTextActivity.Companion.getArticleIdKey(), "964");
                IntentUtils.start(LoginActivity.this, RichTextActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.golden));
                ds.setUnderlineText(false);
            }
        }, 0, userAgreement.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        final SpannableString privacyPolicy = new SpannableString("《隐私政策》");
        privacyPolicy.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString(RichTextActivity.Companion.getArticleIdKey(), "965");
                IntentUtils.start(LoginActivity.this, RichTextActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.golden));
                ds.setUnderlineText(false);
            }
        }, 0, privacyPolicy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(userAgreement)
                .append(" 和 ")
                .append(privacyPolicy);

        // Without LinkMovementMethod the TextView never dispatches taps to the ClickableSpans.
        this.binding.tvLoginPrivacyContent.setMovementMethod(LinkMovementMethod.getInstance());
        TextView privacyContent = this.binding.tvLoginPrivacyContent;
        // A transparent highlight hides the background that would otherwise flash behind a tapped
        // link.
        privacyContent.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent));
        this.binding.tvLoginPrivacyContent.setText(builder);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set here, before any listener or setupPrivacyText reads it.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        this.binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                CheckBox cbPrivacy = binding.cbPrivacy;
                // Both the checkbox and the loggingIn flag must pass before an auth request goes
                // out; a repeat tap while loggingIn is true does nothing.
                if (!cbPrivacy.isChecked()) {
                    ToastUtils.show("请先阅读并同意《用户协议》和《隐私政策》");
                } else {
                    if (!loggingIn) {
                        if (WXManager.INSTANCE.getApi().isWXAppInstalled()) {
                            loggingIn = true;
                            WXManager.INSTANCE.sendAuthRequest();
                        } else {
                            ToastUtils.show("请先安装最新版微信APP");
                        }
                    }
                }
            }
        });
        this.getViewModel().getLoginResult().observe(this, new Observer<LoginWXBean>() {
            @Override
            public final void onChanged(final LoginWXBean it) {
                // Waits one second, then shows success, saves the token under the token storage
                // key and starts MainActivity.
                DelayUtils.delay(1000L, new DelayedTask() {
                    @Override
                    public void run() {
                        getLoadingDialog().showStatus(LoadingDialog.Status.success, "登录成功");
                        SpUtils.put(StorageKeys.instance.getTokenKey(), it.getData().getToken());
                        IntentUtils.start(LoginActivity.this, MainActivity.class);
                    }
                });
            }
        });
        this.getViewModel().getErrorMessage().observe(this, new Observer<String>() {
            @Override
            public final void onChanged(String it) {
                // Clearing the flag lets the user tap login again after a failure.
                getLoadingDialog().showStatus(LoadingDialog.Status.error, "登录失败，请稍后再试");
                loggingIn = false;
            }
        });
        this.setupPrivacyText();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from WeChat resumes this activity, so the flag is cleared here whatever the
        // auth outcome was.
        this.loggingIn = false;
        // Result code of the last WeChat auth request: -4 denied, -2 cancelled, 0 granted
        switch (WXManager.INSTANCE.getSourceType()) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ToastUtils.show("用户已拒绝");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtils.show("用户已取消");
                break;
            case BaseResp.ErrCode.ERR_OK:
                this.getLoadingDialog().show();
                LoginViewModel loginViewModel = this.getViewModel();
                String authState = WXManager.INSTANCE.getAuthState();
                EditText etLoginCode = this.binding.etLoginCode;
                // Logs in with the auth state that WXManager holds and the text of the code field,
                // which may be empty.
                loginViewModel.login(authState, etLoginCode.getText().toString());
                break;
        }

        // Resetting to -1 means a later resume without a new auth result matches no case and does
        // nothing.
        WXManager.INSTANCE.setSourceType(-1);
    }
}
