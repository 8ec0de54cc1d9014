/*
 * Fills the screen with the app name in large centred text. After two seconds a callback on the
 * creating thread's looper starts MySettingsActivity and then finishes the splash.
 */
package com.telnono.weatherlive.weatherlivepro.channel12.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.TextView;

import com.telnono.weatherlive.weatherlivepro.channel12.R;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView name = new TextView(this);
        name.setText(R.string.app_name);
        name.setTextSize(32);
        name.setGravity(Gravity.CENTER);
        setContentView(name);
        // Shows the app's name for two seconds, then the settings screen takes its place.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, MySettingsActivity.class));
                // Finishing removes the splash from the back stack, so going back from settings
                // does not return to it.
                finish();
            }
        }, 2000);
    }
}
