/*
 * Carries one named property value for a bot, tagged with this device's id at construction.
 */
package com.test.quotegenerator.io.model.requests;

import com.test.quotegenerator.AppConfiguration;

/**
 * A property of this device's user, stored for a bot.
 */
public class UserProperty {
    private final String botName;
    private final String deviceId = AppConfiguration.getDeviceId();
    /**
     * The name and value are public so callers can read them back after building the request.
     */
    public final String propertyName;
    public final String propertyValue;

    public UserProperty(String botName, String propertyName, String propertyValue) {
        this.botName = botName;
        this.propertyName = propertyName;
        this.propertyValue = propertyValue;
    }
}
