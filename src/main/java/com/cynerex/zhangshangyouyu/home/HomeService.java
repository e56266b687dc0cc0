/*
 * Retrofit interface with four POST endpoints, each returning LiveData of Result. This needs a
 * LiveData-producing call adapter registered on the Retrofit instance.
 */
package com.cynerex.zhangshangyouyu.home;

import androidx.lifecycle.LiveData;

import com.cynerex.zhangshangyouyu.Result;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * HomeService
 */
public interface HomeService {
    @POST("/api/index/newscate")
    LiveData<Result<HomeTitleBean>> getNewscate();

    /**
     * The list and search endpoints share SearchRequest as the request body.
     */
    @POST("/api/index/index")
    LiveData<Result<HomeListBean>> getHomeList(@Body SearchRequest searchRequest);

    @POST("/api/index/search")
    LiveData<Result<HomeListBean>> getSearchList(@Body SearchRequest searchRequest);

    @POST("/api/index/advert")
    LiveData<Result<HomeListBean>> getWelcomeList();
}
