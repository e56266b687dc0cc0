/*
 * Retrofit call for the about-us data: a bodiless POST whose leading slash makes the path resolve
 * from the base URL's host root.
 */
package com.cynerex.zhangshangyouyu.mine;

import androidx.lifecycle.LiveData;

import com.cynerex.zhangshangyouyu.Result;

import retrofit2.http.POST;

public interface MineService {

    @POST("/api/index/about")
    LiveData<Result<AboutUsBean>> getAboutUs();
}
