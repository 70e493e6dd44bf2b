/*
 * Models a user record read from JSON with capitalised keys, including a free-form property map.
 * removeDuplicates collapses a list of such records so each user appears once, keeping the order
 * in which they first appear.
 */
package com.test.quotegenerator.io.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A user of the apps with the answers stored for them.
 */
public class UserProfile {
    @SerializedName("FacebookId")
    private String facebookId;
    @SerializedName("DeviceId")
    private String deviceId;
    @SerializedName("FacebookFirstName")
    private String facebookFirstName;
    @SerializedName("ApplicationName")
    private String applicationName;
    /**
     * Values are left as plain Objects, so their types depend on what the parser produced for each
     * key.
     */
    @SerializedName("Properties")
    private Map<String, Object> properties;

    /**
     * Keeps the first profile of each user, a user being known by Facebook id, else by device id.
     */
    public static List<UserProfile> removeDuplicates(List<UserProfile> profiles) {
        // LinkedHashMap keeps the profiles in first-seen order, which the returned list preserves.
        Map<String, UserProfile> unique = new LinkedHashMap<>();
        for (UserProfile profile : profiles) {
            // A profile with neither id gets the null key, which LinkedHashMap allows, so all such
            // profiles collapse into the first one.
            String key = profile.facebookId != null ? profile.facebookId : profile.deviceId;
            if (!unique.containsKey(key)) {
                unique.put(key, profile);
            }
        }
        // For A(Facebook id "1"), B(no Facebook id, device "d") and C(Facebook id "1") the result
        // is [A, B].
        return new ArrayList<>(unique.values());
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFacebookFirstName() {
        return facebookFirstName;
    }

    public void setFacebookFirstName(String facebookFirstName) {
        this.facebookFirstName = facebookFirstName;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }
}
