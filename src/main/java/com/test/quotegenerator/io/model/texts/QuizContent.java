/*
 * Maps one quiz choice from JSON with capitalised keys into a nested text object and a nested
 * picture object. Either part may be null when its key is absent.
 */
package com.test.quotegenerator.io.model.texts;

import com.google.gson.annotations.SerializedName;

/**
 * One choice of a quiz: a text and a picture.
 */
public class QuizContent {
    /**
     * The text is an object with its own id, content and slug, not a plain string.
     */
    @SerializedName("Text")
    private Text text;
    @SerializedName("ImageUrl")
    private ImageUrl imageUrl;

    public Text getText() {
        return text;
    }

    public ImageUrl getImageUrl() {
        return imageUrl;
    }

    public static class Text {
        @SerializedName("TextId")
        private String textId;
        @SerializedName("Content")
        private String content;
        /**
         * The slug ties the text to an intention prototype.
         */
        @SerializedName("IntentionPrototypeSlug")
        private String intentionPrototypeSlug;

        public String getTextId() {
            return textId;
        }

        public String getContent() {
            return content;
        }

        public String getIntentionPrototypeSlug() {
            return intentionPrototypeSlug;
        }
    }

    public static class ImageUrl {
        @SerializedName("Url")
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
