/*
 * Wraps each MsgService call in a NetworkResource and returns its asLiveData stream of Resource
 * states. Every method builds a new NetworkResource, so each call gives a separate LiveData and a
 * separate request. createCall supplies the Retrofit call, and the page or id is captured from the
 * method argument.
 */
package com.cynerex.zhangshangyouyu.information;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.cynerex.zhangshangyouyu.Result;
import com.cynerex.zhangshangyouyu.comm.CommDetailBean;
import com.cynerex.zhangshangyouyu.di.AppExecutors;
import com.cynerex.zhangshangyouyu.di.NetworkResource;
import com.cynerex.zhangshangyouyu.di.Resource;
import com.cynerex.zhangshangyouyu.home.HomeListBean;

public class MsgRepository {
    private final AppExecutors appExecutors;
    private final MsgService msgService;

    public MsgRepository( AppExecutors appExecutors,MsgService msgService) {
        this.msgService=msgService;
        this.appExecutors = appExecutors;
    }

    /*首获资讯*/
    public LiveData<Resource<HomeListBean>> getMsgList(int page) {
        // page is captured by the anonymous class, so the request always asks for the value passed
        // to this call.
        return new NetworkResource<HomeListBean>(appExecutors) {

            @NonNull
            @Override
            protected LiveData<Result<HomeListBean>> createCall() {
                return msgService.getNewsList(page);
            }

            // This override keeps no copy of the item in the repository.
            @Override
            protected void saveCallResult(@NonNull HomeListBean item) {

            }
        }.asLiveData();
    }

    /*新闻详情*/
    public LiveData<Resource<CommDetailBean>> getMsgDetail(int id) {
        // The id goes to the server in the path, and wrapped in a NewsBean request body.
        return new NetworkResource<CommDetailBean>(appExecutors) {
            @NonNull
            @Override
            protected LiveData<Result<CommDetailBean>> createCall() {
                return msgService.getNewsDetail(id, new HomeListBean.NewsBean(id));
            }

            @Override
            protected void saveCallResult(@NonNull CommDetailBean item) {

            }
        }.asLiveData();
    }

    /*新闻详情*/
    public LiveData<Resource<CommDetailBean>> getIndexDetail(int id) {
        // Unlike getMsgDetail, here the id travels only inside the NewsBean body, and it goes to
        // the index detail endpoint.
        return new NetworkResource<CommDetailBean>(appExecutors) {
            @NonNull
            @Override
            protected LiveData<Result<CommDetailBean>> createCall() {
                return msgService.getIndexDetail(new HomeListBean.NewsBean(id));
            }

            @Override
            protected void saveCallResult(@NonNull CommDetailBean item) {

            }
        }.asLiveData();
    }

}
