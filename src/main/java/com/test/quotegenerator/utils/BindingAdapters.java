package com.test.quotegenerator.utils;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters called by the binding classes.
 */
public class BindingAdapters {

    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView view, String url) {
        UtilsUI.loadImage(view, url);
    }
}
