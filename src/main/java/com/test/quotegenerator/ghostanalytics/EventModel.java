/*
 * Plain data holder for one analytics event. AnalyticsHelper fills it through setters, and
 * EventsDatabase turns it to and from JSON with Gson. The id is transient, which Gson skips, so it
 * lives only in memory. It is assigned from the row id in getEvents and used by removeEvents to
 * delete that row. Only id, category, actionType and value have getters, which AnalyticsHelper
 * reads for filtering and Firebase. The other fields leave the object only through serialization.
 */
package com.test.quotegenerator.ghostanalytics;

/**
 * One analytics event as sent to the analytics server. The database id is not sent.
 */
public class EventModel {

    /**
     * Stays 0 until EventsDatabase.getEvents sets it from the row's _id.
     */
    private transient long id;

    private String deviceId;
    private String applicationName;
    private String category;
    private String actionType;
    private String value;
    private String value2;
    private String value3;
    private String screenName;
    private String context;
    private String intentionId;
    private String textId;
    private String prototypeId;
    private String imageName;
    private String pictureSource;
    private String shareType;
    /**
     * Gson names JSON keys after fields, so this serializes as "isLast" even though the setter is
     * setLast.
     */
    private boolean isLast;
    private long clientTime;
    private String recipientType;

    /**
     * Only the five caller-given fields are set here. The other strings start null, isLast false
     * and clientTime 0 until their setters run.
     */
    public EventModel(String category, String actionType, String value, String value2, String value3) {
        this.category = category;
        this.actionType = actionType;
        this.value = value;
        this.value2 = value2;
        this.value3 = value3;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public String getActionType() {
        return actionType;
    }

    public String getValue() {
        return value;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public void setTextId(String textId) {
        this.textId = textId;
    }

    public void setPrototypeId(String prototypeId) {
        this.prototypeId = prototypeId;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setPictureSource(String pictureSource) {
        this.pictureSource = pictureSource;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setClientTime(long clientTime) {
        this.clientTime = clientTime;
    }

    public void setRecipientType(String recipientType) {
        this.recipientType = recipientType;
    }
}
