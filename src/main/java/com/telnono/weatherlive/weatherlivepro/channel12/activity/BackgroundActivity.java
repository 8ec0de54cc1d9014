/*
 * Shows every drawable named in the backgrounds string array as a cropped image in one vertical
 * column. Tapping an image stores its name through PrefManager and closes the screen, so the
 * screen that opened it can read the new choice back.
 */
package com.telnono.weatherlive.weatherlivepro.channel12.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnono.weatherlive.weatherlivepro.channel12.R;

public class BackgroundActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout llBackgrounds = new LinearLayout(this);
        llBackgrounds.setOrientation(LinearLayout.VERTICAL);
        // One row per shipped background. A tap keeps its drawable name for the settings screen.
        for (final String name : getResources().getStringArray(R.array.backgrounds)) {
            ImageView image = new ImageView(this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // getIdentifier looks the name up at run time and gives 0 when no drawable has that
            // name, so each array entry must match a drawable file name exactly.
            image.setImageResource(getResources().getIdentifier(name, "drawable", getPackageName()));
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the drawable's name rather than its resource id, and
                    // PrefManager.getPrefName hands back that same string.
                    new PrefManager(BackgroundActivity.this).setPrefName(name);
                    finish();
                }
            });
            // The 240 height is raw pixels, not dp, because addView's width and height arguments
            // are pixel values.
            llBackgrounds.addView(image, LinearLayout.LayoutParams.MATCH_PARENT, 240);
        }
        setContentView(llBackgrounds);
    }
}
