/*
 * Hosts the keyboard onboarding pager fragment, with a skip button that steps through its pages.
 */
package com.test.quotegenerator.ui.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityKeyboardOnboardingBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.ui.fragments.KeyboardOnboardingFragment;

public class KeyboardOnboardingActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityKeyboardOnboardingBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_keyboard_onboarding);

        KeyboardOnboardingFragment fragment = KeyboardOnboardingFragment.newInstance();
        // Uses the framework fragment manager, which places the fragment into the container view.
        getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();

        binding.btnSkip.setOnClickListener(view -> {
            // The skip button moves forward one page with smooth scrolling, and it closes the
            // screen only from the last page.
            if (fragment.isLastPage()) {
                finish();
            } else {
                fragment.getViewPager().setCurrentItem(fragment.getViewPager().getCurrentItem() + 1, true);
            }
        });
        AnalyticsHelper.sendEvent("TutorialOpen");
    }
}
