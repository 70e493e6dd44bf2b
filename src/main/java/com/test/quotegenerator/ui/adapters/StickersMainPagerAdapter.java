/*
 * Builds and serves the main screen's tabs for a ViewPager. It picks one of two layouts from
 * AppConfiguration, and preferences, test mode and the app-resume counter decide which tabs
 * appear. Each Page holds a tab name used for lookups, a title, a refreshable fragment and an
 * optional intention id. The swipe-to-refresh gesture and image selection both act on the page at
 * the ViewPager's current item, so they depend on the pages list matching the pager's positions.
 * instantiateItem keeps each page's fragment in step with the one the pager actually shows.
 */
package com.test.quotegenerator.ui.adapters;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.ChatbotFragment;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.recipients.Recipient;
import com.test.quotegenerator.ui.activities.recommendation.TextsRecommendationActivity;
import com.test.quotegenerator.ui.fragments.tabs.CategoriesFragment;
import com.test.quotegenerator.ui.fragments.tabs.CategoriesGifFragment;
import com.test.quotegenerator.ui.fragments.tabs.DailySuggestionsFragment;
import com.test.quotegenerator.ui.fragments.tabs.DailySuggestionsRecipientFragment;
import com.test.quotegenerator.ui.fragments.tabs.DailySuggestionsSwipeFragment;
import com.test.quotegenerator.ui.fragments.tabs.DonationFragment;
import com.test.quotegenerator.ui.fragments.tabs.GifAnimationFragment;
import com.test.quotegenerator.ui.fragments.tabs.PickImageFragment;
import com.test.quotegenerator.ui.fragments.tabs.PickRecipientsFragment;
import com.test.quotegenerator.ui.fragments.tabs.PromoFragment;
import com.test.quotegenerator.ui.fragments.tabs.RefreshableFragment;
import com.test.quotegenerator.ui.fragments.tabs.StickerPalsFragment;
import com.test.quotegenerator.ui.fragments.tabs.SuggestionsSettingsFragment;
import com.test.quotegenerator.ui.fragments.tabs.UnlockThemeFragment;
import com.test.quotegenerator.ui.fragments.tabs.UsefulMessagesFragment;
import com.test.quotegenerator.utils.AppRater;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.listeners.ImageSelectedListener;

import java.util.ArrayList;

public class StickersMainPagerAdapter extends FragmentPagerAdapter {
    private AppCompatActivity activity;
    private ArrayList<Page> pages = new ArrayList<>();
    private ViewPager viewPager;
    /**
     * Position of the survey bot tab, set while pages are built. It shifts with every tab added
     * before it.
     */
    private int surveyBotIndex;
    /**
     * Set only in the default layout. In the reshuffled layout it keeps its default value of 0.
     */
    private int askHuggyIndex;

    public static final String TRENDING_MESSAGE_TAB = "TrendingMessages";
    public static final String STICKER_PALS_TAB = "StickerPals";

    /**
     * The image-picking tabs use this to start TextsRecommendationActivity with the image URL, the
     * local path, the analytics context and the current page's intention id. That id is null for
     * pages built without one.
     */
    private ImageSelectedListener imageSelectedListener = new ImageSelectedListener() {
        @Override
        public void onImageSelected(String imageUrl, String imagePath) {
            AnalyticsHelper.sendEvent("Image", "ImageSelected", Utils.getFilenameFromUri(imageUrl));
            Intent intent = new Intent(activity, TextsRecommendationActivity.class);
            intent.putExtra("image_url", imageUrl);
            intent.putExtra("context", AnalyticsHelper.getImageTextContext());
            intent.putExtra("image_path", imagePath);
            intent.putExtra("intention_id", pages.get(viewPager.getCurrentItem()).intentionId);
            activity.startActivity(intent);
        }
    };

    public StickersMainPagerAdapter(final AppCompatActivity activity, ViewPager viewPager, final SwipeRefreshLayout swipeRefreshLayout) {
        super(activity.getSupportFragmentManager());
        this.activity = activity;
        this.viewPager = viewPager;
        // Refreshes only the visible page's fragment. It passes a callback that hides the spinner
        // once that fragment calls it.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            AnalyticsHelper.sendEvent("PullToRefresh");
            pages.get(viewPager.getCurrentItem()).fragment.refresh(() -> swipeRefreshLayout.setRefreshing(false));
        });

        // The pages must be filled before the adapter is handed to the pager, because getCount and
        // getItem read the list directly.
        initPages();
    }

    private void initPages() {
        if (AppConfiguration.isReshuffleTabs()) {
            initPagesVersion2();
        } else {
            pages.add(new Page("Categories", activity.getString(R.string.tab_categories_title), new CategoriesFragment()));
            // The early HelpUs tab appears only when the resume counter is exactly 5 and AppRater
            // allows the rate dialog. It is added on top of the HelpUs tab near the end of this
            // layout.
            if (PrefManager.instance().getCounter("AppResume") == 5) {
                if (AppRater.isShowAppRateDialog(activity)) {
                    pages.add(new Page("HelpUs", activity.getString(R.string.help_us_title), new DonationFragment()));
                }
            }
            pages.add(new Page("DailySuggestion", activity.getString(R.string.daily_suggestions), new DailySuggestionsFragment()));
            pages.add(new Page("Bot survey", activity.getString(R.string.title_main_bot), ChatbotFragment.newInstance(AppConfiguration.getSurveyBotName(), R.drawable.ic_survey_avatar, false)));
            // This is index 2 normally, or 3 when the early HelpUs tab was added.
            surveyBotIndex = pages.size() - 1;
            // Adds one tab per recipient with notifications enabled, in the configured order, so
            // every later tab shifts by that count.
            for (Recipient recipient : AppConfiguration.getRecipientsList()) {
                if (PrefManager.instance().isRecipientNotificationEnabled(recipient.getId())) {
                    pages.add(new Page(recipient.getId(), recipient.getLocalizedLabel(), DailySuggestionsRecipientFragment.newInstance(recipient)));
                }
            }
            pages.add(new Page("I think of you", activity.getString(R.string.intention_i_think_of_you), PickImageFragment.newInstance("specialoccasions/I-think-of-you", imageSelectedListener), "016E91"));
            pages.add(new Page("Gifs", activity.getString(R.string.gifs), new CategoriesGifFragment()));
            pages.add(new Page("Promo", activity.getString(R.string.promo), new PromoFragment()));
            pages.add(new Page("Pairs", activity.getString(R.string.intention_pairs), PickImageFragment.newInstance("themes/pairs", imageSelectedListener)));
            pages.add(new Page("Ask huggy", activity.getString(R.string.bot_survey), ChatbotFragment.newInstance(AppConfiguration.getHuggyBotName(), R.drawable.ic_huggy_avatar, false)));
            askHuggyIndex = pages.size() - 1;
            pages.add(new Page("Useful messages", activity.getString(R.string.usefull_messages), new UsefulMessagesFragment()));
            pages.add(new Page("Recipients", activity.getString(R.string.recipients_tab), new PickRecipientsFragment()));
            // The test-mode tabs also shift every tab that follows them.
            if (AppConfiguration.isTestMode()) {
                pages.add(new Page(STICKER_PALS_TAB, activity.getString(R.string.stickers_pals), new StickerPalsFragment()));
            }
            pages.add(new Page("AnimatedGif", activity.getString(R.string.animated_gif), new GifAnimationFragment()));
            if (AppConfiguration.isTestMode()) {
                pages.add(new Page("Suggestions", activity.getString(R.string.suggestions), new SuggestionsSettingsFragment()));
            }
            pages.add(new Page("HelpUs", activity.getString(R.string.help_us_title), new DonationFragment()));
            pages.add(new Page("Vote", activity.getString(R.string.vote), new DailySuggestionsSwipeFragment()));
            if (!PrefManager.instance().isAllThemesUnlocked()) {
                pages.add(new Page("Bonus stickers", activity.getString(R.string.unlock_sticker), new UnlockThemeFragment()));
            }
        }
    }

    /**
     * The reshuffled layout has nine fixed tabs, plus Bonus stickers while themes remain locked.
     * Here Bot survey always lands at index 5.
     */
    private void initPagesVersion2() {
        pages.add(new Page("Recipients", activity.getString(R.string.recipients_tab), new PickRecipientsFragment()));
        pages.add(new Page("Categories", activity.getString(R.string.tab_categories_title), new CategoriesFragment()));
        pages.add(new Page("Vote", activity.getString(R.string.vote), new DailySuggestionsSwipeFragment()));
        pages.add(new Page("I think of you", activity.getString(R.string.intention_i_think_of_you), PickImageFragment.newInstance("specialoccasions/I-think-of-you", imageSelectedListener), "016E91"));
        pages.add(new Page("Useful messages", activity.getString(R.string.usefull_messages), new UsefulMessagesFragment()));
        pages.add(new Page("Bot survey", activity.getString(R.string.title_main_bot), ChatbotFragment.newInstance(AppConfiguration.getSurveyBotName(), R.drawable.ic_survey_avatar, false)));
        surveyBotIndex = pages.size() - 1;
        pages.add(new Page("DailySuggestion", activity.getString(R.string.daily_suggestions), new DailySuggestionsFragment()));
        pages.add(new Page("Pairs", activity.getString(R.string.intention_pairs), PickImageFragment.newInstance("themes/pairs", imageSelectedListener)));
        if (!PrefManager.instance().isAllThemesUnlocked()) {
            pages.add(new Page("Bonus stickers", activity.getString(R.string.unlock_sticker), new UnlockThemeFragment()));
        }
        pages.add(new Page("HelpUs", activity.getString(R.string.help_us_title), new DonationFragment()));
    }

    public int getAskHuggyIndex() {
        return askHuggyIndex;
    }

    public int getSurveyBotIndex() {
        return surveyBotIndex;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    /**
     * Returns the page's fragment, the one created during construction until the pager shows a
     * restored one, so pull-to-refresh reaches the same instance the pager shows.
     */
    @Override
    public RefreshableFragment getItem(int position) {
        return pages.get(position).fragment;
    }

    /**
     * After a recreate the pager shows the fragment the system restored, not the one created
     * here, so the page keeps that one for pull-to-refresh.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        pages.get(position).fragment = (RefreshableFragment) super.instantiateItem(container, position);
        return pages.get(position).fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).title;
    }

    /**
     * Returns the page's internal name, such as "Categories" or a recipient id, not the localized
     * title.
     */
    public String getTabName(int position) {
        return pages.get(position).name;
    }

    public static class Page {
        public final String name;
        public final String title;
        /**
         * Not final because instantiateItem replaces it with the fragment the pager shows.
         */
        public RefreshableFragment fragment;
        public final String intentionId;

        /**
         * For pages with no intention, which leaves intentionId null for the image-selection
         * intent.
         */
        public Page(String name, String title, RefreshableFragment fragment) {
            this(name, title, fragment, null);
        }

        public Page(String name, String title, RefreshableFragment fragment, String intentionId) {
            this.name = name;
            this.title = title;
            this.fragment = fragment;
            this.intentionId = intentionId;
        }
    }
}
