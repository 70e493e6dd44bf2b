/*
 * Holds the bot's question list and one process-wide set of keys already shown. Each getFiltered
 * method walks its candidates in order and returns the first whose key is new to that set, so one
 * call both picks and marks. Text ids, prototype ids and image links all go into the same set.
 * When nothing new is left, the filters return null. The preview methods turn a message or quote
 * into the data Utils.shareSticker needs.
 */
package com.test.quotegenerator.chatbot;

import androidx.appcompat.app.AppCompatActivity;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.QuoteGeneratorApplication;
import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.model.ChatMessage;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.DailySuggestion;
import com.test.quotegenerator.io.model.PopularImages;
import com.test.quotegenerator.io.model.recipients.Recipient;
import com.test.quotegenerator.io.model.texts.PopularTexts;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.pick.PickHelper;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsMessages;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * Picks what the bot shows: its questions, and cards, texts and pictures it has not shown yet in
 * this session (texts only in the user's gender and language).
 */
public class BotQuestionsManager {
    /**
     * Created eagerly, so the shown set and questions last as long as the class is loaded.
     */
    private static final BotQuestionsManager INSTANCE = new BotQuestionsManager();
    /**
     * Nothing is ever removed from this set. HashSet.add returns false for a key already present,
     * which is the test every filter uses.
     */
    private final Set<String> shown = new HashSet<>();
    /**
     * Starts empty, so getStringRandomQuestion falls back to the default string until
     * setBotQuestions is called. The list is kept as given, not copied.
     */
    private List<Quote> botQuestions = new ArrayList<>();

    public static BotQuestionsManager instance() {
        return INSTANCE;
    }

    public void setBotQuestions(List<Quote> questions) {
        botQuestions = questions;
    }

    /**
     * A random loaded question, or a default one while none are loaded.
     */
    public String getStringRandomQuestion() {
        if (botQuestions.isEmpty()) {
            return QuoteGeneratorApplication.getInstance().getString(R.string.bot_default_question);
        }
        // nextInt gives an index in [0, size); with 3 questions that is 0, 1 or 2, each content
        // equally likely.
        return botQuestions.get(new Random().nextInt(botQuestions.size())).getContent();
    }

    public ChatMessage.BotMessage getFilteredRecommendation(List<DailySuggestion> suggestions) {
        for (DailySuggestion suggestion : suggestions) {
            // Keyed by text id. For suggestions [A, B], the first call returns A, the second B,
            // and the third null.
            if (shown.add(suggestion.getTextId())) {
                return toBotMessage(suggestion);
            }
        }
        return null;
    }

    public ChatMessage.BotMessage getFilteredMessage(List<ChatMessage.BotMessage> messages) {
        for (ChatMessage.BotMessage message : messages) {
            // Keyed by prototype id, so two messages sharing a prototype count as one.
            if (shown.add(message.getPrototypeId())) {
                return message;
            }
        }
        return null;
    }

    /**
     * True when a text of the message's prototype is among the quotes; the message then takes that
     * text, and its picture from its image name when it has no link.
     */
    public boolean messageContainQuote(ChatMessage.BotMessage message, List<Quote> quotes) {
        for (Quote quote : quotes) {
            // The first quote whose prototype matches wins; the message is changed in place before
            // true is returned.
            if (quote.getPrototypeId().equals(message.getPrototypeId())) {
                message.setTextId(quote.getTextId());
                message.setContent(quote.getContent());
                if (message.getImageLink() == null) {
                    // The image link is built only when missing, from the full-image prefix plus
                    // the message's image name.
                    message.setImageLink(Utils.getFullImagePrefix() + message.getImageName());
                }
                return true;
            }
        }
        return false;
    }

    public String getFilteredPictureFromPopularPictures(List<PopularImages> popularImages) {
        for (PopularImages images : popularImages) {
            for (PopularImages.Image image : images.getImages()) {
                // Image links are tried across all groups in order, the first group's images
                // first.
                if (shown.add(image.getImageLink())) {
                    return image.getImageLink();
                }
            }
        }
        return null;
    }

    public String getFilteredPicture(List<String> links) {
        for (String link : links) {
            if (shown.add(link)) {
                return link;
            }
        }
        return null;
    }

    public Quote getFilteredTextPopular(List<PopularTexts> popularTexts) {
        // Flattens all groups in order, then hands them to the common filter.
        List<Quote> quotes = new ArrayList<>();
        for (PopularTexts texts : popularTexts) {
            quotes.addAll(texts.getTexts());
        }
        return firstNotShown(quotes);
    }

    public Quote getFilteredText(List<PopularTexts.Text> texts) {
        List<Quote> quotes = new ArrayList<>();
        for (PopularTexts.Text text : texts) {
            // Reads each text's quote field directly.
            quotes.add(text.quote);
        }
        return firstNotShown(quotes);
    }

    /**
     * The recipient of the kind the user last chose, else the first recipient.
     */
    public Recipient getBotRecipient() {
        List<Recipient> recipients = AppConfiguration.getRecipientsList();
        for (Recipient recipient : recipients) {
            // Compares each recipient's relation tag with the recipient type stored in
            // PrefManager; the first match in list order is used.
            if (recipient.getRelationTypeTag().equals(PrefManager.instance().getRecipientType())) {
                return recipient;
            }
        }
        return recipients.get(0);
    }

    public void openMessagePreview(AppCompatActivity activity, ChatMessage.BotMessage message) {
        // Rebuilds a Quote from the message's ids and content, because shareSticker takes a Quote
        // plus a separate image link.
        Quote quote = new Quote();
        quote.setTextId(message.getTextId());
        quote.setPrototypeId(message.getPrototypeId());
        quote.setContent(message.getContent());
        Utils.shareSticker(activity, message.getImageLink(), quote);
    }

    /**
     * A text alone first gets a picture, picked among those of its intention.
     */
    public void openMessagePreview(AppCompatActivity activity, Quote quote) {
        // The picker starts from Utils.getImagePath(quote); sharing runs only when the picker
        // emits a chosen image url.
        PickHelper.with(activity)
                .pickImage(Utils.getImagePath(quote), activity.getString(R.string.choose_picture))
                .subscribe(imageUrl -> Utils.shareSticker(activity, imageUrl, quote));
    }

    /**
     * Static so ChatAdapter's suggestion cards can build a message without going through the
     * filters. It copies the text id, prototype id, content and image link.
     */
    static ChatMessage.BotMessage toBotMessage(DailySuggestion suggestion) {
        ChatMessage.BotMessage message = new ChatMessage.BotMessage();
        message.setTextId(suggestion.getTextId());
        message.setPrototypeId(suggestion.getPrototypeId());
        message.setContent(suggestion.getContent());
        message.setImageLink(suggestion.getImageLink());
        return message;
    }

    private Quote firstNotShown(List<Quote> quotes) {
        // Quotes are filtered by the stored gender before the shown check, so quotes filtered out
        // are never recorded as shown.
        for (Quote quote : UtilsMessages.filterQuotes(quotes, PrefManager.instance().getSelectedGender())) {
            if (shown.add(quote.getTextId())) {
                return quote;
            }
        }
        return null;
    }
}
