/*
 * Drives MainActivity's three bottom tabs for a signed-in account. Tapping a tab must move the
 * ViewPager and resume the matching fragment. Recreating the activity must keep the process alive
 * and rebuild the first tab. Removing the tab fragments must leave all their LiveData without
 * observers. Each test clears storage and signs in with its own code, so no two tests share an
 * account.
 */
package com.melroza.leyuapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Process;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import app.account.view.AccountFragment;
import app.me.MeFragment;
import app.money.hero.MoneyFragment;
import app.wechat.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void bottomTabsSwitchThePagesEachTitledFromItsArguments() throws Exception {
        Screens.server();
        SpUtils.clear();
        Screens.signIn("issue5-tabs");
        // Not destroyed: MainActivity.onDestroy ends the process.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The bar's first child holds one view per tab, in the order 记账, 休闲, 我的.
        ViewGroup bar = (ViewGroup) main.binding.pnvTab.getChildAt(0);
        String[] tabs = {"记账", "休闲", "我的"};
        String[] titles = {"小账本", "休闲", "个人中心"};
        Class<?>[] pages = {AccountFragment.class, MoneyFragment.class, MeFragment.class};
        // Goes from the last tab to the first so every click changes the selection, including the
        // final return to tab 0, where the activity starts.
        for (int i : new int[]{2, 1, 0}) {
            View tab = bar.getChildAt(i);
            assertEquals(tabs[i], Screens.texts(tab).get(0));
            tab.performClick();
            // Runs the page change and the fragment transactions that the click posted.
            shadowOf(getMainLooper()).idle();
            assertEquals(i, main.viewPager.getCurrentItem());
            // android:switcher:<pager id>:<position> is the tag FragmentPagerAdapter gives its
            // pages, so this finds the fragment at position i.
            Fragment page = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":" + i);
            assertTrue(pages[i].isInstance(page));
            assertTrue(page.isResumed());
            // The page's title is taken as the first visible text in its view.
            assertEquals(titles[i], Screens.texts(page.requireView()).get(0));
        }
    }

    @Test
    public void turningTheScreenRebuildsTheTabsAndKeepsTheApp() throws Exception {
        Screens.server();
        SpUtils.clear();
        Screens.signIn("issue16-turn");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // recreate runs the full destroy and create cycle; the process must survive even though
        // onDestroy runs.
        main.recreate();
        shadowOf(getMainLooper()).idle();
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        // The rebuilt pager's first page must again show the ledger title.
        assertEquals("小账本", Screens.texts(main.get().viewPager.getChildAt(0)).get(0));
    }

    @Test
    public void removedTabsStopObservingTheirData() throws Exception {
        Screens.server();
        SpUtils.clear();
        Screens.signIn("issue16-remove");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The casts rely on the fragment manager listing the pages in tab order: ledger, leisure,
        // me.
        AccountFragment ledger = (AccountFragment) main.getSupportFragmentManager().getFragments().get(0);
        MoneyFragment leisure = (MoneyFragment) main.getSupportFragmentManager().getFragments().get(1);
        MeFragment me = (MeFragment) main.getSupportFragmentManager().getFragments().get(2);
        for (Fragment tab : Arrays.asList(ledger, leisure, me)) {
            // commitNow removes each fragment synchronously, so its view is torn down before the
            // checks.
            main.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        }
        // Every LiveData the three pages watch must have dropped its observers; a leftover one
        // would keep a removed page reacting to data.
        for (LiveData<?> data : Arrays.asList(ledger.getViewModel().getLedgerLiveData(), ledger.getViewModel().getErrorLiveData(),
                leisure.viewModel.getHeroes(), me.getViewModel().getUserInfo(), me.getViewModel().getErrorMessage(),
                me.getViewModel().getBindResult(), me.getViewModel().getBindError())) {
            assertFalse(data.hasObservers());
        }
    }
}
