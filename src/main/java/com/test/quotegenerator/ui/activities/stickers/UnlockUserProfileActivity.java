/*
 * Stands between the user and another user's profile: it shows that user's Facebook picture and
 * asks the viewer to fill in part of their own profile first. If PrefManager already reports the
 * profile as filled, onCreate goes straight on to ProfileActivity. Otherwise picking an animal,
 * landscape, flower or description, or passing the quiz, stores the answer and opens the profile.
 * showProfile passes the user and device id extras on and finishes this screen.
 */
package com.test.quotegenerator.ui.activities.stickers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityUnlockUserProfileBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.activities.pick.PickHelper;
import com.test.quotegenerator.ui.activities.recommendation.QuizListActivity;
import com.test.quotegenerator.ui.activities.social.ProfileActivity;
import com.test.quotegenerator.utils.Utils;

public class UnlockUserProfileActivity extends BaseActivity {
    /**
     * Intent extra keys read from the incoming intent and written unchanged into the
     * ProfileActivity intent.
     */
    public static final String USER_ID = "user_id";
    public static final String DEVICE_ID = "device_id";
    /**
     * Id of the profile to open, taken from the USER_ID extra and used both for the picture and
     * for the profile screen.
     */
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUnlockUserProfileBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_unlock_user_profile);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        userId = getIntent().getStringExtra(USER_ID);
        Glide.with(this).load(Utils.getFacebookProfilePictureUrl(userId)).into(binding.ivImage);
        // Question types already answered are hidden, leaving only the ones that still add
        // something to the profile.
        if (PrefManager.instance().getUserFlower() != null) {
            binding.btnFlower.setVisibility(View.GONE);
        }
        if (PrefManager.instance().getUserLandscape() != null) {
            binding.btnLandscape.setVisibility(View.GONE);
        }
        if (PrefManager.instance().getUserAnimal() != null) {
            binding.btnAnimal.setVisibility(View.GONE);
        }
        if (PrefManager.instance().getUserDescription() != null) {
            binding.btnPresentation.setVisibility(View.GONE);
        }
        binding.btnAnimal.setOnClickListener(v -> pickAnimal());
        binding.btnFlower.setOnClickListener(v -> pickFlower());
        binding.btnLandscape.setOnClickListener(v -> pickLandscape());
        binding.btnPresentation.setOnClickListener(v -> pickDescription());
        binding.btnQuiz.setOnClickListener(v -> {
            Intent intent = new Intent(this, QuizListActivity.class);
            intent.putExtra("isPickMode", true);
            startActivityForResult(intent, 100);
        });
        // Checked after the views and listeners are set up; when the profile is already filled,
        // showProfile finishes this screen at once.
        if (PrefManager.instance().isProfileFilled()) {
            showProfile();
        }
    }

    /**
     * Calls finish after starting ProfileActivity so that Back from the profile does not return to
     * this screen.
     */
    private void showProfile() {
        Intent intent = new Intent(this, ProfileActivity.class);
        intent.putExtra(USER_ID, userId);
        intent.putExtra(DEVICE_ID, getIntent().getStringExtra(DEVICE_ID));
        startActivity(intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result after DataManager reports a passed quiz opens the profile; the request
        // code is not checked.
        if (resultCode == Activity.RESULT_OK && DataManager.isQuizPassed()) {
            showProfile();
        }
    }

    /**
     * Each pick method stores its answer in PrefManager before opening the profile, so the same
     * question is hidden the next time this screen appears.
     */
    private void pickAnimal() {
        PickHelper.with(this).pickImage("themes/profileAnimals", getString(R.string.pick_animal_title))
                .subscribe(result -> {
                    AnalyticsHelper.sendEvent("User", "UserAnimal", Utils.getFilenameFromUri(result));
                    PrefManager.instance().setUserAnimal(result);
                    showProfile();
                });
    }

    private void pickLandscape() {
        PickHelper.with(this).pickImage("themes/profileLandscapes", getString(R.string.pick_landscape_title))
                .subscribe(result -> {
                    AnalyticsHelper.sendEvent("User", "UserLandscape", Utils.getFilenameFromUri(result));
                    PrefManager.instance().setUserLandscape(result);
                    showProfile();
                });
    }

    private void pickFlower() {
        PickHelper.with(this).pickImage("themes/profileFlowers", getString(R.string.pick_flower_title))
                .subscribe(result -> {
                    AnalyticsHelper.sendEvent("User", "UserFlower", Utils.getFilenameFromUri(result));
                    PrefManager.instance().setUserFlower(result);
                    showProfile();
                });
    }

    private void pickDescription() {
        PickHelper.with(this).pickText("D1A4ED")
                .subscribe(result -> {
                    AnalyticsHelper.sendEvent("User", "UserDescriptionPrototypeId", result.textId);
                    PrefManager.instance().setUserDescription(result.textId);
                    showProfile();
                });
    }
}
