/*
 * Describes an intention that can be read from JSON through the capitalised keys and passed
 * between Android components as a Parcelable. The Parcel constructor reads the four strings back
 * in the same order writeToParcel writes them, and CREATOR is the entry point Android uses to
 * rebuild instances.
 */
package com.test.quotegenerator.io.model.intentions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A purpose of a message, such as "thank you". The image path names its pictures, the media url
 * its icon.
 */
public class Intention implements Parcelable {
    @SerializedName("IntentionId")
    private String intentionId;
    @SerializedName("Label")
    private String label;
    @SerializedName("ImagePath")
    private String imagePath;
    @SerializedName("MediaUrl")
    private String mediaUrl;

    public Intention() {
    }

    /**
     * The read order must match writeToParcel exactly; swapping two lines would swap those fields
     * after a round trip.
     */
    protected Intention(Parcel in) {
        intentionId = in.readString();
        label = in.readString();
        imagePath = in.readString();
        mediaUrl = in.readString();
    }

    /**
     * Android looks this field up by name when unparcelling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<Intention> CREATOR = new Creator<Intention>() {
        @Override
        public Intention createFromParcel(Parcel in) {
            return new Intention(in);
        }

        @Override
        public Intention[] newArray(int size) {
            return new Intention[size];
        }
    };

    /**
     * Parcel.writeString accepts null, so fields missing from the JSON survive the round trip as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(intentionId);
        dest.writeString(label);
        dest.writeString(imagePath);
        dest.writeString(mediaUrl);
    }

    /**
     * Zero declares that no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getIntentionId() {
        return intentionId;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }
}
