/*
 * Hosts a chatbot conversation for a named bot, either as part of onboarding or as a detour before
 * a sticker list. onCreate reads the launch extras and asks the bot service to clear this bot's
 * history. Only once that call returns data is the prepared ChatbotFragment attached. A 13-second
 * timer skips the sequence if PrefManager does not report the bot as used. The pick methods store
 * the user's choices in PrefManager and ask the fragment for its next question. skipSequence
 * either opens the theme picker during onboarding or opens the sticker images and finishes.
 */
package com.test.quotegenerator.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.ChatbotFragment;
import com.test.quotegenerator.databinding.ActivityBotBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.requests.UserInfo;
import com.test.quotegenerator.ui.activities.pick.PickHelper;
import com.test.quotegenerator.ui.activities.stickers.StickersImagesActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.utils.Logger;

import okhttp3.ResponseBody;

public class BotActivity extends BaseActivity {

    /**
     * Extra keys shared by start and onCreate; both must use the same names.
     */
    private static String TITLE = "title", IMAGE_PATH = "imagePath", BOT_NAME = "botName", ONBOARDING = "onBoarding";

    public static void start(Activity activity, String title, String imagePath, String botName, boolean onboarding) {
        Intent intent = new Intent(activity, BotActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(IMAGE_PATH, imagePath);
        intent.putExtra(BOT_NAME, botName);
        intent.putExtra(ONBOARDING, onboarding);
        activity.startActivity(intent);
    }

    private String title, imagePath, botName, sequenceId;
    private boolean onBoarding;
    private ChatbotFragment chatbotFragment;
    /**
     * Public so the layout can bind to it through setViewModel. It is also handed to the
     * history-clearing Callback.
     */
    public ObservableBoolean isDataLoading = new ObservableBoolean(false);
    private Handler handler = new Handler();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityBotBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_bot);
        binding.setViewModel(this);

        setSupportActionBar(binding.toolbar);
        title = getIntent().getStringExtra(TITLE);
        setTitle(title);
        imagePath = getIntent().getStringExtra(IMAGE_PATH);
        botName = getIntent().getStringExtra(BOT_NAME);
        onBoarding = getIntent().getBooleanExtra(ONBOARDING, false);
        // During onboarding no up arrow is shown, so the toolbar offers no way back.
        if (!onBoarding) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Created up front so the pick methods can call showBotQuestion on it, though it is
        // attached only after the history call returns.
        chatbotFragment = ChatbotFragment.newInstance(botName, R.drawable.ic_kitten_avatar);

        chatbotFragment.enableStoryMode();

        // The fragment is attached only from onDataLoaded, so the conversation starts on a cleared
        // history.
        ApiClient.getInstance().getBotService().clearBotHistory(new UserInfo(botName)).enqueue(new Callback<ResponseBody>(this, isDataLoading) {

            @Override public void onDataLoaded(ResponseBody response) {
                // The response can arrive after the activity state has been saved; the commit allows
                // that state loss, and any other exception is only logged.
                try {
                    initFragment();
                } catch (Exception e) {
                    Logger.e(e.toString());
                }
            }
        });

        // Skip the bot sequence if the user has not interacted with it in time
        handler.postDelayed(() -> {
            // The check runs when the timer fires, so interaction recorded during the 13 seconds
            // prevents the skip.
            if (!PrefManager.instance().isBotUsed(botName)) {
                skipSequence();
            }
        }, 13000);
    }


    private void initFragment() {
        // Replaces whatever is in the container under the tag "BotName".
        getSupportFragmentManager().beginTransaction().replace(R.id.container_fragment, chatbotFragment, "BotName").commitAllowingStateLoss();
    }

    @Override protected void onPause() {
        super.onPause();
        // Drops the pending 13-second skip. It is not posted again on resume, so after a pause the
        // sequence is never skipped automatically.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onBackPressed() {
        // Outside onboarding super finishes this activity and the sticker list is started. During
        // onboarding the activity stays, so the theme picker's answer advances the bot.
        if (!onBoarding) super.onBackPressed();
        skipSequence();
    }

    public void pickTheme() {
        PickHelper.with(this).pickTheme().subscribe(theme -> {
            // The theme path saved under ppFavouriteEmojiThemeI is later read by pickImage to
            // choose which images to offer.
            PrefManager.instance().setUserAnswer("ppFavouriteEmojiThemeI", theme.getPath());
            PrefManager.instance().setFavoriteThemeImagePath(theme.getImagePath());
            PrefManager.instance().setFavoriteThemeLabel(theme.getLabel());
            chatbotFragment.showBotQuestion();
        });
    }

    public void pickIntention() {
        PickHelper.with(this).pickIntention("47B7E9").subscribe(intention -> {
            PrefManager.instance().setUserAnswer("ppFavouriteIntentionI", intention.getIntentionId());
            PrefManager.instance().setFavoriteIntentionImagePath(intention.getMediaUrl());
            PrefManager.instance().setFavoriteIntentionLabel(intention.getLabel());
            chatbotFragment.showBotQuestion();
        });
    }

    public void pickImage() {
        // Depends on pickTheme having stored the favourite theme; without it, whatever PrefManager
        // holds for that key is passed.
        PickHelper.with(this).pickImage(PrefManager.instance().getUserAnswer("ppFavouriteEmojiThemeI"), getString(R.string.title_pick_favorite)).subscribe(image -> {
            PrefManager.instance().setUserAnswer("ppFavouriteImage", image);
            chatbotFragment.showBotQuestion();
        });
    }

    /**
     * Finishing after starting the main sticker screen ends onboarding, so back does not return to
     * the bot.
     */
    public void exitOnboarding() {
        startActivity(new Intent(this, StickersMainActivity.class));
        finish();
    }

    public void skipSequence() {
        if (onBoarding) {
            pickTheme();
        } else {
            // Forwards the launch title and image path under the keys that the sticker images
            // screen expects.
            Intent intent = new Intent(this, StickersImagesActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("image_path", imagePath);
            startActivity(intent);
            finish();
        }
    }
}
