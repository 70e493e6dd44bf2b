package com.test.quotegenerator.io.model.recipients;

import java.util.Comparator;

/**
 * Most popular recipients first; equal popularity puts the more important first.
 */
public class RecipientsPopularAndImportanceComparator implements Comparator<Recipient> {
    @Override
    public int compare(Recipient r1, Recipient r2) {
        int result = Integer.compare(r2.getPopularity(), r1.getPopularity());
        return result != 0 ? result : Integer.compare(r2.getImportance(), r1.getImportance());
    }
}
