/*
 * Holds a ranked list of pictures read from JSON, where the keys "Images" and "ImageName" map onto
 * the fields, and turns each picture name into a full link on request.
 */
package com.test.quotegenerator.io.model;

import com.google.gson.annotations.SerializedName;
import com.test.quotegenerator.utils.Utils;

import java.util.List;

/**
 * Pictures ranked by popularity.
 */
public class PopularImages {
    @SerializedName("Images")
    private List<Image> images;

    public List<Image> getImages() {
        return images;
    }

    public static class Image {
        @SerializedName("ImageName")
        private String imageName;

        /**
         * Full-size url of the picture.
         */
        public String getImageLink() {
            // The link is built at each call from the current prefix, so a later change to the
            // prefix changes every link returned afterwards.
            return Utils.getFullImagePrefix() + imageName;
        }
    }
}
