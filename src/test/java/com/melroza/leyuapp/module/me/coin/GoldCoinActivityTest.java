/*
 * Tests the coin screen against the shared API server. fight posts starWar to give an account
 * coins, and open waits until the screen has loaded. The tests then check the totals shown, the
 * button that first binds WeChat and then exchanges, and the toasts for refused and failed
 * requests. WXApiStandIn.lastRequest records the mini program request the bind button sends.
 * tearDown restores ApiUrls.baseUrl, which one test points at an unreachable port, and clears the
 * recorded request and storage.
 */
package com.melroza.leyuapp.module.me.coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.melroza.leyuapp.R;
import com.melroza.leyuapp.Screens;
import com.tencent.mm.opensdk.openapi.WXApiStandIn;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.network.ApiUrls;
import app.wechat.SpUtils;
import app.wechat.WXManager;

@RunWith(RobolectricTestRunner.class)
public class GoldCoinActivityTest {
    /**
     * Captured when the class loads, so tearDown can restore the URL whatever a test set it to.
     */
    private static final String SERVER = ApiUrls.baseUrl;

    @Before
    public void setUp() throws Exception {
        Screens.server();
        SpUtils.clear();
        // WelcomeActivity registers the app with WeChat before any other screen opens.
        WXManager.INSTANCE.register(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // A static field, so a test that left it broken would otherwise break every later request
        // in the JVM.
        ApiUrls.baseUrl = SERVER;
        WXApiStandIn.lastRequest = null;
        SpUtils.clear();
    }

    /**
     * Posts starWar the given number of times; five give a fresh account the 50 coins checked
     * below. Returns the token so calls can chain.
     */
    private static String fight(String token, int times) throws Exception {
        for (int i = 0; i < times; i++) {
            Screens.post("starWar", "token", token);
        }
        return token;
    }

    /** The coin screen once its user info and ratio have arrived. */
    private static GoldCoinActivity open() throws Exception {
        GoldCoinActivity coin = Robolectric.buildActivity(GoldCoinActivity.class).setup().get();
        // Only the ratio text is waited on before the screen is handed back.
        Screens.idleUntil(() -> text(coin, R.id.tv_gold_coin_withdraw_percent).length() > 0);
        return coin;
    }

    private static String text(GoldCoinActivity coin, int id) {
        return ((TextView) coin.findViewById(id)).getText().toString();
    }

    @Test
    public void bindWeChatThenExchangeOnceAtATime() throws Exception {
        String token = fight(Screens.signIn("issue7-coin"), 5);
        GoldCoinActivity coin = open();
        assertEquals("50", text(coin, R.id.tv_gold_coin_total));
        assertEquals("0.05", text(coin, R.id.tv_gold_coin_withdraw));
        assertEquals("当前 及时雨·宋江 兑换的比例为：10%", text(coin, R.id.tv_gold_coin_withdraw_percent));
        // A row for each hero of the catalogue; the small test screen shows the first ones.
        assertEquals(4, coin.binding.rvAllHeroWithdrawPercent.getAdapter().getItemCount());
        Screens.idleUntil(() -> Screens.texts(coin.binding.rvAllHeroWithdrawPercent).containsAll(Arrays.asList("及时雨·宋江", "10%", "玉麒麟·卢俊义", "15%")));
        // An unbound account gets 绑定微信; the tap sends a mini program request with the withdraw
        // path instead of calling the server.
        assertEquals("绑定微信", text(coin, R.id.btn_withdraw_now_btn));
        coin.findViewById(R.id.ll_withdraw_now_btn).performClick();
        assertEquals("?action=withdraw", WXApiStandIn.lastRequest.path);

        // The mini program binds the account at the server; the screen opened again offers the exchange.
        Screens.post("miniProgram/bindWechat", "token", token);
        // A new screen, because the bind happened at the server and the first screen does not
        // reload it.
        GoldCoinActivity bound = open();
        assertEquals("立即兑换", text(bound, R.id.btn_withdraw_now_btn));
        bound.findViewById(R.id.ll_withdraw_now_btn).performClick();
        Screens.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // With 50 coins the exchange is refused.
        assertEquals("额度不够，继续加油吧~", ShadowToast.getTextOfLatestToast());

        // Five more fights bring the total to 100; the wait lets the guard from the refused
        // attempt lift.
        fight(token, 5);
        Screens.idleUntil(() -> !bound.exchanging);
        // Two quick taps: the exchanging flag set by the first makes the second send nothing.
        bound.findViewById(R.id.ll_withdraw_now_btn).performClick();
        bound.findViewById(R.id.ll_withdraw_now_btn).performClick();
        // A successful exchange empties the account, so the total reads 0 and the withdraw amount
        // 0.00.
        Screens.idleUntil(() -> "0".equals(text(bound, R.id.tv_gold_coin_total)));
        assertEquals("0.00", text(bound, R.id.tv_gold_coin_withdraw));
        // The second tap sent nothing: after the guard's second no other answer has come.
        Screens.idleUntil(() -> !bound.exchanging);
        // Exactly two toasts in the whole test, the refusal and the success, confirm that the
        // second tap produced no answer.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedRequestsShowTheirToasts() throws Exception {
        // A bound account with ten fights, so at the server an exchange would be allowed.
        Screens.post("miniProgram/bindWechat", "token", fight(Screens.signIn("issue7-coin-errors"), 10));
        GoldCoinActivity coin = open();
        // Port 1 on loopback, where nothing listens, so every request from now on fails.
        ApiUrls.baseUrl = "http://127.0.0.1:1/api/";
        coin.findViewById(R.id.ll_withdraw_now_btn).performClick();
        // On an error the guard lifts at once, so the user can try again.
        Screens.idleUntil(() -> !coin.exchanging);
        assertEquals("兑换失败，请稍后再试", ShadowToast.getTextOfLatestToast());

        // A new screen with the broken URL fails both loads; showedToast matches any toast shown,
        // not only the latest, so both messages can be checked.
        Robolectric.buildActivity(GoldCoinActivity.class).setup();
        Screens.idleUntil(() -> ShadowToast.showedToast("获取兑换比例信息失败，请稍后再试"));
        assertTrue(ShadowToast.showedToast("获取贝壳信息失败，请稍后再试"));
    }
}
