/*
 * Settings screen where each control is loaded from PrefManager and writes its changes straight
 * back. A language pick goes through Utils.setLanguage and then rebuilds the screen. A frequency
 * pick also reschedules the notification alarm.
 */
package com.test.quotegenerator.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.test.quotegenerator.R;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.ui.activities.mbti.MyersBriggsActivity;
import com.test.quotegenerator.ui.activities.social.NotificationMessagesActivity;
import com.test.quotegenerator.ui.dialog.DeveloperModeDialog;
import com.test.quotegenerator.ui.widget.SingleSelectionGroupView;
import com.test.quotegenerator.utils.LocaleManager;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsLocalNotifications;

/**
 * App language, daily notifications and their frequency, how to receive messages, how to send, the preview before sending,
 * and the way to one's MBTI type.
 */
public class SettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setSupportActionBar(findViewById(R.id.toolbar));
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.title_settings);
        // Hidden way to the developer settings: a long press on the toolbar.
        findViewById(R.id.toolbar).setOnLongClickListener(v -> {
            DeveloperModeDialog.Companion.show(this);
            return true;
        });
        // One PrefManager reference, captured by the listeners below.
        PrefManager prefs = PrefManager.instance();

        new SingleSelectionGroupView(findViewById(R.id.container_language),
                getResources().getStringArray(R.array.languages_start_screen), R.drawable.ic_item_check, language -> {
            // The language is stored first; then restartActivity re-creates the screen so its
            // resources load in the new language.
            Utils.setLanguage(this, language, true);
            restartActivity();
        }).setSelectedItem(LocaleManager.getSelectedLanguage(this));

        CompoundButton notifications = findViewById(R.id.switch_notifications);
        // The checked state is set before the listener is attached, so loading the saved value
        // does not write it back.
        notifications.setChecked(prefs.isNotificationsEnabled());
        notifications.setOnCheckedChangeListener((button, checked) -> prefs.setNotificationsEnabled(checked));

        new SingleSelectionGroupView(findViewById(R.id.container_frequency),
                getResources().getStringArray(R.array.notification_frequency), R.drawable.ic_item_check, frequency -> {
            // The frequency is saved before the alarm is rescheduled, so getNextNotificationTime
            // runs after the new value is stored.
            prefs.setNotificationFrequency(frequency);
            UtilsLocalNotifications.setupAlarmByTime(this, UtilsLocalNotifications.getNextNotificationTime());
        }).setSelectedItem(prefs.getNotificationFrequency());

        findViewById(R.id.btn_notification_channel).setOnClickListener(v ->
                startActivity(new Intent(this, NotificationMessagesActivity.class)));

        // The method reference stores each picked share mode directly.
        new SingleSelectionGroupView(findViewById(R.id.container_share_mode),
                getResources().getStringArray(R.array.share_modes), R.drawable.ic_item_check, prefs::setShareMode)
                .setSelectedItem(prefs.getShareMode());

        CompoundButton preview = findViewById(R.id.switch_preview);
        // Same order as the notifications switch: state first, listener after.
        preview.setChecked(prefs.isShowPreview());
        preview.setOnCheckedChangeListener((button, checked) -> prefs.setShowPreview(checked));

        // The MBTI screen opens with IS_PREVIEW_MODE set to true.
        findViewById(R.id.btn_mbti).setOnClickListener(v -> startActivity(
                new Intent(this, MyersBriggsActivity.class).putExtra(MyersBriggsActivity.IS_PREVIEW_MODE, true)));
    }
}
