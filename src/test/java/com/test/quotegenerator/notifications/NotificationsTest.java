/*
 * Drives the app's local notification paths end to end. Screens or boot broadcasts arm alarms, and
 * the tests find those alarms in a shadow AlarmManager by receiver class and extra. They then fire
 * each alarm by hand and check the notification posted under id 101 and the intent it opens.
 * alarm() does the lookup, and fire() replays an alarm going off: it clears earlier notifications,
 * drops the alarm, builds the receiver with a pending result and runs the looper. Each test first
 * idles so the daily chain armed at first launch exists. Before each test, BaseActivity's statics
 * are reset to count the app as launched and in the foreground.
 */
package com.test.quotegenerator.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.test.quotegenerator.AppTestRunner;
import com.test.quotegenerator.R;
import com.test.quotegenerator.settings.SettingsAdsAnalyticsTest;
import com.test.quotegenerator.stickers.StickersFlowTest;
import com.test.quotegenerator.ui.activities.recommendation.TextsRecommendationActivity;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.localnotifications.NotificationBotScheduleReceiver;
import com.test.quotegenerator.localnotifications.receivers.ScheduledNotificationReceiver;
import com.test.quotegenerator.ui.activities.SetupReminderActivity;
import com.test.quotegenerator.ui.activities.pick.PickRecipientActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.utils.UtilsLocalNotifications;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowBroadcastPendingResult;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(AppTestRunner.class)
public class NotificationsTest {
    private final Context app = ApplicationProvider.getApplicationContext();
    /**
     * Only alarms set through the application context show up in this shadow; alarms armed from an
     * activity need that activity's own shadow.
     */
    private final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);
    /**
     * The two titles a daily-chain notification may carry; the tests accept either one.
     */
    private static final List<String> DAILY = List.of("Time to send a sticker!", "Someone is waiting for your message.");

    @Before
    public void noAdverts() throws Exception {
        // Passing true marks the app as already launched, so each test starts with BaseActivity's
        // counters at zero.
        SettingsAdsAnalyticsTest.resetForeground(true);
    }

    private ScheduledAlarm alarm(Class<?> receiver, String extra) {
        // Searches only the application context's alarms; for an alarm armed from an activity,
        // call the static overload with that activity's shadow.
        return alarm(alarms, receiver, extra);
    }

    /** Robolectric keeps alarms per AlarmManager instance, and each context (an activity's too) has its own. */
    private static ScheduledAlarm alarm(ShadowAlarmManager alarms, Class<?> receiver, String extra) {
        // Returns the first alarm whose saved intent targets receiver. With extra null the intent
        // must carry no extras at all, which is how the daily chain is told from a reminder;
        // otherwise it must carry that key. Returns null when nothing matches.
        for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (intent.getComponent().getClassName().equals(receiver.getName())
                    && (extra == null ? intent.getExtras() == null : intent.hasExtra(extra))) return alarm;
        }
        return null;
    }

    /**
     * Returns the notification under id 101 after the looper has run for 800 ms, or null when the
     * receiver posted none.
     */
    private Notification fire(ScheduledAlarm alarm) throws Exception {
        // Clearing first means a non-null result can only come from this firing, not from an
        // earlier one.
        notifications.cancelAll();
        // Cancelling the fired alarm leaves any later alarm() lookup with only what the receiver
        // re-arms, such as the next link of the daily chain.
        app.getSystemService(AlarmManager.class).cancel(alarm.operation);
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        // The receiver is created fresh from the class named in the intent, as the system would
        // create it.
        BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(intent.getComponent().getClassName()).newInstance();
        // A receiver that calls goAsync() needs a PendingResult. The shadow's factory is reached
        // by reflection and called with result code 0, no data, no extras and not ordered.
        Method pending = ShadowBroadcastPendingResult.class.getDeclaredMethod("create", int.class, String.class, Bundle.class, boolean.class);
        pending.setAccessible(true);
        receiver.setPendingResult((BroadcastReceiver.PendingResult) pending.invoke(null, 0, null, null, false)); // as the system hands it
        receiver.onReceive(app, intent);
        AppTestRunner.idle(800);
        return shadowOf(notifications).getNotification(101);
    }

    private static String title(Notification n) {
        // A missing title comes out as the text "null" rather than null.
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    // J32: a recipient reminder set from its screen and the daily chain armed at first launch both fire.
    @Test
    public void reminderAndDailyChainBothFire() throws Exception {
        // Lets first-launch work finish so the daily-chain alarm exists before the checks.
        AppTestRunner.idle(1500);
        SetupReminderActivity screen = Robolectric.buildActivity(SetupReminderActivity.class,
                new Intent(app, SetupReminderActivity.class)).setup().get();
        // Tapping the recipient field starts the picker, which is built from the started intent;
        // its first row is chosen, and the name is then read back from the field.
        screen.findViewById(R.id.tv_recipient).performClick();
        PickRecipientActivity picker = Robolectric.buildActivity(PickRecipientActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView list = picker.findViewById(R.id.recycler_menu_items);
        // The list is measured and laid out so view holders exist; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        String name = ((TextView) screen.findViewById(R.id.tv_recipient)).getText().toString();
        // The reminder is one hour ahead. Date and time pickers are both set from it, so a roll
        // past midnight also moves the date.
        Calendar later = Calendar.getInstance();
        later.add(Calendar.HOUR_OF_DAY, 1);
        ((DatePicker) screen.findViewById(R.id.date_picker)).updateDate(later.get(Calendar.YEAR), later.get(Calendar.MONTH), later.get(Calendar.DAY_OF_MONTH));
        TimePicker time = screen.findViewById(R.id.time_picker);
        time.setHour(later.get(Calendar.HOUR_OF_DAY));
        time.setMinute(later.get(Calendar.MINUTE));
        screen.findViewById(R.id.btn_save).performClick();
        assertTrue(screen.isFinishing());

        ScheduledAlarm daily = alarm(ScheduledNotificationReceiver.class, null);
        // The reminder was armed through the activity's context, so the activity's own
        // AlarmManager shadow is searched, keyed by the recipientName extra.
        ScheduledAlarm reminder = alarm(shadowOf(screen.getSystemService(AlarmManager.class)), ScheduledNotificationReceiver.class, "recipientName");
        assertNotNull(daily);
        // The pickers carry only minute precision, so the trigger time may differ from later by up
        // to one minute.
        assertTrue(Math.abs(reminder.triggerAtTime - later.getTimeInMillis()) < 60000);
        // The reminder title must be time_to_message, a space, then the picked name.
        assertEquals(app.getString(R.string.time_to_message) + " " + name, title(fire(reminder)));
        Notification shown = fire(daily);
        assertTrue(DAILY.contains(title(shown)));

        // The daily notification's tap intent must open StickersMainActivity with the shown title
        // as textContent, and that screen must start on the DailySuggestion tab.
        Intent open = shadowOf(shown.contentIntent).getSavedIntents()[0];
        assertEquals(StickersMainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(title(shown), open.getStringExtra("textContent"));
        StickersMainActivity main = Robolectric.buildActivity(StickersMainActivity.class, open).setup().get();
        androidx.viewpager.widget.ViewPager pager = main.findViewById(R.id.view_pager);
        assertEquals("DailySuggestion", ((com.test.quotegenerator.ui.adapters.StickersMainPagerAdapter) pager.getAdapter())
                .getTabName(pager.getCurrentItem()));
    }

    // J32: a text's send-later reminder outlives a reboot and, tapped, offers that text again from the main screen.
    @Test
    public void sendLaterReminderSurvivesBootAndSharesItsText() throws Exception {
        AppTestRunner.idle(1500);
        PrefManager.instance().setIsUserLogin(true);
        // The image URL is built from the quotegenerator.server system property; the intention id
        // selects which texts are listed.
        TextsRecommendationActivity texts = StickersFlowTest.open(TextsRecommendationActivity.class, new Intent(app, TextsRecommendationActivity.class)
                .putExtra("image_url", System.getProperty("quotegenerator.server") + "/pictures/intentions/love-you/love-you-1.png")
                .putExtra("intention_id", "2E2986"));
        RecyclerView quotes = StickersFlowTest.laidOut(texts.findViewById(R.id.recycler_quotes));
        // The first row's text is kept so it can be compared with what is sent after the reboot.
        String text = StickersFlowTest.texts(quotes, R.id.tv_text).get(0);
        quotes.getChildAt(0).performClick();
        // as for a text no popular-texts list loaded (a bot card's, say)
        app.getSharedPreferences("texts", Context.MODE_PRIVATE).edit().clear().commit();
        List<String> labels = new ArrayList<>();
        // chooserRows fills labels in row order, so the index of the share_later label picks its
        // row.
        StickersFlowTest.chooserRows(texts, labels).get(labels.indexOf(texts.getString(R.string.share_later))).findViewById(R.id.container).performClick();
        // The date dialog is set to tomorrow and confirmed; the time dialog that follows is
        // confirmed with its preset time.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestRunner.idle(100);
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestRunner.idle(100);
        // The send-later reminder is keyed by its textId extra on the activity's AlarmManager.
        ScheduledAlarm set = alarm(shadowOf(texts.getSystemService(AlarmManager.class)), ScheduledNotificationReceiver.class, "textId");

        // After the boot broadcast, the same reminder must be armed again on the application
        // context, with an unchanged trigger time.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        AppTestRunner.idle(200);
        ScheduledAlarm rearmed = alarm(ScheduledNotificationReceiver.class, "textId");
        assertEquals(set.triggerAtTime, rearmed.triggerAtTime);
        Notification shown = fire(rearmed);
        assertEquals(app.getString(R.string.reminder_notification), title(shown));
        // The tap intent opens the main screen; its chooser's text-message row must start an SMS
        // intent whose sms_body is the remembered text.
        StickersMainActivity main = Robolectric.buildActivity(StickersMainActivity.class, shadowOf(shown.contentIntent).getSavedIntents()[0]).setup().get();
        labels.clear();
        StickersFlowTest.chooserRows(main, labels).get(labels.indexOf(main.getString(R.string.share_dialog_text_message))).findViewById(R.id.container).performClick();
        assertEquals(text, shadowOf(main).getNextStartedActivity().getStringExtra("sms_body"));
    }

    // J32: the chain re-arms itself (a day on, then by frequency), shows nothing once turned off, and is re-armed at boot.
    @Test
    public void dailyChainRulesAndBoot() throws Exception {
        AppTestRunner.idle(1500);
        // start is taken before firing so the next link can be checked to fall 86,400,000 ms (24
        // hours) later, within one minute.
        long start = System.currentTimeMillis();
        String first = title(fire(alarm(ScheduledNotificationReceiver.class, null)));
        assertTrue(first, DAILY.contains(first));
        ScheduledAlarm next = alarm(ScheduledNotificationReceiver.class, null);
        assertTrue(Math.abs(next.triggerAtTime - start - 86400000L) < 60000);

        // With frequency 1 and notifications off, the next firing must post nothing yet still
        // re-arm the chain.
        PrefManager.instance().setNotificationFrequency(1);
        PrefManager.instance().setNotificationsEnabled(false);
        assertNull(fire(next));
        // The re-armed alarm must fall on the day two days from now, by day of year, with its hour
        // from 8 up to 19.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm(ScheduledNotificationReceiver.class, null).triggerAtTime);
        Calendar twoDays = Calendar.getInstance();
        twoDays.add(Calendar.DATE, 2);
        assertEquals(twoDays.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
        assertTrue(at.get(Calendar.HOUR_OF_DAY) >= 8 && at.get(Calendar.HOUR_OF_DAY) < 20);

        // The boot must restore the chain at exactly this stored last notification time.
        long last = PrefManager.instance().getLastNotificationTime();
        // A picture reminder one hour ahead, with no text but an image name, armed on the
        // application context.
        UtilsLocalNotifications.setupReminder(app, System.currentTimeMillis() + 3600000L, null, "love-1.png");
        // a reboot drops every alarm and its intent
        for (ScheduledAlarm set : new ArrayList<>(alarms.getScheduledAlarms())) {
            app.getSystemService(AlarmManager.class).cancel(set.operation);
            set.operation.cancel();
        }
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        AppTestRunner.idle(200);
        // Only the chain re-armed from preferences can be found here, since every alarm and its
        // PendingResult intent was cancelled above.
        assertEquals(last, alarm(ScheduledNotificationReceiver.class, null).triggerAtTime);
        // a picture's reminder, with no text, is still a reminder after the boot
        assertEquals(app.getString(R.string.reminder_notification), title(fire(alarm(ScheduledNotificationReceiver.class, "textId"))));
    }

    // J33: the served notification queue is stored at first configuration and posted in turn, each opening the bot tab.
    @Test
    public void botNotificationQueuePostedInTurn() throws Exception {
        // Waits 2 s so first configuration can store the served queue and arm its first alarm.
        AppTestRunner.idle(2000);
        ScheduledAlarm first = alarm(NotificationBotScheduleReceiver.class, null);
        // The first bot alarm is due about two hours (7,200,000 ms) ahead.
        assertTrue(Math.abs(first.triggerAtTime - System.currentTimeMillis() - 7200000L) < 60000);
        fire(first);
        // The bot receiver may post after fire()'s 800 ms wait, so the looper runs in 200 ms
        // steps, up to 40 times (8 s), until id 101 appears.
        for (int i = 0; i < 40 && shadowOf(notifications).getNotification(101) == null; i++) AppTestRunner.idle(200);
        Notification shown = shadowOf(notifications).getNotification(101);
        assertEquals("Huggy misses you", title(shown));
        Intent open = shadowOf(shown.contentIntent).getSavedIntents()[0];
        // The tap intent flags a bot notification and names the OfflineWelcome fragment.
        assertTrue(open.getBooleanExtra("launchBotNotification", false));
        assertEquals("OfflineWelcome", open.getStringExtra("fragmentId"));

        ScheduledAlarm second = alarm(NotificationBotScheduleReceiver.class, null);
        // Firing the first entry arms the second, about 30 minutes (1,800,000 ms) on. After the
        // second fires, no bot alarm remains.
        assertTrue(Math.abs(second.triggerAtTime - System.currentTimeMillis() - 1800000L) < 60000);
        fire(second);
        for (int i = 0; i < 40 && shadowOf(notifications).getNotification(101) == null; i++) AppTestRunner.idle(200);
        assertEquals("Stickers of the day", title(shadowOf(notifications).getNotification(101)));
        assertNull(alarm(NotificationBotScheduleReceiver.class, null));
    }
}
