/*
 * Lets the user unlock one locked sticker theme, which an earlier screen hands over through
 * StickersUnlockHolder, by guessing its most popular image, answering a profile question, taking a
 * quiz or sharing a link. Three observable flags bound to the layout pick which of three steps is
 * shown: the first choice, the question types or the result. initFirstStep, initQuestions and
 * showResult each set exactly one flag to true. Every successful path ends in showResult(true),
 * which saves the unlock in PrefManager, while a wrong guess or missing guess data blocks guessing
 * for this theme.
 */
package com.test.quotegenerator.ui.activities.stickers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityStickersChooseUnlockBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.io.model.PopularImages;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.activities.pick.PickHelper;
import com.test.quotegenerator.ui.activities.recommendation.QuizListActivity;
import com.test.quotegenerator.utils.AssetsManager;
import com.test.quotegenerator.utils.Logger;
import com.test.quotegenerator.utils.StickersUnlockHolder;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsShare;
import com.test.quotegenerator.utils.UtilsUI;

import java.util.List;

public class StickersUnlockChooseActivity extends BaseActivity {

    private static final int REQUEST_QUESTIONS = 101;
    private ActivityStickersChooseUnlockBinding binding;
    /**
     * Public so the data-bound layout, given this activity as its view model, can read the step
     * flags; only one of the three is true at a time.
     */
    public ObservableBoolean isFirstStep = new ObservableBoolean(true);
    public ObservableBoolean isUnlockQuestions = new ObservableBoolean(false);
    public ObservableBoolean isShowResult = new ObservableBoolean(false);
    /**
     * Theme being unlocked, read once from the holder in onCreate; initFirstStep closes the screen
     * when it is null.
     */
    private MoodMenuItem selectedItem;
    /**
     * Theme list kept with the selection and passed unchanged to PrefManager.unlockIntention on
     * success.
     */
    private List<MoodMenuItem> items;
    private ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stickers_choose_unlock);
        binding.setViewModel(this);
        // The holder must be filled before this activity starts, as the theme list screen does
        // just before launching it.
        selectedItem = StickersUnlockHolder.getInstance().getSelectedItem();
        items = StickersUnlockHolder.getInstance().getItems();
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Runs before the listeners are attached, so a missing selection has already called finish
        // by the time they are set.
        initFirstStep();

        binding.btnGuessStickers.setOnClickListener(v -> {
            AnalyticsHelper.sendEvent("UnlockByGuessing");
            // The dialog is kept in a field so that onPopularImagesLoaded can dismiss it when
            // either request answers.
            progressDialog = UtilsUI.showProgressDialog(this);
            // Themes with a theme value are looked up by image path, asking for 6 images, and all
            // others by item id; both answers go to the same handler.
            if (selectedItem.getTheme() != null) {
                ApiClient.getInstance().getPopularService()
                        .getPopularImagesForTheme(AppConfiguration.getAppAreaId(), selectedItem.getImagePath(), 6)
                        .enqueue(new Callback<List<PopularImages>>(this, null) {
                            @Override
                            public void onDataLoaded(List<PopularImages> data) {
                                onPopularImagesLoaded(data);
                            }
                        });
            } else {
                ApiClient.getInstance().getPopularService()
                        .getPopularImages(AppConfiguration.getAppAreaId(), selectedItem.getId())
                        .enqueue(new Callback<List<PopularImages>>(this, null) {
                            @Override
                            public void onDataLoaded(List<PopularImages> data) {
                                onPopularImagesLoaded(data);
                            }
                        });
            }
        });
        binding.btnAnswerQuestions.setOnClickListener(v -> {
            AnalyticsHelper.sendEvent("UnlockWithQuestions");
            initQuestions();
        });
        binding.btnAnimal.setOnClickListener(v -> pickAnimal());
        binding.btnFlower.setOnClickListener(v -> pickFlower());
        binding.btnLandscape.setOnClickListener(v -> pickLandscape());
        binding.btnPresentation.setOnClickListener(v -> pickDescription());
        binding.btnQuiz.setOnClickListener(v -> {
            Intent intent = new Intent(this, QuizListActivity.class);
            intent.putExtra("isPickMode", true);
            startActivityForResult(intent, 100);
        });
        // Sharing enables the share feature, which hides this button on later first steps, and
        // unlocks at once without checking whether the share went through.
        binding.btnDonate.setOnClickListener(v -> {
            UtilsShare.shareLinkOnFacebook(this, AppConfiguration.getWebsiteUrl());
            PrefManager.instance().setShareFeatureEnabled(true);
            AnalyticsHelper.sendEvent("UnlockByDonating");
            unlockIntention();
        });
    }

    /**
     * Only the first entry of the response is used; the first image in its list counts as the
     * correct guess. For example, with 9 images the list is cut to the first 6, the user sees
     * those 6, and only tapping image 0 succeeds.
     */
    private void onPopularImagesLoaded(List<PopularImages> data) {
        progressDialog.dismiss();
        if (data != null && data.size() > 0 && !data.get(0).getImages().isEmpty()) {
            List<PopularImages.Image> images = data.get(0).getImages();
            if (images.size() > 6) {
                images = images.subList(0, 6);
            }
            String guessImageLink = images.get(0).getImageLink();
            PickHelper.with(this).pickImage(images, getString(R.string.witch_most_popular))
                    .subscribe(selectedLink -> {
                        // A wrong pick blocks guessing for this theme id, so initFirstStep hides
                        // the guess button the next time this theme is opened.
                        if (selectedLink.equals(guessImageLink)) {
                            showResult(true);
                        } else {
                            PrefManager.instance().blockIntention(selectedItem.getId());
                            showResult(false);
                        }
                    });
        } else {
            Toast.makeText(this, R.string.no_data_yet, Toast.LENGTH_LONG).show();
            PrefManager.instance().blockIntention(selectedItem.getId());
            initQuestions();
        }
    }

    /**
     * Resets the screen to its first step; the donate button shows only until sharing has been
     * enabled, and the guess button only while this theme is not blocked.
     */
    private void initFirstStep() {
        if (selectedItem == null) {
            finish();
            return;
        }
        isFirstStep.set(true);
        isUnlockQuestions.set(false);
        isShowResult.set(false);
        setTitle(selectedItem.getLabel());
        binding.tvMessage.setText(R.string.unlock_dialog_title);
        binding.btnDonate.setVisibility(PrefManager.instance().isShareFeatureEnabled() ? View.GONE : View.VISIBLE);
        binding.btnGuessStickers.setVisibility(PrefManager.instance().isIntentionBlocked(selectedItem.getId()) ? View.GONE : View.VISIBLE);

        try {
            Glide.with(this).load(AssetsManager.getImageUri(this, StickersUnlockHolder.getInstance().getSelectedItem().getImageAsset())).into(binding.ivImage);
        } catch (Exception e) {
            Logger.e(e.toString());
        }
    }

    /**
     * Switches to the question step and hides each question type whose answer is already stored,
     * so each profile question can unlock one theme at most.
     */
    private void initQuestions() {
        isFirstStep.set(false);
        isUnlockQuestions.set(true);
        isShowResult.set(false);
        binding.tvMessage.setText(R.string.choose_type_of_question);
        try {
            Glide.with(this).load(AssetsManager.getImageUri(this, StickersUnlockHolder.getInstance().getSelectedItem().getImageAsset())).into(binding.ivImage);
        } catch (Exception e) {
            Logger.e(e.toString());
        }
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
    }

    private void showResult(boolean isSuccess) {
        showResult(isSuccess, null);
    }

    /**
     * A null or empty explanation becomes empty, and any other one gets a line break, so "Close"
     * yields "Close\n" followed by the success or failure text.
     */
    private void showResult(final boolean isSuccess, String explanation) {
        isFirstStep.set(false);
        isUnlockQuestions.set(false);
        isShowResult.set(true);

        if (TextUtils.isEmpty(explanation)) {
            explanation = "";
        } else {
            explanation += "\n";
        }

        String messageText = isSuccess ? String.format(getString(R.string.guess_success), selectedItem.getLabel()) :
                getString(R.string.guess_fail);

        binding.tvMessage.setText(explanation + messageText);
        // The overlay is shown on failure and the underlay on success; exactly one of the two is
        // visible.
        binding.ivImageOverlay.setVisibility(isSuccess ? View.GONE : View.VISIBLE);
        binding.ivImageUnderlay.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        if (isSuccess) {
            // The unlock is saved as soon as the result is shown, before the user presses either
            // button.
            PrefManager.instance().unlockIntention(selectedItem.getId(), items);
            AnalyticsHelper.sendEvent("Theme", "ThemeUnlocked", selectedItem.getId());
            binding.btnCancel.setText(String.format(getString(R.string.see_theme_now), selectedItem.getLabel()));
        } else {
            binding.btnCancel.setText(R.string.try_other_theme);
        }
        binding.btnYes.setText(isSuccess ? R.string.unlock_other_theme : R.string.unlock_with_questions);
        // Both listeners are set again on each call, so they use this call's isSuccess: on success
        // Yes closes the screen, on failure it opens the question step.
        binding.btnYes.setOnClickListener(v -> {
            if (isSuccess) {
                finish();
            } else {
                initQuestions();
            }
        });

        // Cancel always closes this screen, and on success it first opens the unlocked theme's
        // images.
        binding.btnCancel.setOnClickListener(v -> {
            if (isSuccess) {
                StickersImagesActivity.show(this, selectedItem.getImagePath(), null, selectedItem.getLabel());
            }
            finish();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unlocks only for an OK result that either carries request code REQUEST_QUESTIONS or
        // comes after DataManager reports a passed quiz.
        if (resultCode == Activity.RESULT_OK && (requestCode == REQUEST_QUESTIONS || DataManager.isQuizPassed())) {
            unlockIntention();
        }
    }

    /**
     * Each pick method follows one pattern: choose a value, log it, store it in PrefManager, then
     * unlock; storing the value also hides that question type in initQuestions next time.
     */
    private void pickAnimal() {
        PickHelper.with(this).pickImage("themes/profileAnimals", getString(R.string.pick_animal_title))
                .subscribe(result -> {
                    AnalyticsHelper.sendEvent("User", "UserAnimal", Utils.getFilenameFromUri(result));
                    PrefManager.instance().setUserAnimal(result);
                    unlockIntention();
                });
    }

    private void pickLandscape() {
        PickHelper.with(this).pickImage("themes/profileLandscapes", getString(R.string.pick_landscape_title))
                .subscribe(result -> {
                    AnalyticsHelper.sendEvent("User", "UserLandscape", Utils.getFilenameFromUri(result));
                    PrefManager.instance().setUserLandscape(result);
                    unlockIntention();
                });
    }

    private void pickFlower() {
        PickHelper.with(this).pickImage("themes/profileFlowers", getString(R.string.pick_flower_title))
                .subscribe(result -> {
                    AnalyticsHelper.sendEvent("User", "UserFlower", Utils.getFilenameFromUri(result));
                    PrefManager.instance().setUserFlower(result);
                    unlockIntention();
                });
    }

    private void pickDescription() {
        PickHelper.with(this).pickText("D1A4ED")
                .subscribe(result -> {
                    AnalyticsHelper.sendEvent("User", "UserDescriptionPrototypeId", result.textId);
                    PrefManager.instance().setUserDescription(result.textId);
                    unlockIntention();
                });
    }

    /**
     * Every unlock path goes through here into the success result, which saves the unlock for
     * selectedItem.
     */
    private void unlockIntention() {
        showResult(true);
    }
}
