/*
 * Robolectric tests of the 我的 tab in MainActivity. setUp starts the test server and clears
 * storage. meTab signs in, selects the third bottom tab and waits for the nickname. The tests
 * check the user info and row navigation, binding a valid invite code, and a code the server
 * refuses. tearDown clears storage again so the stored session does not reach the next test.
 */
package app.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.melroza.leyuapp.MainActivity;
import com.melroza.leyuapp.R;
import com.melroza.leyuapp.Screens;
import com.melroza.leyuapp.module.me.coin.GoldCoinActivity;
import com.melroza.leyuapp.module.me.profit.ProfitActivity;
import com.melroza.leyuapp.module.me.setting.SettingActivity;
import com.melroza.leyuapp.module.me.withdraw.WithdrawActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.wechat.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    @Before
    public void setUp() throws Exception {
        Screens.server();
        SpUtils.clear();
    }

    /** MainActivity (never destroyed) on the 我的 tab, once the user info has arrived. */
    private MainActivity meTab(String code) throws Exception {
        // Sign-in comes before building the activity so the tab loads as this user.
        Screens.signIn(code);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first child of pnv_tab holds the tab buttons; index 2 is the third tab.
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.pnv_tab)).getChildAt(0);
        bar.getChildAt(2).performClick();
        TextView nickname = main.findViewById(R.id.tv_me_nickname);
        // User info arrives asynchronously; a non-empty nickname marks its arrival.
        Screens.idleUntil(() -> nickname.getText().length() > 0);
        return main;
    }

    private static String field(String body, String name) {
        // Expects a JSON body with a "data" object and returns that object's named member as a
        // string.
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").get(name).getAsString();
    }

    /**
     * Opens the invite dialog from the parent row, types the code and presses confirm. It returns
     * the dialog even if it stays open.
     */
    private static Dialog sendInviteCode(MainActivity main, String code) {
        main.findViewById(R.id.ll_me_parent).performClick();
        // The latest dialog is the one just opened by the row click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input_content)).setText(code);
        dialog.findViewById(R.id.btn_input_sure).performClick();
        return dialog;
    }

    @After
    public void tearDown() {
        SpUtils.clear();
    }

    @Test
    public void meTabShowsUserInfoAndOpensItsScreens() throws Exception {
        // Signs in with the same code twice, each time adding one record, so the account count
        // shows "2".
        for (String type : new String[]{"11", "12"}) {
            Screens.post("submitAccount", "token", Screens.signIn("issue7-me-tab"), "isShow", "2", "isMoney", type, "moneyNum", "12");
        }
        MainActivity main = meTab("issue7-me-tab");
        assertTrue(((TextView) main.findViewById(R.id.tv_me_nickname)).getText().toString().matches("微信用户\\d+"));
        // Two records were submitted before the tab opened.
        assertEquals("2", ((TextView) main.findViewById(R.id.tv_me_account_count)).getText().toString());
        // The account was created during this test, so the register-day count is "1".
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_me_regiter_day)).getText().toString());
        assertNotNull(((ImageView) main.findViewById(R.id.iv_me_avatar)).getDrawable());
        assertEquals("个人中心", ((TextView) main.findViewById(R.id.tv_me_title)).getText().toString());

        // On the default 320x470 dp screen the last row is reached by scrolling, at its full height.
        View setting = main.findViewById(R.id.me_setting);
        ScrollView scroll = (ScrollView) setting.getParent().getParent();
        scroll.fullScroll(View.FOCUS_DOWN);
        // Advances the main looper one second so the scroll finishes before the positions are
        // read.
        shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The row must be at least one text line tall and its bottom must sit inside the scrolled
        // viewport.
        assertTrue(setting.getHeight() >= ((TextView) ((ViewGroup) setting).getChildAt(0)).getLineHeight()
                && setting.getBottom() - scroll.getScrollY() <= scroll.getHeight());
        int[] rows = {R.id.me_gold_coin, R.id.me_profit, R.id.me_withdraw, R.id.me_setting};
        Class<?>[] screens = {GoldCoinActivity.class, ProfitActivity.class, WithdrawActivity.class, SettingActivity.class};
        // Each click must start exactly the paired screen; getNextStartedActivity consumes one
        // start per call.
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void inviteCodeBindsAndHidesTheRow() throws Exception {
        // A separate user supplies the referral code, so the child binds to a code that exists.
        String parentCode = field(Screens.post("userInfo", "token", Screens.signIn("issue7-me-parent")), "referralCode");
        MainActivity main = meTab("issue7-me-child");
        View row = main.findViewById(R.id.ll_me_parent);
        assertEquals(View.VISIBLE, row.getVisibility());

        // An empty code shows the "输入为空" toast and leaves the dialog open without a request.
        Dialog dialog = sendInviteCode(main, "");
        assertEquals("绑定邀请码", ((TextView) dialog.findViewById(R.id.tv_input_title)).getText().toString());
        assertEquals("请输入邀请码", ((EditText) dialog.findViewById(R.id.et_input_content)).getHint().toString());
        assertEquals("输入为空", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.et_input_content)).setText(parentCode);
        dialog.findViewById(R.id.btn_input_sure).performClick();
        // The dialog closes right away. The row hides only after the server's reply, hence the
        // wait.
        assertFalse(dialog.isShowing());
        Screens.idleUntil(() -> row.getVisibility() == View.GONE);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedInviteCodeShowsTheServerMessage() throws Exception {
        MainActivity main = meTab("issue7-me-refused");
        // An unknown code gets the server's message as a toast, and the row stays visible so the
        // user can retry.
        sendInviteCode(main, "R-unknown");
        Screens.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("绑定失败，邀请码不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_me_parent).getVisibility());
    }
}
