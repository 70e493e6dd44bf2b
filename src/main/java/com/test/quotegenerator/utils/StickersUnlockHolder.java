package com.test.quotegenerator.utils;

import com.test.quotegenerator.io.model.MoodMenuItem;

import java.util.List;

/**
 * Hands the bonus themes and the one chosen to unlock from the theme list to the unlock screen.
 */
public class StickersUnlockHolder {
    private static final StickersUnlockHolder INSTANCE = new StickersUnlockHolder();
    private List<MoodMenuItem> items;
    private MoodMenuItem selectedItem;

    public static StickersUnlockHolder getInstance() {
        return INSTANCE;
    }

    public void setItems(List<MoodMenuItem> items, MoodMenuItem selectedItem) {
        this.items = items;
        this.selectedItem = selectedItem;
    }

    public List<MoodMenuItem> getItems() {
        return items;
    }

    public MoodMenuItem getSelectedItem() {
        return selectedItem;
    }
}
