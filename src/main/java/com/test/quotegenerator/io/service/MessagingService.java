/*
 * Declares the Retrofit endpoints of the messaging backend: sending a user-to-user message,
 * flagging a message-sender guess per device, fetching incoming messages per Facebook id, and
 * listing suggested users per device. Each method returns an unexecuted Call, so callers choose
 * between execute and enqueue, and paths resolve against BASE_URL.
 */
package com.test.quotegenerator.io.service;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.io.model.messaging.IncomingMessage;
import com.test.quotegenerator.io.model.messaging.MessageAction;
import com.test.quotegenerator.io.model.messaging.SendMessage;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MessagingService {

    /**
     * The base URL embeds the application name from AppConfiguration and ends with a slash, which
     * Retrofit needs to resolve the relative paths below.
     */
    String BASE_URL = "https://api.service.example/messaging/" + AppConfiguration.getApplicationName() + "/";

    @POST("usertouser/message")
    Call<ResponseBody> sendMessage(@Body SendMessage sendMessage);

    @POST("MessageAction/isBotMessage/fordevice/{deviceId}")
    Call<ResponseBody> setMessageSenderGuess(@Path("deviceId") String deviceId, @Body MessageAction isBotAction);

    @GET("usertouser/messages/forFacebookid/{facebookId}")
    Call<List<IncomingMessage>> getIncomingMessages(@Path("facebookId") String facebookId);

    /**
     * Extra query parameters come from the map; encoded=true sends its keys and values as given,
     * without URL-encoding them again.
     */
    @GET("SuggestedUsers/fordevice/{deviceId}")
    Call<List<UserProfile>> getStickerPals(@Path("deviceId") String deviceId, @QueryMap (encoded=true) Map<String, String> params);

    /**
     * The fixed query string in the relative path is sent on every call, so this variant always
     * asks for at most 20 users.
     */
    @GET("SuggestedUsers/fordevice/{deviceId}?max=20&showUsersWhoDoNotParticipate=yes")
    Call<List<UserProfile>> getSuggestedUsers(@Path("deviceId") String deviceId);

    /**
     * Overloads the map variant: the fixed maxItems, maxHours and participation flags are joined
     * by gender and country, and Retrofit leaves out a parameter whose value is null.
     */
    @GET("SuggestedUsers/fordevice/{deviceId}?maxItems=50&showUsersWhoDoNotParticipate=yes&maxHours=48")
    Call<List<UserProfile>> getStickerPals(@Path("deviceId") String deviceId,
                                           @Query("gender") String gender,
                                           @Query("country") String country);
}
