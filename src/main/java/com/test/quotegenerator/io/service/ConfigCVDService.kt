/*
 * Retrofit interface that fetches two JSON config files relative to BASE_URL: the client filtering
 * setting and the list of filter events.
 */
package com.test.quotegenerator.io.service

import com.test.quotegenerator.chatbot.model.ClientFiltering
import com.test.quotegenerator.chatbot.model.FilterEvent
import retrofit2.Call
import retrofit2.http.GET

interface ConfigCVDService {
    /**
     * Each method returns an unexecuted Call, so the caller must execute or enqueue it to get
     * data.
     */
    @GET("data/events/filterevents.json")
    fun getFilterEventsConfig(): Call<ClientFiltering>


    @GET("data/events/blacklist.json")
    fun getBlackList(): Call<List<FilterEvent>>

    companion object {
        const val BASE_URL = "http://config.example/"
    }
}
