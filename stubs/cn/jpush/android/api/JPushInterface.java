package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the JPush SDK's JPushInterface. There is no push service here: the registration id
 * is made once per install (a random hex string) and kept in the app's SharedPreferences, so the
 * app can send the same id to its server after every login.
 */
public class JPushInterface {

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_ID = "registration_id";

    public static void init(Context context) {
        getRegistrationID(context);
    }

    public static String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }
}
