/*
 * Builds the body of an outgoing message from an immutable recipient and an immutable message
 * part. Neither class exposes getters, so their fields are read only by reflection, as a
 * serializer does when the object is sent.
 */
package com.test.quotegenerator.io.model.messaging;

/**
 * A message to send to another user.
 */
public class SendMessage {
    private final Recipient recipient;
    private final Message message;

    public SendMessage(Recipient recipient, Message message) {
        this.recipient = recipient;
        this.message = message;
    }

    public static class Recipient {
        /**
         * Both ids are stored as given, so either may be null.
         */
        private final String deviceId;
        private final String facebookId;

        public Recipient(String deviceId, String facebookId) {
            this.deviceId = deviceId;
            this.facebookId = facebookId;
        }
    }

    public static class Message {
        /**
         * The text is referenced by its id rather than carried as content, next to an optional
         * picture name.
         */
        private final String type;
        private final String textId;
        private final String imageName;

        public Message(String type, String textId, String imageName) {
            this.type = type;
            this.textId = textId;
            this.imageName = imageName;
        }
    }
}
