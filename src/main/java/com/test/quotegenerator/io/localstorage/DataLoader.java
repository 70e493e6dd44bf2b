package com.test.quotegenerator.io.localstorage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.io.model.ImagePreview;
import com.test.quotegenerator.io.model.recipients.Recipient;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.utils.Logger;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Data bundled with the app in assets/local_data.json: recipients, start questions, the bot's
 * default commands, GIF previews, GIF paths of sticker categories and the offline bot sequences.
 * Also keeps by text id the texts loaded from the server and those set for a send-later reminder,
 * so that the reminder can find its text again.
 */
public class DataLoader {

    private static final String LOCAL_DATA_FILE = "local_data.json";

    private static DataLoader instance;

    private final LocalData localData;
    private final SharedPreferences quotes;
    private int nextSequenceIndex;

    private DataLoader(Context context) {
        LocalData data = new LocalData();
        try (Reader reader = new InputStreamReader(context.getAssets().open(LOCAL_DATA_FILE), "UTF-8")) {
            data = new Gson().fromJson(reader, LocalData.class);
        } catch (Exception e) {
            Logger.e("Local data not loaded", e);
        }
        localData = data;
        quotes = context.getSharedPreferences("texts", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new DataLoader(context.getApplicationContext());
    }

    public static DataLoader instance() {
        return instance;
    }

    public LocalData getLocalData() {
        return localData;
    }

    public void saveQuotes(List<Quote> list) {
        if (list == null) return;
        SharedPreferences.Editor editor = quotes.edit();
        for (Quote quote : list) {
            editor.putString(quote.getTextId(), new Gson().toJson(quote));
        }
        editor.apply();
    }

    /**
     * A text saved earlier, or null.
     */
    public Quote getQuote(String textId) {
        return new Gson().fromJson(quotes.getString(textId, null), Quote.class);
    }

    /**
     * Emits the bundled sequence with this id, or an error when there is none.
     */
    public Observable<BotSequence> loadSequenceById(String fragmentId) {
        return Observable.create(emitter -> {
            for (BotSequence sequence : localData.sequences) {
                if (sequence.getId().equals(fragmentId)) {
                    emitter.onNext(sequence);
                    emitter.onComplete();
                    return;
                }
            }
            emitter.onError(new Throwable("No sequence " + fragmentId));
        });
    }

    /**
     * The bundled sequences in order, then null.
     */
    public BotSequence getNextSequence() {
        return nextSequenceIndex < localData.sequences.size() ? localData.sequences.get(nextSequenceIndex++) : null;
    }

    public static class LocalData {
        public List<Recipient> recipients = new ArrayList<>();
        public List<BotSequence> startQuestions = new ArrayList<>();
        public BotSequence defaultCommands;
        public BotSequence testSequence;
        public List<ImagePreview> imagePreviews = new ArrayList<>();
        public Map<String, String> categoryGifPaths = new HashMap<>();
        public List<BotSequence> sequences = new ArrayList<>();
    }
}
