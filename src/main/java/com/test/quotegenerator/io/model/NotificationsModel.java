package com.test.quotegenerator.io.model;

import com.test.quotegenerator.utils.Utils;

import java.util.List;

/**
 * Daily notification messages, one list per language.
 */
public class NotificationsModel {
    private List<String> en;
    private List<String> fr;
    private List<String> es;

    /**
     * Languages without their own list get the English one.
     */
    public List<String> getMessages(int language) {
        return language == Utils.FRENCH ? fr : language == Utils.SPANISH ? es : en;
    }
}
