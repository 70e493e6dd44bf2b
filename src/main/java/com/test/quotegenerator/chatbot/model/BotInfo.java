package com.test.quotegenerator.chatbot.model;

/**
 * A bot's name and the url of its avatar.
 */
public class BotInfo {
    private String botName;
    private String botIconName;

    public String getBotName() {
        return botName;
    }

    public String getBotIconName() {
        return botIconName;
    }
}
