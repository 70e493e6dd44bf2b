/*
 * Retrofit search: the path . resolves to the base URL itself, with the words sent as parameter q.
 */
package com.test.quotegenerator.io.service;

import com.test.quotegenerator.io.model.SearchResultItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchService {
    @GET(".")
    Call<List<SearchResultItem>> search(@Query("q") String query);
}
