/*
 * Hosts the main tabbed pager with a drawer side menu, and turns launch extras into an initial tab
 * or an action. onCreate wires the drawer toggle and places SideMenuFragment in side_menu with
 * this activity as its MenuListener. It then builds the pager adapter and runs handleExtras on the
 * launching intent. Pull-to-refresh is enabled per page from the current page's fragment, both on
 * each page change and once after handleExtras. Menu callbacks close the drawer, and an intention
 * chosen from the menu or from the recipient flow opens PopularContentActivity.
 */
package com.test.quotegenerator.ui.activities.stickers;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.databinding.DataBindingUtil;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.OnBoardingChatBot;
import com.test.quotegenerator.databinding.ActivityStickersMainBinding;
import com.test.quotegenerator.io.localstorage.DataLoader;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.io.model.recipients.Recipient;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.activities.PopularContentActivity;
import com.test.quotegenerator.ui.activities.SearchActivity;
import com.test.quotegenerator.ui.activities.pick.PickHelper;
import com.test.quotegenerator.ui.adapters.StickersMainPagerAdapter;
import com.test.quotegenerator.ui.fragments.stickers.SideMenuFragment;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.listeners.MenuListener;
import com.test.quotegenerator.utils.listeners.OnPageSelectedListener;

/**
 * Main screen: the tabs of StickersMainPagerAdapter under a toolbar with a side menu drawer.
 * Notifications open it with extras that pick a tab or start sending.
 */
public class StickersMainActivity extends BaseActivity implements MenuListener {

    private ActivityStickersMainBinding binding;
    private StickersMainPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stickers_main);
        setSupportActionBar(binding.toolbar);
        // The toggle links the toolbar's navigation icon to the drawer; syncState after
        // registering it brings the icon in line with the drawer's current open or closed state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar, R.string.app_name, R.string.app_name);
        binding.drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        SideMenuFragment sideMenuFragment = new SideMenuFragment();
        sideMenuFragment.setMenuListener(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.side_menu, sideMenuFragment).commit();

        pagerAdapter = new StickersMainPagerAdapter(this, binding.viewPager, binding.swipeRefreshLayout);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabs.setupWithViewPager(binding.viewPager);
        // Pull-to-refresh is offered only on tabs that allow it.
        binding.viewPager.addOnPageChangeListener(new OnPageSelectedListener() {
            @Override
            public void onPageSelected(int position) {
                binding.swipeRefreshLayout.setEnabled(pagerAdapter.getItem(position).isRefreshEnabled());
            }
        });
        handleExtras(getIntent());
        // Needed after handleExtras: if no page change happened, the listener never fires and the
        // first page's refresh setting would not be applied.
        binding.swipeRefreshLayout.setEnabled(pagerAdapter.getItem(binding.viewPager.getCurrentItem()).isRefreshEnabled());
    }

    /**
     * Tests the extras in a fixed order and acts only on the first match. A bot notification
     * therefore wins over every other extra, and the remote default tab applies only when none of
     * the others is present.
     */
    private void handleExtras(Intent intent) {
        if (intent.getBooleanExtra("launchBotNotification", false)) {
            // The bot tab plays this fragment when its chat starts.
            AppConfiguration.setExtraFragment(intent.getStringExtra("fragmentId"));
            // The bot tab's index depends on the reshuffle flag: the survey bot index when it is
            // set, otherwise the Ask huggy index.
            binding.viewPager.setCurrentItem(AppConfiguration.isReshuffleTabs() ? pagerAdapter.getSurveyBotIndex() : pagerAdapter.getAskHuggyIndex());
        } else if (intent.getBooleanExtra("launchNotification", false)) {
            // The daily ideas tab shows the notified text first.
            selectTab(1);
        } else if (intent.hasExtra("quote")) {
            // A send-later reminder carries only the text id: the saved text is shared, or the picture alone.
            Quote quote = intent.getParcelableExtra("quote");
            Utils.shareSticker(this, intent.getStringExtra("image_url"), DataLoader.instance().getQuote(quote.getTextId()));
        } else if (intent.hasExtra("recipient_id")) {
            // The recipient is built from the id and relation tag extras and stored through
            // PrefManager before the intention pick starts.
            Recipient recipient = new Recipient();
            recipient.setId(intent.getStringExtra("recipient_id"));
            recipient.setRelationTypeTag(intent.getStringExtra("recipient_relation"));
            PrefManager.instance().setRecipient(recipient);
            // The relation tag goes to the picker, with the recipient name as the second argument;
            // the picked intention opens its popular texts.
            PickHelper.with(this).pickIntention(recipient.getRelationTypeTag(), intent.getStringExtra("recipient_name"))
                    .subscribe(this::showPopularTexts);
        } else if (AppConfiguration.getDefaultTabNumber() != null) {
            // The remote configuration may give this variation its own first tab.
            selectTab(AppConfiguration.getDefaultTabNumber());
        }
    }

    /**
     * Takes the tab indexes of RedirectionManager and lands on the tab of that name, whatever the
     * tab layout. A name the layout lacks leaves the current tab.
     */
    public void selectTab(int index) {
        String name;
        // For example, index 4 maps to "Gifs", and if getTabName(i) returns "Gifs" for tab i the
        // pager moves to i. An index not listed here, such as 0 or 3, falls back to "Categories".
        switch (index) {
            case 1: name = "DailySuggestion"; break;
            case 2: name = "Bot survey"; break;
            case 4: name = "Gifs"; break;
            case 6: name = "Ask huggy"; break;
            case 7: name = "Useful messages"; break;
            case 8: name = "Recipients"; break;
            case 15: name = "Vote"; break;
            default: name = "Categories";
        }
        // Linear search by name; the first tab whose name matches wins.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            if (name.equals(pagerAdapter.getTabName(i))) {
                binding.viewPager.setCurrentItem(i);
                return;
            }
        }
    }

    public void startOnboardingBot() {
        // A new OnBoardingChatBot is created on each call, given the whole binding, and started at
        // once.
        new OnBoardingChatBot(binding, this).start();
    }

    /**
     * Besides the intention under preselectedIntention, text_mode is set to true.
     */
    private void showPopularTexts(Intention intention) {
        Intent intent = new Intent(this, PopularContentActivity.class);
        intent.putExtra("text_mode", true);
        intent.putExtra("preselectedIntention", intention);
        startActivity(intent);
    }

    @Override
    public void onMenuSelected() {
        binding.drawerLayout.closeDrawers();
    }

    @Override
    public void onIntentionSelected(Intention intention) {
        binding.drawerLayout.closeDrawers();
        showPopularTexts(intention);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_stickers_main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the search action is handled here; every other item goes to the superclass.
        if (item.getItemId() == R.id.action_search) {
            startActivity(new Intent(this, SearchActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
