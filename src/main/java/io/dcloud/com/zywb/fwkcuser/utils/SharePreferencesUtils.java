package io.dcloud.com.zywb.fwkcuser.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved values, all in one preferences file, so a value written with one Context
 * (e.g. the Application) is read with any other.
 */
public class SharePreferencesUtils {
    private static final String FILE_NAME = "fwkcuser";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return preferences(context).getString(key, defValue);
    }

    public static void deleteKeyData(Context context, String key) {
        preferences(context).edit().remove(key).apply();
    }
}
