package com.telnono.weatherlive.weatherlivepro.channel12.globals;

/** Keys of the int preferences kept with AppGlobals. */
public class AppConstants {

    /** The update period in milliseconds. */
    public static final String FREQ_UPDATE_PERIOD = "freq_update_period";
    /** 0 for Celsius, 1 for Fahrenheit. */
    public static final String TEMPERATURE_UNIT = "temperature_unit";
    /** 1 when notifications are on, 0 when off. */
    public static final String NOTIFICATIONS = "notifications";
}
