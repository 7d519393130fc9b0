package app.network;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.melroza.leyuapp.MainActivity;
import com.melroza.leyuapp.Screens;
import com.melroza.leyuapp.module.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {

    @Before
    public void server() throws Exception {
        Screens.server();
    }

    @Test
    public void articleAnswerReachesCallbackOnMainThread() throws Exception {
        AtomicReference<String> body = new AtomicReference<>();
        AtomicReference<Boolean> onMain = new AtomicReference<>();
        HttpManager.instance.request(ApiUrls.INSTANCE.getArticleUrl() + "965", "article965", null, new Callback<String>() {
            @Override
            public void onStart(String tag) {
            }

            @Override
            public void onSuccess(String result, String tag) {
                onMain.set(Looper.myLooper() == getMainLooper());
                body.set(result);
            }

            @Override
            public void onError(Throwable t, String tag) {
                body.set("error " + t.getMessage());
            }
        });
        Screens.idleUntil(() -> body.get() != null);
        assertTrue(body.get(), body.get().contains("隐私政策"));
        assertTrue(onMain.get());
    }

    @Test
    public void expiredLoginOpensLoginScreen() throws Exception {
        // No stored token: the ledger request that the first tab makes answers 1001. MainActivity
        // is not destroyed here, since its onDestroy ends the process.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.idleUntil(() -> shadowOf(main.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("登录失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
