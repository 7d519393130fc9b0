/*
 * Shared helpers for the Robolectric tests. server starts the API server once per JVM on the port
 * of ApiUrls.baseUrl. signIn and post send to it with OkHttp from the test thread. idleUntil moves
 * the main looper on until a condition holds, and texts and screenshot read what a view shows.
 * server must have run before signIn or post, since both send to ApiUrls.baseUrl.
 */
package com.melroza.leyuapp;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import app.constants.StorageKeys;
import app.wechat.SpUtils;
import com.google.gson.JsonParser;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import app.network.ApiUrls;

/** Test support: the API stand-in in this JVM, waiting on the main looper, and reading a screen. */
public final class Screens {
    /**
     * The API stand-in on the port ApiUrls points at, started once per JVM; answers its address.
     * Test classes in another graphics mode run in a Robolectric sandbox of their own, which loads
     * this class anew, so the address of the running stand-in is kept in a system property.
     */
    public static synchronized String server() throws IOException {
        // The property is null only on the first call in the JVM; synchronized keeps two callers
        // from both starting a server.
        if (System.getProperty("apiserver.base") == null) {
            // The port comes from the baseUrl the app itself uses, so the app's requests reach
            // this server without any URL change.
            System.setProperty("apiserver.base", ApiServer.start(URI.create(ApiUrls.baseUrl).getPort()).base);
        }
        return System.getProperty("apiserver.base");
    }

    /**
     * Signs a WeChat auth code in at the stand-in, as the login address does, and stores the token
     * where the app keeps it. The same code gets the same account back.
     */
    public static String signIn(String code) throws IOException {
        // parentId goes out empty; the parse below assumes the answer carries data.token.
        String body = post("login", "code", code, "parentId", "");
        String token = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        // Stored under the key StorageKeys gives, which is where the app reads its token from.
        SpUtils.put(StorageKeys.instance.getTokenKey(), token);
        return token;
    }

    /** A form POST to the stand-in from the test thread; answers the body. */
    public static String post(String route, String... params) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        // params alternate name and value; an odd count makes params[i + 1] run past the end and
        // throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        // The route is appended to baseUrl, for example baseUrl + "login".
        Request request = new Request.Builder().url(ApiUrls.baseUrl + route).post(form.build()).build();
        // execute blocks the test thread until the answer arrives; try-with-resources closes the
        // response after its body is read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /**
     * Runs the main looper, its clock going on with real time, until the condition holds (network
     * answers arrive from other threads; delays run as their time comes).
     */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Ten seconds of wall-clock time at most, then the wait fails.
        long deadline = System.currentTimeMillis() + 10_000;
        // One idle first, so work already queued runs before the condition is first checked.
        shadowOf(getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            // Sleeping 20 ms lets network threads post their answers; idleFor then moves the
            // looper clock by the same 20 ms, so delayed messages fall due about as they would in
            // real time.
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The texts of the visible TextViews under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // An invisible or gone view hides its whole subtree, so its children are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are left out; Buttons are TextViews, so their labels count too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Depth-first, with a parent's own text before its children's, so the order follows the
        // view tree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Draws a window's view into target/screenshots/<name>.png. */
    public static File screenshot(View view, String name) throws IOException {
        // Uses the view's laid-out size; a view with width or height 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The path is relative to the working directory the tests run in.
        File out = new File("target/screenshots/" + name + ".png");
        // mkdirs' result is ignored; a directory that already exists is fine.
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }
}
