package com.test.quotegenerator.io.model.requests;

import com.test.quotegenerator.AppConfiguration;

/**
 * A bot condition for the server to evaluate against this device's answers.
 */
public class Condition {
    private final String botName;
    private final String condition;
    private final String deviceId = AppConfiguration.getDeviceId();

    public Condition(String botName, String condition) {
        this.botName = botName;
        this.condition = condition;
    }
}
