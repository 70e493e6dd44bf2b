/*
 * Keeps a process-wide cache of AdMob interstitial adverts keyed by ad unit id, and shows them for
 * placements that can chain to fallback placements. preloadAdverts walks a placement and its
 * fallbacks, loading AdMob ones not yet cached. showInterstitialAdvert wraps the caller's listener
 * so that an error moves on to the fallback, then passes AdMob placements to showAdmobAdvert,
 * which uses the cached advert or loads one on demand. showAdvert attaches the full-screen
 * callbacks and drops the cache entry once the advert is shown or fails to show. The shared
 * isCanceled flag lets cancelAdvert stop an on-demand load from showing when it finishes.
 */
package com.test.quotegenerator.utils

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.test.quotegenerator.AppConfiguration
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper
import com.test.quotegenerator.io.model.AdvertPlacements.Placement

object AdvertsHelper {

    /**
     * Compared with placement.provider; placements from any other provider are neither loaded nor
     * shown.
     */
    const val ADMOB = "AdMob"

    /** Map that contains all Admob interstitial adverts.  */
    internal val admobAdverts: HashMap<String, InterstitialAd?> = HashMap()

    /** Used to determine if a advert has been canceled. */
    var isCanceled: Boolean = false

    /**
     * Preloads the chain for later and sets isCanceled, so an on-demand load still running in
     * showAdmobAdvert completes without showing its advert.
     */
    fun cancelAdvert(activity: Activity, placement: Placement?) {
        preloadAdverts(activity, placement)
        AnalyticsHelper.sendEvent("AdReceivedNoTimeShow")
        isCanceled = true
    }

    /**
     * Preloads the advert of a placement and the adverts of its fallbacks.
     */
    fun preloadAdverts(context: Context, placement: Placement?) {
        if (placement == null) return
        AnalyticsHelper.sendEvent("App", "AdPrefetch", placement.id, placement.provider)

        // Only AdMob placements are loaded. An id that already has a loaded advert is not loaded
        // again.
        if (placement.provider == ADMOB && admobAdverts[placement.id] == null) {
            // Loading is asynchronous and the entry is filled only in onAdLoaded, so a second
            // preload before then starts another load.
            InterstitialAd.load(
                context,
                placement.id,
                AdRequest.Builder()
                    .build(),
                object: InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        admobAdverts[placement.id] = interstitialAd
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                    }

                }
            )
        }

        // Recurses down the chain: for A -> B, A is preloaded, then B.
        if (placement.fallback != null) {
            preloadAdverts(context, placement.fallback)
        }
    }

    /**
     * Displays an advert.
     */
    fun showInterstitialAdvert(activity: Activity, placement: Placement?, simpleAdListener: SimpleAdListener?) {
        // A null placement does nothing, and the listener is never called.
        if (placement == null) return
        if (AppConfiguration.isDisplayAdMob()) {
            // Clears any earlier cancellation so it does not suppress this request.
            isCanceled = false
            AppConfiguration.setAdEnabled(false)
            AnalyticsHelper.sendEvent("App", "AdRequested", placement.id, placement.provider)
            try {
                // Forwards shown and dismissed events unchanged and intercepts errors to try the
                // fallback.
                val internalAdListener: SimpleAdListener = object : SimpleAdListener() {

                    override fun onAdShowed() {
                        simpleAdListener?.onAdShowed()
                    }

                    // The caller gets onAdError only when the last placement in the chain fails:
                    // if A fails and B is its fallback, B is tried; if B then fails with no
                    // fallback, the caller is told.
                    override fun onAdError() {
                        if (placement.fallback != null) {
                            AnalyticsHelper.sendEvent("FallbackPlacementCalled")
                            AppConfiguration.setAdEnabled(true)
                            showInterstitialAdvert(activity, placement.fallback, simpleAdListener)
                        } else simpleAdListener?.onAdError()
                    }

                    override fun onAdDismissed() {
                        simpleAdListener?.onAdDismissed()
                    }
                }

                // For other providers nothing is shown and the listener is never called.
                if (placement.provider == ADMOB) {
                    showAdmobAdvert(activity, placement.id, internalAdListener)
                }
            } catch (e: Exception) {
                Logger.e(e.toString())
            }
        }
    }

    /**
     * Looks only at the placement and its direct fallback, preferring the placement; for A -> B ->
     * C with only C cached, it returns null.
     */
    fun getPreloadedAdvert(placement: Placement?): Placement? {
        return if (placement != null) {
            if (admobAdverts[placement.id] != null)
                placement
            else if (placement.fallback != null) {
                val fallback = placement.fallback
                if (admobAdverts[fallback.id] != null)
                    fallback
                else null
            } else null
        } else null
    }

    fun showAdmobAdvert(activity: Activity, adUnitId: String, simpleAdListener: SimpleAdListener?) {
        // The placement id is used as the ad unit id and the cache key.
        val interstitialAd = admobAdverts[adUnitId]
        // Not preloaded: loads on demand and shows as soon as loading succeeds, unless the advert
        // was cancelled meanwhile.
        if (interstitialAd == null) {
            InterstitialAd.load(
                activity,
                adUnitId,
                AdRequest.Builder()
                    .build(),
                object: InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        AnalyticsHelper.sendEvent("AdError", adUnitId, "AdmobError : ${adError.code}")
                        admobAdverts[adUnitId] = null
                        simpleAdListener?.onAdError()
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        AnalyticsHelper.sendEvent("AdLoaded", adUnitId, ADMOB)
                        // A cancelled load discards the advert instead of caching it.
                        if (!isCanceled) showAdvert(adUnitId, interstitialAd, activity, simpleAdListener)
                    }

                }
            )
        } else showAdvert(adUnitId, interstitialAd, activity, simpleAdListener)
    }

    internal fun showAdvert(adUnitId: String, interstitialAd: InterstitialAd, activity: Activity, simpleAdListener: SimpleAdListener?) {
        // Set before show() so every show, dismiss and failure event reaches these callbacks.
        interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                AnalyticsHelper.sendEvent("AdDisplayed", interstitialAd.adUnitId, ADMOB)
                simpleAdListener?.onAdShowed()
                // Dropped once shown, so the next request loads a fresh advert rather than reusing
                // this one.
                admobAdverts[adUnitId] = null
            }

            override fun onAdDismissedFullScreenContent() {
                AnalyticsHelper.sendEvent("AdDismissed", interstitialAd.adUnitId, ADMOB)
                simpleAdListener?.onAdDismissed()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError?) {
                AnalyticsHelper.sendEvent("AdError", interstitialAd.adUnitId, "AdmobError : ${adError?.code}")
                simpleAdListener?.onAdError()
                admobAdverts[adUnitId] = null
            }
        }
        interstitialAd.show(activity)
    }

    /**
     * Force display an interstitial advert.
     */
    fun forceShowInterstitialAdvert(activity: Activity, placement: Placement?) {
        // Skips the isDisplayAdMob check, the provider check and fallbacks: the id is always
        // treated as an AdMob unit and no listener is notified.
        if (placement == null) return
        AnalyticsHelper.sendEvent("App", "BotAdRequested", placement.id, placement.provider)
        isCanceled = false
        try {
            showAdmobAdvert(activity, placement.id, null)
        } catch (e: Exception) {
            Logger.e(e.toString())
        }
    }

    /**
     * Only onAdShowed must be implemented; the error and dismissal hooks do nothing by default.
     */
    abstract class SimpleAdListener {
        abstract fun onAdShowed()
        open fun onAdError() {}
        open fun onAdDismissed() {}
    }
}
