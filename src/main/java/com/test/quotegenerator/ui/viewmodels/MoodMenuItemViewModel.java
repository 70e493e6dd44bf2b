package com.test.quotegenerator.ui.viewmodels;

import com.test.quotegenerator.io.model.MoodMenuItem;

/**
 * Row model for a mood menu item; its listener gets the item that was tapped.
 */
public class MoodMenuItemViewModel {

    public interface ItemSelectedListener {
        void onItemSelected(MoodMenuItem item);
    }
}
