/*
 * Robolectric tests of the launcher screen and the splash that follows it. launch resolves the
 * manifest's launcher activity by package name and builds whatever class it names, and the first
 * test checks that this class is StartActivity. Each button test clicks a view and inspects the
 * intent the activity asked to start. The last test follows Start into SplashActivity and advances
 * the main looper so the splash's delay can run.
 */
package com.telnono.weatherlive.weatherlivepro.channel12;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.telnono.weatherlive.weatherlivepro.channel12.activity.MySettingsActivity;
import com.telnono.weatherlive.weatherlivepro.channel12.activity.SplashActivity;
import com.telnono.weatherlive.weatherlivepro.channel12.aview.StartActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import paradva.nikunj.nikads.view.ui.NativeAdListActivity;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private static final String PACKAGE = "com.telnono.weatherlive.weatherlivepro.channel12";
    private Activity start;

    /** Starts the manifest's launcher activity, as Android does. */
    @Before
    public void launch() throws Exception {
        // getLaunchIntentForPackage gives null when no activity in the package has the launcher
        // category, and the next line would then fail with a NullPointerException.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(PACKAGE);
        // Loads the class by name, so the test follows whichever activity the manifest marks as
        // launcher.
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        start = Robolectric.buildActivity(launcher.asSubclass(Activity.class), launch).setup().get();
    }

    private Intent click(int id) {
        start.findViewById(id).performClick();
        return shadowOf(start).getNextStartedActivity();
    }

    private static void assertStarts(Class<?> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void opensStartScreenWithAdListHidden() {
        assertTrue(start instanceof StartActivity);
        // The ad list must be GONE as soon as the screen is set up.
        assertEquals(View.GONE, start.findViewById(R.id.ad_recyler).getVisibility());
    }

    @Test
    public void startOpensSplashAndFinishes() {
        assertStarts(SplashActivity.class, click(R.id.start));
        // Start also finishes the launcher screen, so it is no longer on the back stack.
        assertTrue(start.isFinishing());
    }

    @Test
    public void rateOpensStore() {
        Intent rate = click(R.id.rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + PACKAGE, rate.getDataString());
        // With checkActivities on, startActivity throws ActivityNotFoundException for an intent
        // that no activity resolves. The assertNull below passes only if the rate click catches
        // that exception and starts nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(click(R.id.rate));
    }

    @Test
    public void moreOpensAdList() {
        assertStarts(NativeAdListActivity.class, click(R.id.more));
    }

    @Test
    public void shareSendsStoreLink() {
        Intent share = click(R.id.share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the end of the shared text is checked, so any leading text and the link's prefix
        // are not fixed by this test.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("store/apps/details?id=" + PACKAGE));
    }

    @Test
    public void splashOpensSettingsAfterDelay() {
        // Builds the splash from the intent StartActivity sent, as Android would launch it.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, click(R.id.start)).setup().get();
        // Nothing is started before the two seconds pass.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Advances the main looper's clock by two seconds and runs whatever falls due, which here
        // is the splash's delayed callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertStarts(MySettingsActivity.class, shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }
}
