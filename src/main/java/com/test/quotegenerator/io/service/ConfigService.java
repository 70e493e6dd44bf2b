/*
 * Declares the Retrofit endpoints for configuration and media lists: the remote settings, ad
 * placements, promotions and promo content of an app, the picture base URL, GIF lookups and
 * carousel items. The four per-app calls put the app name into the path.
 */
package com.test.quotegenerator.io.service;

import com.test.quotegenerator.io.model.AdvertPlacements;
import com.test.quotegenerator.io.model.CarouselMessage;
import com.test.quotegenerator.io.model.ConfigResponse;
import com.test.quotegenerator.io.model.GifIdsResponse;
import com.test.quotegenerator.io.model.GifImages;
import com.test.quotegenerator.io.model.PromoContent;
import com.test.quotegenerator.io.model.Promotions;
import com.test.quotegenerator.io.model.RemoteConfig;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ConfigService {

    /**
     * Retrofit URL-encodes the app name, so it can hold characters that are not allowed in a path.
     */
    @GET("config/{appName}/remoteconfig")
    Call<RemoteConfig> getRemoteConfig(@Path("appName") String appName);

    @GET("config/{appName}/adplacements")
    Call<AdvertPlacements> getAdPlacements(@Path("appName") String appName);

    @GET("config/{appName}/promotions")
    Call<Promotions> getAppPromotions(@Path("appName") String appName);

    @GET("config/{appName}/promocontent")
    Call<PromoContent> getPromoContent(@Path("appName") String appName);

    /**
     * The picture base URL.
     */
    @GET("config/url")
    Call<ConfigResponse> getUrlConfig();

    /**
     * Returns only GIF ids, whereas getGiffsByPathNewFormat returns images for the same path.
     */
    @GET("gifs/ids")
    Call<GifIdsResponse> getGiffsByPath(@Query("path") String path);

    @GET("gifs/trending")
    Call<GifIdsResponse> getTrendingGifIds();

    /**
     * Same path query as getGiffsByPath, with a different endpoint and response type.
     */
    @GET("gifs/images")
    Call<GifImages> getGiffsByPathNewFormat(@Query("path") String path);

    /**
     * The path query picks which carousel to load.
     */
    @GET("carousel")
    Call<CarouselMessage> getCarouselItems(@Query("path") String path);
}
