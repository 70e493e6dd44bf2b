/*
 * Records analytics events and favorites on the device, and sends events to an analytics server
 * through a Retrofit service. create must run before instance() returns anything but null. The
 * constructor opens both local databases and builds an HTTP client that stamps every request with
 * JSON headers and the current time. logEvent either posts an event at once or queues it in the
 * events database. startSendService then drains that queue in periodic batches, deleting events
 * only after the server accepts them, while the favorite methods pass straight through to the
 * favorites database.
 */
package com.test.quotegenerator.ghostanalytics;

import android.content.Context;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.io.localstorage.FavoritesDatabase;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.utils.Logger;
import com.test.quotegenerator.utils.Utils;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GhostAnalytics {

    /**
     * Queue of undelivered events, written by logEvent and its callbacks and read and trimmed by
     * the scheduled upload on another thread.
     */
    private EventsDatabase eventsDatabase;
    private FavoritesDatabase favoritesDatabase;


    private static GhostAnalytics instance;

    private AnalyticsApiService analyticsApiService;

    /**
     * Each create call runs this again, replacing the instance together with its databases and
     * HTTP client.
     */
    private GhostAnalytics(Context context) {
        eventsDatabase = new EventsDatabase(context);
        favoritesDatabase = new FavoritesDatabase(context);
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(Logger::e);

        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request().newBuilder()
                            .addHeader("Accept", "application/json")
                            .addHeader("Content-Type", "application/json")
                            .addHeader("date", Utils.UTC_DATE_FORMAT.format(new Date()))
                            .build();
                    return chain.proceed(request);
                })
                .addInterceptor(interceptor)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppConfiguration.serverUrl("http://alpha.example/"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        analyticsApiService = retrofit.create(AnalyticsApiService.class);

    }

    /**
     * Must be called before instance(); until then instance() returns null.
     */
    public static void create(Context context) {
        instance = new GhostAnalytics(context);
    }

    public static GhostAnalytics instance() {
        return instance;
    }

    public void logEvent(EventModel event, boolean realtime) {
        // Both values are set on the passed event before either branch, so a sent or queued event
        // carries its logging-time values.
        event.setClientTime(new Date().getTime());
        event.setRecipientType(PrefManager.instance().getRecipientType());

        if (realtime) {
            // Events that could not be delivered are stored for the periodic upload
            analyticsApiService.sendEvents(Collections.singletonList(event))
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (!response.isSuccessful()) {
                                eventsDatabase.addEvent(event);
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            eventsDatabase.addEvent(event);
                        }
                    });
        } else
            eventsDatabase.addEvent(event);
    }

    public void addImageToFavorite(String url) {
        favoritesDatabase.addImageToFavorite(url);
    }

    public void addTextToFavorite(Quote quote) {
        favoritesDatabase.addTextToFavorite(quote);
    }

    public List<String> getFavoriteImages() {
        return favoritesDatabase.getFavoritesImages();
    }

    public void clearFavorites() {
        favoritesDatabase.clearFavorites();
    }

    public FavoritesDatabase getFavoritesDatabase() {
        return favoritesDatabase;
    }

    public static final int UPLOAD_EVENTS_PERIOD_SECONDS = 30;

    /**
     * Each call creates its own single-thread scheduler whose first upload runs one period after
     * the call; with 30 seconds that is at 30 s, 60 s, 90 s and so on, and two calls give two
     * independent upload loops.
     */
    public void startSendService(Integer upLoadPeriodInSeconds) {
        Executors.newSingleThreadScheduledExecutor().scheduleAtFixedRate(
                () -> uploadEventsToServer(),
                upLoadPeriodInSeconds,
                upLoadPeriodInSeconds,
                TimeUnit.SECONDS);
    }

    private void uploadEventsToServer() {
        List<EventModel> events = eventsDatabase.getEvents();
        if (events.size() > 0) {
            try {
                // Sends the whole queue as one blocking request on the scheduler thread; the
                // events are removed only on a 2xx response, so a rejected batch stays queued and
                // is retried whole on the next tick.
                if (analyticsApiService.sendEvents(events)
                        .execute()
                        .isSuccessful()) {
                    eventsDatabase.removeEvents(events);
                }

            } catch (Exception e) {
                Logger.e(e.toString());
            }
        }
    }
}
