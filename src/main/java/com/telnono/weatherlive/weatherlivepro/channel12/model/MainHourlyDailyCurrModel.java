package com.telnono.weatherlive.weatherlivepro.channel12.model;

import java.io.Serializable;

/** The weather data that MySettingsActivity receives and passes on as the extra allModelData. */
public class MainHourlyDailyCurrModel implements Serializable {
}
