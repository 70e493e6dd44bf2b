/*
 * Checks one boot end to end against the stub server. The launcher is LoginActivity, and the
 * served configuration and the device's user record on the server match local preferences. A daily
 * notification alarm is set about a day ahead, and a second launch with the login flag set
 * forwards to StickersMainActivity.
 */
package com.test.quotegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.localnotifications.receivers.ScheduledNotificationReceiver;
import com.test.quotegenerator.ui.activities.LoginActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Map;

@RunWith(AppTestRunner.class)
public class QuoteGeneratorApplicationTest {

    // J1: boot with the stub server answering, the launcher, a logged-in user sent to the main screen
    @Test
    public void bootOpensTheLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Taken before launch, so the alarm time can be compared with one day from now.
        long now = System.currentTimeMillis();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        // Robolectric installs no content providers, so androidx-startup never attaches the process lifecycle to the activities.
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_START);
        // Three seconds of idling let the app's start-up calls to the stub server finish before
        // the checks.
        AppTestRunner.idle(3000);
        assertNotNull(login.findViewById(R.id.btn_login_without_facebook));

        assertEquals(2, AppConfiguration.getWelcomeGifs().size());
        // the served payment dialog is set for variations 0-4 only
        assertEquals(PrefManager.instance().getVariationId() < 5, AppConfiguration.getPaymentDialogInfo() != null);
        assertEquals("", PrefManager.instance().getExperimentId());
        // execute() calls the stub server synchronously through the app's own API client and reads
        // the user record kept for this device.
        Map<String, Object> properties = ApiClient.getInstance().getCoreApiService()
                .getUserByDeviceId(AppConfiguration.getAppAreaId(), AppConfiguration.getDeviceId()).execute().body().getProperties();
        assertEquals(String.valueOf(PrefManager.instance().getVariationId()), properties.get("Variation"));
        assertEquals("android", properties.get("ppOsType"));

        // findFirst().get() throws when no alarm targets ScheduledNotificationReceiver, which
        // fails the test.
        ScheduledAlarm daily = shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().stream()
                .filter(a -> shadowOf(a.operation).getSavedIntent().getComponent().getClassName()
                        .equals(ScheduledNotificationReceiver.class.getName()))
                .findFirst().get();
        // The one-minute tolerance covers the time between taking now and the app scheduling the
        // alarm.
        assertTrue(Math.abs(daily.triggerAtTime - now - AlarmManager.INTERVAL_DAY) < 60000);

        assertTrue(PrefManager.instance().isFilterEvents());
        assertTrue(PrefManager.instance().getBoolean("KeyboardSettingsOpen"));

        PrefManager.instance().setIsUserLogin(true);
        // A fresh LoginActivity, built after setIsUserLogin(true), must forward straight to the
        // main screen and finish itself.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        assertEquals(StickersMainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
