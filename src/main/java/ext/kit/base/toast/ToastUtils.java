/*
 * Shows short toasts without needing a Context from the caller.
 */
package ext.kit.base.toast;

import android.widget.Toast;

import ext.kit.base.DelayUtils;

/**
 * Short toasts on the application context that DelayUtils.init keeps.
 */
public final class ToastUtils {
    public static void show(CharSequence text) {
        // Uses DelayUtils.context, so DelayUtils.init must have run first.
        Toast.makeText(DelayUtils.context, text, Toast.LENGTH_SHORT).show();
    }
}
