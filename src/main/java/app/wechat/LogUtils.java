package app.wechat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton reached through INSTANCE.
 */
public final class LogUtils {
    public static final LogUtils INSTANCE = new LogUtils();

    // Only validates its arguments; nothing is written.
    public final void log(String tag, String msg) {
        // A null tag or msg throws here even though nothing is logged.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
