/*
 * Tests the recruit screen, which lists owned heroes and recruitable heroes in two four-column
 * grids and opens a detail dialog for each hero. Helpers lay out a grid so its items exist, open a
 * hero's dialog and wait for its details, close a dialog the way a user does, and check that a
 * label is tall enough for its text. Cases cover recruiting in order with enough shells, the
 * reasons shown when a hero cannot be recruited now, and closing a dialog while its detail request
 * is held back.
 */
package com.melroza.leyuapp.module.money.get;

import static android.os.Looper.getMainLooper;
import static com.melroza.leyuapp.Screens.idleUntil;
import static com.melroza.leyuapp.Screens.post;
import static com.melroza.leyuapp.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.util.concurrent.Uninterruptibles;
import com.melroza.leyuapp.R;
import com.melroza.leyuapp.Screens;
import com.melroza.leyuapp.module.money.fight.FightActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import app.wechat.SpUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GetHeroActivityTest {
    @Before
    public void server() throws Exception {
        Screens.server();
        SpUtils.clear();
    }

    @After
    public void signOut() {
        SpUtils.clear();
    }

    /** A list's item once the list is laid out on a 1080 x 1920 screen. */
    public static View item(RecyclerView list, int position) {
        // RecyclerView creates its children only during layout, so the list is measured and laid
        // out first. getChildAt counts attached children, which match adapter positions while
        // every item fits on the screen without scrolling.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    /** Closes a hero dialog as the user does; its dismiss listener runs on the main looper. */
    public static void close(Dialog dialog) {
        dialog.findViewById(R.id.iv_hero_detail_back).performClick();
        shadowOf(getMainLooper()).idle();
    }

    static GetHeroActivity open() throws Exception {
        GetHeroActivity screen = Robolectric.buildActivity(GetHeroActivity.class).setup().get();
        idleUntil(() -> screen.binding.tvGotTitle.length() > 0);
        return screen;
    }

    /** Opens a hero's dialog from a grid and waits for its details. */
    static Dialog hero(RecyclerView grid, int position) throws Exception {
        item(grid, position).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog opens empty and fills in once its detail request is answered.
        idleUntil(() -> ((TextView) dialog.findViewById(R.id.tv_hero_detail_name)).length() > 0);
        return dialog;
    }

    /** Whether a shown label is laid out tall enough for all its lines. */
    static boolean whole(TextView label) {
        shadowOf(getMainLooper()).idle();
        // For example, a label with two lines of 50 px needs a height of at least 100 px; a
        // clipped label fails the check.
        return label.getHeight() >= label.getLineCount() * label.getLineHeight();
    }

    static String titles(GetHeroActivity screen) {
        return screen.binding.tvGotTitle.getText() + " " + screen.binding.tvCanTitle.getText();
    }

    @Test
    public void recruitsHeroesInTurnWithEnoughShells() throws Exception {
        String token = Screens.signIn("issue6-recruit");
        // Three fights give 30 shells, exactly the price shown on the first recruitable hero.
        for (int i = 0; i < 3; i++) {
            post("starWar", "token", token);
        }
        GetHeroActivity screen = open();
        assertEquals(4, ((GridLayoutManager) screen.binding.rvGotHero.getLayoutManager()).getSpanCount());
        assertEquals(4, ((GridLayoutManager) screen.binding.rvCanHero.getLayoutManager()).getSpanCount());
        // Laying out both grids first makes their items exist before the screen's texts are read.
        item(screen.binding.rvGotHero, 0);
        item(screen.binding.rvCanHero, 0);
        assertEquals(Arrays.asList("已获得好汉(1个)", "宋江", "可招募好汉(3个)", "卢俊义", "吴用", "公孙胜"),
                texts(screen.binding.rvGotHero.getRootView()).subList(2, 8));
        Dialog dialog = hero(screen.binding.rvCanHero, 0);
        assertEquals("30获得", ((TextView) dialog.findViewById(R.id.tv_hero_detail_btn)).getText().toString());
        assertTrue(whole(dialog.findViewById(R.id.tv_hero_detail_btn)) && whole(dialog.findViewById(R.id.tv_hero_detail_desc)));
        dialog.findViewById(R.id.ll_hero_detail_btn).performClick();
        // Recruiting moves the hero from the second grid to the first, so the counts become 2 and
        // 2.
        idleUntil(() -> titles(screen).equals("已获得好汉(2个) 可招募好汉(2个)"));
        assertEquals("解锁成功", ShadowToast.getTextOfLatestToast());
        item(screen.binding.rvGotHero, 0);
        assertEquals(Arrays.asList("宋江", "卢俊义"), texts(screen.binding.rvGotHero));
        assertTrue(dialog.isShowing());
        // The dialog stays open after the success toast and closes itself within one second.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(dialog.isShowing());

        // With every hero recruited the second grid hides.
        for (String id : new String[] {"3", "4"}) {
            // Each unlock is retried after one more fight for as long as its answer contains
            // getCode 0, so the loop stops once the answer changes.
            while (post("unlock", "token", token, "ip_id", id).contains("\"getCode\":0")) {
                post("starWar", "token", token);
            }
        }
        GetHeroActivity all = open();
        assertEquals("已获得好汉(4个) 可招募好汉(0个)", titles(all));
        assertEquals(View.GONE, all.binding.rvCanHero.getVisibility());
    }

    @Test
    public void heroesThatCannotBeRecruitedNowSayWhy() throws Exception {
        Screens.signIn("issue6-poor");
        GetHeroActivity screen = open();
        // Position 0 of the owned grid is the hero a new account already has, as the first case
        // shows, so its dialog says the hero is already owned.
        Dialog owned = hero(screen.binding.rvGotHero, 0);
        assertEquals("已获得该好汉", ((TextView) owned.findViewById(R.id.tv_hero_detail_refer)).getText().toString());
        close(owned);
        // Position 2 is the third recruitable hero, locked behind the two before it, so its
        // recruit button is hidden.
        Dialog locked = hero(screen.binding.rvCanHero, 2);
        assertEquals("需先解锁前面的好汉", ((TextView) locked.findViewById(R.id.tv_hero_detail_refer)).getText().toString());
        assertTrue(whole(locked.findViewById(R.id.tv_hero_detail_refer)));
        assertEquals(View.GONE, locked.findViewById(R.id.ll_hero_detail_btn).getVisibility());
        close(locked);

        // Too few shells for the first recruitable hero.
        Dialog first = hero(screen.binding.rvCanHero, 0);
        // The failure dialog reports 30 shells short, so the account holds 0 shells. The failure
        // dialog replaces the detail dialog.
        first.findViewById(R.id.ll_hero_detail_btn).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != first);
        Dialog fail = ShadowDialog.getLatestDialog();
        assertFalse(first.isShowing());
        assertEquals(Arrays.asList("招募失败", "关闭", "天罡星·玉麒麟·卢俊义 获取失败", "您还差 30 个贝壳，快去战斗吧",
                "获得卢俊义，你的收获将提速 20%", "获得卢俊义，你的兑换比例将会增加 20%", "去战斗"), texts(fail.getWindow().getDecorView()));
        fail.findViewById(R.id.ll_hero_get_fail_btn).performClick();
        assertEquals(".module.money.fight.FightActivity", FightActivityTest.started(screen));
        assertFalse(fail.isShowing());

        // Closed while its request is held back: the request is cancelled and the dialog stays empty.
        CountDownLatch held = new CountDownLatch(1);
        // The interceptor blocks an OkHttp worker thread on the latch, so the detail request stays
        // unanswered until countDown runs.
        FightActivityTest.intercept(chain -> {
            Uninterruptibles.awaitUninterruptibly(held);
            return chain.proceed(chain.request());
        });
        item(screen.binding.rvCanHero, 1).performClick();
        Dialog closed = ShadowDialog.getLatestDialog();
        close(closed);
        held.countDown();
        // The real sleep gives the released worker thread time to finish, and idling the looper
        // then runs anything it posted to the main thread.
        Thread.sleep(300);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0, ((TextView) closed.findViewById(R.id.tv_hero_detail_name)).length());
    }
}
