/*
 * Identifies a bot and this device, whose id is read from AppConfiguration whenever an instance is
 * created.
 */
package com.test.quotegenerator.io.model.requests;

import com.test.quotegenerator.AppConfiguration;

/**
 * This device's conversation with a bot.
 */
public class UserInfo {
    private final String botName;
    private final String deviceId = AppConfiguration.getDeviceId();

    public UserInfo(String botName) {
        this.botName = botName;
    }
}
