/*
 * Wraps a received message under a "message" key, giving its id, two timestamps, an optional
 * picture name and the text content. There are no setters or constructors, so the fields are only
 * ever filled from outside and read through the getters.
 */
package com.test.quotegenerator.io.model.messaging;

/**
 * A message another user sent to this one.
 */
public class IncomingMessage {
    /**
     * The getter returns null when the wrapper arrived without a message.
     */
    private Message message;

    public Message getMessage() {
        return message;
    }

    /**
     * Times are milliseconds since the epoch.
     */
    public static class Message {
        /**
         * The two timestamps are separate values and may differ for the same message.
         */
        private String messageId;
        private long localTimestamp;
        private long serverTime;
        private String imageName;
        private String content;

        public String getMessageId() {
            return messageId;
        }

        public long getLocalTimestamp() {
            return localTimestamp;
        }

        public long getServerTime() {
            return serverTime;
        }

        public String getImageName() {
            return imageName;
        }

        public String getContent() {
            return content;
        }
    }
}
