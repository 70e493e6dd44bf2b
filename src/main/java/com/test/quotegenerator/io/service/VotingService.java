package com.test.quotegenerator.io.service;

import com.test.quotegenerator.io.model.VotingCounter;
import com.test.quotegenerator.io.model.VotingCounters;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VotingService {

    /**
     * Adds one to every counter named in the body. A null facebook id is left out of the query.
     */
    @POST("votes")
    Call<ResponseBody> vote(@Body VotingCounters counters, @Query("deviceId") String deviceId, @Query("facebookId") String facebookId);

    @GET("votes/{key}")
    Call<VotingCounter> getVotes(@Path("key") String key);
}
