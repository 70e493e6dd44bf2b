/*
 * Declares the Retrofit endpoints of the chatbot backend, relative to the base URL of the Retrofit
 * instance that builds it. Each method returns a Call that runs once, through execute or enqueue.
 * The request objects carry the bot name and the device id, so the server can tell which
 * conversation each call belongs to.
 */
package com.test.quotegenerator.io.service;

import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.chatbot.model.ChatMessage;
import com.test.quotegenerator.chatbot.model.SearchRequest;
import com.test.quotegenerator.io.model.requests.Condition;
import com.test.quotegenerator.io.model.requests.FragmentRequest;
import com.test.quotegenerator.io.model.requests.Result;
import com.test.quotegenerator.io.model.requests.SequenceRequest;
import com.test.quotegenerator.io.model.requests.UserInfo;
import com.test.quotegenerator.io.model.requests.UserProperty;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BotService {

    /**
     * The raw ResponseBody is returned because the caller does not parse the answer.
     */
    @POST("bot/userproperty")
    Call<ResponseBody> postUserProperty(@Body UserProperty userProperty);

    /**
     * The server evaluates the condition and returns it in Result.result.
     */
    @POST("bot/condition")
    Call<Result> evaluateCondition(@Body Condition condition);

    @POST("bot/fragment")
    Call<BotSequence> getFragment(@Body FragmentRequest fragmentRequest);

    /**
     * When the bot has no sequence left the error body contains "NoMoreSequencesAvailable".
     */
    @POST("bot/sequence/next")
    Call<BotSequence> getNextSequence(@Body SequenceRequest sequenceRequest);

    /**
     * Uses POST so that the search criteria travel in the body rather than in the URL.
     */
    @POST("bot/sequence/search")
    Call<BotSequence> searchBotSequence(@Body SearchRequest searchRequest);

    @POST("bot/history/clear")
    Call<ResponseBody> clearBotHistory(@Body UserInfo userInfo);

    /**
     * Retrofit URL-encodes the message as a query parameter.
     */
    @GET("bot/suggestions")
    Call<List<ChatMessage.BotMessage>> getBotSuggestion(@Query("message") String message);
}
