/*
 * Models a text that is parsed from JSON through the capitalised keys, passed between Android
 * components as a Parcelable and given a weight through WeightAble. The Parcel constructor and
 * writeToParcel must handle the same nine fields in the same order. Weight and scoring are boxed
 * types so an absent value stays null rather than becoming zero, and they go through
 * writeValue/readValue because those accept null. The setters let callers change the id,
 * prototype, intention, content and scoring after parsing, while culture, polite form, sender and
 * weight stay as parsed.
 */
package com.test.quotegenerator.io.model.texts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.test.quotegenerator.io.model.WeightAble;

/**
 * A text. Culture lists the language codes it is written for, sender is "F" or "H" for a female
 * or male writer, polite form "V" marks the formal address, and scoring is how often it was
 * shared.
 */
public class Quote implements Parcelable, WeightAble {
    @SerializedName("TextId")
    private String textId;
    @SerializedName("PrototypeId")
    private String prototypeId;
    @SerializedName("IntentionId")
    private String intentionId;
    @SerializedName("Content")
    private String content;
    @SerializedName("Culture")
    private String culture;
    @SerializedName("PoliteForm")
    private String politeForm;
    @SerializedName("Sender")
    private String sender;
    @SerializedName("Weight")
    private Double weight;
    @SerializedName("Scoring")
    private Integer scoring;

    public Quote() {
    }

    /**
     * The order here mirrors writeToParcel; adding a field means adding it at the same position in
     * both.
     */
    protected Quote(Parcel in) {
        textId = in.readString();
        prototypeId = in.readString();
        intentionId = in.readString();
        content = in.readString();
        culture = in.readString();
        politeForm = in.readString();
        sender = in.readString();
        // readValue returns the boxed object or null as written, so the casts keep a missing
        // weight or scoring as null.
        weight = (Double) in.readValue(Double.class.getClassLoader());
        scoring = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android looks this field up by name when unparcelling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<Quote> CREATOR = new Creator<Quote>() {
        @Override
        public Quote createFromParcel(Parcel in) {
            return new Quote(in);
        }

        @Override
        public Quote[] newArray(int size) {
            return new Quote[size];
        }
    };

    /**
     * writeValue records a type tag ahead of each value, which lets readValue restore a Double or
     * an Integer, or null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(textId);
        dest.writeString(prototypeId);
        dest.writeString(intentionId);
        dest.writeString(content);
        dest.writeString(culture);
        dest.writeString(politeForm);
        dest.writeString(sender);
        dest.writeValue(weight);
        dest.writeValue(scoring);
    }

    /**
     * Zero declares that no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getTextId() {
        return textId;
    }

    public void setTextId(String textId) {
        this.textId = textId;
    }

    public String getPrototypeId() {
        return prototypeId;
    }

    public void setPrototypeId(String prototypeId) {
        this.prototypeId = prototypeId;
    }

    public String getIntentionId() {
        return intentionId;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCulture() {
        return culture;
    }

    public String getPoliteForm() {
        return politeForm;
    }

    public String getSender() {
        return sender;
    }

    /**
     * Returns the parsed weight, which is null when the JSON had none.
     */
    @Override
    public Double getWeight() {
        return weight;
    }

    public Integer getScoring() {
        return scoring;
    }

    /**
     * Accepts null, which QuoteShareComparator treats as zero shares.
     */
    public void setScoring(Integer scoring) {
        this.scoring = scoring;
    }
}
