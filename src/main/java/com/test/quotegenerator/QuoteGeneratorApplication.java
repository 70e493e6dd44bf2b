/*
 * Bootstraps the app process: onCreate sets up local storage, preferences, locale, analytics, ads
 * and remote configuration, then records launch events and may schedule a local notification alarm
 * a day ahead. A static instance and analytics handle let other code reach them once onCreate has
 * run. A new install gets a random variation from 0 to 5, which is saved and reported as a user
 * property to the bot profiles named by AppConfiguration. Each time the process comes to the
 * foreground, a nested lifecycle observer fetches event-filtering rules and stores them in
 * preferences. Two share helpers turn rendered card files into content URIs.
 */
package com.test.quotegenerator;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.test.quotegenerator.chatbot.model.ClientFiltering;
import com.test.quotegenerator.chatbot.model.FilterEvent;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.ghostanalytics.GhostAnalytics;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.localstorage.DataLoader;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.requests.UserProperty;
import com.test.quotegenerator.utils.LocaleManager;
import com.test.quotegenerator.utils.Logger;
import com.test.quotegenerator.utils.PostCardRenderer;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsLocalNotifications;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuoteGeneratorApplication extends Application {

    /**
     * Set at the start of onCreate; null until the process has created the Application.
     */
    private static QuoteGeneratorApplication instance;
    /**
     * Assigned in initAnalyticsLibraries, so getFirebaseAnalytics returns null until onCreate
     * reaches that step.
     */
    private static FirebaseAnalytics sFirebaseAnalytics;

    public static QuoteGeneratorApplication getInstance() {
        return instance;
    }

    public static FirebaseAnalytics getFirebaseAnalytics() {
        return sFirebaseAnalytics;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //Save as object
        instance = this;

        //Init local data
        DataLoader.init(this);
        // Storage and preferences are set up before everything below, since the observer,
        // variation and launch-counter steps all go through PrefManager.instance().
        AppConfiguration.create(this);
        PrefManager.createInstance(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleListener());

        // Applies the saved language to the application resources at startup.
        Utils.setLanguage(this, LocaleManager.getSelectedLanguage(this));

        // Analytics are created before the launch events below and before loadConfigurationFiles,
        // whose variation step also sends events.
        initAnalyticsLibraries();
        loadConfigurationFiles();

        //AdMob test
        MobileAds.initialize(this, initializationStatus -> {
        });

        // Ad requests from the listed device ids are served as test ads.
        List<String> testDeviceIds = Arrays.asList("TEST_DEVICE_ID_PLACEHOLDER");
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        AnalyticsHelper.sendOneTimeEvent("FirstLaunch", true);
        AnalyticsHelper.sendEvent("AppLaunch");
        // Schedules one alarm 24 hours ahead (1000*60*60*24 = 86,400,000 ms) on the first launch
        // that reaches this check; later launches skip it.
        if (PrefManager.instance().isFirstTimeAction("ScheduleNotification"))
            UtilsLocalNotifications.setupAlarmByTime(this, System.currentTimeMillis() + (1000 * 60 * 60 * 24));

        int count = PrefManager.instance().increaseCounter("AppLaunch");

        // Needs at least three launches and more than 72 hours since first launch (259,200,000 ms,
        // within int range); e.g. a third launch 80 hours after install qualifies, a tenth launch
        // after 50 hours does not.
        if (count >= 3 && System.currentTimeMillis() - PrefManager.instance().getAppFirstLaunchTime() > 1000 * 60 * 60 * 72)
            AnalyticsHelper.sendOneTimeEvent("PowerUser");
    }

    /**
     * Wraps the base context with the saved locale before the Application uses it, so resources
     * resolve in the chosen language from the start.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleManager.setLocale(base));
    }

    /**
     * Reapplies the saved locale after each configuration change so the app keeps the chosen
     * language.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocaleManager.setLocale(this);
    }

    private void initAnalyticsLibraries() {
        GhostAnalytics.create(getApplicationContext());
        sFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    /**
     * The remote configuration is requested on every start, whatever the variation step did, and
     * only its success flag is logged.
     */
    private void loadConfigurationFiles() {
        //Check for new variation
        if (PrefManager.instance().isNewInstall() && PrefManager.instance().getExperimentId() == null) {
            String experimentId = "";
            // Drawn only on a new install with no stored experiment id, so the value is then kept
            // in preferences rather than redrawn each launch.
            int variation = new Random().nextInt(6);
            initAppFromVariation(experimentId, variation);
        }

        //Config file might be new
        DataManager.loadRemoteConfiguration(this).subscribe(b -> Logger.i(b ? "Config loaded" : "Config failed to load"));
    }

    /**
     * Stores the variation before reporting it, then sends it as the Variation property to both
     * bot profiles and the OS type to the one from getHuggyBotName.
     */
    private void initAppFromVariation(String experimentId, int variation) {
        Logger.i("Current app variation : " + variation);
        //Save variation for this user
        PrefManager.instance().setExperimentId(experimentId);
        PrefManager.instance().setVariationId(variation);

        AnalyticsHelper.sendEvent("ReadVariation");
        AnalyticsHelper.sendEvent("ppLanguage", Resources.getSystem().getConfiguration().locale.getLanguage());
        String variationString = String.valueOf(variation);
        // subscribe() with no handlers starts each post and drops its result or error.
        DataManager.postUserProperty(new UserProperty(AppConfiguration.getHuggyBotName(), "Variation", variationString)).subscribe();
        DataManager.postUserProperty(new UserProperty(AppConfiguration.getSurveyBotName(), "Variation", variationString)).subscribe();
        DataManager.postUserProperty(new UserProperty(AppConfiguration.getHuggyBotName(), "ppOsType", "android")).subscribe();
    }

    /**
     * Builds a content URI for the rendered share image under the app's external files directory
     * via the package's .fileprovider authority; logs and returns null if FileProvider rejects the
     * file, for example a path outside its configured roots.
     */
    public Uri getShareFileUri() {
        Uri imageUri = null;
        try {
            imageUri = FileProvider.getUriForFile(
                    this,
                    getPackageName() + ".fileprovider",
                    new File(getExternalFilesDir(null) + "/" + PostCardRenderer.getShareFileName()));
        } catch (Exception e) {
            Logger.e("Provider error", e);
        }
        return imageUri;
    }

    /**
     * Same as getShareFileUri, but for the rendered GIF file name.
     */
    public Uri getShareGifUri() {
        Uri gifUri = null;
        try {
            gifUri = FileProvider.getUriForFile(
                    this,
                    getPackageName() + ".fileprovider",
                    new File(getExternalFilesDir(null) + "/" + PostCardRenderer.getShareGifName()));
        } catch (Exception e) {
            Logger.e("Provider error", e);
        }
        return gifUri;
    }

    /**
     * Observes the process lifecycle, so ON_START fires when the app as a whole returns to the
     * foreground, not for each activity.
     */
    public class AppLifecycleListener implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onMoveToForeground() {
            // The first call asks whether filtering is on; the blacklist is fetched only when it
            // is.
            ApiClient.getInstance().configCVDService.getFilterEventsConfig().enqueue(new Callback<ClientFiltering>() {
                @Override
                public void onResponse(Call<ClientFiltering> call, Response<ClientFiltering> response) {
                    if (response.isSuccessful()) {
                        try {
                            // A missing body or null flag throws inside this try, so the error is
                            // only logged and no blacklist is fetched.
                            Boolean isFilterEvents = response.body().isFilterEvents();
                            PrefManager.instance().setFilterEvents(isFilterEvents);
                            Logger.e("Filter events : " + isFilterEvents);

                            if (isFilterEvents) {
                                ApiClient.getInstance().configCVDService.getBlackList().enqueue(new Callback<List<FilterEvent>>() {
                                    @Override
                                    public void onResponse(Call<List<FilterEvent>> call, Response<List<FilterEvent>> response) {
                                        if (response.isSuccessful()) {
                                            try {
                                                List<FilterEvent> events = response.body();

                                                // Each entry stores its discard flag as a boolean
                                                // preference keyed by its action type; if two
                                                // entries share an action type, the later one wins.
                                                // An empty list changes nothing, and a null body is
                                                // caught below.
                                                for (FilterEvent e : events) {
                                                    Logger.e("Discard event : " + e.getActionType() + "-" + e.getDiscard());
                                                    PrefManager.instance().setBoolean(e.getActionType(), e.getDiscard());
                                                }

                                            } catch (Exception e) {
                                                Logger.e(e.toString());
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<List<FilterEvent>> call, Throwable t) {
                                        Logger.e(t.toString());
                                    }
                                });
                            }
                        } catch (Exception e) {
                            Logger.e(e.toString());
                        }
                    }
                }

                // Network failures on either call are only logged, leaving previously stored
                // filter settings in place.
                @Override
                public void onFailure(Call<ClientFiltering> call, Throwable t) {
                    Logger.e(t.toString());
                }
            });
        }
    }


}
