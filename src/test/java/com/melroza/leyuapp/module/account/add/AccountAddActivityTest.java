/*
 * Drives the add-entry screen, reached from the ledger tab, for a signed-in account. Picking a
 * category on the 收入 page shows the number keyboard. A first 完成 on amount 0 is refused and a
 * second on 88 succeeds, after which the screen closes about two seconds later. On return, the
 * ledger lists the new entry. A second test leaves the screen before and after the server answers
 * and must finish without error once the calls end and pending delays run. A third test checks the
 * back arrow.
 */
package com.melroza.leyuapp.module.account.add;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.OkGo;
import com.melroza.leyuapp.MainActivity;
import com.melroza.leyuapp.R;
import com.melroza.leyuapp.Screens;
import com.melroza.leyuapp.bean.AccountAddTypeBean;

import account.add.AccountAddFragment;
import app.account.view.AccountFragment;
import app.wechat.SpUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountAddActivityTest {
    /**
     * Kept from signIn so a test can post to the server for the same account the app uses.
     */
    private String token;

    @Before
    public void signIn() throws Exception {
        Screens.server();
        SpUtils.clear();
        // Storage is cleared first, so the token signIn stores is the only one present.
        token = Screens.signIn("issue5-add");
    }

    /**
     * Unchecked cast: the caller's target type picks T, and a wrong type shows up as a
     * ClassCastException at the caller's assignment.
     */
    private static <T> T page(FragmentActivity activity, int pager, int position) {
        return (T) activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager + ":" + position);
    }

    @Test
    public void addsAnIncomeEntryAfterTheServerRefusesTheAmount() throws Exception {
        // Posts one entry straight to the server, so the ledger starts with exactly one row, which
        // it later shows as 交通 -8.
        Screens.post("submitAccount", "token", token, "isShow", "2", "isMoney", "12", "moneyNum", "8");
        // Not destroyed: MainActivity.onDestroy ends the process.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AccountFragment ledger = page(main.get(), R.id.vp, 0);
        // Waits until the ledger has loaded that single entry before going on.
        Screens.idleUntil(() -> ledger.accountAdapter.getItemCount() == 1);
        ledger.getBinding().btnAdd.performClick();
        // The intent that the add button started is handed to buildActivity, so the add screen
        // gets whatever extras the ledger put in it.
        AccountAddActivity add = Robolectric.buildActivity(AccountAddActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
        TabLayout tabs = add.findViewById(R.id.tabs);
        assertEquals("支出", tabs.getTabAt(0).getText());
        assertEquals("收入", tabs.getTabAt(1).getText());
        AccountAddFragment out = page(add, R.id.view_pager, 0);
        AccountAddFragment in = page(add, R.id.view_pager, 1);
        // Five expense categories are expected on the first page, shown four to a row.
        Screens.idleUntil(() -> out.getAccountAddTypeAdapter().getItemCount() == 5);
        assertEquals(4, ((GridLayoutManager) out.binding.rvType.getLayoutManager()).getSpanCount());

        // select only starts the page change; the idle lets the ViewPager settle on page 1.
        tabs.getTabAt(1).select();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, ((ViewPager) add.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals(Arrays.asList("工资", "奖金", "理财"), Screens.texts(in.binding.rvType));
        // The keyboard stays hidden until a category is picked.
        assertEquals(View.GONE, in.binding.nkAccountAdd.getVisibility());
        // Taps 工资, then 奖金; the idle between the taps lets the first one's update settle, and only
        // the last pick may stay checked.
        in.binding.rvType.getChildAt(0).performClick();
        shadowOf(getMainLooper()).idle();
        in.binding.rvType.getChildAt(1).performClick();
        List<Boolean> marked = new ArrayList<>();
        // Reads the checked flags from the view model's income list, not from the views, so the
        // model itself must hold the single mark.
        for (AccountAddTypeBean.Shouru type : in.addViewModel.getTypeData().getValue().getData().getShouru()) {
            marked.add(type.getChecked());
        }
        assertEquals(Arrays.asList(false, true, false), marked);
        View keyboard = in.binding.nkAccountAdd;
        assertEquals(View.VISIBLE, keyboard.getVisibility());

        // 完成 on the starting 0: the server refuses the amount, and the user may send again.
        keyboard.findViewById(R.id.keyborad_finish).performClick();
        Screens.idleUntil(() -> "记录失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        // Two taps on 8 make the amount 88; the earlier refusal left the screen open for this
        // retry.
        keyboard.findViewById(R.id.keyborad_8).performClick();
        keyboard.findViewById(R.id.keyborad_8).performClick();
        keyboard.findViewById(R.id.keyborad_finish).performClick();
        Screens.idleUntil(() -> "记录成功".equals(ShadowToast.getTextOfLatestToast()));
        // The screen finishes between 1900 and 2050 ms after the success toast, which brackets its
        // close delay.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(add.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(150));
        assertTrue(add.isFinishing());

        // Brings MainActivity back to the front, as when the add screen closes; the ledger is
        // expected to reload on return.
        main.pause().stop().restart().start().resume();
        Screens.idleUntil(() -> ledger.accountAdapter.getItemCount() == 2);
        // Rows read as category, then signed amount: the new income 奖金 +88 above the earlier 交通
        // -8.
        assertEquals(Arrays.asList("奖金", "+88", "交通", "-8"), Screens.texts(ledger.getBinding().rvList));
        assertEquals("88", ledger.getBinding().tvContent2.getText().toString());
    }

    @Test
    public void leavingBeforeTheAnswerOrBeforeTheCloseEndsQuietly() throws Exception {
        // The first pass leaves while the submit is still in flight; the second leaves after the
        // success toast but before the delayed close.
        for (boolean answered : new boolean[]{false, true}) {
            ActivityController<AccountAddActivity> add = Robolectric.buildActivity(AccountAddActivity.class).setup();
            AccountAddFragment out = page(add.get(), R.id.view_pager, 0);
            Screens.idleUntil(() -> out.getAccountAddTypeAdapter().getItemCount() == 5);
            // Picks the first category, types 5 and submits.
            out.binding.rvType.getChildAt(0).performClick();
            out.binding.nkAccountAdd.findViewById(R.id.keyborad_5).performClick();
            out.binding.nkAccountAdd.findViewById(R.id.keyborad_finish).performClick();
            if (answered) {
                Screens.idleUntil(() -> "记录成功".equals(ShadowToast.getTextOfLatestToast()));
            }
            // Back, then a full teardown, so the pending answer or close runs against a destroyed
            // screen.
            add.get().onBackPressed();
            add.pause().stop().destroy();
            // Waits until OkGo's client has no running calls, so any answer has already been
            // delivered.
            Screens.idleUntil(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
            // Runs two seconds of delayed tasks, past the close delay seen in the first test.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
    }

    @Test
    public void backClosesTheScreen() {
        AccountAddActivity add = Robolectric.buildActivity(AccountAddActivity.class).setup().get();
        add.findViewById(R.id.ll_back).performClick();
        // The back arrow finishes the activity synchronously, with no looper idle needed.
        assertTrue(add.isFinishing());
    }
}
