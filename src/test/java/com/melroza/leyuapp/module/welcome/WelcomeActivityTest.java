package com.melroza.leyuapp.module.welcome;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.melroza.leyuapp.App;
import com.melroza.leyuapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void launcherStartsThroughAppAndShowsVersion() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        try (ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup()) {
            shadowOf(getMainLooper()).idle();
            TextView version = controller.get().findViewById(R.id.tv_version);
            assertEquals("Version 1.0.1", version.getText().toString());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        }
    }
}
