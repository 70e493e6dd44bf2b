/*
 * Retrofit requests for popular images and texts, most scoped to an area id placed in the path.
 * Each method returns an unexecuted Call that the caller runs with enqueue or execute.
 */
package com.test.quotegenerator.io.service;

import com.test.quotegenerator.io.model.PopularImages;
import com.test.quotegenerator.io.model.texts.PopularTexts;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PopularService {

    @GET("images/text/{prototypeId}")
    Call<List<PopularImages>> getPopularImagesForText(@Path("prototypeId") String prototypeId);

    /**
     * One-argument overload with no area segment; the two-argument one below puts the area before
     * the intention.
     */
    @GET("images/intention/{intentionId}")
    Call<List<PopularImages>> getPopularImages(@Path("intentionId") String intentionId);

    @GET("images/{areaId}/intention/{intentionId}")
    Call<List<PopularImages>> getPopularImages(@Path("areaId") String areaId, @Path("intentionId") String intentionId);

    /**
     * Only areaId goes in the path; path and max become query parameters, so a call with max 10
     * adds max=10 to the query.
     */
    @GET("images/{areaId}/theme")
    Call<List<PopularImages>> getPopularImagesForTheme(@Path("areaId") String areaId, @Query("path") String imagePath, @Query("max") int max);

    @GET("images/{areaId}/mbti/{mbti}")
    Call<List<PopularImages>> getImagesByMbtiType(@Path("areaId") String areaId, @Path("mbti") String mbti);

    @GET("texts/{areaId}/intention/{intentionId}")
    Call<List<PopularTexts>> getPopularTexts(@Path("areaId") String areaId, @Path("intentionId") String intentionId);

    @GET("texts/{areaId}/image/{imageName}")
    Call<List<PopularTexts>> getPopularTextsForImage(@Path("areaId") String areaId, @Path("imageName") String imageName);

    @GET("texts/{areaId}/top")
    Call<List<PopularTexts.Text>> getMostPopularTexts(@Path("areaId") String areaId);

    /**
     * Unlike the other text requests, this one yields a single PopularTexts, not a list.
     */
    @GET("texts/{areaId}/mbti/{mbti}")
    Call<PopularTexts> getMessagesByMbtiType(@Path("areaId") String areaId, @Path("mbti") String mbti);
}
