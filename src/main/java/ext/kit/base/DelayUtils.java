/*
 * Keeps one Handler on the main looper and the application context. delay posts work to that
 * handler, and ToastUtils reads the context.
 */
package ext.kit.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ext.kit.base.callback.DelayedTask;

/**
 * Runs tasks on the main thread after a delay. init keeps the application context for the kit.
 */
public final class DelayUtils {
    /**
     * Null until init runs, so toasts before init have no context.
     */
    public static Context context;

    /**
     * Bound to the main looper, so tasks run on the main thread whatever thread calls delay.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
        // Stores the application context rather than the given one, so an activity passed in is
        // not held.
        DelayUtils.context = context.getApplicationContext();
    }

    public static void delay(long millis, final DelayedTask task) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                task.run();
            }
        }, millis);
    }
}
