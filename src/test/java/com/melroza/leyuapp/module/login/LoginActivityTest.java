/*
 * Covers the WeChat sign-in on the login screen, reached from WelcomeActivity with no stored
 * token. The consent box gates the 登录 button, and WeChat's answer arrives through WXEntryActivity.
 * The login view model's result or error then drives the loading dialog, the stored token and the
 * start of MainActivity. tapLogin and answer split one round trip, so a test can hand
 * WXEntryActivity its own answer in between. The login screen is paused while WeChat is in front
 * and resumed after, as on a device.
 */
package com.melroza.leyuapp.module.login;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.melroza.leyuapp.MainActivity;
import com.melroza.leyuapp.Screens;
import com.melroza.leyuapp.module.welcome.RichTextActivity;
import com.melroza.leyuapp.module.welcome.WelcomeActivity;
import com.melroza.leyuapp.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.constants.StorageKeys;
import app.wechat.SpUtils;
import app.wechat.WXManager;
import ext.kit.ui.widget.dialog.LoadingDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Built fresh in openFromLauncher before every test.
     */
    private ActivityController<LoginActivity> login;

    /** A later run without a token: the launcher (which registers WeChat) opens the login screen. */
    @Before
    public void openFromLauncher() throws Exception {
        Screens.server();
        SpUtils.clear();
        // Marks privacy as already accepted, as on a later run, so the launcher goes straight on.
        SpUtils.put(StorageKeys.instance.getPrivacyKey(), true);
        WXManager.INSTANCE.setSourceType(-1);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Waits for the launcher to start its next screen, then builds LoginActivity from that
        // intent, so the login screen gets the launcher's extras.
        Screens.idleUntil(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        login = Robolectric.buildActivity(LoginActivity.class, shadowOf(welcome).getNextStartedActivity()).setup();
    }

    /** Ticks the box, taps 登录 and answers WeChat's request; returns the WeChat answer's intent. */
    private Intent tapLogin() {
        login.get().binding.cbPrivacy.setChecked(true);
        login.get().binding.btnLogin.performClick();
        // The WeChat request is read from the application's shadow, where the login's started
        // WXEntryActivity intent is recorded.
        Intent weChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), weChat.getComponent().getClassName());
        // Pausing mirrors WeChat covering the login screen; answer resumes it.
        login.pause();
        return weChat;
    }

    /** Follows WeChat's answer to WXEntryActivity and comes back to the login screen. */
    private LoadingDialog answer(Intent weChat) {
        // WXEntryActivity handles the answer during setup and finishes itself.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, weChat).setup().get().isFinishing());
        login.resume();
        // The loading dialog is returned so tests can follow its message as the login goes on.
        return login.get().getLoadingDialog();
    }

    @Test
    public void consentLineLinksArticlesAndLoginNeedsConsent() {
        Spanned text = (Spanned) login.get().binding.tvLoginPrivacyContent.getText();
        assertEquals("已阅读并同意《用户协议》 和 《隐私政策》", text.toString());
        String opened = "";
        // Spans come in text order; each click's intent is taken at once, so the next click reads
        // its own.
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            link.onClick(login.get().binding.tvLoginPrivacyContent);
            Intent next = shadowOf(login.get()).getNextStartedActivity();
            opened += next.getComponent().getShortClassName() + " " + next.getStringExtra(RichTextActivity.ARTICLE_ID) + ";";
        }
        // 用户协议 opens article 964 and 隐私政策 opens article 965.
        assertEquals(".module.welcome.RichTextActivity 964;.module.welcome.RichTextActivity 965;", opened);
        login.get().binding.btnLogin.performClick();
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        // With the box unticked, only the toast appears and no WeChat request is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void weChatSignInStoresTokenAndOpensMainASecondLater() throws Exception {
        LoadingDialog loading = answer(tapLogin());
        assertTrue(loading.isShowing());
        assertEquals("登录中...", loading.messageView.getText().toString());
        Screens.idleUntil(() -> login.get().getViewModel().getLoginResult().getValue() != null);
        // 900 ms of looper time after the result, the token is still empty: storing it and
        // starting MainActivity both come after the one-second wait.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals("", SpUtils.getString(StorageKeys.instance.getTokenKey()));
        Screens.idleUntil(() -> shadowOf(login.get()).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login.get()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("✓ 登录成功", loading.messageView.getText().toString());
        // The stored token is one the stand-in issued for the auth code.
        assertTrue(Screens.post("userInfo", "token", SpUtils.getString(StorageKeys.instance.getTokenKey())).startsWith("{\"statusCode\":200"));
    }

    @Test
    public void failedLoginShowsErrorAndAllowsAnotherTry() throws Exception {
        // The invite code goes to the login address with the auth code; an unknown one fails there.
        login.get().binding.etLoginCode.setText("NO-SUCH-CODE");
        LoadingDialog loading = answer(tapLogin());
        Screens.idleUntil(() -> login.get().getViewModel().getErrorMessage().getValue() != null);
        // The server's message for an unknown invite code reaches the view model unchanged.
        assertEquals("邀请码不存在", login.get().getViewModel().getErrorMessage().getValue());
        assertEquals("✗ 登录失败，请稍后再试", loading.messageView.getText().toString());
        // The dialog dismisses itself after showing the failure.
        Screens.idleUntil(() -> !loading.isShowing());
        assertEquals("", SpUtils.getString(StorageKeys.instance.getTokenKey()));
        // A second tapLogin asserts that WXEntryActivity starts again, which shows the button
        // works after a failure.
        tapLogin();
    }

    @Test
    public void deniedAndCancelledAnswersShowTheirToasts() {
        // -4 and -2 are the WeChat SDK's auth-denied and user-cancel codes, paired by index with
        // their toasts.
        int[] codes = {-4, -2};
        String[] toasts = {"用户已拒绝", "用户已取消"};
        for (int i = 0; i < codes.length; i++) {
            tapLogin();
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = codes[i];
            // Built with no intent, so only the directly called onResp delivers the answer.
            WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
            entry.onResp(resp);
            assertTrue(entry.isFinishing());
            login.resume();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            // No dialog is showing and loggingIn is reset, so a further tap is allowed.
            assertFalse(login.get().getLoadingDialog().isShowing());
            assertFalse(login.get().loggingIn);
        }
        // Neither answer ever created a dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aMiniProgramAnswerClosesTheWeChatScreen() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // Even a bare mini program answer finishes the WeChat screen.
        entry.onResp(new WXLaunchMiniProgram.Resp());
        assertTrue(entry.isFinishing());
    }
}
