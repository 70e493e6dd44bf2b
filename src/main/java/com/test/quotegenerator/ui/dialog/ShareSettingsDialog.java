/*
 * Lets the user pick how a quote image is shared, saves that choice as a share mode in PrefManager
 * and starts the share at once. show creates the dialog and puts the image URL and quote into
 * fields. The two button listeners set up in onCreateView read those fields when tapped. One
 * button shares directly to a hard-coded app package. The other opens TranslationActivity as a
 * preview or hands off to SendChooserDialog, and each listener closes the dialog afterwards.
 */
package com.test.quotegenerator.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.DialogShareSettingsBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.TranslationActivity;
import com.test.quotegenerator.utils.UtilsShare;

public class ShareSettingsDialog extends BaseDialog {

    private String imageUrl;
    private Quote quote;

    /**
     * imageUrl and quote are assigned straight onto the new instance instead of going through an
     * arguments Bundle, so this method is the only place they get values.
     */
    public static void show(FragmentActivity activity, String imageUrl, Quote quote) {
        ShareSettingsDialog dialog = new ShareSettingsDialog();
        dialog.imageUrl = imageUrl;
        dialog.quote = quote;
        dialog.show(activity.getSupportFragmentManager(), ShareSettingsDialog.class.getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without a parent and then bound, so the binding's button fields are
        // the only link between the layout and the two share paths below.
        View view = inflater.inflate(R.layout.dialog_share_settings, null);
        DialogShareSettingsBinding binding = DataBindingUtil.bind(view);
        binding.btnUseMessenger.setOnClickListener(v -> {
            // 1 = share via Messenger
            PrefManager.instance().setShareMode(1);
            AnalyticsHelper.sendEvent("SetSharingMode", "Facebook");
            // The same imageUrl and quote held by the dialog are passed to UtilsShare along with
            // the target package name, so no chooser is shown for this option.
            UtilsShare.shareByPackageName(getActivity(), "com.facebook.orca", imageUrl, quote, true, false);
            dismiss();
        });
        binding.btnUseOtherApps.setOnClickListener(v -> {
            // 2 = share via system share menu
            PrefManager.instance().setShareMode(2);
            AnalyticsHelper.sendEvent("SetSharingMode", "ShareMenu");
            // The preview opens only when the preference is on and a quote exists, so a null quote
            // always takes the chooser path even when preview is enabled.
            if (PrefManager.instance().isShowPreview() && quote != null) {
                Intent translateIntent = new Intent(getActivity(), TranslationActivity.class);
                translateIntent.putExtra("quote", quote);
                translateIntent.putExtra("image_url", imageUrl);
                startActivity(translateIntent);
            } else {
                SendChooserDialog.show(getActivity(), imageUrl, quote, false);
            }

            // The dialog is dismissed only after the next screen or dialog has been started, on
            // both branches.
            dismiss();
        });
        return view;
    }

}
