/*
 * Fills the screen with one checkbox that mirrors the NOTIFICATIONS int preference. The box is
 * checked only when the stored value is 1, and every toggle writes 1 or 0 back at once through
 * AppGlobals, so leaving the screen needs no extra save.
 */
package com.telnono.weatherlive.weatherlivepro.channel12.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.telnono.weatherlive.weatherlivepro.channel12.globals.AppConstants;
import com.telnono.weatherlive.weatherlivepro.channel12.globals.AppGlobals;

public class NotificationSettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CheckBox cbNotifications = new CheckBox(this);
        cbNotifications.setText("Notifications");
        // An unset key reads as 0, so notifications start off until the user ticks the box.
        cbNotifications.setChecked(AppGlobals.getIntPreferences(this, AppConstants.NOTIFICATIONS) == 1);
        // The listener is attached after setChecked, so restoring the stored state does not itself
        // trigger a write.
        cbNotifications.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                AppGlobals.setIntPreferences(NotificationSettingActivity.this,
                        AppConstants.NOTIFICATIONS, isChecked ? 1 : 0);
            }
        });
        setContentView(cbNotifications);
    }
}
