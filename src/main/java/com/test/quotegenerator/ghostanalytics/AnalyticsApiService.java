/*
 * Retrofit interface that POSTs a batch of events as the request body to the relative path
 * "events".
 */
package com.test.quotegenerator.ghostanalytics;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AnalyticsApiService {

    @POST("events")
    Call<ResponseBody> sendEvents(@Body List<EventModel> events);
}
