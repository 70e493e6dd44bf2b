/*
 * Builds the fixed list of reply tabs for a ViewPager, and each tab pairs a title, a fragment
 * created up front and an optional intention id. The image-picking tabs share one listener, which
 * opens the send chooser with the picked image's URL and ignores its local path. When an intention
 * is given, its tab comes first, followed by the six theme tabs and then favorites and daily
 * suggestions. That makes nine tabs with an intention and eight without.
 */
package com.test.quotegenerator.ui.adapters;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.test.quotegenerator.R;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.ui.dialog.SendChooserDialog;
import com.test.quotegenerator.ui.fragments.tabs.DailySuggestionsFragment;
import com.test.quotegenerator.ui.fragments.tabs.FavoritesFragment;
import com.test.quotegenerator.ui.fragments.tabs.PickImageFragment;
import com.test.quotegenerator.utils.listeners.ImageSelectedListener;

import java.util.ArrayList;

public class ReplyPagerAdapter extends FragmentPagerAdapter {
    private AppCompatActivity activity;
    private ArrayList<ReplyPage> pages = new ArrayList<>();

    /**
     * The listener is initialized as a field so it exists before the constructor passes it to the
     * fragments. It reads activity only when an image is picked, by which time the constructor has
     * set it.
     */
    private ImageSelectedListener imageSelectedListener = new ImageSelectedListener() {
        @Override
        public void onImageSelected(String imageUrl, String imagePath) {
            SendChooserDialog.show(activity, imageUrl, null, false);
        }
    };

    public ReplyPagerAdapter(AppCompatActivity activity, Intention intention) {
        super(activity.getSupportFragmentManager());
        this.activity = activity;
        // With a null intention, no leading tab is added and every later tab moves down one
        // position.
        if (intention != null) {
            pages.add(new ReplyPage(intention.getLabel(), PickImageFragment.newInstance(intention.getImagePath(), imageSelectedListener), intention.getIntentionId()));
        }
        initPages();
        pages.add(new ReplyPage(activity.getString(R.string.favorites), FavoritesFragment.newInstance(imageSelectedListener), null));
        pages.add(new ReplyPage(activity.getString(R.string.daily_suggestions), new DailySuggestionsFragment(), null));
    }

    /**
     * The emoji and flowers tabs carry a null intention id. The four occasion tabs carry the ids
     * that getIntentionId returns for their positions.
     */
    private void initPages() {
        pages.add(new ReplyPage(activity.getString(R.string.emoji), PickImageFragment.newInstance("themes/emoticons", imageSelectedListener), null));
        pages.add(new ReplyPage(activity.getString(R.string.intention_flowers), PickImageFragment.newInstance("themes/flowers", imageSelectedListener), null));
        pages.add(new ReplyPage(activity.getString(R.string.intention_i_miss_you), PickImageFragment.newInstance("specialoccasions/I-miss-you", imageSelectedListener), "8ED62C"));
        pages.add(new ReplyPage(activity.getString(R.string.intention_i_think_of_you), PickImageFragment.newInstance("specialoccasions/I-think-of-you", imageSelectedListener), "016E91"));
        pages.add(new ReplyPage(activity.getString(R.string.intention_i_love_you), PickImageFragment.newInstance("specialoccasions/I-love-you", imageSelectedListener), "5CDCF2"));
        pages.add(new ReplyPage(activity.getString(R.string.intention_good_night), PickImageFragment.newInstance("specialoccasions/good-night", imageSelectedListener), "D392C1"));
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position).fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).title;
    }

    /**
     * Returns null for the emoji, flowers, favorites and daily suggestions tabs. Position must be
     * from 0 to getCount() - 1.
     */
    public String getIntentionId(int position) {
        return pages.get(position).intentionId;
    }

    /**
     * Immutable tab record. Its fragment is the instance getItem hands to the pager.
     */
    private class ReplyPage {
        private final String title;
        private final Fragment fragment;
        private final String intentionId;

        public ReplyPage(String title, Fragment fragment, String intentionId) {
            this.title = title;
            this.fragment = fragment;
            this.intentionId = intentionId;
        }
    }
}
