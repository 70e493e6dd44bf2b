package com.test.quotegenerator.io.model.requests;

import com.test.quotegenerator.AppConfiguration;

/**
 * Asks a bot for the next sequence of this device.
 */
public class SequenceRequest {
    private final String botName;
    private final String deviceId = AppConfiguration.getDeviceId();

    public SequenceRequest(String botName) {
        this.botName = botName;
    }
}
