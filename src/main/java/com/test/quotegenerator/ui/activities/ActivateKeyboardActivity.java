/*
 * Guides the user through two steps: enabling the app's keyboard in system input settings, then
 * switching to it with the input-method picker. onResume refreshes both buttons from
 * KeyboardManager each time the user returns from those system screens. A broadcast receiver is
 * registered in onCreate and unregistered in onDestroy, and it closes the screen once the keyboard
 * reports as activated. The first visit also opens a separate onboarding screen on top.
 */
package com.test.quotegenerator.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityActivateKeyboardBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.keyboard.KeyboardManager;

public class ActivateKeyboardActivity extends BaseActivity {


    private ActivityActivateKeyboardBinding binding;
    /**
     * Kept as a field so that onDestroy unregisters the same instance that onCreate registered;
     * unregistering another instance would throw.
     */
    private InputMethodChangeReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_activate_keyboard);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.btnEnableKeyboard.setOnClickListener(v -> {
            startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
            AnalyticsHelper.sendEvent("KeyboardEnabled");
        });
        binding.btnSwitchKeyboard.setOnClickListener(v -> {
            InputMethodManager imeManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imeManager.showInputMethodPicker();
            AnalyticsHelper.sendEvent("KeyboardActivated");
        });

        receiver = new InputMethodChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_INPUT_METHOD_CHANGED);
        // The registration spans the whole activity lifetime, not just while it is resumed, so a
        // change made from the picker dialog is still caught.
        registerReceiver(receiver, intentFilter);

        // The onboarding screen opens only when PrefManager reports the "KeyboardActivation" key
        // as a first-time action.
        if (PrefManager.instance().isFirstTimeAction("KeyboardActivation")) {
            Intent intent = new Intent(this, KeyboardOnboardingActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The enable button stays active only while the keyboard is not enabled. The switch button
        // is active only when the keyboard is enabled but not yet activated. For example, enabled
        // but not activated gives enable off and switch on.
        binding.btnEnableKeyboard.setEnabled(!KeyboardManager.INSTANCE.checkKeyboardEnabled(this));
        binding.btnSwitchKeyboard.setEnabled(!KeyboardManager.INSTANCE.checkKeyboardActivated(this) && KeyboardManager.INSTANCE.checkKeyboardEnabled(this));
    }

    /**
     * An inner, non-static class so it can reach the enclosing activity to show the toast and
     * finish it.
     */
    public class InputMethodChangeReceiver extends BroadcastReceiver {

        public InputMethodChangeReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_INPUT_METHOD_CHANGED)) {
                // The broadcast fires on any input-method change, so the screen closes only when
                // the app's keyboard is the one now active.
                if (KeyboardManager.INSTANCE.checkKeyboardActivated(ActivateKeyboardActivity.this)) {
                    Toast.makeText(ActivateKeyboardActivity.this, R.string.keyboard_activated, Toast.LENGTH_LONG).show();
                    ActivateKeyboardActivity.this.finish();
                }
            }
        }
    }
}
