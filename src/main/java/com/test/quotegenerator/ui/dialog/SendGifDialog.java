/*
 * Shows a list of apps to send a GIF to and runs the one the user taps. Unlike the picture
 * chooser, it takes no arguments. onCreateView inflates the same chooser layout, and initSendItems
 * fills it from the GIF label and icon arrays, hiding targets whose app package is not installed.
 * A tap passes the row label to onShareAction, which calls the matching GIF share helper and
 * closes the dialog.
 */
package com.test.quotegenerator.ui.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.DialogSendChooserBinding;
import com.test.quotegenerator.databinding.ItemSideMenuPromotionBinding;
import com.test.quotegenerator.utils.Logger;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsShare;

public class SendGifDialog extends BaseDialog {

	/**
	 * Any exception from show, for example one raised after the activity has saved its state, is
	 * logged and no dialog appears.
	 */
	public static void show(FragmentActivity activity) {
		try {
			new SendGifDialog().show(activity.getSupportFragmentManager(), SendGifDialog.class.getSimpleName());
		} catch (Exception e) {
			Logger.e("State lost on some devices : " + e.toString());
		}
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_send_chooser, null);
		DialogSendChooserBinding binding = DataBindingUtil.bind(view);

		initSendItems(binding.container);
		return view;
	}


	/**
	 * Icons are read at the label's index in the full array, so hidden rows do not shift later
	 * icons. The array is recycled after the loop, which is safe for taps because listeners keep
	 * only the label.
	 */
	private void initSendItems(LinearLayout container) {
		Context context = container.getContext();
		LayoutInflater inflater = LayoutInflater.from(context);

		String[] texts = context.getResources().getStringArray(R.array.share_gif_dialog_text);
		TypedArray icons = context.getResources().obtainTypedArray(R.array.share_gif_dialog_items);

		for (int i = 0; i < texts.length; i++) {
			String text = texts[i];
			// A row is dropped only when its label names a target whose package is missing. Labels
			// with no clause here, such as R.string.share_more, are always kept.
			if (
					(!text.equals(getString(R.string.share_dialog_whatsapp)) ||
							Utils.isPackageInstalled(getActivity(), "com.whatsapp")) &&
							(!text.equals(getString(R.string.share_dialog_viber)) ||
									Utils.isPackageInstalled(getActivity(), "com.viber.voip")) &&
							(!text.equals(getString(R.string.share_dialog_snapchat)) ||
									Utils.isPackageInstalled(getActivity(), "com.snapchat.android")) &&
							(!text.equals(getString(R.string.share_dialog_instagram)) ||
									Utils.isPackageInstalled(getActivity(), "com.instagram.android")) &&
							(!text.equals(getString(R.string.share_dialog_twitter)) ||
									Utils.isPackageInstalled(getActivity(), "com.twitter.android")) &&
							(!text.equals(getString(R.string.share_dialog_facebook)) ||
									Utils.isPackageInstalled(getActivity(), "com.facebook.katana")) &&
							(!text.equals(getString(R.string.share_dialog_messenger)) ||
									Utils.isPackageInstalled(getActivity(), "com.facebook.orca"))
					) {

				View view = inflater.inflate(R.layout.item_side_menu_promotion, null);
				final ItemSideMenuPromotionBinding binding = DataBindingUtil.bind(view);

				binding.promotionIcon.setImageResource(icons.getResourceId(i, -1));
				binding.promotionTitle.setText(text);

				binding.container.setOnClickListener(clickView -> onShareAction(text));
				container.addView(view);
			}
		}
		icons.recycle();
	}

	/**
	 * Matches the label against each target string in separate ifs. The share_more label opens the
	 * general GIF share instead of targeting one package. The dialog closes after any tap, whether
	 * or not a branch matched.
	 */
	private void onShareAction(String text) {
		if (text.equals(getString(R.string.share_dialog_messenger))) UtilsShare.shareGifByPackageName
				(getActivity(), "com.facebook.orca");
		if (text.equals(getString(R.string.share_dialog_facebook))) UtilsShare.shareGifByPackageName
				(getActivity(), "com.facebook.katana");
		if (text.equals(getString(R.string.share_dialog_whatsapp))) UtilsShare.shareGifByPackageName
				(getActivity(), "com.whatsapp");
		if (text.equals(getString(R.string.share_dialog_viber))) UtilsShare.shareGifByPackageName(getActivity(),
				"com.viber.voip");
		if (text.equals(getString(R.string.share_dialog_snapchat))) UtilsShare.shareGifByPackageName
				(getActivity(), "com.snapchat.android");
		if (text.equals(getString(R.string.share_dialog_instagram))) UtilsShare.shareGifByPackageName
				(getActivity(), "com.instagram.android");
		if (text.equals(getString(R.string.share_dialog_twitter))) UtilsShare.shareGifByPackageName
				(getActivity(), "com.twitter.android");
		if (text.equals(getString(R.string.share_more))) UtilsShare.shareGifImage(getActivity());

		dismiss();
	}
}
