/*
 * Runs the app's network work for the chat bot, surveys, likes, quotes, daily suggestions, image
 * ids and category menus. Each method wraps it in an RxJava Observable that subscribes on a new
 * thread and delivers on the Android main thread. Most methods call a service synchronously with
 * execute() and body(), then filter, trim or reorder the models, emit one result and complete;
 * many catch exceptions, log them and complete without a value. Static state links calls:
 * countVotes passes a total from getCounterResult to getSurveyResult, categoryItems is filled by
 * requestStickersMenuItems for getCategoryItems, and the quiz fields record answers per intention
 * id. loadRemoteConfiguration stores values in AppConfiguration and PrefManager that later calls
 * read, such as the user country used in vote keys.
 */
package com.test.quotegenerator.io.datamanagers;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.QuoteGeneratorApplication;
import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.BotQuestionsManager;
import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.chatbot.model.ChatMessage;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.ghostanalytics.GhostAnalytics;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.localstorage.DataLoader;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.AdvertPlacements;
import com.test.quotegenerator.io.model.ConfigResponse;
import com.test.quotegenerator.io.model.DailySuggestion;
import com.test.quotegenerator.io.model.DailySuggestionItem;
import com.test.quotegenerator.io.model.GifIdsResponse;
import com.test.quotegenerator.io.model.Location;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.io.model.NotificationsModel;
import com.test.quotegenerator.io.model.PopularImages;
import com.test.quotegenerator.io.model.Promotions;
import com.test.quotegenerator.io.model.RemoteConfig;
import com.test.quotegenerator.io.model.ThemeResponse;
import com.test.quotegenerator.io.model.VotingCounter;
import com.test.quotegenerator.io.model.VotingCounters;
import com.test.quotegenerator.io.model.WeightAble;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.io.model.requests.Condition;
import com.test.quotegenerator.io.model.requests.FragmentRequest;
import com.test.quotegenerator.io.model.requests.Result;
import com.test.quotegenerator.io.model.requests.UserProperty;
import com.test.quotegenerator.io.model.texts.PopularTexts;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.io.model.texts.QuoteLanguageComparator;
import com.test.quotegenerator.io.model.texts.QuoteShareComparator;
import com.test.quotegenerator.localnotifications.NotificationBotScheduleReceiver;
import com.test.quotegenerator.localnotifications.NotificationModel;
import com.test.quotegenerator.localnotifications.NotificationsDatabase;
import com.test.quotegenerator.utils.Logger;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsMessages;
import com.test.quotegenerator.utils.listeners.SimpleObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class DataManager {
    /**
     * Suffixes that requestLikesCounter appends after "card-" and the text id; for text id "42"
     * the like counter key is "card-42-like-yes" and the dislike key is "card-42-like-no".
     */
    public final static String LIKES = "-like-yes";
    public final static String DISLIKES = "-like-no";
    /**
     * Counter key prefixes. vote writes keys as prefix + fragment id + "-" + option id, with "-"
     * and the country, gender or maturity added for the per-group prefixes. getCounterResult
     * rebuilds the same keys to read the counts back, so the two methods must build them the same
     * way.
     */
    private static final String SURVEY_COUNTRY = "surveyPerCountry-";
    private static final String SURVEY = "survey-";
    private static final String SURVEY_PER_GENDER = "surveyPerGender-";
    private static final String SURVEY_PER_MATURITY = "surveyPerMaturity-";

    /**
     * Set true by saveQuizPassed only when an intention is recorded for the first time, and
     * cleared only by resetQuizPassed; being static, it lasts for the life of the process.
     */
    private static boolean quizPassed;
    /**
     * Intention ids already recorded by saveQuizPassed; each id appears at most once because an id
     * is added only after isQuizIntentionPassed returns false.
     */
    private static List<String> quizIntentionsPassed = new ArrayList<>();
    /**
     * Last saved text id per intention id; saving the same intention again overwrites the earlier
     * answer.
     */
    private static HashMap<String, String> quizAnswers = new HashMap<>();
    /**
     * Full category list, including locked bonus items, replaced as a whole on each successful
     * requestStickersMenuItems run.
     */
    private static List<MoodMenuItem> categoryItems = new ArrayList<>();
    /**
     * Vote total written by every getCounterResult call; getSurveyResult copies it right after the
     * first call, because the three calls that follow overwrite it with per-group totals.
     */
    private static int countVotes;

    /**
     * Reports whether a quiz intention was newly recorded since the last resetQuizPassed call.
     */
    public static boolean isQuizPassed() {
        return quizPassed;
    }

    public static void resetQuizPassed() {
        quizPassed = false;
    }

    /**
     * Sends one user property to analytics and to the bot service, then to Firebase analytics. The
     * Observable emits true once the request returns, whatever response status it carries, and
     * false if any step throws. Because the post comes before the Firebase calls, a failed post
     * also skips the Firebase events and the user property.
     */
    public static Observable<Boolean> postUserProperty(UserProperty userProperty) {
        return Observable.<Boolean>create(observableEmitter -> {
            try {
                AnalyticsHelper.sendEvent(userProperty.propertyName, userProperty.propertyValue);
                ApiClient.getInstance().getBotService()
                        .postUserProperty(userProperty)
                        .execute();

                // Logs a generic select_content event carrying the value and name, then a
                // per-property event whose name is "Set" plus the property name (for a property
                // "Mood", "SetMood"), then stores the value as a Firebase user property.
                Bundle bundle = new Bundle();
                bundle.putString("item_id", userProperty.propertyValue);
                bundle.putString("content_type", userProperty.propertyName);
                QuoteGeneratorApplication.getFirebaseAnalytics().logEvent("select_content", bundle);
                QuoteGeneratorApplication.getFirebaseAnalytics().logEvent("Set" + userProperty.propertyName, new Bundle());
                QuoteGeneratorApplication.getFirebaseAnalytics().setUserProperty(userProperty.propertyName, userProperty.propertyValue);
                observableEmitter.onNext(true);
            } catch (Exception e) {
                observableEmitter.onNext(false);
            }
            // Reached on both paths, so subscribers get exactly one value followed by completion.
            observableEmitter.onComplete();
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Loads startup configuration in fixed steps: remote config, user country, ad placements,
     * picture base URL, notifications, bot questions and promotions. The inner try blocks keep a
     * failure in one step from stopping the later ones, but a failure in the ad placement or URL
     * request jumps to the outer catch and skips the rest of that block. The Observable emits true
     * whether or not any step succeeded.
     */
    public static Observable<Boolean> loadRemoteConfiguration(Context context) {
        return Observable.<Boolean>create(observableEmitter -> {
            try {
                // Separate try so a failed remote config still lets the country, ad and URL steps
                // run.
                try {
                    RemoteConfig remoteConfig = ApiClient.getInstance().configService
                            .getRemoteConfig(AppConfiguration.getApplicationName())
                            .execute()
                            .body();
                    // A null body is stored as is, and the next line then throws on it, so the
                    // catch below starts the analytics send service with its default period
                    // instead.
                    AppConfiguration.setRemoteConfig(remoteConfig);
                    GhostAnalytics.instance().startSendService(remoteConfig.getAnalyticsSendInterval());

                    // Extra notifications and intro screens are only set up when PrefManager
                    // reports this as the first time for the "ConfigSetup" action.
                    if (PrefManager.instance().isFirstTimeAction("ConfigSetup")) {
                        List<NotificationModel> notificationModels = remoteConfig.getExtraNotifications();

                        if (notificationModels != null && notificationModels.size() > 0) {
                            NotificationsDatabase database = new NotificationsDatabase(context);

                            // Every extra notification is stored in the local database, but only
                            // the first is reported to analytics and scheduled, using its own
                            // delay.
                            database.insertNotifications(notificationModels);
                            NotificationModel model = notificationModels.get(0);

                            AnalyticsHelper.sendEvent("NotificationGeneratedForHuggy", model.getFragmentId());
                            NotificationBotScheduleReceiver.Companion.scheduleLocalNotification(context, model.getNotificationDelay().getNotificationDelay());
                        }

                        List<RemoteConfig.FirstIntroScreen> firstIntroScreens = remoteConfig.getFirstIntroScreens();
                        if (firstIntroScreens != null) {
                            // The list is saved even when empty; only the first screen's
                            // background and intro GIF are cached ahead of time.
                            PrefManager.instance().saveFirstScreens(firstIntroScreens);
                            if (firstIntroScreens.size() > 0) {
                                // The cache requests run on their own subscriptions and only log
                                // the outcome, so this method does not wait for the images.
                                Utils.requestCacheImage(context, firstIntroScreens.get(0).getBackground()).subscribe(new SimpleObserver<Boolean>() {
                                    @Override
                                    public void onResult(Boolean result) {
                                        Logger.e("Load file result : " + result);
                                    }
                                });
                                Utils.requestCacheImage(context, firstIntroScreens.get(0).getGifIntro()).subscribe(new SimpleObserver<Boolean>() {
                                    @Override
                                    public void onResult(Boolean result) {
                                        Logger.e("Load file result : " + result);
                                    }
                                });
                            }
                        }
                    }

                    // Sent only when the whole remote config block finished without an exception.
                    AnalyticsHelper.sendEvent("ConfigLoaded");

                } catch (Exception e) {
                    Logger.e("Load remote config error", e);
                    AnalyticsHelper.sendEvent("FailedToLoadRemoteConfig");
                    // Default upload period, so analytics are still sent when the remote interval
                    // is missing.
                    GhostAnalytics.instance().startSendService(GhostAnalytics.UPLOAD_EVENTS_PERIOD_SECONDS);
                }

                // The country comes from the location service. If that request or the null check
                // of its body throws, it falls back to the app locale's country name in English
                // (locale en_US gives "United States"). The finally block stores and reports the
                // country on both paths.
                String country = null;
                try {
                    Location location = ApiClient.getCountryService().getLocationInformation().execute().body();
                    country = location.getCountry();
                } catch (Exception ex) {
                    country = QuoteGeneratorApplication.getInstance().getResources().getConfiguration().locale.getDisplayCountry(Locale.ENGLISH);
                } finally {
                    PrefManager.instance().setUserCountry(country);
                    // Reports the country together with the device language from the system
                    // resources, which may differ from the app's configured locale.
                    AnalyticsHelper.sendEvent("App", "Country", country, Resources.getSystem().getConfiguration().locale.getLanguage());
                }

                // Placements are replaced only when a body arrives; a thrown exception here skips
                // the URL config request below.
                AdvertPlacements advertPlacements = ApiClient.getInstance().configService
                        .getAdPlacements(AppConfiguration.getApplicationName()).execute().body();
                if (advertPlacements != null) {
                    AppConfiguration.setAdvertPlacements(advertPlacements);
                }

                ConfigResponse response = ApiClient.getInstance().configService
                        .getUrlConfig()
                        .execute()
                        .body();

                if (response != null) {
                    // Base URL that later picture requests read from AppConfiguration.
                    AppConfiguration.setPictureBaseUrl(response.getUrl());
                }
            } catch (Exception e) {
                Logger.e("Load config error", e);
            }

            // Notifications are fetched only while none are saved, so a saved set is never
            // refreshed here.
            if (PrefManager.instance().getNotifications() == null) {
                try {
                    NotificationsModel notifications = ApiClient.getInstance()
                            .getStaticApiService()
                            .getNotifications()
                            .execute()
                            .body();
                    PrefManager.instance().saveNotifications(notifications);
                } catch (Exception e) {
                    Logger.e("Load notifications error", e);
                }
            }

            try {
                // Bot questions are loaded for a fixed intention id; quotes whose polite form is
                // "V" are skipped before the rest are handed to BotQuestionsManager.
                List<Quote> quotes = ApiClient.getInstance().getCoreApiService()
                        .getQuotes(AppConfiguration.getAppAreaId(), "6A52055181")
                        .execute().body();

                List<Quote> quoteList = new ArrayList<>();
                if (quotes != null) {
                    for (Quote quote : quotes) {
                        if (quote.getPoliteForm().equals("V")) {
                            continue;
                        }
                        quoteList.add(quote);
                    }
                    // Only set when a body arrived; an empty filtered list still replaces the
                    // current questions.
                    BotQuestionsManager.instance().setBotQuestions(quoteList);
                }
            } catch (Exception e) {
                Logger.e("Failed to load bot questions", e);
            }

            try {

                Promotions promotions = ApiClient.getInstance().configService
                        .getAppPromotions(AppConfiguration.getApplicationName()).execute().body();

                if (promotions != null) {
                    AppConfiguration.setPromotions(promotions);
                }
            } catch (Exception e) {
                Logger.e("Load promotions error", e);
            }

            // Emitted on every path, so a true result means the sequence finished, not that any
            // step loaded data.
            observableEmitter.onNext(true);
            observableEmitter.onComplete();
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Loads the bot fragment that a link points to. The request is built from the link's tags when
     * present, otherwise from its fragment path. If the link carries a condition, the server
     * evaluates it first, and a false result ends the stream with an error instead of a fragment.
     * A null fragment body and any exception also end it with an error.
     */
    public static Observable<BotSequence> loadLinkedFragment(final String link, final BotSequence botSequence, final BotSequence.LinksToFragment linksToFragment) {
        return Observable.create((ObservableEmitter<BotSequence> observableEmitter) -> {
            try {

                FragmentRequest fragmentRequest;
                if (linksToFragment.getTags() != null) {
                    fragmentRequest = new FragmentRequest(link, botSequence.getId(), linksToFragment.getTags());
                } else {
                    fragmentRequest = new FragmentRequest(link, botSequence.getId(), linksToFragment.getFragmentPath());
                }

                String conditionString = linksToFragment.getCondition();

                if (conditionString != null) {
                    Result condition = ApiClient.getInstance().getBotService()
                            .evaluateCondition(new Condition(link, conditionString))
                            .execute()
                            .body();
                    // A null condition body makes this line throw, which the catch below turns
                    // into an onError with that exception.
                    if (!condition.result) {
                        observableEmitter.onError(new Throwable());
                        return;
                    }
                }

                BotSequence result = ApiClient.getInstance().getBotService()
                        .getFragment(fragmentRequest)
                        .execute()
                        .body();
                if (result != null) {
                    observableEmitter.onNext(result);
                } else {
                    observableEmitter.onError(new Throwable());
                }
            } catch (Exception e) {
                observableEmitter.onError(e);
                Logger.e(e.toString());
            }
            // After onNext this completes the stream; after onError it has no effect because the
            // emitter has already terminated.
            observableEmitter.onComplete();
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds a bot message with a text and an image from a prototype id. It fetches the
     * prototype's realizations, filters them by the user's gender, sorts them with the language
     * comparator and uses the first. There is no try block, so a failed request or an empty list
     * reaches the subscriber as onError through Observable.create.
     */
    public static Observable<ChatMessage.BotMessage> loadImageCardFromPrototype(BotSequence.Step step) {
        return Observable.create((ObservableEmitter<ChatMessage.BotMessage> observableEmitter) -> {

            String prototype = step.getParameters().getPrototypeId();

            ChatMessage.BotMessage botMessage = new ChatMessage.BotMessage();

            List<Quote> quotes = ApiClient.getInstance().getCoreApiService()
                    .getQuotesFromRealizations(AppConfiguration.getAppAreaId(), prototype)
                    .execute()
                    .body();

            quotes = UtilsMessages.filterQuotes(quotes, PrefManager.instance().getSelectedGender(), false);
            Collections.sort(quotes, new QuoteLanguageComparator());

            Quote quote = quotes.get(0);
            botMessage.setPrototypeId(quote.getPrototypeId());
            botMessage.setTextId(quote.getTextId());
            botMessage.setContent(quote.getContent());

            // The step's default image takes precedence. Otherwise it uses popular images for the
            // chosen text's prototype, then falls back to popular images for its intention when
            // none are returned.
            if (step.getParameters().getDefaultImage() != null) {
                botMessage.setImageLink(step.getParameters().getDefaultImage().getImagePath());
            } else {
                List<PopularImages> popularImages = ApiClient.getInstance().getPopularService()
                        .getPopularImagesForText(quote.getPrototypeId())
                        .execute()
                        .body();
                if (popularImages == null || popularImages.size() == 0) {
                    popularImages = ApiClient.getInstance().getPopularService()
                            .getPopularImages(quote.getIntentionId()).execute().body();
                }

                // A random image from the first group; with 5 images nextInt(5) picks an index
                // from 0 to 4.
                List<PopularImages.Image> images = popularImages.get(0).getImages();
                Random random = new Random();
                botMessage.setImageLink(images.get(random.nextInt(images.size())).getImageLink());
            }

            observableEmitter.onNext(botMessage);
            observableEmitter.onComplete();
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Records the user's survey answer in four counters: overall, per country, per gender and per
     * maturity. For fragment "f1", option "o2" and country "France" the first two keys are
     * "survey-f1-o2" and "surveyPerCountry-f1-o2-France". Emits true once the request returns and
     * false if building the keys or the request throws.
     */
    public static Observable<Boolean> vote(final BotSequence lastFragment, final BotSequence userOption) {
        return Observable.<Boolean>create(observableEmitter -> {
            try {
                String selectedUserOptionId = userOption.getId();
                List<String> votes = new ArrayList<>();
                votes.add(SURVEY + lastFragment.getId() + "-" + selectedUserOptionId);
                votes.add(SURVEY_COUNTRY + lastFragment.getId() + "-" + selectedUserOptionId + "-" + PrefManager.instance().getUserCountry());
                votes.add(SURVEY_PER_GENDER + lastFragment.getId() + "-" + selectedUserOptionId + "-" + PrefManager.instance().getGenderString());
                votes.add(SURVEY_PER_MATURITY + lastFragment.getId() + "-" + selectedUserOptionId + "-" + PrefManager.instance().getUserMaturity());

                // The request also carries the device id and the Facebook id from PrefManager.
                ApiClient.getInstance().votingService
                        .vote(new VotingCounters(votes), AppConfiguration.getDeviceId(), PrefManager.instance().getFacebookId())
                        .execute();
                observableEmitter.onNext(true);
            } catch (Exception e) {
                observableEmitter.onNext(false);
                Logger.e(e.toString());
            }
            observableEmitter.onComplete();
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads the survey results for the chosen option: the overall percentage with its vote total,
     * then the country, gender and maturity percentages, all keyed as vote wrote them. There is no
     * try block, so an IOException or a null counter reaches the subscriber as onError.
     */
    public static Observable<ChatMessage.VoteMessage> getSurveyResult(final BotSequence lastFragment, final BotSequence userOption) {
        return Observable.<ChatMessage.VoteMessage>create(observableEmitter -> {
            String selectedUserOptionId = userOption.getId();

            Integer percent = getCounterResult(SURVEY, lastFragment, selectedUserOptionId, "");
            // Copied before the next calls overwrite the shared total with per-group totals.
            int countVotes = DataManager.countVotes;
            Integer percentCountry = getCounterResult(SURVEY_COUNTRY, lastFragment, selectedUserOptionId, "-" + PrefManager.instance().getUserCountry());
            Integer percentGender = getCounterResult(SURVEY_PER_GENDER, lastFragment, selectedUserOptionId, "-" + PrefManager.instance().getGenderString());
            Integer percentMaturity = getCounterResult(SURVEY_PER_MATURITY, lastFragment, selectedUserOptionId, "-" + PrefManager.instance().getUserMaturity());

            ChatMessage.VoteMessage voteMessage = new ChatMessage.VoteMessage(lastFragment, userOption, percent, countVotes);
            voteMessage.setPercentCountry(percentCountry);
            voteMessage.setPercentGender(percentGender);
            voteMessage.setPercentMaturity(percentMaturity);

            observableEmitter.onNext(voteMessage);
            observableEmitter.onComplete();
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the chosen option's share, as an integer percent, of the votes for the fragment's
     * first two commands; the fragment must have at least two commands, and only those two are
     * counted. With counts 30 and 10 and the first option chosen, the total is 40 and the result
     * is 30*100/40 = 75; for the second option it is 25. The int cast truncates, so counts 1 and 2
     * give 33 and 66.
     */
    private static Integer getCounterResult(String prefix, BotSequence lastFragment, String selectedUserOptionId, String postfix) throws IOException {
        String firstVoteOption = prefix + lastFragment.getId() + "-" + lastFragment.getCommands().get(0).getId() + postfix;
        String secondVoteOption = prefix + lastFragment.getId() + "-" + lastFragment.getCommands().get(1).getId() + postfix;

        VotingCounter firstVoteCounters = ApiClient.getInstance().votingService
                .getVotes(firstVoteOption)
                .execute()
                .body();
        VotingCounter secondVoteCounters = ApiClient.getInstance().votingService
                .getVotes(secondVoteOption)
                .execute()
                .body();

        // Writes the shared static total that getSurveyResult reads; the check below reads the
        // same field.
        DataManager.countVotes = firstVoteCounters.getValue() + secondVoteCounters.getValue();

        // Without any votes a random percentage between 40 and 59 is shown
        Random random = new Random();
        Integer percent = random.nextInt(20) + 40;
        if (countVotes > 0) {
            percent = lastFragment.getCommands().get(0).getId().equals(selectedUserOptionId)
                    ? (int) (firstVoteCounters.getValue() * 100f / countVotes)
                    : (int) (secondVoteCounters.getValue() * 100f / countVotes);
        }
        return percent;
    }

    /**
     * Emits the percentage of likes among all like and dislike votes for a text: 3 likes and 1
     * dislike give 75. With no votes, or when a request fails, it completes without emitting, so
     * subscribers must handle an empty stream.
     */
    public static Observable<Integer> requestLikesCounter(final String textId) {
        return Observable.<Integer>create(observableEmitter -> {
            try {
                String formatString = "card-%s%s";

                //Likes
                VotingCounter likes = ApiClient.getInstance().votingService
                        .getVotes(String.format(formatString, textId, LIKES))
                        .execute()
                        .body();

                VotingCounter dislikes = ApiClient.getInstance().votingService
                        .getVotes(String.format(formatString, textId, DISLIKES))
                        .execute()
                        .body();

                int count = likes.getValue() + dislikes.getValue();
                if (count > 0) {
                    int percent = (int) (likes.getValue() * 100f / count);
                    observableEmitter.onNext(percent);
                }
            } catch (Exception e) {
                Logger.e(e.toString());
            }
            observableEmitter.onComplete();
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Merges the bonus-area intentions and the bonus themes into menu items in random order. If
     * either request fails or returns no body, the error is logged and the stream completes
     * without a list.
     */
    public static Observable<List<MoodMenuItem>> requestBonusContent() {
        return Observable.<List<MoodMenuItem>>create(observableEmitter -> {
            try {
                List<MoodMenuItem> menuItems = new ArrayList<>();

                List<Intention> intentions = ApiClient.getInstance().getCoreApiService()
                        .getIntentions(AppConfiguration.getAppAreaBonus())
                        .execute()
                        .body();

                for (Intention intention : intentions) {
                    menuItems.add(new MoodMenuItem(intention));
                }

                ThemeResponse themeResponse = ApiClient.getInstance().getStaticApiService()
                        .getBonusThemes()
                        .execute()
                        .body();

                for (ThemeResponse.Theme theme : themeResponse.getThemes()) {
                    menuItems.add(new MoodMenuItem(theme));
                }

                Collections.shuffle(menuItems);

                observableEmitter.onNext(menuItems);
            } catch (Exception e) {
                Logger.e(e.toString());
            }
            observableEmitter.onComplete();
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds the daily suggestions list. For each recipient type the user enabled (sweetheart,
     * friend, mother, Facebook friends) it adds a localized header item followed by up to ten
     * suggestions. Then a general header, only when one of those sections was added, and up to ten
     * suggestions for the widget id. Any failure discards the whole list and completes without a
     * value.
     */
    public static Observable<List<DailySuggestionItem>> requestDailySuggestions(final Context context, int widgetId) {
        return Observable.<List<DailySuggestionItem>>create(observableEmitter -> {
            try {
                List<DailySuggestionItem> dailySuggestionItems = new ArrayList<>();

                if (PrefManager.instance().isDailySweetheart()) {
                    dailySuggestionItems.add(new DailySuggestionItem(context.getString(R.string.ideas_for) + " " + context.getString(R.string.recipient_sweetheart)));

                    String sweetheart;
                    // Gender 0 selects the "SweetheartM" category; any other value selects
                    // "SweetheartF".
                    if (PrefManager.instance().getSelectedGender() == 0) {
                        sweetheart = "SweetheartM";
                    } else {
                        sweetheart = "SweetheartF";
                    }
                    List<DailySuggestion> dailySuggestions = ApiClient.getInstance().getSuggestionsService()
                            .getDailySuggestions(sweetheart, AppConfiguration.getDeviceId())
                            .execute()
                            .body();
                    dailySuggestionItems.addAll(getSublist(dailySuggestions));
                }

                if (PrefManager.instance().isDailyFriend()) {
                    dailySuggestionItems.add(new DailySuggestionItem(context.getString(R.string.ideas_for) + " " + context.getString(R.string.recipient_friend)));
                    List<DailySuggestion> dailySuggestions = ApiClient.getInstance().getSuggestionsService()
                            .getDailySuggestions("CloseFriends", AppConfiguration.getDeviceId())
                            .execute()
                            .body();
                    dailySuggestionItems.addAll(getSublist(dailySuggestions));
                }

                if (PrefManager.instance().isDailyMother()) {
                    dailySuggestionItems.add(new DailySuggestionItem(context.getString(R.string.ideas_for) + " " + context.getString(R.string.recipient_mother)));
                    List<DailySuggestion> dailySuggestions = ApiClient.getInstance().getSuggestionsService()
                            .getDailySuggestions("Mother", AppConfiguration.getDeviceId())
                            .execute()
                            .body();
                    dailySuggestionItems.addAll(getSublist(dailySuggestions));
                }

                if (PrefManager.instance().isDailyFacebookFriend()) {
                    dailySuggestionItems.add(new DailySuggestionItem(context.getString(R.string.ideas_for) + " " + context.getString(R.string.recipient_facebook_friends)));
                    List<DailySuggestion> dailySuggestions = ApiClient.getInstance().getSuggestionsService()
                            .getDailySuggestions("OtherFriends", AppConfiguration.getDeviceId())
                            .execute()
                            .body();
                    dailySuggestionItems.addAll(getSublist(dailySuggestions));
                }

                // The general header separates the recipient sections from the widget ideas;
                // without sections the widget ideas come first, with no header.
                if (dailySuggestionItems.size() > 0) {
                    dailySuggestionItems.add(new DailySuggestionItem(context.getString(R.string.daily_suggestions)));
                }

                List<DailySuggestion> ideasForYou = ApiClient.getInstance().getSuggestionsService()
                        .getDailySuggestionsWithVersion(widgetId)
                        .execute()
                        .body();
                dailySuggestionItems.addAll(getSublist(ideasForYou));

                observableEmitter.onNext(dailySuggestionItems);
            } catch (Exception e) {
                Logger.e(e.toString());
            }
            observableEmitter.onComplete();
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Wraps at most the first ten suggestions in order: 25 give 10 items, 4 give 4. A null list
     * throws, which the calling methods catch.
     */
    public static List<DailySuggestionItem> getSublist(List<DailySuggestion> fullList) {
        List<DailySuggestionItem> sublist = new ArrayList<>();
        for (int i = 0; i < Math.min(fullList.size(), 10); i++) {
            sublist.add(new DailySuggestionItem(fullList.get(i)));
        }
        return sublist;
    }

    public static Observable<List<String>> requestTrendingGifs(String category) {
        return Observable.<List<String>>create(observableEmitter -> {
            List<String> gifAdds = new ArrayList<>();
            try {
                // Template with one %s placeholder, passed through AppConfiguration.serverUrl;
                // each id from the response fills the placeholder.
                String gifs = AppConfiguration.serverUrl("https://media.giphy.com/media/%s/200.gif");
                GifIdsResponse response = ApiClient.getInstance().configService
                        .getGiffsByPath(category)
                        .execute()
                        .body();

                // Each id is substituted into the URL template. If the request or body fails,
                // an empty list is emitted.
                for (String gif : response.getAll()) {
                    gifAdds.add(String.format(gifs, gif));
                }
            } catch (Exception e) {
                Logger.e("Gifs loading error", e);
            }
            observableEmitter.onNext(gifAdds);
            observableEmitter.onComplete();
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same as the category version but for trending ids, and likewise emits a list, possibly
     * empty, even when the request fails.
     */
    public static Observable<List<String>> requestTrendingGifs() {
        return Observable.<List<String>>create(observableEmitter -> {
            List<String> gifAdds = new ArrayList<>();
            try {
                // One %s placeholder receives each trending id.
                String gifs = AppConfiguration.serverUrl("https://media.giphy.com/media/%s/200.gif");
                GifIdsResponse response = ApiClient.getInstance().configService
                        .getTrendingGifIds()
                        .execute()
                        .body();

                for (String gif : response.getAll()) {
                    gifAdds.add(String.format(gifs, gif));
                }
            } catch (Exception e) {
                Logger.e("Gifs loading error", e);
            }
            observableEmitter.onNext(gifAdds);
            observableEmitter.onComplete();
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns texts for an intention. Popular texts are requested only while PrefManager says they
     * were not yet shown for it; they are sorted with the share comparator, then filtered by
     * gender. If that yields fewer than five, or was skipped, it is discarded, not merged, and
     * replaced by up to 30 random gender-filtered quotes of the intention. Failures are logged and
     * the stream completes without a list.
     */
    public static Observable<List<Quote>> requestPopularTextsForIntention(final String intentionId) {
        return Observable.<List<Quote>>create(observableEmitter -> {
            try {
                List<Quote> popularTexts = null;
                if (!PrefManager.instance().isPopularWasShown(intentionId)) {
                    List<PopularTexts> popularResults = ApiClient.getInstance().getPopularService()
                            .getPopularTexts(AppConfiguration.getAppAreaId(), intentionId)
                            .execute().body();
                    if (popularResults != null && popularResults.size() > 0) {
                        popularTexts = popularResults.get(0).getTexts();
                        Collections.sort(popularTexts, new QuoteShareComparator());
                        popularTexts = UtilsMessages.filterQuotes(popularTexts, PrefManager.instance().getSelectedGender());
                    }
                }
                // For example 3 popular texts are dropped and all returned texts come from the
                // shuffled quote list.
                if (popularTexts == null || popularTexts.size() < 5) {
                    List<Quote> quotes = ApiClient.getInstance().getCoreApiService()
                            .getQuotes(AppConfiguration.getAppAreaId(), intentionId)
                            .execute().body();
                    quotes = UtilsMessages.filterQuotes(quotes, PrefManager.instance().getSelectedGender());
                    Collections.shuffle(quotes);
                    popularTexts = new ArrayList<>();
                    for (int i = 0, count = Math.min(quotes.size(), 30); i < count; i++) {
                        popularTexts.add(quotes.get(i));
                    }
                }

                observableEmitter.onNext(popularTexts);
            } catch (Exception e) {
                Logger.e(e.toString());
            }
            observableEmitter.onComplete();
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns texts for an image. Popular texts for the image are saved through DataLoader, then
     * filtered by gender and by the popular-text filter. If fewer than ten remain, up to ten
     * weighted random quotes of a fixed intention id are added, so 4 popular texts end as up to
     * 14. Failures are logged and the stream completes without a list.
     */
    public static Observable<List<Quote>> loadPopularTexts(final String imageName) {
        return Observable
                .create((ObservableEmitter<List<Quote>> observableEmitter) -> {
                    try {
                        final List<Quote> popularTexts = new ArrayList<>();
                        List<PopularTexts> popularResults = ApiClient.getInstance().getPopularService()
                                .getPopularTextsForImage(AppConfiguration.getAppAreaId(), imageName)
                                .execute().body();
                        if (popularResults != null && popularResults.size() > 0) {
                            List<Quote> quotes = popularResults.get(0).getTexts();
                            DataLoader.instance().saveQuotes(quotes);
                            quotes = UtilsMessages.filterQuotes(quotes, PrefManager.instance().getSelectedGender());
                            quotes = UtilsMessages.filterPopularTexts(quotes);
                            popularTexts.addAll(quotes);
                        }
                        if (popularTexts.size() < 10) {
                            List<Quote> quotes = ApiClient.getInstance().getCoreApiService()
                                    .getQuotes(AppConfiguration.getAppAreaId(), "2E2986")
                                    .execute().body();
                            DataLoader.instance().saveQuotes(quotes);
                            quotes = UtilsMessages.filterQuotes(quotes, PrefManager.instance().getSelectedGender());
                            // weightAbles holds the same quotes in the same order, so removing the
                            // same index from both lists keeps them aligned and no quote is picked
                            // twice.
                            List<WeightAble> weightAbles = new ArrayList<>();
                            weightAbles.addAll(quotes);
                            for (int i = 0, count = Math.min(10, quotes.size()); i < count; i++) {
                                int weightPosition = UtilsMessages.getRandomIndexBasedOnWeight(weightAbles);
                                popularTexts.add(quotes.get(weightPosition));
                                weightAbles.remove(weightPosition);
                                quotes.remove(weightPosition);
                            }
                        }

                        // The list is shuffled except when PrefManager reports the first time for
                        // this image name, so that first time the popular texts stay ahead of the
                        // added ones.
                        if (!PrefManager.instance().isFirstTimeAction(imageName)) {
                            Collections.shuffle(popularTexts);
                        }

                        observableEmitter.onNext(popularTexts);
                    } catch (Exception e) {
                        Logger.e(e.toString());
                    }

                    observableEmitter.onComplete();
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Picks up to ten quotes of an intention at random by weight, after saving them through
     * DataLoader and filtering by gender. Because each pick is removed from both parallel lists,
     * no quote repeats. Failures are logged and the stream completes without a list.
     */
    public static Observable<List<Quote>> loadPopularTextsForIntention(final String intentionId) {
        return Observable
                .create((ObservableEmitter<List<Quote>> observableEmitter) -> {
                    try {
                        final List<Quote> popularTexts = new ArrayList<>();
                        List<Quote> quotes = ApiClient.getInstance().getCoreApiService()
                                .getQuotes(AppConfiguration.getAppAreaId(), intentionId)
                                .execute().body();
                        DataLoader.instance().saveQuotes(quotes);
                        quotes = UtilsMessages.filterQuotes(quotes, PrefManager.instance().getSelectedGender());
                        List<WeightAble> weightAbles = new ArrayList<>();
                        weightAbles.addAll(quotes);
                        for (int i = 0, count = Math.min(10, quotes.size()); i < count; i++) {
                            int weightPosition = UtilsMessages.getRandomIndexBasedOnWeight(weightAbles);
                            popularTexts.add(quotes.get(weightPosition));
                            weightAbles.remove(weightPosition);
                            quotes.remove(weightPosition);
                        }

                        observableEmitter.onNext(popularTexts);
                    } catch (Exception e) {
                        Logger.e(e.toString());
                    }

                    observableEmitter.onComplete();
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the list stored by the last successful requestStickersMenuItems call; it is empty
     * until then.
     */
    public static List<MoodMenuItem> getCategoryItems() {
        return categoryItems;
    }

    /**
     * Builds the sticker menu and the full category list in one pass, in this order: themes
     * before, bonus intentions, bonus themes, app-area intentions, themes after. The menu keeps
     * locked bonus items out, while the full list keeps all of them and replaces categoryItems.
     * There is no try block, so a failed request or a null theme response reaches the subscriber
     * as onError and categoryItems keeps its earlier value.
     */
    public static Observable<List<MoodMenuItem>> requestStickersMenuItems() {
        return Observable.<List<MoodMenuItem>>create(observableEmitter -> {
            List<MoodMenuItem> menuItems = new ArrayList<>();
            List<MoodMenuItem> allItems = new ArrayList<>();

            ThemeResponse themeResponse = ApiClient.getInstance().getStaticApiService()
                    .getThemesBefore()
                    .execute()
                    .body();

            if (PrefManager.instance().getUserAnswer("ppFavouriteEmojiThemeI") != null) {
                // Starts at 0, so when no theme matches the saved favourite the first theme is
                // removed and put back at the front, leaving the order unchanged. When several
                // match, the last one wins.
                int maxPosition = 0;
                for (int i = 0; i < themeResponse.getThemes().size(); i++) {
                    if (themeResponse.getThemes().get(i).getPath().equals(PrefManager.instance().getUserAnswer("ppFavouriteEmojiThemeI"))) {
                        maxPosition = i;
                    }
                }

                ThemeResponse.Theme favTheme = themeResponse.getThemes().get(maxPosition);
                themeResponse.getThemes().remove(maxPosition);
                themeResponse.getThemes().add(0, favTheme);
            }

            for (ThemeResponse.Theme theme : themeResponse.getThemes()) {
                menuItems.add(new MoodMenuItem(theme));
                allItems.add(new MoodMenuItem(theme));
            }

            List<Intention> intentions = ApiClient.getInstance().getCoreApiService()
                    .getIntentions(AppConfiguration.getAppAreaBonus())
                    .execute()
                    .body();

            if (intentions != null) {
                for (Intention intention : intentions) {
                    // Bonus intentions are checked for unlock by intention id, bonus themes below
                    // by their path.
                    if (PrefManager.instance().isIntentionUnlocked(intention.getIntentionId())) {
                        menuItems.add(new MoodMenuItem(intention));
                    }
                    allItems.add(new MoodMenuItem(intention));
                }
            }

            ThemeResponse bonusThemeResponse = ApiClient.getInstance().getStaticApiService()
                    .getBonusThemes()
                    .execute()
                    .body();

            if (bonusThemeResponse != null) {
                for (ThemeResponse.Theme theme : bonusThemeResponse.getThemes()) {
                    if (PrefManager.instance().isIntentionUnlocked(theme.getPath())) {
                        menuItems.add(new MoodMenuItem(theme));
                    }
                    allItems.add(new MoodMenuItem(theme));
                }
            }

            intentions = ApiClient.getInstance().getCoreApiService()
                    .getIntentions(AppConfiguration.getAppAreaId())
                    .execute()
                    .body();

            if (intentions != null) {
                for (Intention intention : intentions) {
                    menuItems.add(new MoodMenuItem(intention));
                    allItems.add(new MoodMenuItem(intention));
                }
            }

            themeResponse = ApiClient.getInstance().getStaticApiService()
                    .getThemesAfter()
                    .execute()
                    .body();

            for (ThemeResponse.Theme theme : themeResponse.getThemes()) {
                menuItems.add(new MoodMenuItem(theme));
                allItems.add(new MoodMenuItem(theme));
            }

            if (PrefManager.instance().getUserAnswer("ppFavouriteIntentionI") != null) {
                // Starts at -1 so nothing moves when the favourite intention id is not in the
                // menu.
                int maxPosition = -1;
                for (int i = 0; i < menuItems.size(); i++) {
                    if (menuItems.get(i).getId().equals(PrefManager.instance().getUserAnswer("ppFavouriteIntentionI"))) {
                        maxPosition = i;
                    }
                }

                if (maxPosition >= 0) {
                    MoodMenuItem favTheme = menuItems.get(maxPosition);
                    menuItems.remove(maxPosition);
                    // The favourite goes to the second slot, or the first when the list is
                    // otherwise empty. Menu [A, B, C, D] with favourite C becomes [A, B, D] and
                    // then [A, C, B, D].
                    menuItems.add(Math.min(1, menuItems.size()), favTheme);
                }
            }


            // Assigned only after every request succeeded, so subscribers reading getCategoryItems
            // see either the old or the new complete list.
            categoryItems = allItems;

            observableEmitter.onNext(menuItems);
            observableEmitter.onComplete();
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds a flat category list, in this order: themes before, themes after, unlocked bonus
     * themes, app-area intentions, unlocked bonus intentions. Unlike requestStickersMenuItems, it
     * applies no favourite ordering and leaves categoryItems alone. Failures are logged and the
     * stream completes without a list.
     */
    public static Observable<List<MoodMenuItem>> requestPickCategoryItems() {
        return Observable.<List<MoodMenuItem>>create(observableEmitter -> {
            try {
                List<MoodMenuItem> allItems = new ArrayList<>();

                ThemeResponse themeResponse = ApiClient.getInstance().getStaticApiService()
                        .getThemesBefore()
                        .execute()
                        .body();

                for (ThemeResponse.Theme theme : themeResponse.getThemes()) {
                    allItems.add(new MoodMenuItem(theme));
                }

                themeResponse = ApiClient.getInstance().getStaticApiService()
                        .getThemesAfter()
                        .execute()
                        .body();

                for (ThemeResponse.Theme theme : themeResponse.getThemes()) {
                    allItems.add(new MoodMenuItem(theme));
                }

                ThemeResponse bonusThemeResponse = ApiClient.getInstance().getStaticApiService()
                        .getBonusThemes()
                        .execute()
                        .body();

                if (bonusThemeResponse != null) {
                    for (ThemeResponse.Theme theme : bonusThemeResponse.getThemes()) {
                        if (PrefManager.instance().isIntentionUnlocked(theme.getPath())) {
                            allItems.add(new MoodMenuItem(theme));
                        }
                    }
                }

                List<Intention> intentions = ApiClient.getInstance().getCoreApiService()
                        .getIntentions(AppConfiguration.getAppAreaId())
                        .execute()
                        .body();

                if (intentions != null) {
                    for (Intention intention : intentions) {
                        allItems.add(new MoodMenuItem(intention));
                    }
                }

                List<Intention> bonusIntentions = ApiClient.getInstance().getCoreApiService()
                        .getIntentions(AppConfiguration.getAppAreaBonus())
                        .execute()
                        .body();

                if (bonusIntentions != null) {
                    for (Intention intention : bonusIntentions) {
                        if (PrefManager.instance().isIntentionUnlocked(intention.getIntentionId())) {
                            allItems.add(new MoodMenuItem(intention));
                        }
                    }
                }

                observableEmitter.onNext(allItems);
            } catch (Exception e) {
                Logger.e(e.toString());
            }
            observableEmitter.onComplete();
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Stores the answer, then marks the quiz passed only for an intention not seen before. Saving
     * intention "x" twice updates its answer, but if resetQuizPassed ran in between, the second
     * save leaves quizPassed false.
     */
    public static void saveQuizPassed(String intentionId, String textId) {
        quizAnswers.put(intentionId, textId);

        if (!isQuizIntentionPassed(intentionId)) {
            quizPassed = true;
            quizIntentionsPassed.add(intentionId);
        }
    }

    /**
     * Returns null for an intention with no saved answer.
     */
    public static String getQuizAnswer(String intentionId) {
        return quizAnswers.get(intentionId);
    }

    /**
     * Linear scan comparing with equals; a null id returns false because no stored string equals
     * null.
     */
    public static boolean isQuizIntentionPassed(String intentionId) {
        for (String quizIntentionPassed : quizIntentionsPassed) {
            if (quizIntentionPassed.equals(intentionId)) {
                return true;
            }
        }

        return false;
    }
}
