/*
 * Lets the user edit pal filters: same country, female and male. Each switch starts from the value
 * stored in PrefManager. A change is written back right away and logged as an analytics event.
 * Apply only returns RESULT_OK and finishes, because the choices are already saved by then.
 */
package com.test.quotegenerator.ui.activities.stickers;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityStickerPalsFilterBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.widget.FilterQuestionsView;

public class StickerPalsFilterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Logged once per creation of the screen.
        AnalyticsHelper.sendEvent("UserPalOpenFilters");

        ActivityStickerPalsFilterBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_sticker_pals_filter);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The instance is not kept; it only receives the activity and the answers container.
        new FilterQuestionsView(this, binding.containerAnswers);

        // The user's stored country is inserted into the filter_user_country format string.
        binding.tvUserCountry.setText(String.format(getString(R.string.filter_user_country), PrefManager.instance().getUserCountry()));

        // The initial state is set before the listener is attached, so restoring it neither writes
        // the preference nor sends an event.
        binding.switchCountry.setChecked(PrefManager.instance().isFilterCountry());
        binding.switchCountry.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PrefManager.instance().setFilterCountry(isChecked);

            AnalyticsHelper.sendEvent("User", "UserPalSameCountry", String.valueOf(isChecked));
        });


        binding.switchFemale.setChecked(PrefManager.instance().isFilterWoman());
        binding.switchFemale.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PrefManager.instance().setFilterWoman(isChecked);
            // Both gender switches log under one action, telling them apart by the "Female"/"Male"
            // label.
            AnalyticsHelper.sendEvent("User", "UserPalFilterGender",  "Female", String.valueOf(isChecked));
        });

        binding.switchMale.setChecked(PrefManager.instance().isFilterMan());
        binding.switchMale.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PrefManager.instance().setFilterMan(isChecked);
            AnalyticsHelper.sendEvent("User", "UserPalFilterGender", "Male", String.valueOf(isChecked));
        });


        binding.btnApply.setOnClickListener(view -> {
            // Leaving by back navigation keeps the saved switches but does not set RESULT_OK.
            setResult(RESULT_OK);
            finish();
        });
    }
}
