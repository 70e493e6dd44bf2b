package com.test.quotegenerator.io.model.recipients;

import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.utils.Utils;

/**
 * Someone messages are meant for, such as a mother or a friend. The relation type tag is the
 * intention group offered for this recipient.
 */
public class Recipient {
    private String id;
    private String relationTypeTag;
    private BotSequence.Label label;
    private String imageAsset;
    private int popularity;
    private int importance;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRelationTypeTag() {
        return relationTypeTag;
    }

    public void setRelationTypeTag(String relationTypeTag) {
        this.relationTypeTag = relationTypeTag;
    }

    public String getLocalizedLabel() {
        return Utils.getLocalizedLabel(label);
    }

    public String getImageAsset() {
        return imageAsset;
    }

    public int getPopularity() {
        return popularity;
    }

    public int getImportance() {
        return importance;
    }
}
