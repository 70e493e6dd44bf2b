/*
 * Shows a splash screen that ends in an interstitial advert on first launch or app resume.
 * onCreate picks an advert placement and a background from counters kept in PrefManager. It then
 * either offers a paid version in place of the ad or goes straight to showAdvert. showAdvert
 * requests the ad after one second and posts an eight-second timeout on the shared handler.
 * closeAdvertScreen clears that handler's pending callbacks and finishes, so whichever outcome
 * comes first ends the screen.
 */
package com.test.quotegenerator.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityAdvertScreenBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.AdvertPlacements;
import com.test.quotegenerator.io.model.RemoteConfig;
import com.test.quotegenerator.ui.dialog.PurchaseFullVersionDialog;
import com.test.quotegenerator.utils.AdvertsHelper;
import com.test.quotegenerator.utils.Logger;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.listeners.SimpleObserver;

import java.util.List;

public class AdvertScreenActivity extends BaseActivity {

    private static final String APP_RESUME = "app_resume";
    private static final String AD_SHOWED = "AdShowed";

    /**
     * isAppResumed picks between the first-launch placement and the resume placements.
     */
    public static void start(Context context, boolean isAppResumed) {
        Intent intent = new Intent(context, AdvertScreenActivity.class);
        intent.putExtra(APP_RESUME, isAppResumed);
        context.startActivity(intent);
    }

    /**
     * Read later by the showAdvert callbacks, so onCreate must set it before calling showAdvert.
     */
    private AdvertPlacements.Placement placement;
    /**
     * Shared handler for the timeout and the delayed close; closeAdvertScreen clears everything
     * queued on it.
     */
    private Handler handler = new Handler();
    /**
     * Set when a remote intro screen is shown; an ad error then keeps the screen visible three
     * more seconds.
     */
    private boolean isCustomScreen = false;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityAdvertScreenBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_advert_screen);

        // A missing extra reads as false and is treated as a first launch.
        boolean isAppResumed = getIntent().getBooleanExtra(APP_RESUME, false);
        if (!isAppResumed) {
            placement = AppConfiguration.getAdvertPlacements().getFirstLaunch();
            binding.tvWelcomeMessage.setVisibility(View.GONE);
        } else {
            if (PrefManager.instance().isFirstTimeAction("WelcomeActivity")) {
                placement = AppConfiguration.getAdvertPlacements().getFirstActivityResume();
                binding.tvWelcomeMessage.setVisibility(View.GONE);
            } else {
                placement = AppConfiguration.getAdvertPlacements().getOtherActivityResume();
            }
        }
        // Once ten ads have been counted through onAdShowed, the after-10 placement overrides any
        // placement chosen above, but only if one is configured.
        if (PrefManager.instance().getCounter(AD_SHOWED) >= 10
                && AppConfiguration.getAdvertPlacements().getAfter10Displays() != null) {
            placement = AppConfiguration.getAdvertPlacements().getAfter10Displays();
        }

        //change the background and loader image using ad free resume :

        int counter = PrefManager.instance().increaseCounter("AdFreeResume");
        // counter serves as a 1-based position among the remote intro screens: counter N shows
        // entry N-1.
        List<RemoteConfig.FirstIntroScreen> firstScreens = PrefManager.instance().getFirstScreens();
        // The entry exists only while the list is longer than counter-1. For example, counter 3
        // needs at least three screens; otherwise the fallback gifs are used.
        if (firstScreens != null && firstScreens.size() > counter - 1) {
            isCustomScreen = true;
            RemoteConfig.FirstIntroScreen firstIntroScreen = firstScreens.get(counter - 1);
            // An image-load failure is only logged, and the screen carries on with its default
            // images.
            try {
                Glide.with(this).load(firstIntroScreen.getBackground()).into(binding.ivWelcome);
                Glide.with(this).load(firstIntroScreen.getGifIntro()).into(binding.gifLoading);
            } catch (Exception e) {
                Logger.e(e.toString());
            }
            // Prefetches the next screen's images so the following resume can show them. For
            // example, counter 2 with three screens caches entry 2.
            if (firstScreens.size() > counter) {
                Utils.requestCacheImage(this, firstScreens.get(counter).getBackground()).subscribe(new SimpleObserver<Boolean>() {
                    @Override public void onResult(Boolean result) {Logger.e("Load file result : " + result);}
                });
                Utils.requestCacheImage(this, firstScreens.get(counter).getGifIntro()).subscribe(new SimpleObserver<Boolean>() {
                    @Override public void onResult(Boolean result) {Logger.e("Load file result : " + result);}
                });
            }
        } else {
            // Rotates through the first three welcome gifs by counter, so counter 4 uses index 1.
            // The load is skipped when the list has no entry at that index.
            int indexImage = counter % 3;
            List<String> welcomeGifs = AppConfiguration.getWelcomeGifs();
            if (welcomeGifs != null && welcomeGifs.size() > indexImage) {
                try {
                    Glide.with(this).load(welcomeGifs.get(indexImage)).into(binding.gifLoading);
                } catch (Exception e) {
                    Logger.e(e.toString());
                }
            }
        }
        //offset - display at exactly this resume count,
        //frequency - every x time should be displayed
        AdvertPlacements.Placement insteadOfPayingPlacement = AppConfiguration.getAdvertPlacements().getInsteadOfPaying();
        // Offers purchase instead of an ad on free versions when the counter hits the offset
        // exactly or is a multiple of the frequency. For example, offset 2 and frequency 5 trigger
        // at 2, 5, 10 and 15. The frequency > 0 check also keeps the modulo from dividing by zero.
        if (PrefManager.instance().isFreeVersion() && insteadOfPayingPlacement != null
            && insteadOfPayingPlacement.getFrequency() > 0
                && (counter == insteadOfPayingPlacement.getOffset() || counter % insteadOfPayingPlacement.getFrequency() == 0)) {
            placement = insteadOfPayingPlacement;
            // Preloads the ad so it is ready if the user declines the purchase.
            AdvertsHelper.INSTANCE.preloadAdverts(this, placement);
            RemoteConfig.PaymentDialog dialogInfo = AppConfiguration.getPaymentDialogInfo();
            // Local defaults are all replaced by the remote dialog texts when payment dialog info
            // is configured.
            String title = getString(R.string.ad_free_title),
                    yes = getString(R.string.label_purchase),
                    no = getString(R.string.no_thanks);
            String iconUrl = null;
            if (dialogInfo != null) {
                title = dialogInfo.getMessage();
                yes = dialogInfo.getButtonYes();
                no = dialogInfo.getButtonNo();
                iconUrl = dialogInfo.getIconUrl();
            }
            PurchaseFullVersionDialog.show(this, title, yes, no, iconUrl, new PurchaseFullVersionDialog.DialogListener() {
                @Override public void onPurchasePressed() {
                    closeAdvertScreen();
                }

                @Override public void onCancel() {
                    // Rechecks the free flag, so a user who has just bought the paid version is
                    // not shown an ad.
                    if (PrefManager.instance().isFreeVersion()) {
                        showAdvert();
                    }
                }
            });
        } else {
            showAdvert();
        }
    }

    private void showAdvert() {
        // The ad request goes through a separate Handler one second after this call.
        new Handler().postDelayed(() -> AdvertsHelper.INSTANCE.showInterstitialAdvert(this, placement, new AdvertsHelper.SimpleAdListener() {
            @Override public void onAdShowed() {
                AnalyticsHelper.sendEvent("UserOpenAppSeeAdvert");
                closeAdvertScreen();
                // Only ads actually shown add to the count that unlocks the after-10 placement.
                PrefManager.instance().increaseCounter(AD_SHOWED);
            }

            @Override public void onAdError() {
                // On error the ad is cancelled; a custom intro screen stays up three more seconds
                // so its images can be seen.
                AdvertsHelper.INSTANCE.cancelAdvert(AdvertScreenActivity.this, placement);
                if (isCustomScreen) {
                    handler.postDelayed(() -> AdvertScreenActivity.this.closeAdvertScreen(), 3000);
                } else {
                    closeAdvertScreen();
                }
            }
        }), 1000);
        // Hard limit: if neither callback has closed the screen within eight seconds, the ad is
        // cancelled and the screen closes anyway.
        handler.postDelayed(() -> {
            AdvertsHelper.INSTANCE.cancelAdvert(AdvertScreenActivity.this, placement);
            closeAdvertScreen();
        }, 8000);
    }

    private void closeAdvertScreen() {
        AppConfiguration.setAdEnabled(false);
        // Clears the timeout and the delayed close so that finish is not reached again from a
        // queued callback.
        handler.removeCallbacksAndMessages(null);
        finish();
    }
}
