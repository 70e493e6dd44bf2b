/*
 * Retrofit requests for static JSON files: notifications and three theme lists, bonus, before and
 * after.
 */
package com.test.quotegenerator.io.service;

import com.test.quotegenerator.io.model.NotificationsModel;
import com.test.quotegenerator.io.model.ThemeResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface StaticApiService {

    /**
     * Interface fields are implicitly public static final, so this base is a shared constant.
     */
    String BASE_URL = "http://juliet.example/data/";

    @GET("notifications.json")
    Call<NotificationsModel> getNotifications();

    @GET("themes/bonus.json")
    Call<ThemeResponse> getBonusThemes();

    @GET("themes/before.json")
    Call<ThemeResponse> getThemesBefore();

    @GET("themes/after.json")
    Call<ThemeResponse> getThemesAfter();
}
