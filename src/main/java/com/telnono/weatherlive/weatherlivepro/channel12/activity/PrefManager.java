/*
 * Keeps the chosen background's drawable name in the app's default shared preferences and tells
 * day from night by the hour on the device clock. AppGlobals uses the same preference file, so
 * this class's string key must not clash with the int keys kept there.
 */
package com.telnono.weatherlive.weatherlivepro.channel12.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Calendar;

public class PrefManager {

    private static final String BACKGROUND = "background";
    private final SharedPreferences preferences;

    public PrefManager(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The drawable name of the chosen background, one of the array backgrounds. */
    public String getPrefName() {
        // Gives background_1 until a choice has been stored.
        return preferences.getString(BACKGROUND, "background_1");
    }

    public void setPrefName(String name) {
        preferences.edit().putString(BACKGROUND, name).apply();
    }

    /** 0 by day, from 6:00 to 17:59 on the device's clock, 1 by night. */
    public int getTimeFromAndroid() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // The hour comes from the default time zone, so changing that zone moves the boundary. For
        // example, hour 5 gives 1, hour 6 gives 0, 17 gives 0 and 18 gives 1.
        return hour >= 6 && hour < 18 ? 0 : 1;
    }
}
