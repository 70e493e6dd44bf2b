/*
 * Retrofit requests for daily suggestions, chosen by device, by recipient and device, by recipient
 * and intention, or by a numeric version.
 */
package com.test.quotegenerator.io.service;

import com.test.quotegenerator.io.model.DailySuggestion;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SuggestionsService {

    String BASE_URL = "http://kilo.example/suggestions/";

    @GET("device/{deviceId}")
    Call<List<DailySuggestion>> getDailySuggestions(@Path("deviceId") String deviceId);

    /**
     * The overloads differ by argument count; in this two-String one the recipient comes first and
     * the device second.
     */
    @GET("recipient/{recipientId}/device/{deviceId}")
    Call<List<DailySuggestion>> getDailySuggestions(@Path("recipientId") String recipientId, @Path("deviceId") String deviceId);

    /**
     * The sender goes into the query string, not the path; Retrofit leaves a null sender out.
     */
    @GET("recipient/{recipientId}/intention/{intentionId}")
    Call<List<DailySuggestion>> getDailySuggestions(@Path("recipientId") String recipientId, @Path("intentionId") String intentionId, @Query("sender") String sender);

    @GET("version/{version}")
    Call<List<DailySuggestion>> getDailySuggestionsWithVersion(@Path("version") int version);
}
