/*
 * First-run screen where the user picks a language and continues without Facebook. A user already
 * marked as logged in goes straight to StickersMainActivity. Otherwise the layout is bound to an
 * inner view model that builds the language selector and the login button. A Spanish system locale
 * triggers an offer to switch, and advert placements are requested so first-launch adverts can be
 * preloaded. Logging in stores the flag, opens the main screen plus either the MBTI picker or the
 * questions screen, and finishes this activity.
 */
package com.test.quotegenerator.ui.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.QuoteGeneratorApplication;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityLoginBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.AdvertPlacements;
import com.test.quotegenerator.ui.activities.mbti.MyersBriggsActivity;
import com.test.quotegenerator.ui.activities.mbti.QuestionsActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.ui.dialog.GenderChooseDialog;
import com.test.quotegenerator.ui.widget.SingleSelectionGroupView;
import com.test.quotegenerator.utils.AdvertsHelper;
import com.test.quotegenerator.utils.LocaleManager;
import com.test.quotegenerator.utils.Utils;

public class LoginActivity extends BaseActivity {
    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return matters: without it, the layout would be set up on an activity that is
        // already finishing.
        if (PrefManager.instance().isUserLogin()) {
            startActivity(new Intent(this, StickersMainActivity.class));
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // The view model must be built after setContentView, because its constructor reads
        // binding.containerLanguage and binding.btnLoginWithoutFacebook.
        binding.setViewModel(new LoginActivityViewModel());

        // Offer Spanish (language index 2) when the system locale is Spanish
        String language = Resources.getSystem().getConfiguration().locale.getLanguage();
        // Resources.getSystem() gives the device locale rather than the app's chosen language, so
        // the offer appears on each launch until Spanish is actually selected.
        if (language.startsWith("es") && LocaleManager.getSelectedLanguage(QuoteGeneratorApplication.getInstance()) != Utils.SPANISH) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.use_spanish)
                    .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                        Utils.setLanguage(this, Utils.SPANISH, true);
                        restartActivity();
                    })
                    .setNegativeButton(android.R.string.no, null)
                    .show();
        }

        ApiClient.getInstance().configService.getAdPlacements(AppConfiguration.getApplicationName()).enqueue(new Callback<AdvertPlacements>(this) {
            @Override
            public void onDataLoaded(AdvertPlacements result) {
                // A non-null response only gates the preload; the placements passed in come from
                // AppConfiguration.
                if (result != null)
                    AdvertsHelper.INSTANCE.preloadAdverts(LoginActivity.this, AppConfiguration.getAdvertPlacements().getFirstLaunch());
            }
        });
    }

    public class LoginActivityViewModel {
        SingleSelectionGroupView languageSettings;

        public LoginActivityViewModel() {
            String[] languages = getResources().getStringArray(R.array.languages_start_screen);
            languageSettings = new SingleSelectionGroupView(binding.containerLanguage, languages, R.drawable.ic_item_check, position -> {
                // Picking the language that is already active does nothing; any other choice saves
                // it and restarts the activity.
                if (LocaleManager.getSelectedLanguage(LoginActivity.this) != position) {
                    Utils.setLanguage(LoginActivity.this, position, true);
                    restartActivity();
                }
            });
            languageSettings.setSelectedItem(LocaleManager.getSelectedLanguage(LoginActivity.this));

            binding.btnLoginWithoutFacebook.setOnClickListener(view -> loginWithoutFacebook());
        }

        private void loginWithoutFacebook() {
            AnalyticsHelper.sendEvent("LoginWithoutFacebook");
            if (AppConfiguration.isAskForUserGender()) {
                // When gender asking is on, login waits for the dialog's choice and stores it
                // first.
                GenderChooseDialog.show(getSupportFragmentManager(), selectedGender -> {
                    PrefManager.instance().setSelectedGender(selectedGender);
                    onUserLogin();
                });
            } else {
                onUserLogin();
            }
        }

        private void onUserLogin() {
            // StickersMainActivity is started before the MBTI or questions screen, so that screen
            // sits on top and the main screen appears once it closes. The finish call then removes
            // this screen from the back stack.
            PrefManager.instance().setIsUserLogin(true);
            startActivity(new Intent(LoginActivity.this, StickersMainActivity.class));
            if (AppConfiguration.isAskMBTIOnStart()) {
                Intent intent = new Intent(LoginActivity.this, MyersBriggsActivity.class);
                intent.putExtra("is_pick_mode", true);
                startActivity(intent);
            } else {
                Intent intent = new Intent(LoginActivity.this, QuestionsActivity.class);
                intent.putExtra("show_skip_button", true);
                startActivity(intent);
            }
            finish();
        }
    }
}
