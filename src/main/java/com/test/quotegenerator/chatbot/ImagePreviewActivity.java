/*
 * Shows one picture full screen from a url passed in the launch intent and lets the user send it;
 * start writes the url under IMAGE_URL, and onCreate reads it back, loads it into the view and
 * wires the send button.
 */
package com.test.quotegenerator.chatbot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsUI;

/**
 * A picture the bot proposed, shown whole, with a button to send it.
 */
public class ImagePreviewActivity extends BaseActivity {
    private static final String IMAGE_URL = "image_url";

    public static void start(Activity activity, String imageUrl) {
        activity.startActivity(new Intent(activity, ImagePreviewActivity.class).putExtra(IMAGE_URL, imageUrl));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        String imageUrl = getIntent().getStringExtra(IMAGE_URL);
        UtilsUI.loadImage(findViewById(R.id.iv_image), imageUrl);
        // The lambda captures the url read at creation, so the button shares the same picture that
        // was loaded above.
        findViewById(R.id.btn_send).setOnClickListener(v -> Utils.shareSticker(this, imageUrl, null));
    }
}
