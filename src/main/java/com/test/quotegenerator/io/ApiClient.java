/*
 * Holds one lazily built set of Retrofit service interfaces for the app's remote endpoints, each
 * with JSON conversion and one of two OkHttp clients. getInstance builds the set on first use, and
 * clearData empties the HTTP cache and drops the instance so the next getInstance rebuilds
 * everything. The constructor makes a cached client for content endpoints and an uncached one for
 * the messaging, config, suggestions, voting and configCVD services. It binds each service to a
 * base URL passed through AppConfiguration.serverUrl. Both clients add JSON and Accept-Language
 * headers, and the country service alone is built without either client.
 */
package com.test.quotegenerator.io;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.io.service.BotService;
import com.test.quotegenerator.io.service.BotSuggestionsService;
import com.test.quotegenerator.io.service.ConfigCVDService;
import com.test.quotegenerator.io.service.ConfigService;
import com.test.quotegenerator.io.service.CoreApiService;
import com.test.quotegenerator.io.service.CountryService;
import com.test.quotegenerator.io.service.IdeasService;
import com.test.quotegenerator.io.service.MessagingService;
import com.test.quotegenerator.io.service.PictureService;
import com.test.quotegenerator.io.service.PopularService;
import com.test.quotegenerator.io.service.QuestionsService;
import com.test.quotegenerator.io.service.SearchService;
import com.test.quotegenerator.io.service.StaticApiService;
import com.test.quotegenerator.io.service.SuggestionsService;
import com.test.quotegenerator.io.service.TranslationService;
import com.test.quotegenerator.io.service.VotingService;
import com.test.quotegenerator.utils.Logger;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * createHttpClient applies this and READ_TIMEOUT_MILLIS to both clients: 12000 ms allows 12
     * seconds to connect and 12 seconds for each read.
     */
    private static int CONNECT_TIMEOUT_MILLIS = 12000;

    private static int READ_TIMEOUT_MILLIS = 12000;

    private static int RETRY_COUNT = 3;

    private static ApiClient instance;

    private final OkHttpClient client;

    private final CoreApiService coreApiService;

    private final PictureService pictureService;

    private final StaticApiService staticApiService;

    private final PopularService popularWebService;

    private final QuestionsService questionsService;

    private final TranslationService translationService;

    private final SearchService searchService;

    private final BotService botService;

    /**
     * Some services are public fields with no getter; callers read botSuggestionsService,
     * ideasService, configService, votingService and configCVDService directly.
     */
    public final BotSuggestionsService botSuggestionsService;

    public final IdeasService ideasService;

    private final MessagingService messagingService;

    public final ConfigService configService;

    private final SuggestionsService suggestionsService;

    public final VotingService votingService;

    public final ConfigCVDService configCVDService;

    /**
     * Builds the instance on the first call; later calls return that same object until clearData
     * sets it back to null.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * Only the first client has a cache, so evicting through instance.client clears every stored
     * response. An IOException is logged and the reset still happens, so the next getInstance
     * creates new clients and services.
     */
    public static void clearData() {
        if (instance != null) {
            try {
                instance.client.cache().evictAll();
            } catch (IOException e) {
                Logger.e(e.toString());
            }
        }
        instance = null;
    }

    private ApiClient() {
        // client gets the disk cache and httpClient does not, so the client a service is bound to
        // decides whether its responses may come from the cache.
        client = createHttpClient(true);
        OkHttpClient httpClient = createHttpClient(false);

        coreApiService = createRestAdapterForEndPoint(client, "http://bravo.example/").create(CoreApiService.class);
        pictureService = createRestAdapterForEndPoint(client, "http://charlie.example/container/files/").create(PictureService.class);
        staticApiService = createRestAdapterForEndPoint(client, StaticApiService.BASE_URL).create(StaticApiService.class);
        popularWebService = createRestAdapterForEndPoint(client, "http://bravo.example/popular/").create(PopularService.class);
        questionsService = createRestAdapterForEndPoint(client, "http://delta.example/data/questions/").create(QuestionsService.class);
        translationService = createRestAdapterForEndPoint(client, "http://echo.example/").create(TranslationService.class);
        searchService = createRestAdapterForEndPoint(client, "http://bravo.example/search/stickers/").create(SearchService.class);
        botService = createRestAdapterForEndPoint(client, "http://bravo.example/").create(BotService.class);
        botSuggestionsService = createRestAdapterForEndPoint(client, "http://foxtrot.example/Bot/").create(BotSuggestionsService.class);
        ideasService = createRestAdapterForEndPoint(client, "http://golf.example/bot/").create(IdeasService.class);
        messagingService = createRestAdapterForEndPoint(httpClient, MessagingService.BASE_URL).create(MessagingService.class);
        configService = createRestAdapterForEndPoint(httpClient, "https://hotel.example/").create(ConfigService.class);
        suggestionsService = createRestAdapterForEndPoint(httpClient, SuggestionsService.BASE_URL).create(SuggestionsService.class);
        votingService = createRestAdapterForEndPoint(httpClient, "http://bravo.example/").create(VotingService.class);
        configCVDService = createRestAdapterForEndPoint(httpClient, ConfigCVDService.BASE_URL).create(ConfigCVDService.class);
    }

    /**
     * Retrofit requires a base URL ending in '/', as every literal passed here does; relative
     * paths in the service interfaces resolve against it.
     */
    private Retrofit createRestAdapterForEndPoint(OkHttpClient client, String endPoint) {
        return new Retrofit.Builder()
                .baseUrl(AppConfiguration.serverUrl(endPoint))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public BotService getBotService() {
        return botService;
    }

    public SuggestionsService getSuggestionsService() {
        return suggestionsService;
    }

    public CoreApiService getCoreApiService() {
        return coreApiService;
    }

    public PictureService getPictureService() {
        return pictureService;
    }

    public StaticApiService getStaticApiService() {
        return staticApiService;
    }

    public PopularService getPopularService() {
        return popularWebService;
    }

    public QuestionsService getQuestionsService() {
        return questionsService;
    }

    public MessagingService getMessagingService() {
        return messagingService;
    }

    public TranslationService getTranslationService() {
        return translationService;
    }

    public SearchService getSearchService() {
        return searchService;
    }

    /**
     * Builds a new Retrofit on every call with Retrofit's default client, so these requests get
     * none of the custom headers, timeouts or cache.
     */
    public static CountryService getCountryService() {
        return new Retrofit.Builder()
                .baseUrl(AppConfiguration.serverUrl("http://ip-api.com/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(CountryService.class);
    }

    private OkHttpClient createHttpClient(boolean useCache) {

        // Japanese and Chinese fall back to English
        String parsedLocale = Locale.getDefault().getLanguage().replace("ja", "en").replace("zh", "en");
        // A German locale gives "de" and so "de-DE", while Japanese or Chinese gives "en-EN". The
        // value is fixed when the client is built, so a later locale change applies only after
        // clearData rebuilds the clients.
        String localeHeaderValue = parsedLocale + "-" + parsedLocale.toUpperCase();

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(Logger::e);
        // BASIC logs only the request and response lines through Logger.e, not headers or bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                .readTimeout(READ_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                .cache(useCache ? new Cache(AppConfiguration.getHttpCacheDirectory(), 10 * 1024 * 1024) : null)
                .addInterceptor(chain -> {
                    Request request = chain.request().newBuilder()
                            .addHeader("Content-Type", "application/json")
                            .addHeader("Accept", "application/json")
                            .addHeader("Accept-Language", localeHeaderValue)
                            .build();
                    return chain.proceed(request);
                })
                .addInterceptor(interceptor)
                .build();
    }
}
