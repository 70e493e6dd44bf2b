/*
 * Declares the Retrofit endpoints that return the popular pictures for a path and the popular
 * texts for an intention.
 */
package com.test.quotegenerator.io.service;

import com.test.quotegenerator.io.model.PopularImages;
import com.test.quotegenerator.io.model.texts.PopularTexts;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BotSuggestionsService {

    @GET("images")
    Call<List<PopularImages>> getSuggestedImages(@Query("path") String path);

    /**
     * The intention id fills the path segment, which Retrofit URL-encodes.
     */
    @GET("texts/{intentionId}")
    Call<List<PopularTexts>> getSuggestedTexts(@Path("intentionId") String intentionId);
}
