/*
 * Static wrapper around one SharedPreferences file. init opens the file once; after that put, the
 * getters and clear work on it, and each of them throws ExceptionInInitializerError if init has
 * not run.
 */
package app.wechat;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences工具
 */
public class SpUtils {
    public static SharedPreferences sharedPreferences;

    /**
     * 初始化，请在启动项中初始化
     *
     * @param context application context
     * @param name    sp文件名
     */
    public static void init(Context context, String name) {
        // Only the first call counts; later calls with another name keep using the first file.
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
    }

    /**
     * 保存到sp文件中
     *
     * @param key   键
     * @param value 值
     */
    public static void put(String key, Object value) {
        if (sharedPreferences == null) {
            throw new ExceptionInInitializerError("SPutils not inited, please invoke initSharedPreferences in Application first");
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Only String, Integer, Boolean and Long values are stored. Any other type, or null,
        // writes nothing, though commit still runs.
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        }
        // commit writes synchronously before returning, unlike apply.
        editor.commit();
    }

    public static String getString(String key) {
        if (sharedPreferences == null) {
            throw new ExceptionInInitializerError("SPutils not inited, please invoke initSharedPreferences in Application first");
        }
        // A missing key yields the empty string.
        return sharedPreferences.getString(key, "");
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        if (sharedPreferences == null) {
            throw new ExceptionInInitializerError("SPutils not inited, please invoke initSharedPreferences in Application first");
        }
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * 清除所有保存数据
     */
    public static void clear() {
        if (sharedPreferences == null) {
            throw new ExceptionInInitializerError("SPutils not inited, please invoke initSharedPreferences in Application first");
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Removes every key in the file, so afterwards getString returns "" for any key.
        editor.clear();
        editor.commit();
    }
}
