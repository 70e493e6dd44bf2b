/*
 * Reminder screen: the recipient comes from the recipient picker and the date and time from the
 * two pickers. Save schedules a local notification through UtilsLocalNotifications, logs an
 * analytics event and closes the screen.
 */
package com.test.quotegenerator.ui.activities;

import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.model.recipients.Recipient;
import com.test.quotegenerator.ui.activities.pick.PickHelper;
import com.test.quotegenerator.utils.UtilsLocalNotifications;

import java.util.Calendar;

/**
 * Sets a reminder to write to a chosen recipient at a chosen date and time.
 */
public class SetupReminderActivity extends BaseActivity {

    /**
     * Null until a pick arrives; Save is refused while it stays null.
     */
    private Recipient recipient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup_reminder);
        setSupportActionBar(findViewById(R.id.toolbar));
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.title_setup_reminder);

        TextView recipientView = findViewById(R.id.tv_recipient);
        // Each tap starts a new pick; the latest picked recipient replaces the previous one and
        // its label.
        recipientView.setOnClickListener(v -> PickHelper.with(this).pickRecipient().subscribe(picked -> {
            recipient = picked;
            recipientView.setText(picked.getLocalizedLabel());
        }));

        DatePicker datePicker = findViewById(R.id.date_picker);
        TimePicker timePicker = findViewById(R.id.time_picker);
        findViewById(R.id.btn_save).setOnClickListener(v -> {
            if (recipient == null) {
                Toast.makeText(this, R.string.menu_choose_recipient, Toast.LENGTH_SHORT).show();
                return;
            }
            Calendar calendar = Calendar.getInstance();
            // DatePicker months count from 0, as Calendar months do, so the month passes through
            // unchanged; seconds are set to 0, while milliseconds keep the current value.
            calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                    timePicker.getHour(), timePicker.getMinute(), 0);
            // The time in milliseconds, together with the recipient's id, label and relation tag,
            // goes to the scheduler.
            UtilsLocalNotifications.setupRecipientReminder(this, calendar.getTimeInMillis(),
                    recipient.getId(), recipient.getLocalizedLabel(), recipient.getRelationTypeTag());
            AnalyticsHelper.sendEvent("RecipientReminder", recipient.getId());
            Toast.makeText(this, R.string.reminder_set, Toast.LENGTH_LONG).show();
            finish();
        });
    }
}
