/*
 * Shows a preview of a quote-on-image card addressed to one user and sends it to them as a
 * message. onCreate reads the image URL, user id and optional quote from the intent. It renders
 * the card, loads the recipient's picture and fetches their profile. The profile arrives
 * asynchronously into currentUser, and the send button's listener reads that field, so a tap does
 * nothing until both the profile and a quote are present.
 */
package com.test.quotegenerator.ui.activities.social;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivitySendMessagePreviewBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.io.model.messaging.SendMessage;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.utils.PostCardRenderer;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsUI;

import okhttp3.ResponseBody;

public class SendMessagePreviewActivity extends BaseActivity {

    public static final String IMAGE_URL = "image_url";
    public static final String USER_ID = "user_id";
    public static final String QUOTE = "quote";

    private ActivitySendMessagePreviewBinding binding;
    private Quote quote;
    private UserProfile currentUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both extras may be null; userId feeds the profile picture URL and the profile request
        // below.
        String imageUrl = getIntent().getStringExtra(IMAGE_URL);
        String userId = getIntent().getStringExtra(USER_ID);
        // Without this extra quote stays null, and the card is rendered with null content while
        // sending stays blocked.
        if (getIntent().hasExtra(QUOTE)) {
            quote = getIntent().getParcelableExtra(QUOTE);
        }

        // The translucent status bar flag is applied only from API 21 onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_message_preview);
        // The layout binds to the activity itself, so it can reach public members such as
        // onBackClicked.
        binding.setViewModel(this);

        // Rendering is asynchronous; once it emits, the preview is loaded from the shared file Uri
        // rather than from the emitted result.
        PostCardRenderer.requestPrepareSharingImage(this, imageUrl, quote == null ? null : quote.getContent(), false)
                .subscribe(result -> Glide.with(this)
                        .load(PostCardRenderer.getShareFileUri())
                        .into(binding.ivPreview));

        Glide.with(this)
                .load(Utils.getFacebookProfilePictureUrl(userId))
                .into(binding.ivProfilePicture);

        // The request is enqueued, so the send button can be tapped before currentUser is set; the
        // guard in the listener covers that window.
        ApiClient.getInstance().getCoreApiService().getUserById(AppConfiguration.getAppAreaId(), userId).enqueue(new Callback<UserProfile>(this, null) {
            @Override
            public void onDataLoaded(UserProfile data) {
                if (data != null) {
                    currentUser = data;
                    // The display name comes from the profile's properties map under the
                    // "FacebookFirstName" key, cast to CharSequence.
                    binding.tvUserName.setText((CharSequence) data.getProperties().get("FacebookFirstName"));
                }
            }
        });

        binding.btnSend.setOnClickListener(view -> {
            // Nothing to send until the recipient is loaded and a quote is set
            if (currentUser == null || quote == null) {
                return;
            }
            // The file name taken from the image URL is used both in the analytics events and as
            // the message's image.
            String imageName = Utils.getFilenameFromUri(imageUrl);
            // Three events record the recipient with the text, the recipient with the image, and
            // the text with the image.
            AnalyticsHelper.sendEvent("User", "UserPalSendText", currentUser.getFacebookId(), quote.getTextId());
            AnalyticsHelper.sendEvent("User", "UserPalSendImage", currentUser.getFacebookId(), imageName);
            AnalyticsHelper.sendEvent("User", "UserPalLinkEvents", quote.getTextId(), imageName);

            // The dialog is dismissed only from onDataLoaded of the send callback.
            ProgressDialog progressDialog = UtilsUI.showProgressDialog(this);
            progressDialog.setMessage(getString(R.string.sending));

            // The recipient is addressed by device id plus user id, and the message carries type
            // "game", the quote's text id and the image file name.
            ApiClient.getInstance().getMessagingService().sendMessage(new SendMessage(
                    new SendMessage.Recipient(currentUser.getDeviceId(), currentUser.getFacebookId()),
                    new SendMessage.Message("game", quote.getTextId(), imageName))).enqueue(new Callback<ResponseBody>(this) {
                @Override
                public void onDataLoaded(ResponseBody data) {
                    progressDialog.dismiss();
                }
            });
        });
    }

    /**
     * Takes a View so it can serve as a click handler, and simply delegates to back navigation.
     */
    public void onBackClicked(View view) {
        onBackPressed();
    }

}
