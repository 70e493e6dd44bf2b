package com.test.quotegenerator.utils;

import com.test.quotegenerator.QuoteGeneratorApplication;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.WeightAble;
import com.test.quotegenerator.io.model.recipients.Recipient;
import com.test.quotegenerator.io.model.texts.Quote;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * Filters texts and recipients for the user. Filtered lists are new mutable lists.
 */
public class UtilsMessages {

    /**
     * Texts a user of this gender (0 male, 1 female) can send, in the app's language.
     */
    public static List<Quote> filterQuotes(List<Quote> quotes, int gender) {
        return filterQuotes(quotes, gender, true);
    }

    /**
     * Keeps texts without a sender or written by the user's gender (sender "H" or "F"). With
     * byLanguage, only texts whose culture lists the app's language are kept.
     */
    public static List<Quote> filterQuotes(List<Quote> quotes, int gender, boolean byLanguage) {
        String sender = gender == 1 ? "F" : "H";
        String language = Utils.getLanguageString(LocaleManager.getSelectedLanguage(QuoteGeneratorApplication.getInstance()));
        List<Quote> result = new ArrayList<>();
        for (Quote quote : quotes) {
            if ((quote.getSender() == null || quote.getSender().equals(sender))
                    && (!byLanguage || quote.getCulture().contains(language))) {
                result.add(quote);
            }
        }
        return result;
    }

    public static List<Quote> filterQuotesByGenderOnly(List<Quote> quotes) {
        return filterQuotes(quotes, PrefManager.instance().getSelectedGender(), false);
    }

    /**
     * The user's texts (see filterQuotes), one per prototype, in the given order.
     */
    public static List<Quote> filterPopularTexts(List<Quote> quotes) {
        Set<String> prototypes = new HashSet<>();
        List<Quote> result = filterQuotes(quotes, PrefManager.instance().getSelectedGender());
        result.removeIf(quote -> !prototypes.add(quote.getPrototypeId()));
        return result;
    }

    /**
     * A random index, each item drawn with a chance in proportion to its weight (a null weight
     * counts as 0). With no weight at all every index is equally likely.
     */
    public static int getRandomIndexBasedOnWeight(List<WeightAble> items) {
        double total = 0;
        for (WeightAble item : items) {
            total += item.getWeight() == null ? 0 : item.getWeight();
        }
        Random random = new Random();
        if (total <= 0) {
            return random.nextInt(items.size());
        }
        double point = random.nextDouble() * total;
        for (int i = 0; i < items.size(); i++) {
            point -= items.get(i).getWeight() == null ? 0 : items.get(i).getWeight();
            if (point < 0) {
                return i;
            }
        }
        return items.size() - 1;
    }

    /**
     * Each letter swapped for its opposite, e.g. "INTJ" gives "ESFP".
     */
    public static String getOppositeMBTI(String mbti) {
        String from = "EISNTFJP", to = "IENSFTPJ";
        StringBuilder opposite = new StringBuilder();
        for (char c : mbti.toCharArray()) {
            int i = from.indexOf(c);
            opposite.append(i < 0 ? c : to.charAt(i));
        }
        return opposite.toString();
    }

    /**
     * Drops, in place, the recipients that have no label in the app's language.
     */
    public static void filterAndUpdateRecipients(List<Recipient> recipients) {
        recipients.removeIf(recipient -> recipient.getLocalizedLabel() == null);
    }
}
