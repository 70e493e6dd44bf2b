/*
 * Orders texts so that those whose culture contains the app's selected language come first. Texts
 * within each group keep their relative order under a stable sort such as Collections.sort.
 */
package com.test.quotegenerator.io.model.texts;

import com.test.quotegenerator.QuoteGeneratorApplication;
import com.test.quotegenerator.utils.LocaleManager;
import com.test.quotegenerator.utils.Utils;

import java.util.Comparator;

/**
 * Texts written for the app's language first.
 */
public class QuoteLanguageComparator implements Comparator<Quote> {
    /**
     * The language is resolved once, when the comparator is built, so an instance keeps the old
     * language after the user switches.
     */
    private final String language = Utils.getLanguageString(
            LocaleManager.getSelectedLanguage(QuoteGeneratorApplication.getInstance()));

    @Override
    public int compare(Quote q1, Quote q2) {
        // The negation makes a matching text false, which sorts before true: a match against a
        // non-match gives -1, two matches or two non-matches give 0.
        return Boolean.compare(!q1.getCulture().contains(language), !q2.getCulture().contains(language));
    }
}
