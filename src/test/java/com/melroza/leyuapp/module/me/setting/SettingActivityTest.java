/*
 * Drives the settings screen twice: once to check that the back row finishes it, and again, after
 * a token is stored in SpUtils, to check that logout empties the token and starts LoginActivity.
 */
package com.melroza.leyuapp.module.me.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.melroza.leyuapp.R;
import com.melroza.leyuapp.module.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.constants.StorageKeys;
import app.wechat.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void backClosesAndLogoutClearsStoredDataAndOpensLogin() {
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        screen.findViewById(R.id.ll_back).performClick();
        assertTrue(screen.isFinishing());

        SpUtils.put(StorageKeys.instance.getTokenKey(), "issue7-setting-token");
        // A fresh activity is built here because the first one is already finishing.
        screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        screen.findViewById(R.id.btn_logout).performClick();
        // A removed token reads back as the empty string rather than the old value.
        assertEquals("", SpUtils.getString(StorageKeys.instance.getTokenKey()));
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
