/*
 * Static helpers that read and write int values in the app's default shared preferences, under the
 * keys from AppConstants. PrefManager uses the same preference file.
 */
package com.telnono.weatherlive.weatherlivepro.channel12.globals;

import android.content.Context;
import android.preference.PreferenceManager;

public class AppGlobals {

    /** Returns the int kept under key in the app's shared preferences, 0 when none is kept. */
    public static int getIntPreferences(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, 0);
    }

    public static void setIntPreferences(Context context, String key, int value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read straight after this call already sees the new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }
}
