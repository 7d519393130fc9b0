package com.melroza.leyuapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.account.view.AccountFragment;
import app.me.MeFragment;
import app.money.hero.MoneyFragment;
import app.wechat.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void bottomTabsSwitchThePagesEachTitledFromItsArguments() throws Exception {
        Screens.server();
        SpUtils.clear();
        Screens.signIn("issue5-tabs");
        // Not destroyed: MainActivity.onDestroy ends the process.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup bar = (ViewGroup) main.binding.pnvTab.getChildAt(0);
        String[] tabs = {"记账", "休闲", "我的"};
        String[] titles = {"小账本", "休闲", "个人中心"};
        Class<?>[] pages = {AccountFragment.class, MoneyFragment.class, MeFragment.class};
        for (int i : new int[]{2, 1, 0}) {
            View tab = bar.getChildAt(i);
            assertEquals(tabs[i], Screens.texts(tab).get(0));
            tab.performClick();
            shadowOf(getMainLooper()).idle();
            assertEquals(i, main.viewPager.getCurrentItem());
            Fragment page = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":" + i);
            assertTrue(pages[i].isInstance(page));
            assertTrue(page.isResumed());
            assertEquals(titles[i], Screens.texts(page.requireView()).get(0));
        }
    }
}
