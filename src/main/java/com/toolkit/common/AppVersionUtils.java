/*
 * Reads the app's version fields from the PackageManager entry for its own package name.
 */
package com.toolkit.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The app's versionName and versionCode from its manifest.
 */
public final class AppVersionUtils {
    public static String getVersionName(Context context) {
        return packageInfo(context).versionName;
    }

    public static int getVersionCode(Context context) {
        return packageInfo(context).versionCode;
    }

    /**
     * Flags 0 asks for no extra data. The app's own package is installed while it runs, so a
     * lookup failure is rethrown unchecked instead of declared.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
