/*
 * Covers the launch screen on a first run and on a later run. On a first run the privacy dialog
 * shows, its links open their articles, refusing finishes the screen, and agreeing stores consent
 * and opens login after a delay. On a later run, with consent stored and a token signed in, no
 * dialog shows, the main screen opens, and the splash ad's report is caught from the app's request
 * logger. SpUtils is cleared before each case, so every case begins as a first run unless it
 * stores values itself.
 */
package com.melroza.leyuapp.module.welcome;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.melroza.leyuapp.App;
import com.melroza.leyuapp.MainActivity;
import com.melroza.leyuapp.R;
import com.melroza.leyuapp.Screens;
import com.melroza.leyuapp.module.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.StreamHandler;

import app.constants.StorageKeys;
import app.dialog.PrivacyDialog;
import app.wechat.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Before
    public void firstRun() throws Exception {
        Screens.server();
        SpUtils.clear();
    }

    @Test
    public void launcherStartsThroughAppAndShowsVersion() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        try (ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup()) {
            // Idling lets posted work run, so the version label and the privacy dialog are in
            // place before the checks.
            shadowOf(getMainLooper()).idle();
            TextView version = controller.get().findViewById(R.id.tv_version);
            assertEquals("Version 1.0.1", version.getText().toString());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void privacyLinksOpenTheirArticles() throws Exception {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        WelcomeActivity welcome = controller.get();
        TextView content = ((PrivacyDialog) ShadowDialog.getLatestDialog()).binding.tvContent;
        Spanned text = (Spanned) content.getText();
        String opened = "";
        // The links are clicked in span order. Each one's intent is launched as an article screen
        // and loaded, then the link text, article id and loaded title are appended to opened.
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            link.onClick(content);
            Intent next = shadowOf(welcome).getNextStartedActivity();
            RichTextActivity article = Robolectric.buildActivity(RichTextActivity.class, next).setup().get();
            Screens.idleUntil(() -> article.binding.richContent.length() > 0);
            opened += text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)) + " "
                    + next.getStringExtra(RichTextActivity.ARTICLE_ID) + " " + article.binding.tvArticleTitle.getText() + ";";
            // Re-running the lifecycle on each return must not stack another privacy dialog; the
            // final count of one showing dialog checks this.
            controller.pause().stop().restart().start().resume(); // back from the article
        }
        // Three links open two articles: the last two link texts are the same and both open 965.
        assertEquals("《用户注册和服务协议》 964 用户协议;《“云帆”隐私政策》 965 隐私政策;《“云帆”隐私政策》 965 隐私政策;", opened);
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
    }

    @Test
    public void disagreeClosesTheApp() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ((PrivacyDialog) ShadowDialog.getLatestDialog()).binding.tvExit.performClick();
        assertTrue(welcome.isFinishing());
        // Reading with a default of false shows that refusing stored no consent.
        assertFalse(SpUtils.getBoolean(StorageKeys.instance.getPrivacyKey(), false));
    }

    @Test
    public void agreeStoresConsentAndOpensLoginAfterHalfASecond() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        dialog.binding.tvAgree.performClick();
        assertTrue(SpUtils.getBoolean(StorageKeys.instance.getPrivacyKey(), false));
        assertFalse(dialog.isShowing());
        // At 499 ms nothing has started; the extra millisecond reaches 500 ms, when login starts.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(499));
        assertNull(shadowOf(welcome).peekNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(LoginActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterRunShowsSplashReportsItAndOpensMain() throws Exception {
        // Stored consent plus a signed-in token make this a later run, which skips the dialog.
        SpUtils.put(StorageKeys.instance.getPrivacyKey(), true);
        String token = Screens.signIn("issue4-welcome");
        List<String> sent = new CopyOnWriteArrayList<>();
        StreamHandler log = new StreamHandler() { // the app's own request log
            @Override
            public void publish(LogRecord record) {
                sent.add(record.getMessage());
            }
        };
        // The logger is global to the JVM, so the handler is removed again once the expected
        // message has arrived.
        Logger.getLogger("sampleapp").addHandler(log);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        Screens.idleUntil(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        // The splash was shown (reward 1), not clicked, and closed with its eCPM.
        Screens.idleUntil(() -> sent.contains("{\"statusCode\":200,\"message\":\"success\",\"data\":{}}"));
        Logger.getLogger("sampleapp").removeHandler(log);
        // The report line carries the signed-in token, which ties it to this run.
        assertTrue(sent.toString(), sent.contains("advType=0&reward=1&click=0&callStatus=1"
                + "&callMessage=YOUR_SPLASH_PLACEMENT_ID&advSpace=0&ecpm=100&token=" + token));
    }
}
