package com.test.quotegenerator.io.model;

/**
 * Answer of the url config: the base url of the pictures.
 */
public class ConfigResponse {
    private String url;

    public String getUrl() {
        return url;
    }
}
