/*
 * Uses system resources, so no Context is needed.
 */
package common.util;

import android.content.res.Resources;

/**
 * Converts dp to pixels for the screen density.
 */
public final class SizeUtils {
    public static int dp2px(float dp) {
        // Adding 0.5 before truncation rounds: 10 dp at density 2.75 gives 27.5 + 0.5, which
        // becomes 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
