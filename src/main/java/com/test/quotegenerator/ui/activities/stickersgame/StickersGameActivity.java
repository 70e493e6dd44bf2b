/*
 * Runs a four-step pick chain when Play is tapped: a user, then an intention, then a picture from
 * that intention's image path, then a text for that intention. Each PickHelper step subscribes
 * inside the result of the previous one, so a picker opens only after the earlier one has
 * delivered. The last step opens SendMessagePreviewActivity with the picture URL, the user's
 * Facebook id and the chosen quote.
 */
package com.test.quotegenerator.ui.activities.stickersgame;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityGameStickersBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.activities.pick.PickHelper;
import com.test.quotegenerator.ui.activities.social.SendMessagePreviewActivity;

/**
 * Game of stickers: choose a player, a purpose, a picture and a text, then send the card to the
 * player from the message preview.
 */
public class StickersGameActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGameStickersBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_game_stickers);
        setSupportActionBar(binding.toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.label_menu_game_of_stickers);

        binding.btnPlay.setOnClickListener(v -> {
            // Sent on every Play tap, whether or not the chain is finished.
            AnalyticsHelper.sendEvent("GameOfStickersPlay");
            PickHelper.with(this).pickUser().subscribe(user ->
                    PickHelper.with(this).pickIntention(null).subscribe(intention ->
                            PickHelper.with(this).pickImage(intention.getImagePath(), getString(R.string.choose_picture)).subscribe(imageUrl ->
                                    PickHelper.with(this).pickText(intention.getIntentionId()).subscribe(text -> {
                                        // All four results are in scope only at this innermost
                                        // level, which is why the subscriptions are nested rather
                                        // than chained one after another.
                                        startActivity(new Intent(this, SendMessagePreviewActivity.class)
                                                .putExtra(SendMessagePreviewActivity.IMAGE_URL, imageUrl)
                                                .putExtra(SendMessagePreviewActivity.USER_ID, user.getFacebookId())
                                                .putExtra(SendMessagePreviewActivity.QUOTE, text.quote));
                                    }))));
        });
    }
}
