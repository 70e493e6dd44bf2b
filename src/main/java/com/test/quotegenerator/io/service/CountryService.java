/*
 * Retrofit request: a GET to the relative path json, read as a Location.
 */
package com.test.quotegenerator.io.service;

import com.test.quotegenerator.io.model.Location;

import retrofit2.Call;
import retrofit2.http.GET;

public interface CountryService {

    @GET("json")
    Call<Location> getLocationInformation();
}
