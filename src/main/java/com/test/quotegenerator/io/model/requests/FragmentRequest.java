package com.test.quotegenerator.io.model.requests;

import com.test.quotegenerator.AppConfiguration;

import java.util.List;

/**
 * Asks a bot for the fragment a sequence links to, chosen by tags or by fragment path.
 */
public class FragmentRequest {
    private final String botName;
    private final String sequenceId;
    private final String deviceId = AppConfiguration.getDeviceId();
    private List<String> tags;
    private String fragmentPath;

    public FragmentRequest(String botName, String sequenceId, List<String> tags) {
        this.botName = botName;
        this.sequenceId = sequenceId;
        this.tags = tags;
    }

    public FragmentRequest(String botName, String sequenceId, String fragmentPath) {
        this.botName = botName;
        this.sequenceId = sequenceId;
        this.fragmentPath = fragmentPath;
    }
}
