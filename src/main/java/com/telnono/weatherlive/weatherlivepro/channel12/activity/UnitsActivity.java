/*
 * Binds the rgUnits radio group from activity_units to the TEMPERATURE_UNIT int preference. The
 * stored value picks the checked button on entry, and each new check writes 0 or 1 back
 * immediately through AppGlobals.
 */
package com.telnono.weatherlive.weatherlivepro.channel12.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioGroup;

import com.telnono.weatherlive.weatherlivepro.channel12.R;
import com.telnono.weatherlive.weatherlivepro.channel12.globals.AppConstants;
import com.telnono.weatherlive.weatherlivepro.channel12.globals.AppGlobals;

public class UnitsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_units);
        RadioGroup rgUnits = findViewById(R.id.rgUnits);
        // 0 is Celsius, 1 Fahrenheit.
        int unit = AppGlobals.getIntPreferences(this, AppConstants.TEMPERATURE_UNIT);
        // Any value other than 1 shows Celsius, including the 0 that an unset key reads as.
        rgUnits.check(unit == 1 ? R.id.rdFahrenheit : R.id.rdCelsius);
        // The listener is attached after check(), so the initial selection does not write back.
        rgUnits.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than rdFahrenheit is stored as 0, including the -1 a
                // RadioGroup reports when its check is cleared.
                AppGlobals.setIntPreferences(UnitsActivity.this, AppConstants.TEMPERATURE_UNIT,
                        checkedId == R.id.rdFahrenheit ? 1 : 0);
            }
        });
    }
}
