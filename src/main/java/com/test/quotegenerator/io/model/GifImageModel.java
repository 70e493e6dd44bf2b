package com.test.quotegenerator.io.model;

/**
 * A gif shown in the chat, by its full url.
 */
public class GifImageModel {
    private final String url;
    private boolean fullWidth;

    public GifImageModel(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public boolean isFullWidth() {
        return fullWidth;
    }

    public void setFullWidth(boolean fullWidth) {
        this.fullWidth = fullWidth;
    }
}
