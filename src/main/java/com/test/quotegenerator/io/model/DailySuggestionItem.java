package com.test.quotegenerator.io.model;

/**
 * A row of the daily ideas list: a section title or a suggestion.
 */
public class DailySuggestionItem {
    public String title;
    public DailySuggestion dailySuggestion;

    public DailySuggestionItem(String title) {
        this.title = title;
    }

    public DailySuggestionItem(DailySuggestion dailySuggestion) {
        this.dailySuggestion = dailySuggestion;
    }
}
