/*
 * Retrofit request listing daily suggestions for one intention; the id fills the
 * ideas/{intentionId} path segment.
 */
package com.test.quotegenerator.io.service;

import com.test.quotegenerator.io.model.DailySuggestion;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface IdeasService {

    @GET("ideas/{intentionId}")
    Call<List<DailySuggestion>> getIdeasForIntention(@Path("intentionId") String intentionId);
}
