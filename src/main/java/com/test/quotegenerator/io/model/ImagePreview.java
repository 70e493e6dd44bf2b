package com.test.quotegenerator.io.model;

import com.test.quotegenerator.AppConfiguration;

import java.util.List;

/**
 * A ready-made animated gif: the pictures it is made of, their category path and the gif url.
 */
public class ImagePreview {
    private List<String> pictures;
    private String imagePath;
    private String gifPath;

    public List<String> getPictures() {
        return pictures;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getGifPath() {
        return AppConfiguration.serverUrl(gifPath);
    }
}
