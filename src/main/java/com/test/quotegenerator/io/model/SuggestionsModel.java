/*
 * Pairs a suggestion list with a card limit and hands out only the first cards that fit.
 */
package com.test.quotegenerator.io.model;

import java.util.List;

/**
 * Suggestions shown as a carousel of at most numberOfCards cards.
 */
public class SuggestionsModel {
    private final List<DailySuggestion> suggestions;
    private final int numberOfCards;

    public SuggestionsModel(List<DailySuggestion> suggestions, int numberOfCards) {
        this.suggestions = suggestions;
        this.numberOfCards = numberOfCards;
    }

    public List<DailySuggestion> getSuggestions() {
        // Takes the lower of the limit and the size: with 5 suggestions and 3 cards it returns 3,
        // with 2 suggestions it returns both; the result is a view backed by the stored list, and
        // a negative limit makes subList throw.
        return suggestions.subList(0, Math.min(numberOfCards, suggestions.size()));
    }
}
