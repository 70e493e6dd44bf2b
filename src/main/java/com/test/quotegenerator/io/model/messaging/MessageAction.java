package com.test.quotegenerator.io.model.messaging;

/**
 * Body of the guess whether a message came from a bot.
 */
public class MessageAction {
}
