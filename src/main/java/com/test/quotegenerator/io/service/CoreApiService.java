/*
 * Declares the Retrofit endpoints of the main content API, where every call is scoped by an area
 * id in the path. They fetch texts by intention, realization or prototype, intentions and quizzes,
 * and user profiles by device, id, MBTI group, search query or gender. The user lists may repeat a
 * user, which UserProfile.removeDuplicates can collapse.
 */
package com.test.quotegenerator.io.service;

import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.io.model.texts.QuizContent;
import com.test.quotegenerator.io.model.texts.Quote;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CoreApiService {

    /**
     * Returns every text for the intention within the area.
     */
    @GET("texts/{areaId}/intention/{intentionId}")
    Call<List<Quote>> getQuotes(@Path("areaId") String areaId, @Path("intentionId") String intentionId);

    /**
     * The prototype id selects the realizations, which come back as Quote objects.
     */
    @GET("texts/{areaId}/realizations/{prototypeId}")
    Call<List<Quote>> getQuotesFromRealizations(@Path("areaId") String areaId, @Path("prototypeId") String prototypeId);

    /**
     * ids is a comma separated list of prototype ids.
     */
    @GET("texts/{areaId}/prototypes")
    Call<List<Quote>> getQuotesFromPrototypes(@Path("areaId") String areaId, @Query("ids") String ids);

    @GET("texts/{areaId}/prototype/{prototypeId}")
    Call<List<Quote>> getTextByPrototypeId(@Path("areaId") String areaId, @Path("prototypeId") String prototypeId);

    @GET("intentions/{areaId}")
    Call<List<Intention>> getIntentions(@Path("areaId") String areaId);

    @GET("intentions/{areaId}")
    Call<List<Intention>> getIntentions(@Path("areaId") String areaId, @Query("relationType") String relationType);

    /**
     * Quizzes are described with the Intention model, so a quiz's intention id is what
     * getQuizQuestions takes.
     */
    @GET("quizzes/{areaId}")
    Call<List<Intention>> getQuizList(@Path("areaId") String areaId);

    @GET("quizzes/{areaId}/{intentionId}")
    Call<List<QuizContent>> getQuizQuestions(@Path("areaId") String areaId, @Path("intentionId") String intentionId);

    /**
     * Looks a user up by device id, while getUserById takes the user id.
     */
    @GET("users/{areaId}/device/{deviceId}")
    Call<UserProfile> getUserByDeviceId(@Path("areaId") String areaId, @Path("deviceId") String deviceId);

    @GET("users/{areaId}/id/{userId}")
    Call<UserProfile> getUserById(@Path("areaId") String areaId, @Path("userId") String userId);

    /**
     * The MBTI group goes into the path and the country into the query.
     */
    @GET("users/{areaId}/mbti/{mbti}")
    Call<List<UserProfile>> getUsersByMBTIAndCountry(@Path("areaId") String areaId, @Path("mbti") String mbti, @Query("country") String country);

    /**
     * The query string is URL-encoded by Retrofit.
     */
    @GET("users/{areaId}/search")
    Call<List<UserProfile>> searchUsers(@Path("areaId") String areaId, @Query("query") String query);

    /**
     * A country of "*" stands for every country.
     */
    @GET("users/{areaId}/female")
    Call<List<UserProfile>> getFemaleUsersByCountry(@Path("areaId") String areaId, @Query("country") String country);
}
