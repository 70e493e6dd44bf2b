/*
 * Shows a list of share targets for a picture, optionally with a quote, and runs the one the user
 * taps. The static show methods pack the picture URI, quote, bubble flag and image name into the
 * fragment arguments. onCreateView restores them into fields and then builds SendItemsView, whose
 * constructor adds one clickable row per allowed target. Rows are filtered twice: first by content
 * (quote or no quote, test mode), then by whether the target app's package is installed. A tap
 * sends the row label to onShareAction, which matches it against string resources, calls the
 * matching share helper, and usually closes the dialog.
 */
package com.test.quotegenerator.ui.dialog;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.DialogSendChooserBinding;
import com.test.quotegenerator.databinding.ItemSideMenuPromotionBinding;
import com.test.quotegenerator.databinding.ItemSideMenuPromotionWithDividerBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.localstorage.DataLoader;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.PictureSource;
import com.test.quotegenerator.io.model.messaging.SendMessage;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.utils.Logger;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsLocalNotifications;
import com.test.quotegenerator.utils.UtilsShare;
import com.test.quotegenerator.utils.UtilsUI;
import com.vanniktech.rxpermission.Permission;
import com.vanniktech.rxpermission.RealRxPermission;

import java.util.Collections;

import io.reactivex.functions.Consumer;

import okhttp3.ResponseBody;

public class SendChooserDialog extends BaseDialog {

	/**
	 * Picture location passed to every share helper; the short show overload also derives the
	 * default image name from it.
	 */
	private String selectedImageUri;
	/**
	 * Null when only a picture is shared; that changes which rows are offered and adds the
	 * save-image row.
	 */
	private Quote selectedQuote;
	/**
	 * Only passed through to shareByPackageName and shareViaIntent; nothing here branches on it.
	 */
	private boolean isBubble = false;
	/**
	 * Used by the share-later reminder and the send-to-self message.
	 */
	private String imageName;

	/**
	 * Derives the image name from the URI's filename and delegates to the full overload.
	 */
	public static void show(FragmentActivity activity, String selectedImageUri, Quote selectedQuote, boolean isBubble) {
		show(activity, selectedImageUri, Utils.getFilenameFromUri(selectedImageUri), selectedQuote, isBubble);
	}

	/**
	 * The share count is raised before the dialog is shown, so it rises even if showing fails. The
	 * analytics event needs a quote id, so picture-only sharing skips it. Any exception from show,
	 * such as one raised after the activity has saved its state, is logged and swallowed, and no
	 * dialog appears.
	 */
	public static void show(FragmentActivity activity, String selectedImageUri, String
			imageName, Quote selectedQuote, boolean isBubble) {
		PrefManager.instance().increaseCountShared();
		if (selectedQuote != null) {
			AnalyticsHelper.sendEvent("App", "SendMenuOpened", selectedQuote.getTextId(), Utils
					.getFilenameFromUri(selectedImageUri));
		}
		try {
			final SendChooserDialog dialog = new SendChooserDialog();
			// The values go into the arguments, so a dialog the system recreates keeps them.
			// onCreateView reads them back into the fields that everything below reads.
			Bundle args = new Bundle();
			args.putString("selectedImageUri", selectedImageUri);
			args.putParcelable("selectedQuote", selectedQuote);
			args.putBoolean("isBubble", isBubble);
			args.putString("imageName", imageName);
			dialog.setArguments(args);
			dialog.show(activity.getSupportFragmentManager(), SendChooserDialog.class.getSimpleName());
		} catch (Exception e) {
			Logger.e("State lost on some devices : " + e.toString());
		}
	}

	/**
	 * The view is inflated without a parent. The fields must be restored from the arguments before
	 * SendItemsView is built, because its rows and click handlers read them; building first would
	 * see nulls and a false flag. Arguments are expected to exist, since both show methods set
	 * them.
	 */
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final
	Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_send_chooser, null);
		DialogSendChooserBinding binding = DataBindingUtil.bind(view);
		selectedImageUri = getArguments().getString("selectedImageUri");
		selectedQuote = getArguments().getParcelable("selectedQuote");
		isBubble = getArguments().getBoolean("isBubble");
		imageName = getArguments().getString("imageName");

		new SendItemsView(binding.container);

		return view;
	}

	/**
	 * Exists only for its constructor's side effect of filling the container; its handlers use the
	 * enclosing dialog's fields and dismiss.
	 */
	public class SendItemsView {

		public SendItemsView(LinearLayout container) {
			Context context = container.getContext();
			LayoutInflater inflater = LayoutInflater.from(context);

			// Label and icon arrays are parallel: the icon for a label is read at that label's
			// index in the full array, so skipped labels do not shift later icons. If no resource
			// is found at that index, the id falls back to -1.
			String[] texts = context.getResources().getStringArray(R.array.share_custom_dialog_text);
			TypedArray icons = context.getResources().obtainTypedArray(R.array
					.share_custom_dialog_items);

			for (int i = 0; i < texts.length; i++) {
				String text = texts[i];
				// Content rules run first, so rejected labels never reach the install checks.
				if (!filterActionByContent(text)) continue;

				// Each clause passes when the label is not that target or its app package is
				// installed. The whole test therefore drops a row only when the row names a target
				// whose app is missing. Matching is by exact equality with the string resources,
				// so array entries must equal those strings.
				if (
						(!text.equals(getString(R.string.share_dialog_whatsapp)) ||
								Utils.isPackageInstalled(getActivity(), "com.whatsapp")) &&
								(!text.equals(getString(R.string.share_dialog_whatsapp_postcard)) ||
										Utils.isPackageInstalled(getActivity(), "com.whatsapp")) &&
								(!text.equals(getString(R.string.share_dialog_skype)) ||
										Utils.isPackageInstalled(getActivity(), "com.skype.raider")) &&
								(!text.equals(getString(R.string.share_dialog_viber)) ||
										Utils.isPackageInstalled(getActivity(), "com.viber.voip")) &&
								(!text.equals(getString(R.string.share_dialog_line)) ||
										Utils.isPackageInstalled(getActivity(), "jp.naver.line" +
												".android")) &&
								(!text.equals(getString(R.string.share_dialog_wechat)) ||
										Utils.isPackageInstalled(getActivity(), "com.tencent.mm")) &&
								(!text.equals(getString(R.string.share_dialog_snapchat)) ||
										Utils.isPackageInstalled(getActivity(), "com.snapchat" +
												".android")) &&
								(!text.equals(getString(R.string.share_dialog_instagram)) ||
										Utils.isPackageInstalled(getActivity(), "com.instagram" +
												".android")) &&
								(!text.equals(getString(R.string.share_dialog_twitter)) ||
										Utils.isPackageInstalled(getActivity(), "com.twitter.android")) &&
								(!text.equals(getString(R.string.share_dialog_messenger)) ||
										Utils.isPackageInstalled(getActivity(), "com.facebook.orca")) &&
								(!text.equals(getString(R.string.share_dialog_facebook)) ||
										Utils.isPackageInstalled(getActivity(), "com.facebook.katana"))
						) {

					View view = inflater.inflate(R.layout.item_side_menu_promotion, null);
					final ItemSideMenuPromotionBinding binding = DataBindingUtil.bind(view);

					binding.promotionIcon.setImageResource(icons.getResourceId(i, -1));
					binding.promotionTitle.setText(text);

					// The listener keeps the label, not the index, so recycling the icon array
					// after the loop does not affect taps.
					binding.container.setOnClickListener(clickView -> onShareAction(text));
					container.addView(view);
				}
			}

			//save image item with divider, only when sharing an image without a quote
			if (selectedQuote == null) {
				View view = inflater.inflate(R.layout.item_side_menu_promotion_with_divider, null);
				final ItemSideMenuPromotionWithDividerBinding binding = DataBindingUtil.bind(view);

				binding.promotionTitle.setText(getString(R.string.action_save_image));

				// Storage write permission is requested on every tap. Only a granted result
				// downloads the file, and the dialog closes only if the download call returns
				// without throwing, so a denial or an error leaves it open.
				binding.container.setOnClickListener(clickView ->
						RealRxPermission.getInstance(getActivity())
								.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
								.subscribe(permission -> {
									if (permission.state() == Permission.State.GRANTED) {
										try {
											UtilsShare.downloadFile(context, selectedImageUri);
											dismiss();
										} catch (Exception e) {
											Logger.e(e.toString());
										}
									}
								}));
				container.addView(view);
			}

			// The TypedArray is released once, after all rows have been built.
			icons.recycle();
		}

		/**
		 * Returns false to hide a row. Example: a quote of 141 characters hides the
		 * R.string.share_dialog_twitter row, while one of exactly 140 keeps it.
		 */
		private boolean filterActionByContent(String text) {
			if (selectedQuote == null) {//not quote
				if (text.equals(getString(R.string.share_dialog_text_message))) return false;
				if (text.equals(getString(R.string.share_dialog_separate))) return false;
			} else {//has quote
				if (text.equals(getString(R.string.share_dialog_snapchat))) return false;
				if (text.equals(getString(R.string.share_dialog_wallpaper))) return false;
				if (text.equals(getString(R.string.share_dialog_twitter))
						&& selectedQuote.getContent().length() > 140) {
					return false;
				}
			}

			//send to self is only offered in test mode
			if (text.equals(getString(R.string.share_send_to_self)) && !AppConfiguration.isTestMode()) {
				return false;
			}
			return true;
		}

		/**
		 * Marks that the user shared before dispatching. The label is tested against each target
		 * string in separate ifs, so a label runs the branch for its target and an unmatched label
		 * runs none. Every path except the wallpaper one ends in dismiss.
		 */
		private void onShareAction(String text) {
			AppConfiguration.setUserShared();
			if (text.equals(getString(R.string.share_dialog_email)))
				UtilsShare.shareByEmail(getActivity(), selectedImageUri, selectedQuote);

			if (text.equals(getString(R.string.share_dialog_text_message)))
				UtilsShare.shareBySMS(getActivity(), selectedImageUri, selectedQuote);

			if (text.equals(getString(R.string.share_dialog_messenger))) {

				AnalyticsHelper.sendShareEvent("SendMessenger", selectedQuote,
						selectedImageUri, PictureSource.SERVER, "TextPlusImage");
				UtilsShare.shareByPackageName(getActivity(),
						"com.facebook" + ".orca", selectedImageUri, selectedQuote,
						true, isBubble);
			}

			if (text.equals(getString(R.string.share_dialog_facebook))) {
				AnalyticsHelper.sendShareEvent("ShareOnFbWall", selectedQuote, selectedImageUri, PictureSource
						.SERVER, "TextPlusImage");
				UtilsShare.shareByPackageName(getActivity(),
						"com.facebook" + ".katana",
						selectedImageUri, selectedQuote, true, isBubble);
			}

			// Postcard and separate both go through shareViaIntent and differ only in the boolean
			// flag.
			if (text.equals(getString(R.string.share_dialog_as_postcard)))
				UtilsShare.shareViaIntent(getActivity(), selectedImageUri, selectedQuote, true,
						PictureSource.SERVER, isBubble);

			if (text.equals(getString(R.string.share_dialog_separate)))
				UtilsShare.shareViaIntent(getActivity(), selectedImageUri, selectedQuote, false,
						PictureSource.SERVER, isBubble);

			// Differs from the postcard branch below only in the analytics label and the false
			// flag passed to shareByPackageName.
			if (text.equals(getString(R.string.share_dialog_whatsapp))) {
				AnalyticsHelper.sendShareEvent("ShareWhatsApp", selectedQuote, selectedImageUri, PictureSource
						.SERVER, "TextPlusImage");
				UtilsShare.shareByPackageName(getActivity(),
						"com.whatsapp", selectedImageUri, selectedQuote, false, isBubble);
			}

			if (text.equals(getString(R.string.share_dialog_whatsapp_postcard))) {
				AnalyticsHelper.sendShareEvent("ShareWhatsApp", selectedQuote, selectedImageUri, PictureSource
						.SERVER, "TextInImage");
				UtilsShare.shareByPackageName(getActivity(),
						"com.whatsapp", selectedImageUri, selectedQuote, true, isBubble);
			}

			if (text.equals(getString(R.string.share_dialog_viber))) {
				AnalyticsHelper.sendShareEvent("ShareViber", selectedQuote, selectedImageUri, PictureSource.SERVER,
						null);

				UtilsShare.shareByPackageName(getActivity(),
						"com.viber.voip", selectedImageUri, selectedQuote, true, isBubble);
			}

			if (text.equals(getString(R.string.share_dialog_skype))) {

				AnalyticsHelper.sendShareEvent("ShareSkype", selectedQuote, selectedImageUri, PictureSource.SERVER, null);

				UtilsShare.shareByPackageName(getActivity(),
						"com.skype.raider",
						selectedImageUri, selectedQuote, true, isBubble);

			}
			if (text.equals(getString(R.string.share_dialog_line))) {

				AnalyticsHelper.sendShareEvent("ShareLine", selectedQuote, selectedImageUri, PictureSource.SERVER, null);
				UtilsShare.shareByPackageName(getActivity(),
						"jp.naver.line.android",
						selectedImageUri, selectedQuote, true, isBubble);
			}

			if (text.equals(getString(R.string.share_dialog_wechat))) {

				AnalyticsHelper.sendShareEvent("ShareWechat", selectedQuote, selectedImageUri, PictureSource.SERVER, null);

				UtilsShare.shareByPackageName(getActivity(),
						"com.tencent.mm",
						selectedImageUri, selectedQuote, true, isBubble);
			}

			if (text.equals(getString(R.string.share_dialog_snapchat))) {
				AnalyticsHelper.sendShareEvent("ShareSnapchat", selectedQuote, selectedImageUri, PictureSource.SERVER, null);

				UtilsShare.shareByPackageName(getActivity(),
						"com.snapchat.android",
						selectedImageUri, selectedQuote, true, isBubble);
			}

			if (text.equals(getString(R.string.share_dialog_instagram))) {
				AnalyticsHelper.sendShareEvent("ShareInstagramm", selectedQuote, selectedImageUri, PictureSource.SERVER, null);

				UtilsShare.shareByPackageName(getActivity(),
						"com.instagram.android",
						selectedImageUri, selectedQuote, true, isBubble);
			}

			if (text.equals(getString(R.string.share_dialog_twitter))) {
				AnalyticsHelper.sendShareEvent("ShareTwitter", selectedQuote, selectedImageUri, PictureSource.SERVER, null);

				UtilsShare.shareByPackageName(getActivity(),
						"com.twitter.android",
						selectedImageUri, selectedQuote, false, isBubble);
			}

			// Asks for confirmation and then returns early, so the final dismiss does not run
			// here. The chooser closes when the wallpaper request emits after yes, or on cancel.
			// If the question is dismissed any other way, the chooser stays open.
			if (text.equals(getString(R.string.share_dialog_wallpaper))) {
				AnalyticsHelper.sendEvent("UseAsWallpaper", Utils.getFilenameFromUri(selectedImageUri));
				new AlertDialog.Builder(getActivity())
						.setMessage(R.string.set_as_wallpaper_question)
						.setPositiveButton(R.string.yes, (dialog, which) ->
								UtilsShare.requestSetImageAsWallpaper(getActivity(), selectedImageUri).subscribe
										(new Consumer<Boolean>() {
											@Override
											public void accept(Boolean aBoolean) throws Exception {
												dismiss();
											}
										}))
						.setNegativeButton(R.string.cancel, (dialog, which) -> dismiss()).show();

				return;
			}
			// For picture-only sharing, the reminder is scheduled with a null text id. A quote is
			// first saved through DataLoader and then scheduled with its id.
			if (text.equals(getString(R.string.share_later))) {
				String textId;
				textId = (selectedQuote != null) ? selectedQuote.getTextId() : null;
				if (selectedQuote != null) DataLoader.instance().saveQuotes(Collections.singletonList(selectedQuote));
				UtilsLocalNotifications.setMessageReminder(getContext(), textId, imageName);
			}

			// Runs only with a quote, since the message carries its text id. The chooser is
			// dismissed right after the request is enqueued, and the progress dialog is closed
			// only in onDataLoaded.
			if (text.equals(getString(R.string.share_send_to_self)) && selectedQuote != null) {
				ProgressDialog progressDialog = UtilsUI.showProgressDialog(getActivity());
				progressDialog.setMessage(getString(R.string.sending));

				ApiClient.getInstance().getMessagingService()
						.sendMessage(new SendMessage(new SendMessage.Recipient(AppConfiguration.getDeviceId(),
								PrefManager.instance().getFacebookId()), new SendMessage.Message
								("game", selectedQuote.getTextId(), imageName)))
						.enqueue(new Callback<ResponseBody>(getActivity()) {
							@Override
							public void onDataLoaded(ResponseBody data) {
								progressDialog.dismiss();
							}
						});
			}
			// Closes the chooser for every label that did not return early, including one that
			// matched no branch.
			dismiss();
		}
	}
}
