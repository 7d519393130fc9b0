/*
 * Checks the profit screen against the server set up by Screens.server(). One case records two
 * fight earnings and expects both rows and a working back button. The other points the HTTP base
 * URL at an unreachable address and expects the load-failure toast. SpUtils is cleared before and
 * after each case so no stored sign-in carries over.
 */
package com.melroza.leyuapp.module.me.profit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.melroza.leyuapp.R;
import com.melroza.leyuapp.Screens;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.network.ApiUrls;
import app.wechat.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class ProfitActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.server();
        SpUtils.clear();
    }

    @After
    public void tearDown() {
        SpUtils.clear();
    }

    @Test
    public void showsEachFightEarningAndBackCloses() throws Exception {
        String token = Screens.signIn("issue7-profit");
        Screens.post("starWar", "token", token);
        Screens.post("starWar", "token", token);
        ProfitActivity screen = Robolectric.buildActivity(ProfitActivity.class).setup().get();
        View list = screen.findViewById(R.id.rv_profit_record);
        // The list fills asynchronously, so the test waits for both adapter rows before reading
        // any text.
        Screens.idleUntil(() -> screen.binding.rvProfitRecord.getAdapter().getItemCount() == 2);
        List<String> texts = Screens.texts(list);
        // Each row gives three texts (label, time, amount), so two rows give 6, and the loop
        // starts its rows at indexes 0 and 3.
        assertEquals(6, texts.size());
        for (int row = 0; row < 6; row += 3) {
            assertEquals("战斗收益", texts.get(row));
            // Only the shape of the time is checked, because its value depends on when the fights
            // ran.
            assertTrue(texts.get(row + 1).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
            assertEquals("+10贝壳", texts.get(row + 2));
        }

        screen.findViewById(R.id.ll_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void failedLoadShowsAToast() throws Exception {
        String server = ApiUrls.baseUrl;
        // Port 1 on loopback is expected to refuse the connection, which forces the load to fail.
        // The finally block restores the URL even when the wait times out, so later tests still
        // reach the server.
        ApiUrls.baseUrl = "http://127.0.0.1:1/api/";
        try {
            Robolectric.buildActivity(ProfitActivity.class).setup();
            Screens.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        } finally {
            ApiUrls.baseUrl = server;
        }
        assertEquals("收益记录获取失败，请稍后再试", ShadowToast.getTextOfLatestToast());
    }
}
