/*
 * Settings screen: it shows a toolbar with a back arrow, a native ad and a background image chosen
 * by name from preferences, plus rows that open the units, notification and background screens, a
 * rating dialog, a privacy page or an update-frequency dialog. onCreate sets the layout, ads and
 * preferences, then init wires the toolbar and rows; onResume loads the background image again.
 * The update frequency is kept in an int preference in milliseconds. init, the dialog's
 * preselection and its Cancel button each map the four known values to a label, and the radio
 * listener maps labels back to values.
 */
package com.telnono.weatherlive.weatherlivepro.channel12.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnono.weatherlive.weatherlivepro.channel12.R;
import com.telnono.weatherlive.weatherlivepro.channel12.globals.AppConstants;
import com.telnono.weatherlive.weatherlivepro.channel12.globals.AppGlobals;
import com.telnono.weatherlive.weatherlivepro.channel12.model.MainHourlyDailyCurrModel;

import java.util.ArrayList;

import paradva.nikunj.nikads.view.RateDialog;
import paradva.nikunj.nikads.view.handling.Base_am_interstial_new;
import paradva.nikunj.nikads.view.handling.Native;
import paradva.nikunj.nikads.view.i.InterstialListner;

public class MySettingsActivity extends AppCompatActivity implements View.OnClickListener  {

    private LinearLayout llUnits,llNotifications ;
    private LinearLayout llAbout;
    private RelativeLayout amNative;
    private LinearLayout llAlerts,llUpdateFreq,llbackground;
    private int updatePeriod;
    ImageView imgebg;
    private TextView tvFreqMinuts;
    private Toolbar toolbar;
    private TextView tvTitle;
    /**
     * Read from the launching intent in init and passed unchanged to the notification screen; it
     * is null if the intent carried no such extra.
     */
    public ArrayList<MainHourlyDailyCurrModel> allModelData;
    private LinearLayout llUsername,PRIVACY;
    private Dialog dialog;
    private PrefManager prefManager;
    Base_am_interstial_new base_am_interstial_new;

    /**
     * Resolves a drawable by its resource name in this package. If no drawable has that name,
     * getIdentifier returns 0 and getDrawable throws a Resources.NotFoundException.
     */
    public Drawable GetImage(String photo){
        Resources res = getResources();
        int resID = res.getIdentifier(photo , "drawable", getPackageName());
        return res.getDrawable(resID);
    }

    @Override
    protected void onResume() {
        super.onResume();
        base_am_interstial_new = new Base_am_interstial_new(this);
        prefManager = new PrefManager(this);

        // Runs on every resume, so the image shows the stored name again after returning from
        // another screen, such as the background picker.
        imgebg.setImageDrawable(GetImage(prefManager.getPrefName()));
        base_am_interstial_new = new Base_am_interstial_new(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
           getWindow().setBackgroundDrawableResource(R.color.colorBlack);
        setContentView(R.layout.activity_my_settings);
         imgebg = findViewById(R.id.imgebg);
        prefManager=new PrefManager(this);
        base_am_interstial_new = new Base_am_interstial_new(this);
        amNative = findViewById(R.id.amNative);
        // The ad loads into amNative, so the view must be looked up before this call.
        Native.Admob(this, amNative,true);
        init();
    }

    private void setToolbarData() {
        toolbar = findViewById(R.id.toolbar);
        tvTitle = toolbar.findViewById(R.id.tvTitle);
        tvTitle.setTextColor(Color.WHITE);
        PRIVACY = findViewById(R.id.PRIVACY);
        PRIVACY.setOnClickListener(this);
        tvTitle.setText(R.string.title_setting);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_back));
        getSupportActionBar().setBackgroundDrawable(
                new ColorDrawable(getResources().getColor(R.color.colorBlacktrans)));
    }

    public void init(){
        setToolbarData();
        // The cast is unchecked, so a wrong element type would only fail later, when an element is
        // used.
        allModelData = (ArrayList<MainHourlyDailyCurrModel>) getIntent().getSerializableExtra("allModelData");
        llUnits = findViewById(R.id.llUnits);
        llNotifications = findViewById(R.id.llNotifications);
        llbackground = findViewById(R.id.llbackground);
        llUpdateFreq = findViewById(R.id.llUpdateFreq);
        llAbout = findViewById(R.id.llAbout);
        tvFreqMinuts = findViewById(R.id.tvFreqMinuts);
        // update period is stored in milliseconds
        int freq = AppGlobals.getIntPreferences(this, AppConstants.FREQ_UPDATE_PERIOD);
        // Each value is minutes times 60000, for example 1800000 / 60000 = 30. A stored value
        // outside these four leaves whatever text the layout sets.
        if(freq == 1800000){
            tvFreqMinuts.setText("30 minutes");
        }else if(freq == 3600000){
            tvFreqMinuts.setText("1 hour");
        }else if(freq == 7200000){
            tvFreqMinuts.setText("2 hours");
        }else if(freq == 10800000){
            tvFreqMinuts.setText("3 hours");
        }
        llUnits.setOnClickListener(this);
        llNotifications.setOnClickListener(this);
        llUpdateFreq.setOnClickListener(this);
        llAbout.setOnClickListener(this);
        llbackground.setOnClickListener(this);
    }

    /**
     * Builds a fresh dialog on each tap and stores it in the field, so the Cancel handler
     * dismisses the one currently shown.
     */
    public void setFreqDialog(){
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_freq_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RadioGroup rg = dialog.findViewById(R.id.rgFreq);
        RadioButton rd30minutes = dialog.findViewById(R.id.rd30Min);
        RadioButton rd1h = dialog.findViewById(R.id.rd1h);
        RadioButton rd2h = dialog.findViewById(R.id.rd2h);
        RadioButton rd3h = dialog.findViewById(R.id.rd3h);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        int freq = AppGlobals.getIntPreferences(this, AppConstants.FREQ_UPDATE_PERIOD);
        // These checks run before the change listener is attached, so preselecting the stored
        // value does not write it back.
        if(freq == 1800000){
            rd30minutes.setChecked(true);
        }else if(freq == 3600000){
            rd1h.setChecked(true);
        }else if(freq == 7200000){
            rd2h.setChecked(true);
        }else if(freq == 10800000){
            rd3h.setChecked(true);
        }
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Resolves the checked id to the button inside the group; a null id here would
                // make rb null and throw on the next line.
                RadioButton rb = (RadioButton)group.getChildAt(group.indexOfChild(group.findViewById(checkedId)));
                rb.setChecked(true);
                String  label=rb.getText().toString();
                // These labels must match the radio button text in layout_freq_dialog exactly.
                // updatePeriod is a field, so a label matching none of them writes the value it last
                // held.
                if(label.equals("30 minutes"))
                    updatePeriod=1800000;
                else if(label.equals("1 hour"))
                    updatePeriod=3600000;
                else if(label.equals("2 hours"))
                    updatePeriod=7200000;
                else if(label.equals("3 hours"))
                    updatePeriod=10800000;
                // The choice is saved as soon as a button is checked, not when the dialog closes.
                AppGlobals.setIntPreferences(MySettingsActivity.this,
                        AppConstants.FREQ_UPDATE_PERIOD, updatePeriod);
            }
        });
        // Cancel does not undo a choice already saved by the listener. It only refreshes the row
        // label from the stored value and then closes the dialog.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int freq = AppGlobals.getIntPreferences(MySettingsActivity.this, AppConstants.FREQ_UPDATE_PERIOD);
                if(freq == 1800000){
                    tvFreqMinuts.setText("30 minutes");

                }else if(freq == 3600000){
                    tvFreqMinuts.setText("1 hour");
                }else if(freq == 7200000){
                    tvFreqMinuts.setText("2 hours");
                }else if(freq == 10800000){
                    tvFreqMinuts.setText("3 hours");
                }
                dialog.dismiss();
            }
        });
        dialog.show();
        // Copies the window's current attributes so that only the width and height change: full
        // width, and height sized to the content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public void onBackPressed() {
        // Only finishes, without calling the superclass, so the back key always closes this
        // screen.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow arrives as android.R.id.home and closes the screen the same way
        // the back key does. The item is still passed on to the superclass.
        if(id ==  android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.llUnits:
                startActivity(new Intent(this,UnitsActivity.class));
                break;
            case R.id.llNotifications:
                startActivity(new Intent(this,NotificationSettingActivity.class)
                       .putExtra("allModelData", allModelData));
                break;

            case R.id.llUpdateFreq:
                setFreqDialog();
                break;
            case R.id.llbackground:
                // BackgroundActivity opens only after the interstitial closes or fails to show. An
                // install click starts nothing.
                base_am_interstial_new.ShowInterstial(new InterstialListner() {
                    @Override
                    public void onAdCloseClick() {

                        startActivity(new Intent(MySettingsActivity.this,
                                BackgroundActivity.class));
                    }

                    @Override
                    public void onAdFailedClick() {

                        startActivity(new Intent(MySettingsActivity.this,
                                BackgroundActivity.class));
                    }

                    @Override
                    public void onAdInstallClick() {

                    }
                });
                break;

            case R.id.llAbout:


                // The dialog colour depends on whether getTimeFromAndroid returns 0: sky1 when it
                // is 0, night otherwise. In both cases the dialog cannot be cancelled.
                if (new PrefManager(this).getTimeFromAndroid() == 0) {
                    new RateDialog().createRateDialog(this).setColor(R.color.sky1).setCancelable(false).show();
                }
                else {

                    new RateDialog().createRateDialog(this).setColor(R.color.night).setCancelable(false).show();

                }
                break;
            case R.id.PRIVACY:
                privacy();
                break;

        }
    }
    /**
     * Opens the privacy page in whatever app handles ACTION_VIEW for the web address.
     */
    public void privacy(){
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy-pages.example/weather/")));
    }
}
