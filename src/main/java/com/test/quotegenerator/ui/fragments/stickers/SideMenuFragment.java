/*
 * Shows the app's side menu and acts as its own data-binding view model. The layout reads the
 * public ObservableBoolean flags to decide which entries to show. Clicks arrive at
 * menuOptionSelected, which matches the clicked view's id and opens an activity, a dialog or a
 * utility action. After any click it notifies the optional MenuListener, so the host can react,
 * for example by closing the menu.
 */
package com.test.quotegenerator.ui.fragments.stickers;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentSideMenuBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.RemoteConfig;
import com.test.quotegenerator.ui.activities.FeedbackActivity;
import com.test.quotegenerator.ui.activities.NotificationActivity;
import com.test.quotegenerator.ui.activities.PopularContentActivity;
import com.test.quotegenerator.ui.activities.SettingsActivity;
import com.test.quotegenerator.ui.activities.SetupReminderActivity;
import com.test.quotegenerator.ui.activities.TrendingMessagesActivity;
import com.test.quotegenerator.ui.activities.mbti.QuestionsActivity;
import com.test.quotegenerator.ui.activities.recommendation.FavoritesActivity;
import com.test.quotegenerator.ui.activities.recommendation.QuizListActivity;
import com.test.quotegenerator.ui.activities.social.ProfileActivity;
import com.test.quotegenerator.ui.activities.social.UserSearchActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersUnlockThemeActivity;
import com.test.quotegenerator.ui.activities.stickersgame.StickersGameActivity;
import com.test.quotegenerator.ui.dialog.HelpUsDialog;
import com.test.quotegenerator.ui.dialog.PurchaseFullVersionDialog;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.listeners.MenuListener;

public class SideMenuFragment extends Fragment {
    private FragmentSideMenuBinding binding;
    /**
     * Public so binding expressions in the layout can read them after setViewModel(this). Apart
     * from isFacebookEnabled, each value is computed once in the constructor, so later
     * configuration or preference changes are not seen by this instance.
     */
    public final ObservableBoolean isTestMode;
    public final ObservableBoolean isFacebookEnabled;
    public final ObservableBoolean isMBTIEnabled;
    public final ObservableBoolean isFreeVersion;
    public final ObservableBoolean setupKeyboardVisible;
    private MenuListener menuListener;

    public SideMenuFragment() {
        this.isTestMode = new ObservableBoolean(AppConfiguration.isTestMode());
        // Starts false because checking for an installed package needs a context; onCreateView
        // sets the real value once the fragment has an activity.
        this.isFacebookEnabled = new ObservableBoolean(false);
        // The MBTI entry is shown only when messenger integration is turned off.
        this.isMBTIEnabled = new ObservableBoolean(!AppConfiguration.isFacebookMessengerIntegration());
        // Both conditions must hold: a user marked as free with purchases disabled gets false, so
        // the ad-free entry stays hidden.
        this.isFreeVersion = new ObservableBoolean(PrefManager.instance().isFreeVersion() && AppConfiguration.isPurchaseEnabled());
        this.setupKeyboardVisible = new ObservableBoolean(AppConfiguration.isShowEmojiOptionInSideMenu());
    }

    /**
     * Optional; if never set, menu actions still run but nobody is told about the selection.
     */
    public void setMenuListener(MenuListener menuListener) {
        this.menuListener = menuListener;
    }

    /**
     * Inflates without attaching, because the fragment manager adds the returned view to the
     * container itself.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_side_menu, container, false);
        this.binding = DataBindingUtil.bind(rootView);
        this.binding.setViewModel(this);
        // Setting the observable after binding is enough, because ObservableBoolean notifies the
        // binding and the layout updates. getActivity() is non-null while onCreateView runs.
        this.isFacebookEnabled.set(Utils.isPackageInstalled(this.getActivity(), "com.facebook.katana"));
        return rootView;
    }

    /**
     * The branches are separate ifs, but a view has only one id, so at most one of them runs. The
     * listener call at the end runs for every click, including ids that match no branch.
     */
    public void menuOptionSelected(View view) {
        Intent intent;
        int id = view.getId();
        if (id == R.id.menu_profile) {
            // Without a stored id the profile entry does nothing, but the listener below still
            // fires.
            if (PrefManager.instance().getFacebookId() != null) {
                intent = new Intent(this.getContext(), ProfileActivity.class);
                intent.putExtra("user_id", PrefManager.instance().getFacebookId());
                intent.putExtra("device_id", AppConfiguration.getDeviceId());
                this.startActivity(intent);
            }
        }
        if (id == R.id.menu_setup_keyboard) {
            Utils.setupKeyboard(this.getActivity());
        }
        if (id == R.id.menu_search_users) {
            intent = new Intent(this.getContext(), UserSearchActivity.class);
            this.startActivity(intent);
        }
        if (id == R.id.menu_settings) {
            intent = new Intent(this.getContext(), SettingsActivity.class);
            this.startActivity(intent);
        }
        if (id == R.id.menu_quiz) {
            AnalyticsHelper.sendEvent("QuizOpened");
            intent = new Intent(this.getActivity(), QuizListActivity.class);
            this.startActivity(intent);
        }
        if (id == R.id.menu_popular_images) {
            AnalyticsHelper.sendEvent("PopularImagesOpen");
            intent = new Intent(this.getActivity(), PopularContentActivity.class);
            this.startActivity(intent);
        }
        // Opens the same activity as the popular-images entry and differs from it only by the
        // text_mode extra set to true.
        if (id == R.id.menu_popular_texts) {
            AnalyticsHelper.sendEvent("PopularTextsOpen");
            intent = new Intent(this.getActivity(), PopularContentActivity.class);
            intent.putExtra("text_mode", true);
            this.startActivity(intent);
        }
        if (id == R.id.menu_invite_facebook) {
            Utils.inviteUsers(this.getActivity());
        }
        if (id == R.id.menu_favorites) {
            intent = new Intent(this.getActivity(), FavoritesActivity.class);
            this.startActivity(intent);
        }

        // Defaults come from string resources and the icon URL defaults to null. When a remote
        // payment dialog is configured, all four values are replaced together, even any that the
        // remote object leaves null.
        if (id == R.id.menu_ad_free_version) {
            RemoteConfig.PaymentDialog paymentDialog = AppConfiguration.getPaymentDialogInfo();
            String message = this.getString(R.string.ad_free_title);
            String positiveButton = this.getString(com.test.quotegenerator.R.string.label_purchase);
            String negativeButton = this.getString(R.string.no_thanks);
            String url = null;
            if (paymentDialog != null) {
                message = paymentDialog.getMessage();
                positiveButton = paymentDialog.getButtonYes();
                negativeButton = paymentDialog.getButtonNo();
                url = paymentDialog.getIconUrl();
            }
            // The cast requires the host activity to be an AppCompatActivity; the last argument is
            // passed as null.
            PurchaseFullVersionDialog.show((AppCompatActivity) this.getActivity(), message, positiveButton, negativeButton, url, null);
        }
        if (id == R.id.menu_trending_messages) {
            intent = new Intent(this.getActivity(), TrendingMessagesActivity.class);
            this.startActivity(intent);
        }
        if (id == R.id.menu_mbti) {
            intent = new Intent(this.getActivity(), QuestionsActivity.class);
            this.startActivity(intent);
        }
        if (id == R.id.menu_help_us) {
            // Uses the same AppCompatActivity cast as the purchase dialog.
            HelpUsDialog.show((AppCompatActivity) this.getActivity());
        }
        if (id == R.id.menu_unlock_theme) {
            intent = new Intent(this.getActivity(), StickersUnlockThemeActivity.class);
            this.startActivity(intent);
        }
        if (id == R.id.menu_game_of_stickers) {
            intent = new Intent(this.getActivity(), StickersGameActivity.class);
            this.startActivity(intent);
        }
        if (id == R.id.menu_reminder) {
            intent = new Intent(this.getActivity(), SetupReminderActivity.class);
            this.startActivity(intent);
        }
        if (id == R.id.menu_notifications) {
            intent = new Intent(this.getContext(), NotificationActivity.class);
            this.startActivity(intent);
        }
        if (id == R.id.menu_feedback) {
            intent = new Intent(this.getActivity(), FeedbackActivity.class);
            this.startActivity(intent);
        }

        // Runs after every selection, whether or not anything was opened.
        if (this.menuListener != null) {
            this.menuListener.onMenuSelected();
        }
    }
}
