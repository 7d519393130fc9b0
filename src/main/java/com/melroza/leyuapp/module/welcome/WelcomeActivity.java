/*
 * Launch screen that gates the app on privacy consent, may show a splash ad, and then routes to
 * login or the main screen. Until consent is stored, onResume shows PrivacyDialog and no ad is
 * loaded; agreeing saves the flag and navigates. With consent, loadSplashAd runs from onCreate,
 * and the resumed flag coordinates the ad's close callback with activity resumes so that
 * navigation waits for both. The ad state fields record whether the ad was shown and clicked, and
 * both are sent with the close report.
 */
package com.melroza.leyuapp.module.welcome;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ads.SplashAdCallback;
import app.ads.SplashAdManager;
import app.constants.StorageKeys;
import app.dialog.PrivacyDialog;
import app.viewmodel.misc.AdReportViewModel;
import app.wechat.SpUtils;
import app.wechat.WXManager;

import com.melroza.leyuapp.MainActivity;
import com.melroza.leyuapp.R;
import com.melroza.leyuapp.module.login.LoginActivity;

import com.toolkit.common.AppVersionUtils;
import ext.kit.base.DelayUtils;
import ext.kit.base.IntentUtils;
import ext.kit.base.callback.DelayedTask;

/**
 * 启动页面/欢迎页面
 */
public final class WelcomeActivity extends AppCompatActivity {

    public AdReportViewModel viewModel;

    /**
     * The privacy dialog on screen; it stays up while a policy page is open.
     */
    public PrivacyDialog privacyDialog;

    /**
     * Set true by onResume and navigateIfResumed and cleared by onPause; navigation fires only
     * when an event finds it already true.
     */
    public boolean resumed;

    /**
     * 开屏广告状态
     */
    public int splashLoadState;
    /**
     * Becomes 1 when the ad is clicked, while splashLoadState becomes 1 when it is shown; both
     * start at 0 and are passed to reportAd on close.
     */
    public int splashAdState;

    public final void setSplashAdState(int splashAdState) {
        this.splashAdState = splashAdState;
    }

    public final void setSplashLoadState(int splashLoadState) {
        this.splashLoadState = splashLoadState;
    }

    public final int getSplashAdState() {
        return splashAdState;
    }

    public final int getSplashLoadState() {
        return splashLoadState;
    }

    public final AdReportViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(AdReportViewModel.class);
        WXManager.INSTANCE.register(this);
        showVersion();
        loadSplashAd();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        //检查隐私协议是否同意
        if (!SpUtils.getBoolean(StorageKeys.instance.getPrivacyKey(), false)) {
            //隐私协议没有同意
            if (privacyDialog != null && privacyDialog.isShowing()) {
                // Returning from a policy page lands here with the dialog still up, so a second
                // dialog is not stacked on top.
                return;
            }
            final PrivacyDialog dialog = new PrivacyDialog(this);
            privacyDialog = dialog;
            dialog.setListener(new PrivacyDialog.PrivacyListener() {
                @Override
                public void onPrivacyPolicyClick() {
                    Bundle bundle = new Bundle();
                    bundle.putString(RichTextActivity.Companion.getArticleIdKey(), "965");
                    IntentUtils.start(WelcomeActivity.this, RichTextActivity.class, bundle);
                }

                @Override
                public void onAgree() {
                    // Consent is saved before navigating; no splash ad is loaded on this path
                    // because loadSplashAd already returned early in onCreate.
                    SpUtils.put(StorageKeys.instance.getPrivacyKey(), true);
                    dialog.dismiss();
                    navigateAfterDelay();
                }

                @Override
                public void onDisagree() {
                    finish();
                }

                @Override
                public void onUserAgreementClick() {
                    Bundle bundle = new Bundle();
                    bundle.putString(RichTextActivity.Companion.getArticleIdKey(), "964");
                    IntentUtils.start(WelcomeActivity.this, RichTextActivity.class, bundle);
                }
            });
            dialog.show();
        } else {
            // The first resume only arms the flag. A later resume follows onPause clearing it, so
            // it navigates only if the ad closed while paused and navigateIfResumed set the flag
            // back.
            if (resumed) {
                navigateIfResumed();
            }
            resumed = true;
        }
    }

    /**
     * 加载开屏广告
     */
    public final void loadSplashAd() {
        // Without stored consent no ad is requested, and navigation then comes only from the
        // dialog's onAgree.
        if (!SpUtils.getBoolean(StorageKeys.instance.getPrivacyKey(), false)) {
            return;
        }
        SplashAdManager.instance.loadSplashAd(this, new SplashAdCallback() {
            @Override
            public void onSplashAdClicked() {
                setSplashAdState(1);
            }

            @Override
            public void onSplashAdFailToLoad(String msg) {
                getViewModel().reportAd(0, 0, 0, null, 0, msg, 0);
                // A failed load skips the resumed check and navigates as soon as the delay ends.
                navigateAfterDelay();
            }

            @Override
            public void onSplashClosed(String ecpm, String placementId) {
                getViewModel().reportAd(
                        0, getSplashLoadState(), getSplashAdState(),
                        ecpm, 1, placementId, 0
                );
                // If the activity is paused when the ad closes, this only sets the flag, and the
                // next onResume does the navigation.
                navigateIfResumed();
            }

            @Override
            public void onSplashAdShown() {
                setSplashLoadState(1);
            }

            @Override
            public void onSplashAdSuccessLoad(String placementId) {
            }
        });
    }

    /**
     * 显示版本
     */
    public final void showVersion() {
        TextView versionView = findViewById(R.id.tv_version);
        versionView.setText("Version " + AppVersionUtils.getVersionName(this) + "." + AppVersionUtils.getVersionCode(this));
    }

    public final void navigateAfterDelay() {
        DelayUtils.delay(500L, new DelayedTask() {
            @Override
            public final void run() {
                //检查登陆状态
                Class<?> target;
                // An empty stored token sends the user to login, otherwise to MainActivity; the
                // check runs when the 500 ms delay ends, not when the task is scheduled.
                if (TextUtils.isEmpty(SpUtils.getString(StorageKeys.instance.getTokenKey()))) {
                    target = LoginActivity.class;
                } else {
                    target = MainActivity.class;
                }
                IntentUtils.start(WelcomeActivity.this, target);
            }
        });
    }

    /**
     * 第二次调用时才跳转，前一次只记录状态
     */
    public final void navigateIfResumed() {
        // Navigation needs two calls per pass: for example, onResume sets the flag, then the ad
        // close finds it true and navigates.
        if (resumed) {
            navigateAfterDelay();
        } else {
            resumed = true;
        }
    }
}
