package com.test.quotegenerator.io.model;

import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.io.model.recipients.Recipient;

/**
 * One entry of a category grid: a theme, an intention or a recipient. The id is the theme path,
 * the intention id or the recipient id; the image path names the entry's pictures and the image
 * asset its icon.
 */
public class MoodMenuItem {
    private final String id;
    private final String label;
    private final String imagePath;
    private final String imageAsset;
    private ThemeResponse.Theme theme;
    private Intention intention;
    private Recipient recipient;

    public MoodMenuItem(ThemeResponse.Theme theme) {
        this.theme = theme;
        id = theme.getPath();
        label = theme.getLabel();
        imagePath = theme.getPath();
        imageAsset = theme.getImagePath();
    }

    public MoodMenuItem(Intention intention) {
        this.intention = intention;
        id = intention.getIntentionId();
        label = intention.getLabel();
        imagePath = intention.getImagePath();
        imageAsset = intention.getMediaUrl();
    }

    public MoodMenuItem(Recipient recipient) {
        this.recipient = recipient;
        id = recipient.getId();
        label = recipient.getLocalizedLabel();
        imagePath = null;
        imageAsset = recipient.getImageAsset();
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getImageAsset() {
        return imageAsset;
    }

    public ThemeResponse.Theme getTheme() {
        return theme;
    }

    public Intention getIntention() {
        return intention;
    }

    public Recipient getRecipient() {
        return recipient;
    }

    /**
     * Always null: none of the constructors makes a custom item.
     */
    public MoodMenuCustomItem getMoodMenuCustomItem() {
        return null;
    }
}
