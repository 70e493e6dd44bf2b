package com.test.quotegenerator.io.model;

import java.util.List;

/**
 * Gifs of a list in the config service. Each path is a giphy id.
 */
public class GifImages {
    private List<Image> images;

    public List<Image> getImages() {
        return images;
    }

    public static class Image {
        private String path;

        public String getPath() {
            return path;
        }
    }
}
