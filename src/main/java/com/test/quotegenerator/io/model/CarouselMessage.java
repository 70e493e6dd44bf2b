package com.test.quotegenerator.io.model;

import com.test.quotegenerator.chatbot.model.BotSequence;

import java.util.List;

/**
 * Cards the bot shows side by side.
 */
public class CarouselMessage {
    private List<BotSequence.CarouselElement> elements;

    public List<BotSequence.CarouselElement> getElements() {
        return elements;
    }
}
