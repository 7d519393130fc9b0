/*
 * Exercises the fight screen against the server, with an OkHttp interceptor recording every
 * request so that ad reports can be checked. Helpers stack further interceptors to fake a route's
 * answer, open the screen once its first data has arrived, and read which screen was started.
 * Cases cover a normal fight with its progress and reward dialogs, a rotation during the fight,
 * the video-backed triple hit with and without a reward, and the error paths for the fight, the
 * video ad and the screen's first load.
 */
package com.melroza.leyuapp.module.money.fight;

import static android.os.Looper.getMainLooper;
import static com.melroza.leyuapp.Screens.idleUntil;
import static com.melroza.leyuapp.Screens.post;
import static com.melroza.leyuapp.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;
import android.app.Dialog;

import com.lzy.okgo.OkGo;
import com.melroza.leyuapp.R;
import com.melroza.leyuapp.Screens;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.reward.WMRewardAd;
import com.windmill.sdk.reward.WMRewardAdListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ads.RewardVideoManager;
import app.dialog.RewardDialog;
import app.wechat.SpUtils;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class FightActivityTest {
    /** Each request the app sent, as "route?decoded form". */
    final List<String> sent = new CopyOnWriteArrayList<>();

    @Before
    public void recordRequests() throws Exception {
        Screens.server();
        SpUtils.clear();
        // This interceptor is added first, so it runs ahead of any interceptor a test adds later
        // and still records routes that answer() fakes.
        intercept(chain -> {
            Buffer form = new Buffer();
            chain.request().body().writeTo(form);
            // Path segment 1 is the route after the API prefix: for /api/starWar the segments are
            // [api, starWar], giving starWar. The form is URL-decoded so that assertions can match
            // plain values such as reward=1.
            sent.add(chain.request().url().pathSegments().get(1) + "?" + URLDecoder.decode(form.readUtf8(), "UTF-8"));
            return chain.proceed(chain.request());
        });
    }

    @After
    public void signOut() {
        SpUtils.clear();
    }

    /** Puts an interceptor in front of the app's HTTP client (App sets up a new client for each test). */
    public static void intercept(Interceptor interceptor) {
        // newBuilder keeps the current client's settings and interceptors, so calls stack: each
        // new interceptor runs after the ones already added.
        OkGo.getInstance().setOkHttpClient(OkGo.getInstance().getOkHttpClient().newBuilder().addInterceptor(interceptor).build());
    }

    /** Answers a route in the server's place. */
    static void answer(String route, String json) {
        // The route is matched as a path suffix with a leading slash, so answering starWar leaves
        // threeWar alone; every other route passes through to the server.
        intercept(chain -> chain.request().url().encodedPath().endsWith("/" + route)
                ? new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body(ResponseBody.create(json, MediaType.get("application/json"))).build()
                : chain.proceed(chain.request()));
    }

    static FightActivity open() throws Exception {
        FightActivity screen = Robolectric.buildActivity(FightActivity.class).setup().get();
        // The player's name appears once the screen's first load is done, so callers can click
        // without racing that load.
        idleUntil(() -> screen.binding.tvFightMyName.length() > 0);
        return screen;
    }

    /** The screen the activity started last, as its short class name. */
    public static String started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so consecutive calls read
        // consecutive starts.
        return shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void fightRunsTheProgressAndShowsTheReward() throws Exception {
        String token = Screens.signIn("issue6-fight");
        for (int i = 0; i < 3; i++) {
            post("starWar", "token", token);
        }
        // Three fights at +10 each give 30 shells, and unlocking hero 2 at the 30-shell price seen
        // in GetHeroActivityTest spends them, so the balance label starts at 0.
        post("unlock", "token", token, "ip_id", "2");
        FightActivity screen = open();
        idleUntil(() -> screen.binding.ivBanner.getDrawable() != null);
        // subList(3, 8) skips the screen's first three texts and keeps the hero name, the two
        // fight buttons and the two link labels.
        assertEquals(Arrays.asList("玉麒麟·卢俊义", "开始", "连续", "已有 0 贝壳，去兑换 >", "已有 2 位好汉，招募更多好汉收获更多 >"),
                texts(screen.binding.getRoot()).subList(3, 8));
        screen.binding.tvFightCashRefer.performClick();
        assertEquals(".module.me.coin.GoldCoinActivity", started(screen));
        screen.binding.tvFightHeroRefer.performClick();
        assertEquals(".module.money.get.GetHeroActivity", started(screen));

        screen.binding.llStartBtn.performClick();
        idleUntil(() -> screen.fightDialog != null);
        assertEquals(Arrays.asList("战斗中..."), texts(screen.fightDialog.getWindow().getDecorView()));
        // The dialog first shows the in-progress message, then switches to the finished one at 100
        // percent and stays up briefly before closing itself; the reward dialog opens after that.
        idleUntil(() -> "战斗结束".equals(screen.fightDialog.message));
        assertEquals(100, screen.fightDialog.progress);
        assertTrue(screen.fightDialog.isShowing());
        idleUntil(() -> !screen.fightDialog.isShowing());
        Dialog reward = ShadowDialog.getLatestDialog();
        // Two heroes, of speed 0 and 20, earn 10 x 120 / 100 shells.
        assertEquals(Arrays.asList("恭喜获得", "贝壳奖励", "12", "去兑换", "确定"), texts(reward.getWindow().getDecorView()));
        reward.findViewById(R.id.btn_reward_goon).performClick();
        assertFalse(reward.isShowing());
        idleUntil(() -> "已有 12 贝壳，去兑换 >".contentEquals(screen.binding.tvFightCashRefer.getText()));
    }

    @Test
    public void turningTheScreenDuringTheFightShowsTheRewardOnce() throws Exception {
        Screens.signIn("issue16-turn-fight");
        ActivityController<FightActivity> controller = Robolectric.buildActivity(FightActivity.class).setup();
        FightActivity screen = controller.get();
        idleUntil(() -> screen.binding.tvFightMyName.length() > 0);
        screen.binding.llStartBtn.performClick();
        idleUntil(() -> screen.fightDialog != null);
        // recreate destroys and rebuilds the activity during the fight, and three seconds of
        // main-looper time let the fight run to its end.
        controller.recreate();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The new screen plays the fight again from its view model; the old one shows nothing.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog instanceof RewardDialog).count());
        assertTrue(ShadowDialog.getLatestDialog() instanceof RewardDialog);
    }

    @Test
    public void tripleHitReportsTheVideoAndShowsTheReward() throws Exception {
        String token = Screens.signIn("issue6-triple");
        FightActivity screen = open();
        screen.binding.llContinuousBtn.performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof RewardDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog reward = ShadowDialog.getLatestDialog();
        assertEquals("10", ((RewardDialog) reward).binding.tvRewardNumber.getText().toString());
        // The triple-hit report is the last request sent. Passing sent as the message prints the
        // whole request log if the match fails.
        assertTrue(sent.toString(), sent.get(sent.size() - 1).matches("threeWar\\?.*reward=1&click=0&ecpm=100&.*"));
        reward.findViewById(R.id.btn_reward_cash).performClick();
        assertEquals(".module.me.coin.GoldCoinActivity", started(screen));
        assertFalse(reward.isShowing());

        // This static switch makes the next video end without a reward. It is reset in finally so
        // that later tests get rewarded videos.
        WMRewardAd.rewardNextShow = false;
        try {
            screen.binding.llContinuousBtn.performClick();
            idleUntil(() -> String.valueOf(getTextOfLatestToast()).startsWith("三连击"));
        } finally {
            WMRewardAd.rewardNextShow = true;
        }
        assertTrue(ShadowToast.showedToast("未获得奖励"));
        assertEquals("三连击失败：视频未看完，没有奖励", getTextOfLatestToast());
        assertTrue(sent.get(sent.size() - 1).contains("reward=0&"));
        // The balance stays at 10 because only the first, rewarded triple hit was paid.
        assertTrue(post("moneyHero", "token", token).contains("\"balance\":\"10\""));
        assertEquals(reward, ShadowDialog.getLatestDialog());
    }

    @Test
    public void fightErrorsAndAdErrors() throws Exception {
        Screens.signIn("issue6-errors");
        // A starWar answer with warCode 0 makes the screen show a toast and never build the fight
        // dialog.
        answer("starWar", "{\"statusCode\":200,\"data\":{\"warCode\":0,\"add_money\":\"0\"}}");
        FightActivity screen = open();
        screen.binding.llStartBtn.performClick();
        idleUntil(() -> getTextOfLatestToast() != null);
        assertEquals("战斗准备错误，请稍后再试", getTextOfLatestToast());
        assertNull(screen.fightDialog);
        // A second tap while the first video plays finds no video ready.
        screen.binding.llContinuousBtn.performClick();
        screen.binding.llContinuousBtn.performClick();
        assertEquals("加载中，请稍后再试", getTextOfLatestToast());
        // The first video's triple hit is answered here, not in the next test.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof RewardDialog);

        // The SDK keeps its listener in a private field, so reflection reads it from the shared
        // reward ad in order to call its load-error and play-error callbacks directly.
        Field field = WMRewardAd.class.getDeclaredField("listener");
        field.setAccessible(true);
        WMRewardAdListener listener = (WMRewardAdListener) field.get(RewardVideoManager.rewardVideoAd);
        listener.onVideoAdLoadError(new WindMillError(40001, "no fill"), RewardVideoManager.rewardPosId);
        listener.onVideoAdPlayError(new WindMillError(40002, "broken"), RewardVideoManager.rewardPosId);
        idleUntil(() -> sent.toString().contains("callMessage=加载错误：WindMillError{errorCode=40001, message='no fill'}&advSpace=1")
                && sent.toString().contains("callMessage=播放错误：WindMillError{errorCode=40002, message='broken'}&advSpace=1"));

        // This fake is stacked on top of the starWar one; a 500 answer for warHero makes a freshly
        // built screen fail its first load.
        answer("warHero", "{\"statusCode\":500,\"message\":\"服务器错误\"}");
        FightActivity failed = Robolectric.buildActivity(FightActivity.class).setup().get();
        idleUntil(() -> "获取战斗信息失败，请稍后再试".equals(getTextOfLatestToast()));
        // The screen does not close at once after the toast; it finishes only later, within two
        // seconds of main-looper time.
        assertFalse(failed.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(failed.isFinishing());
    }
}
