/*
 * Gson-mapped holder for one search hit, with getters and setters for the JSON keys Rank,
 * IntentionId, PrototypeId, TextId and Content, and no logic of its own.
 */
package com.test.quotegenerator.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchResultItem {

    /**
     * Boxed Integer, so it stays null when the JSON lacks Rank, and a caller unboxing it must
     * check for null first.
     */
    @SerializedName("Rank")
    @Expose
    private Integer rank;
    /**
     * The three ids are kept as strings exactly as received; nothing here checks or links them.
     */
    @SerializedName("IntentionId")
    @Expose
    private String intentionId;
    @SerializedName("PrototypeId")
    @Expose
    private String prototypeId;
    @SerializedName("TextId")
    @Expose
    private String textId;
    @SerializedName("Content")
    @Expose
    private String content;

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public String getIntentionId() {
        return intentionId;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public String getPrototypeId() {
        return prototypeId;
    }

    public void setPrototypeId(String prototypeId) {
        this.prototypeId = prototypeId;
    }

    public String getTextId() {
        return textId;
    }

    public void setTextId(String textId) {
        this.textId = textId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
