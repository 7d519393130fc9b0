/*
 * Robolectric tests of the ledger tab in MainActivity, run against the local test server.
 * openLedger signs in, opens MainActivity and waits until the first tab has loaded. pullDown fakes
 * a finger drag on the refresh layout. summary reads the four header texts. One test adds an
 * expense and an income, refreshes, and checks the totals and list rows. The other points ApiUrls
 * at a failing address, refreshes again, and checks that the error is recorded while the screen
 * keeps its earlier text.
 */
package app.account.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.melroza.leyuapp.MainActivity;
import com.melroza.leyuapp.R;
import com.melroza.leyuapp.Screens;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.network.ApiUrls;
import app.wechat.SpUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountFragmentTest {
    /**
     * Set by openLedger; each test must call it first.
     */
    private AccountFragment ledger;
    private SmartRefreshLayout refresh;

    /** Signs in, opens MainActivity (never destroyed: its onDestroy ends the process) and waits for the first tab's load. */
    private String openLedger(String code) throws Exception {
        // Starts the test server and clears stored data before signing in, so no earlier session
        // leaks in.
        Screens.server();
        SpUtils.clear();
        String token = Screens.signIn(code);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // FragmentPagerAdapter tags pages "android:switcher:<pager id>:<position>", so this finds
        // the page at position 0.
        ledger = (AccountFragment) main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":0");
        refresh = (SmartRefreshLayout) ledger.getRefreshLayout();
        // Waits until the title has text and the initial refresh has finished.
        Screens.idleUntil(() -> ledger.getBinding().tvTitle1.length() > 0 && refresh.getState() == RefreshState.None);
        return token;
    }

    /** The user's finger pulls the list down and lets go. */
    private void pullDown() {
        // The drag starts at y=50, moves 30 px every 10 ms twenty times to y=650, and lifts at 220
        // ms, far enough to trigger a refresh.
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        for (int i = 1; i <= 20; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, 50 + i * 30, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 100, 650, 0));
    }

    /** Year, month, the month's income and its expense. */
    private List<String> summary() {
        return Arrays.asList(ledger.getBinding().tvTitle1.getText().toString(), ledger.getBinding().tvContent1.getText().toString(),
                ledger.getBinding().tvContent2.getText().toString(), ledger.getBinding().tvContent3.getText().toString());
    }

    @Test
    public void resumeLoadsTheMonthAndPullingDownShowsNewEntries() throws Exception {
        String token = openLedger("issue5-ledger");
        Calendar now = Calendar.getInstance();
        String year = String.valueOf(now.get(Calendar.YEAR));
        String month = String.valueOf(now.get(Calendar.MONTH) + 1);
        // A fresh account shows the current year and month with "0" income and "0" expense.
        assertEquals(Arrays.asList(year, month, "0", "0"), summary());
        assertEquals(View.GONE, ledger.getBinding().rvList.getVisibility());
        assertEquals(View.VISIBLE, ledger.getBinding().tvEmpty.getVisibility());

        // Adds an expense of 30 (isShow 2, isMoney 11) and an income of 100.5 (isShow 1, isMoney
        // 21) through the API. The screen sees them only after the pull.
        Screens.post("submitAccount", "token", token, "isShow", "2", "isMoney", "11", "moneyNum", "30");
        Screens.post("submitAccount", "token", token, "isShow", "1", "isMoney", "21", "moneyNum", "100.5");
        pullDown();
        Screens.idleUntil(() -> ledger.accountAdapter.getItemCount() == 2 && refresh.getState() == RefreshState.None);
        // Income appears as "100.50" and expense as "30". The rows below list income first with a
        // plus sign and expense with a minus sign.
        assertEquals(Arrays.asList(year, month, "100.50", "30"), summary());
        assertEquals(View.GONE, ledger.getBinding().tvEmpty.getVisibility());
        assertEquals(Arrays.asList("工资", "+100.50", "餐饮", "-30"), Screens.texts(ledger.getBinding().rvList));
        ImageView icon = ledger.getBinding().rvList.getChildAt(0).findViewById(R.id.iv_account_icon);
        // Icons load asynchronously, so the test waits for the drawable instead of asserting it
        // right away.
        Screens.idleUntil(() -> icon.getDrawable() != null);
    }

    @Test
    public void aFailedLoadEndsTheRefreshAndKeepsWhatWasShown() throws Exception {
        String token = openLedger("issue5-ledger-fail");
        Screens.post("submitAccount", "token", token, "isShow", "2", "isMoney", "13", "moneyNum", "9.9");
        pullDown();
        // Ensures one entry is shown before the failing refresh, so the later comparison covers a
        // non-empty screen.
        Screens.idleUntil(() -> ledger.accountAdapter.getItemCount() == 1 && refresh.getState() == RefreshState.None);
        List<String> shown = Screens.texts(ledger.requireView());
        String base = ApiUrls.baseUrl;
        // Every URL is read from baseUrl at request time, so this makes the next refresh fail.
        ApiUrls.baseUrl = "http://127.0.0.1:1/api/";
        try {
            pullDown();
            Screens.idleUntil(() -> ledger.getViewModel().getErrorLiveData().getValue() != null && refresh.getState() == RefreshState.None);
        } finally {
            // Restored in finally so a failed wait cannot leave later tests pointing at the
            // failing address.
            ApiUrls.baseUrl = base;
        }
        assertNotNull(ledger.getViewModel().getErrorLiveData().getValue());
        // The failed load must leave every visible text exactly as it was.
        assertEquals(shown, Screens.texts(ledger.requireView()));
    }
}
