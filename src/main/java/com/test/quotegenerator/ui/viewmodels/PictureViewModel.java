/*
 * Holds one popular picture for data binding: its link is wrapped in an observable field, and its
 * rank is exposed as text.
 */
package com.test.quotegenerator.ui.viewmodels;

import androidx.databinding.ObservableField;

import com.test.quotegenerator.io.model.PopularImages;

/**
 * A popular picture and its rank in the list (1 is the most popular).
 */
public class PictureViewModel {
    public final ObservableField<String> imageAsset;
    private final int rank;

    public PictureViewModel(PopularImages.Image image, int rank) {
        imageAsset = new ObservableField<>(image.getImageLink());
        this.rank = rank;
    }

    public String getRating() {
        return String.valueOf(rank);
    }

    /**
     * The same text as getRating, the rank.
     */
    public String getShared() {
        return getRating();
    }

    /**
     * False for a rank of 0 or below.
     */
    public boolean isRatingEnabled() {
        return rank > 0;
    }
}
