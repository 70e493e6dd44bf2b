/*
 * Retrofit requests for two static JSON files, the question set and the filter question ids,
 * relative to the client's base URL.
 */
package com.test.quotegenerator.io.service;

import com.test.quotegenerator.io.model.QuestionIdsResponse;
import com.test.quotegenerator.io.model.texts.Questions;

import retrofit2.Call;
import retrofit2.http.GET;

public interface QuestionsService {

    @GET("questions.json")
    Call<Questions> getQuestions();

    @GET("filterquestions.json")
    Call<QuestionIdsResponse> getFilterQuestions();
}
