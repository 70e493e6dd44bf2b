package com.test.quotegenerator.io.model.texts;

import java.util.Comparator;

/**
 * Most shared texts first; a text without scoring counts as never shared.
 */
public class QuoteShareComparator implements Comparator<Quote> {
    @Override
    public int compare(Quote q1, Quote q2) {
        return Integer.compare(shares(q2), shares(q1));
    }

    private static int shares(Quote quote) {
        return quote.getScoring() == null ? 0 : quote.getScoring();
    }
}
