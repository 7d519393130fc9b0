/*
 * Checks the withdraw record screen against the server set up by Screens.server(). One case signs
 * in, earns shells and exchanges them twice, then expects two rows with the empty view hidden. The
 * other signs in with no exchanges and expects the empty view in place of the list. SpUtils is
 * cleared around each case so no stored sign-in carries over.
 */
package com.melroza.leyuapp.module.me.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.melroza.leyuapp.R;
import com.melroza.leyuapp.Screens;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.wechat.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {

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
    public void showsEachExchangeAndBackCloses() throws Exception {
        String token = Screens.signIn("issue7-withdraw");
        // Ten fights come before each exchange so that the account has shells to exchange; two
        // rounds give two records.
        for (int exchange = 0; exchange < 2; exchange++) {
            for (int fight = 0; fight < 10; fight++) {
                Screens.post("starWar", "token", token);
            }
            Screens.post("drawApply", "token", token);
        }
        WithdrawActivity screen = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        View list = screen.findViewById(R.id.rv_withdraw_record);
        Screens.idleUntil(() -> screen.binding.rvWithdrawRecord.getAdapter().getItemCount() == 2);
        List<String> texts = Screens.texts(list);
        // Each row gives two texts (time, then amount), so two rows give 4 texts, with the amounts
        // at indexes 1 and 3.
        assertEquals(4, texts.size());
        assertEquals(Arrays.asList("+0.10", "+0.10"), Arrays.asList(texts.get(1), texts.get(3)));
        assertTrue(texts.get(0).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_withdraw_record_empty).getVisibility());

        screen.findViewById(R.id.ll_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noExchangesShowsTheEmptyView() throws Exception {
        Screens.signIn("issue7-withdraw-none");
        WithdrawActivity screen = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        View empty = screen.findViewById(R.id.ll_withdraw_record_empty);
        // The empty view appears only after the load finishes, so the test waits for it before
        // checking that the list is gone.
        Screens.idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.rv_withdraw_record).getVisibility());
    }
}
