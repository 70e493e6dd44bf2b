/*
 * Shows one user's profile and starts a step-by-step flow to send that user a message. onCreate
 * reads the device id and user id extras and loads the profile picture from the user id. It then
 * requests the profile by device id if present, otherwise by user id. The shared callback fills
 * the name, three images, the description and the questions area. onSendMessageClicked chains an
 * intention pick, an image pick and a text pick, then opens SendMessagePreviewActivity.
 */
package com.test.quotegenerator.ui.activities.social;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityProfilePictureBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.activities.pick.PickHelper;
import com.test.quotegenerator.ui.widget.QuestionsProfileView;
import com.test.quotegenerator.utils.LocaleManager;
import com.test.quotegenerator.utils.Utils;

import java.util.List;

public class ProfileActivity extends BaseActivity {

    /**
     * Intent extra keys; when both are given, DEVICE_ID decides which profile is requested, while
     * USER_ID still drives the picture, analytics and the preview.
     */
    public static final String DEVICE_ID = "device_id";
    public static final String USER_ID = "user_id";

    public static final String SEND_MESSAGE = "send_message";
    public ObservableField<String> description = new ObservableField<>("");

    public ObservableBoolean isSendMessage = new ObservableBoolean(false);

    private ActivityProfilePictureBinding binding;
    private String deviceId;
    private String userId;

    /**
     * Shared by both profile lookups. Properties are read by key and cast, and loadImage ignores
     * any missing image key, which comes back null.
     */
    private Callback<UserProfile> callback = new Callback<UserProfile>(this) {
        @Override
        public void onDataLoaded(UserProfile data) {
            if (data != null) {
                binding.tvUserName.setText((CharSequence) data.getProperties().get("FacebookFirstName"));
                loadImage((String) data.getProperties().get("UserAnimal"), binding.ivProfileAnimal);
                loadImage((String) data.getProperties().get("UserFlower"), binding.ivProfileFlower);
                loadImage((String) data.getProperties().get("UserLandscape"), binding.ivProfileLandscape);

                loadUserPresentation(data);
                new QuestionsProfileView(ProfileActivity.this, binding.containerQuestions, data);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deviceId = getIntent().getStringExtra(DEVICE_ID);
        userId = getIntent().getStringExtra(USER_ID);
        // Set before the layout is bound, so the first binding already sees the test-mode value.
        isSendMessage.set(AppConfiguration.isTestMode());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_picture);
        binding.setViewModel(this);
        // On API 21 and later, the status bar is made translucent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Uses the user id even when the profile itself is fetched by device id.
        Glide.with(this).load(Utils.getFacebookProfilePictureUrl(userId)).into(binding.ivProfilePicture);
        if (deviceId != null) {
            ApiClient.getInstance().getCoreApiService().getUserByDeviceId(AppConfiguration.getAppAreaId(), deviceId)
                    .enqueue(callback);
        } else {
            ApiClient.getInstance().getCoreApiService().getUserById(AppConfiguration.getAppAreaId(), userId)
                    .enqueue(callback);
        }
        // Sent as soon as the screen is created, before the profile request answers.
        AnalyticsHelper.sendEvent("User", "ProfileShow", userId);
    }

    public void onSendMessageClicked(final View v) {
        AnalyticsHelper.sendEvent("User", "UserPalStartSending", userId, deviceId);
        // Each pick starts only after the previous one emits, and selectedIntention is captured
        // for both the image path and the intention id used by the later steps.
        PickHelper.with(this).pickIntention("47B7E9", null, "IntroMessages").subscribe(selectedIntention -> {
            AnalyticsHelper.sendEvent("User", "PickIntention", userId, deviceId);
            PickHelper.with(ProfileActivity.this).pickImage(selectedIntention.getImagePath(), getString(R.string.choose_picture)).subscribe(imageUrl -> {
                AnalyticsHelper.sendEvent("User", "ImageSelected", userId, deviceId);
                // Stored after the image is chosen and before the text pick starts.
                PrefManager.instance().setRelationType("47B7E9");
                PickHelper.with(ProfileActivity.this).pickText(selectedIntention.getIntentionId()).subscribe(text -> {
                    // The preview receives the image URL, user id and chosen quote; deviceId is
                    // not passed on.
                    startActivity(new Intent(ProfileActivity.this, SendMessagePreviewActivity.class)
                            .putExtra(SendMessagePreviewActivity.IMAGE_URL, imageUrl)
                            .putExtra(SendMessagePreviewActivity.USER_ID, userId)
                            .putExtra(SendMessagePreviewActivity.QUOTE, text.quote));
                });
            });
        });
    }

    public void onBackClicked(final View v) {
        onBackPressed();
    }

    /**
     * Fetches the description texts only when the profile has a description prototype id;
     * otherwise the description view is hidden.
     */
    private void loadUserPresentation(final UserProfile userProfile) {
        if (userProfile.getProperties().get("UserDescriptionPrototypeId") != null) {
            ApiClient.getInstance().getCoreApiService().getTextByPrototypeId(AppConfiguration.getAppAreaId(), (String) userProfile.getProperties().get("UserDescriptionPrototypeId")).enqueue(new Callback<List<Quote>>(this) {
                @Override
                public void onDataLoaded(List<Quote> data) {
                    if (data != null) {
                        // The last text matching the user's gender and the selected language is shown
                        for (Quote textItem : data) {
                            // For a female profile, texts whose sender is "H" are skipped.
                            if (("female".equals(userProfile.getProperties().get("Gender"))) &&
                                    textItem.getSender().equals("H")) {
                                continue;
                            }
                            // A text is kept only if its culture string contains the selected
                            // language's string. If nothing matches, the description keeps its
                            // layout text.
                            if (!textItem.getCulture().contains(Utils.getLanguageString(LocaleManager.getSelectedLanguage(ProfileActivity.this)))) {
                                continue;
                            }
                            binding.tvDescription.setText(textItem.getContent());
                        }
                    }
                }
            });
        } else {
            binding.tvDescription.setVisibility(View.GONE);
        }
    }

    private void loadImage(String url, ImageView imageView) {
        if (url != null) {
            if (!url.startsWith("http") && !url.startsWith("file")) {
                url = Utils.getImagePrefix() + url;
            }
            Glide.with(this).load(url).into(imageView);
        }
    }
}
