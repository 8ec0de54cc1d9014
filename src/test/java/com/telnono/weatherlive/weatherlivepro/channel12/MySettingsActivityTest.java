/*
 * Robolectric tests that drive MySettingsActivity through its rows and check what each row starts
 * or stores. A test writes preferences first so the screen's first read sees them, opens the
 * screen with open, and clicks a row with click to get the intent it started. Where the target
 * matters, start builds that activity so the test can act on it too. The about test changes the
 * default time zone, and restoreZone puts it back after every test.
 */
package com.telnono.weatherlive.weatherlivepro.channel12;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnono.weatherlive.weatherlivepro.channel12.activity.BackgroundActivity;
import com.telnono.weatherlive.weatherlivepro.channel12.activity.MySettingsActivity;
import com.telnono.weatherlive.weatherlivepro.channel12.activity.NotificationSettingActivity;
import com.telnono.weatherlive.weatherlivepro.channel12.activity.PrefManager;
import com.telnono.weatherlive.weatherlivepro.channel12.activity.UnitsActivity;
import com.telnono.weatherlive.weatherlivepro.channel12.globals.AppConstants;
import com.telnono.weatherlive.weatherlivepro.channel12.globals.AppGlobals;
import com.telnono.weatherlive.weatherlivepro.channel12.model.MainHourlyDailyCurrModel;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MySettingsActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Captured when the test instance is built, before any test sets a different zone.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private ActivityController<MySettingsActivity> controller;
    private MySettingsActivity settings;

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private void open(Intent intent) {
        // setup takes the activity from creation to a resumed, visible state, so its views can be
        // clicked right away.
        controller = Robolectric.buildActivity(MySettingsActivity.class, intent).setup();
        settings = controller.get();
    }

    private Intent click(int id) {
        settings.findViewById(id).performClick();
        // Returns the next intent the activity started, or null if it started none; each intent is
        // handed out only once.
        return shadowOf(settings).getNextStartedActivity();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Checks that the intent names the expected class before building it, so a wrong target
        // fails here rather than later.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static View content(Activity activity) {
        // The first child of the content frame is the view given to setContentView; for
        // BackgroundActivity that is the LinearLayout and for NotificationSettingActivity the
        // CheckBox built in code.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private int background() {
        // Reads, from Robolectric's shadow, which drawable resource the background image was
        // created from.
        return shadowOf(((ImageView) settings.findViewById(R.id.imgebg)).getDrawable()).getCreatedFromResId();
    }

    private String text(int id) {
        return ((TextView) settings.findViewById(id)).getText().toString();
    }

    @Test
    public void opensWithTitleBackgroundAndPeriod() {
        // 7200000 ms is two hours, which the screen must print as 2 hours.
        AppGlobals.setIntPreferences(context, AppConstants.FREQ_UPDATE_PERIOD, 7200000);
        new PrefManager(context).setPrefName("background_2");
        open(null);
        assertEquals("Settings", text(R.id.tvTitle));
        assertEquals(R.drawable.background_2, background());
        assertEquals("2 hours", text(R.id.tvFreqMinuts));
    }

    @Test
    public void unitChosenIsKept() {
        open(null);
        // Clicking the Fahrenheit button checks it within its group, which fires UnitsActivity's
        // listener and stores 1.
        start(UnitsActivity.class, click(R.id.llUnits)).findViewById(R.id.rdFahrenheit).performClick();
        assertEquals(1, AppGlobals.getIntPreferences(context, AppConstants.TEMPERATURE_UNIT));
        // A freshly built UnitsActivity must show the stored unit.
        Activity units = start(UnitsActivity.class, new Intent(context, UnitsActivity.class));
        assertTrue(((CompoundButton) units.findViewById(R.id.rdFahrenheit)).isChecked());
    }

    @Test
    public void notificationsGetDataAndKeepChoice() {
        ArrayList<MainHourlyDailyCurrModel> data = new ArrayList<>();
        data.add(new MainHourlyDailyCurrModel());
        // The allModelData extra holds a list of one model, and the intent from the notifications
        // row must carry a list of the same size.
        open(new Intent(context, MySettingsActivity.class).putExtra("allModelData", data));
        Intent intent = click(R.id.llNotifications);
        assertEquals(data.size(), ((ArrayList<?>) intent.getSerializableExtra("allModelData")).size());
        // The content view is the checkbox; clicking it moves it from the unset 0 to checked,
        // which stores 1.
        content(start(NotificationSettingActivity.class, intent)).performClick();
        assertEquals(1, AppGlobals.getIntPreferences(context, AppConstants.NOTIFICATIONS));
    }

    @Test
    public void frequencyIsKeptAndCancelShowsIt() {
        // 1800000 ms is 30 minutes, so the dialog must open with rd30Min checked.
        AppGlobals.setIntPreferences(context, AppConstants.FREQ_UPDATE_PERIOD, 1800000);
        open(null);
        click(R.id.llUpdateFreq);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((CompoundButton) dialog.findViewById(R.id.rd30Min)).isChecked());
        dialog.findViewById(R.id.rd1h).performClick();
        // Picking one hour stores 3600000 right away, before any button is pressed.
        assertEquals(3600000, AppGlobals.getIntPreferences(context, AppConstants.FREQ_UPDATE_PERIOD));
        // Cancel closes the dialog but keeps the value already stored, and the row's label then
        // reads 1 hour.
        dialog.findViewById(R.id.btnCancel).performClick();
        assertEquals("1 hour", text(R.id.tvFreqMinuts));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backgroundChosenIsShownOnResume() {
        open(null);
        Activity backgrounds = start(BackgroundActivity.class, click(R.id.llbackground));
        ((ViewGroup) content(backgrounds)).getChildAt(2).performClick();
        // The third row is tapped, which the assertion below expects to be background_3. The tap
        // stores that name and finishes the picker.
        assertTrue(backgrounds.isFinishing());
        // Pausing and resuming must be enough for the screen to show the new background, without
        // reopening it.
        controller.pause().resume();
        assertEquals(R.drawable.background_3, background());
    }

    @Test
    public void aboutShowsFixedRateDialogSkyByDayNightOtherwise() {
        open(null);
        // One day hour and one night hour, each paired with the dialog colour expected at that
        // hour.
        for (int[] hourColour : new int[][] {{12, R.color.sky1}, {0, R.color.night}}) {
            // Sets the zone so that the device's clock reads that hour.
            int offset = Math.floorMod(hourColour[0] - ZonedDateTime.now(ZoneOffset.UTC).getHour(), 24);
            // Example: if UTC reads 15, target hour 12 gives floorMod(-3, 24) = 21, which is
            // folded to -3, so the zone is GMT-3. Target hour 0 gives 9, so the zone is GMT+9.
            // Folding offsets above 12 keeps them within -11 to +12.
            TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset > 12 ? offset - 24 : offset)));
            click(R.id.llAbout);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The about dialog must not be cancelable, so back or a tap outside cannot close it.
            assertFalse(shadowOf(dialog).isCancelable());
            assertEquals(context.getColor(hourColour[1]),
                    ((ColorDrawable) dialog.getWindow().getDecorView().getBackground()).getColor());
            // The dialog is closed before the next pass opens another one.
            dialog.dismiss();
        }
    }

    @Test
    public void privacyOpensPolicyPage() {
        open(null);
        // The privacy row must send a VIEW intent carrying the policy page's address.
        Intent intent = click(R.id.PRIVACY);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://policy-pages.example/weather/", intent.getDataString());
    }

    @Test
    public void homeArrowAndBackFinish() {
        open(null);
        // Acts as if the action bar's up arrow were pressed; the screen must finish.
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue(settings.isFinishing());
        // A new screen is opened because the first one is already finishing.
        open(null);
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
    }
}
