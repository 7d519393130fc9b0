/*
 * Sends requests through HttpManager.instance.request and checks which Callback method fires, with
 * what text and on which thread. Two servers answer them: the shared API server that
 * Screens.server starts before each test, and a throwaway HttpServer built in requestAll whose
 * JSON answer takes its statusCode and optional message from the request path. Callbacks record
 * into maps keyed by request tag. Screens.idleUntil runs the main looper until answers posted from
 * network threads have landed. JUnit makes a new instance per test, so the received and results
 * maps start empty in every test.
 */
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

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import androidx.lifecycle.Observer;
import app.constants.Constants;
import app.wechat.SpUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sun.net.httpserver.HttpServer;

@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {

    /**
     * Runs before every test so the shared API server is listening; Screens.server starts it only
     * on its first call in the JVM.
     */
    @Before
    public void server() throws Exception {
        Screens.server();
    }

    @Test
    public void articleAnswerReachesCallbackOnMainThread() throws Exception {
        // Both references are filled from the callback and read on the test thread after
        // idleUntil; body also ends the wait, since onError fills it too.
        AtomicReference<String> body = new AtomicReference<>();
        AtomicReference<Boolean> onMain = new AtomicReference<>();
        // The article id is appended to the article URL; the null map means no caller parameters,
        // which per the last test still sends the stored token alone.
        HttpManager.instance.request(ApiUrls.INSTANCE.getArticleUrl() + "965", "article965", null, new Callback<String>() {
            @Override
            public void onStart(String tag) {
            }

            @Override
            public void onSuccess(String result, String tag) {
                // Comparing loopers shows that the answer was posted to the main thread rather
                // than delivered on the network thread.
                onMain.set(Looper.myLooper() == getMainLooper());
                body.set(result);
            }

            @Override
            public void onError(Throwable t, String tag) {
                // Filling body on error ends the wait at once, and the error text then shows up as
                // the failure message of the contains assertion.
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
        SpUtils.clear();
        // setup runs create, start and resume, so the first tab sends its ledger request straight
        // away.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity can still
        // take it on the next line.
        Screens.idleUntil(() -> shadowOf(main.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("登录失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Keyed by route[0], the status part, mapping to the form body the server read; two routes
     * with the same code would share one entry. Concurrent maps because the server handler thread
     * writes while the test thread polls.
     */
    private final Map<String, String> received = new ConcurrentHashMap<>();
    /**
     * Keyed by the full route, which is also the tag, mapping to which callback fired and the text
     * it got.
     */
    private final Map<String, String> results = new ConcurrentHashMap<>();

    /**
     * Sends each route through HttpManager to a tiny local server, for answers the stand-in can't
     * give; the route is the answer's statusCode (message after a dash), or "garbled".
     */
    private void requestAll(Map<String, String> params, String... routes) throws Exception {
        // Port 0 lets the system pick a free port, read back through getAddress().getPort();
        // backlog 0 takes the system default.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            // A path of /400-余额不足 gives ["400", "余额不足"]; /500 gives ["500"], so no message field
            // is written.
            String[] route = exchange.getRequestURI().getPath().substring(1).split("-");
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // garbled answers with HTML that is not JSON; any other route builds, for example,
            // {"statusCode":400,"message":"余额不足"}.
            byte[] body = (route[0].equals("garbled") ? "<html>502 Bad Gateway</html>" : "{\"statusCode\":" + route[0]
                    + (route.length > 1 ? ",\"message\":\"" + route[1] + "\"" : "") + "}").getBytes(StandardCharsets.UTF_8);
            // The HTTP status is always 200, so the outcome rests only on the statusCode in the
            // body, or on the body failing to parse.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            // Recorded after close, so once received is full every request has been fully
            // answered.
            received.put(route[0], form);
        });
        http.start();
        for (String route : routes) {
            // Each route doubles as the tag, so the results keys match the routes passed in.
            HttpManager.instance.request("http://127.0.0.1:" + http.getAddress().getPort() + "/" + route, route, params, new Callback<String>() {
                @Override
                public void onStart(String tag) {
                }

                @Override
                public void onSuccess(String result, String tag) {
                    results.put(tag, "onSuccess " + result);
                }

                @Override
                public void onError(Throwable t, String tag) {
                    results.put(tag, "onError " + t.getMessage());
                }
            });
        }
        // Waits on the server side only; callers wait on results themselves, because callbacks may
        // land a little later.
        Screens.idleUntil(() -> received.size() == routes.length);
        http.stop(0);
    }

    @Test
    public void statusCodesDispatchToTheCallback() throws Exception {
        // Covers a success with a message, a refusal with a message, a code with no message, and a
        // body that is not JSON.
        requestAll(null, "200-成功", "400-余额不足", "500", "garbled");
        Screens.idleUntil(() -> results.size() == 4);
        assertEquals("onSuccess {\"statusCode\":200,\"message\":\"成功\"}", results.get("200-成功"));
        assertEquals("onError 余额不足", results.get("400-余额不足"));
        // With no message, the error text falls back to 请求失败: followed by the code.
        assertEquals("onError 请求失败:500", results.get("500"));
        // Only the onError prefix is pinned; the parse error's wording is left open.
        assertTrue(results.get("garbled"), results.get("garbled").startsWith("onError "));
    }

    @Test
    public void expiryCodesPostOnlyTheLoginExpiryEvent() throws Exception {
        AtomicInteger events = new AtomicInteger();
        Observer<String> expiry = key -> events.incrementAndGet();
        // observeForever needs no lifecycle owner; the observer is removed again so later tests in
        // this JVM don't count events.
        LiveEventBus.get(Constants.getTOKEN_INVALID(), String.class).observeForever(expiry);
        requestAll(null, "1001", "1002-token过期", "1003", "200");
        // Three events, one for each of 1001, 1002 and 1003, plus the 200 entry, which shows that
        // all four answers were handled.
        Screens.idleUntil(() -> events.get() == 3 && results.containsKey("200"));
        LiveEventBus.get(Constants.getTOKEN_INVALID(), String.class).removeObserver(expiry);
        // Only the 200 entry is present: the three expiry codes reached neither onSuccess nor
        // onError.
        assertEquals(1, results.size());
    }

    @Test
    public void tokenGoesIntoTheCallersMapOrAlone() throws Exception {
        SpUtils.put(Constants.getTOKEN_FLAG(), "issue4-token");
        Map<String, String> params = new LinkedHashMap<>();
        params.put("ip_id", "7");
        requestAll(params, "200");
        // The token is appended after the caller's entry in LinkedHashMap order; remove clears the
        // entry so the later get can only see the second request's body.
        assertEquals("ip_id=7&token=issue4-token", received.remove("200"));
        // HttpManager writes the token into the caller's own map, not into a copy.
        assertEquals("issue4-token", params.get("token"));
        // With a null map, the form carries the token alone.
        requestAll(null, "200");
        assertEquals("token=issue4-token", received.get("200"));
    }
}
