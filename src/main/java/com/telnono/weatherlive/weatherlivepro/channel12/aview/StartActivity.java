/*
 * Entry screen. It picks one of seven layouts using the static NUMBER, shows a native ad and a
 * horizontal list of promoted apps, and offers start, rate, more-apps and share buttons. onCreate
 * must set the layout before initView, because initView looks up views inside it. Start shows an
 * interstitial and then opens SplashActivity and closes this screen; the other buttons open the
 * store, an ad list or a share sheet.
 */
package com.telnono.weatherlive.weatherlivepro.channel12.aview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telnono.weatherlive.weatherlivepro.channel12.R;
import com.telnono.weatherlive.weatherlivepro.channel12.activity.SplashActivity;

import java.util.List;

import paradva.nikunj.nikads.view.adapter.AdsAdapter_start_1;
import paradva.nikunj.nikads.view.handling.Base_am_interstial_new;
import paradva.nikunj.nikads.view.handling.Native;
import paradva.nikunj.nikads.view.i.InterstialListner;
import paradva.nikunj.nikads.view.model.AdsResponce;
import paradva.nikunj.nikads.view.ui.NativeAdListActivity;
import paradva.nikunj.nikads.view.util.Transition;
import paradva.nikunj.nikads.view.util.Util;

public class StartActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Public and static, so any code can change it before this screen is created. It chooses the
     * layout and is also passed to the promoted-apps adapter.
     */
    public static int NUMBER = 2;
    private ImageView bg,
            start,
            more,
            rate,
            share;
    Base_am_interstial_new base_am_interstial_new;

    /**
     * Sends a plain-text message with a store details link built from the package name. The intent
     * is started directly, without a chooser.
     */
    public static void shareApp(Context context) {

        final String appPackageName = context.getPackageName();

        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "Check out the App at: "
                + "https://play.google.com/store/apps/details?id=" + appPackageName);
        sharingIntent.setType("text/plain");
        context.startActivity(sharingIntent);

    }

    private RelativeLayout adContainer;
    private RecyclerView adRecyler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setcontent();
        base_am_interstial_new = new Base_am_interstial_new(this);
        initView();
    }


    private void setcontent() {

        // For example, the default of 2 loads start_screen_2. Any value outside 1 to 7 falls back
        // to start_screen_1.
        switch (NUMBER) {

            case 1:

                setContentView(R.layout.start_screen_1);
                break;
            case 2:

                setContentView(R.layout.start_screen_2);
                break;
            case 3:

                setContentView(R.layout.start_screen_3);
                break;
            case 4:

                setContentView(R.layout.start_screen_4);
                break;
            case 5:

                setContentView(R.layout.start_screen_5);
                break;
            case 6:

                setContentView(R.layout.start_screen_6);
                break;
            case 7:

                setContentView(R.layout.start_screen_7);
                break;

            default:
                setContentView(R.layout.start_screen_1);

                break;

        }

    }

    private void initView() {

        bg = findViewById(R.id.bg);
        start = findViewById(R.id.start);
        more = findViewById(R.id.more);
        rate = findViewById(R.id.rate);
        share = findViewById(R.id.share);

        adContainer = findViewById(R.id.ad_container);
        adRecyler = findViewById(R.id.ad_recyler);

        // Horizontal and not reversed, so the promoted apps scroll sideways from left to right.
        adRecyler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        Native.Admob(this, adContainer, true);

        List<AdsResponce> list = Util.getallAdsApps(this);
        // The list is only made visible when it has entries; when empty, the layout's own
        // visibility stays. The adapter is set in both cases.
        if (list.size() > 0) {
            adRecyler.setVisibility(View.VISIBLE);
        }

        adRecyler.setAdapter(new AdsAdapter_start_1(this, list, NUMBER));

        start.setOnClickListener(this);
        rate.setOnClickListener(this);
        more.setOnClickListener(this);
        share.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.start:
                // SplashActivity opens whether the ad closes or fails. finish() then removes this
                // screen, so pressing back from the splash does not return here. An install click
                // does nothing.
                base_am_interstial_new.ShowInterstial(new InterstialListner() {
                    @Override
                    public void onAdCloseClick() {
                        startActivity(new Intent(StartActivity.this, SplashActivity.class));
                        Transition.swipeLeft(StartActivity.this);
                        finish();
                    }

                    @Override
                    public void onAdFailedClick() {

                        startActivity(new Intent(StartActivity.this, SplashActivity.class));
                        Transition.swipeLeft(StartActivity.this);
                        finish();
                    }

                    @Override
                    public void onAdInstallClick() {

                    }
                });

                break;

            case R.id.rate:

                // The market: scheme needs an app that handles it. Without one, there is no store to open.
                try {
                    // If no app handles the link, the exception is swallowed and the tap has no
                    // visible effect.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                }

                break;

            case R.id.more:
                startActivity(new Intent(this, NativeAdListActivity.class));
                break;
            case R.id.share:
                shareApp(this);

        }

    }


}
