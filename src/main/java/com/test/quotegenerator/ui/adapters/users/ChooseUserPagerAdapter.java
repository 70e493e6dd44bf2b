/*
 * Pages through user profiles with one UserPageFragment per profile. The fragments are created up
 * front in the constructor in list order, so page index, fragment index and profile index all line
 * up. getUserProfile maps a page back to its profile.
 */
package com.test.quotegenerator.ui.adapters.users;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.ui.fragments.UserPageFragment;

import java.util.ArrayList;
import java.util.List;

public class ChooseUserPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Built once, so later changes to the profile list do not add or remove pages.
     */
    private List<UserPageFragment> fragments = new ArrayList<>();
    private List<UserProfile> items;

    public ChooseUserPagerAdapter(AppCompatActivity activity, List<UserProfile> userProfiles) {
        super(activity.getSupportFragmentManager());
        items = userProfiles;
        for (UserProfile userProfile : userProfiles) {
            fragments.add(UserPageFragment.newInstance(userProfile));
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public UserProfile getUserProfile(int position) {
        return items.get(position);
    }
}
