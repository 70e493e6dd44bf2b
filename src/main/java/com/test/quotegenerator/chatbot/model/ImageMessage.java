package com.test.quotegenerator.chatbot.model;

/**
 * A picture the bot shows, by url, at normal size or across the chat.
 */
public class ImageMessage {
    private final String url;
    private final boolean fullWidth;

    public ImageMessage(String url, boolean fullWidth) {
        this.url = url;
        this.fullWidth = fullWidth;
    }

    public String getUrl() {
        return url;
    }

    public boolean isFullWidth() {
        return fullWidth;
    }
}
