package com.test.quotegenerator.io.service;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PictureService {

    /**
     * Picture paths of a folder, relative to the picture base URL.
     */
    @GET("list")
    Call<List<String>> getPicturesByPath(@Query("path") String path);
}
