/*
 * Models one chat row: each constructor fills a single payload field and leaves the others null,
 * so code showing a row can tell its kind by which getter returns non-null. Only the text and
 * command constructors take isUser, so every other kind counts as a bot row. Step and audio are
 * set afterwards through setters and can go with any payload. Link copies its values out of a
 * script step, BotMessage is filled through setters, and VoteMessage turns vote numbers into
 * localized sentences through the application context.
 */
package com.test.quotegenerator.chatbot.model;

import android.content.Context;

import com.test.quotegenerator.QuoteGeneratorApplication;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.model.CarouselMessage;
import com.test.quotegenerator.io.model.GifImageModel;
import com.test.quotegenerator.io.model.SuggestionsModel;
import com.test.quotegenerator.io.model.texts.Quote;

/**
 * One row of a chat. Exactly one payload is set: a text (from the user or the bot), a link, an
 * echoed carousel command, a card, an image, a gif, a carousel, suggestions or a quote.
 */
public class ChatMessage {
    private String text;
    private boolean user;
    private Link link;
    private BotSequence command;
    private BotMessage botMessage;
    private ImageMessage imageMessage;
    private GifImageModel gifImageModel;
    private CarouselMessage carouselMessage;
    private SuggestionsModel suggestionsModel;
    private Quote quote;
    /**
     * No constructor sets step or audio; they stay null until setStep or setAudio is called on the
     * built row.
     */
    private BotSequence.Step step;
    private String audio;

    public ChatMessage(String text, boolean isUser) {
        this.text = text;
        this.user = isUser;
    }

    public ChatMessage(Link link) {
        this.link = link;
    }

    /**
     * The whole sequence is kept, not just its label, so the row can later read any of its fields.
     */
    public ChatMessage(BotSequence command, boolean isUser) {
        this.command = command;
        this.user = isUser;
    }

    public ChatMessage(BotMessage botMessage) {
        this.botMessage = botMessage;
    }

    public ChatMessage(ImageMessage imageMessage) {
        this.imageMessage = imageMessage;
    }

    public ChatMessage(GifImageModel gifImageModel) {
        this.gifImageModel = gifImageModel;
    }

    public ChatMessage(CarouselMessage carouselMessage) {
        this.carouselMessage = carouselMessage;
    }

    public ChatMessage(SuggestionsModel suggestionsModel) {
        this.suggestionsModel = suggestionsModel;
    }

    public ChatMessage(Quote quote) {
        this.quote = quote;
    }

    public String getText() {
        return text;
    }

    public boolean isUser() {
        return user;
    }

    public Link getLink() {
        return link;
    }

    public BotSequence getCommand() {
        return command;
    }

    public BotMessage getBotMessage() {
        return botMessage;
    }

    public ImageMessage getImageMessage() {
        return imageMessage;
    }

    public GifImageModel getGifImageModel() {
        return gifImageModel;
    }

    public CarouselMessage getCarouselMessage() {
        return carouselMessage;
    }

    public SuggestionsModel getSuggestionsModel() {
        return suggestionsModel;
    }

    public Quote getQuote() {
        return quote;
    }

    public BotSequence.Step getStep() {
        return step;
    }

    public void setStep(BotSequence.Step step) {
        this.step = step;
    }

    /**
     * Url of a sound played with the message, or null.
     */
    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    /**
     * A persistent link: the step's label is the message, its parameters give title, subtitle,
     * image and the url (path) it opens.
     */
    public static class Link {
        private final String message;
        private final String title;
        private final String subtitle;
        private final String imageUrl;
        private final String url;

        /**
         * Reads the label and four parameter values once into final fields; a step whose
         * getParameters returns null makes this throw NullPointerException.
         */
        public Link(BotSequence.Step step) {
            message = step.getLabel();
            title = step.getParameters().getTitle();
            subtitle = step.getParameters().getSubtitle();
            imageUrl = step.getParameters().getImageUrl();
            url = step.getParameters().getPath();
        }

        public String getMessage() {
            return message;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * A card: a text with a picture.
     */
    public static class BotMessage {
        /**
         * Unlike Link, these fields are mutable, so a card is built empty and completed through
         * its setters.
         */
        private String prototypeId;
        private String textId;
        private String content;
        private String imageLink;
        private String imageName;

        public String getPrototypeId() {
            return prototypeId;
        }

        public void setPrototypeId(String prototypeId) {
            this.prototypeId = prototypeId;
        }

        public String getTextId() {
            return textId;
        }

        public void setTextId(String textId) {
            this.textId = textId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImageLink() {
            return imageLink;
        }

        public void setImageLink(String imageLink) {
            this.imageLink = imageLink;
        }

        public String getImageName() {
            return imageName;
        }
    }

    /**
     * Survey result for the chosen answer. Percentages are of the voters overall and of those with
     * the user's gender, country and age group; each group's sentence is shown until it has been
     * set back to the overall value.
     */
    public static class VoteMessage {
        private final BotSequence answer;
        private final int countVotes;
        public Integer percentageOverAll;
        private Integer percentGender;
        private Integer percentCountry;
        private Integer percentMaturity;

        /**
         * percent becomes the overall value that each group percentage is compared with; the group
         * values start null, so no group sentence shows until its setter is called.
         */
        public VoteMessage(BotSequence survey, BotSequence answer, Integer percent, int countVotes) {
            this.answer = answer;
            this.percentageOverAll = percent;
            this.countVotes = countVotes;
        }

        /**
         * Strings come from the application object, so the getters need no Activity and follow the
         * application's current resources.
         */
        private static Context context() {
            return QuoteGeneratorApplication.getInstance();
        }

        /**
         * countVotes is an int, so the count always fills the string, even when it is 0.
         */
        public String getCountVotes() {
            return context().getString(R.string.vote_count, countVotes);
        }

        public String getPercentOverall() {
            // The overall percentage fills the first slot of the string and the answer's label the
            // second, e.g. 40 and an answer labelled Yes.
            return context().getString(R.string.vote_percent_overall, percentageOverAll, answer.getLabel());
        }

        public String getPercentGender() {
            // Formats percentGender whether or not isShowGenderPercent is true, so callers check
            // that first.
            return context().getString(R.string.vote_percent_gender, percentGender);
        }

        public String getPercentCountry() {
            return context().getString(R.string.vote_percent_country, percentCountry);
        }

        public String getPercentMaturity() {
            return context().getString(R.string.vote_percent_maturity, percentMaturity);
        }

        public void setPercentGender(Integer percentGender) {
            this.percentGender = percentGender;
        }

        public void setPercentCountry(Integer percentCountry) {
            this.percentCountry = percentCountry;
        }

        public void setPercentMaturity(Integer percentMaturity) {
            this.percentMaturity = percentMaturity;
        }

        /**
         * Shows the gender sentence only when it adds something: with overall 40, a gender value
         * of 55 gives true, 40 gives false and null gives false. equals compares values, so boxed
         * numbers above 127 still match where == would compare objects.
         */
        public boolean isShowGenderPercent() {
            return percentGender != null && !percentGender.equals(percentageOverAll);
        }

        /**
         * Same rule as the gender check; if the overall value is null, any non-null country value
         * counts as different and is shown.
         */
        public boolean isShowCountryPercent() {
            return percentCountry != null && !percentCountry.equals(percentageOverAll);
        }

        public boolean isShowMaturityPercent() {
            return percentMaturity != null && !percentMaturity.equals(percentageOverAll);
        }
    }
}
