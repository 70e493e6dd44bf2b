/*
 * Callback that passes a chosen image's local path and URL, both as strings.
 */
package com.test.quotegenerator.utils.listeners;

public interface ImageSelectedListener {
    void onImageSelected(final String imagePath, final String imageUrl);
}
