/*
 * Holds one suggested text as parsed from JSON with capitalised keys, and builds the full url of
 * its picture from the image name.
 */
package com.test.quotegenerator.io.model;

import com.google.gson.annotations.SerializedName;
import com.test.quotegenerator.utils.Utils;

/**
 * A suggested text with its picture.
 */
public class DailySuggestion {
    /**
     * Gson matches these SerializedName keys, such as "TextId", exactly, so the Java field names
     * can change without breaking parsing.
     */
    @SerializedName("TextId")
    private String textId;
    @SerializedName("PrototypeId")
    private String prototypeId;
    @SerializedName("Content")
    private String content;
    @SerializedName("ImageName")
    private String imageName;

    public String getTextId() {
        return textId;
    }

    public void setTextId(String textId) {
        this.textId = textId;
    }

    public String getPrototypeId() {
        return prototypeId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    /**
     * Full-size url of the picture.
     */
    public String getImageLink() {
        // Joins prefix and name with no separator; a null imageName gives the prefix followed by
        // the text "null".
        return Utils.getFullImagePrefix() + imageName;
    }
}
