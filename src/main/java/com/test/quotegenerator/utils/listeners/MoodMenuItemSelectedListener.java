/*
 * Single-method callback that hands a selected MoodMenuItem to its implementer.
 */
package com.test.quotegenerator.utils.listeners;

import com.test.quotegenerator.io.model.MoodMenuItem;

public interface MoodMenuItemSelectedListener {
    void onMoodMenuItemSelected(MoodMenuItem moodMenuItem);
}
