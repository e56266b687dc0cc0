/*
 * Declares the Retrofit endpoints, all POST, for the news list and two kinds of detail. Because
 * they return LiveData of Result, the Retrofit instance that creates this interface needs a
 * matching call adapter factory.
 */
package com.cynerex.zhangshangyouyu.information;

import androidx.lifecycle.LiveData;

import com.cynerex.zhangshangyouyu.Result;
import com.cynerex.zhangshangyouyu.comm.CommDetailBean;
import com.cynerex.zhangshangyouyu.home.HomeListBean;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MsgService {

    @POST("/api/xianchang/index")
    LiveData<Result<HomeListBean>> getNewsList(@Query("page") int page);

    @POST("/api/xianchang/detail/{id}")
    LiveData<Result<CommDetailBean>> getNewsDetail(@Path("id") int id, @Body HomeListBean.NewsBean bean);

    @POST("/api/index/detail")
    LiveData<Result<CommDetailBean>> getIndexDetail(@Body HomeListBean.NewsBean bean);
}
