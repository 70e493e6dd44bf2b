/*
 * Nested shapes for parsing a giphy search result: each GifImage has an id and an Images holder,
 * whose fixed-height Rendition gives a url and its size.
 */
package com.test.quotegenerator.io.model;

import com.google.gson.annotations.SerializedName;

/**
 * Giphy search answer. Width and height come as text, as giphy sends them.
 */
public class GifResponse {

    public static class GifImage {
        private String id;
        private Images images;

        public String getId() {
            return id;
        }

        public Images getImages() {
            return images;
        }
    }

    public static class Images {
        /**
         * Maps the snake_case JSON key to the camelCase field; without this annotation Gson would
         * leave the field null.
         */
        @SerializedName("fixed_height")
        private Rendition fixedHeight;

        public Rendition getFixedHeight() {
            return fixedHeight;
        }
    }

    public static class Rendition {
        private String url;
        /**
         * Callers that need numbers must parse these strings themselves.
         */
        private String width;
        private String height;

        public String getUrl() {
            return url;
        }

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }
    }
}
