package com.test.quotegenerator.io.model.texts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Texts ranked by popularity.
 */
public class PopularTexts {
    @SerializedName("Texts")
    private List<Quote> texts;

    public List<Quote> getTexts() {
        return texts;
    }

    /**
     * A popular text with how often it was shared.
     */
    public static class Text {
        @SerializedName("Quote")
        public Quote quote;
        @SerializedName("Scoring")
        public Integer scoring;
    }
}
