package com.test.quotegenerator.chatbot.model;

/**
 * Text the user typed, to match against the bot's sequences.
 */
public class SearchRequest {
    private final String text;

    public SearchRequest(String text) {
        this.text = text;
    }
}
