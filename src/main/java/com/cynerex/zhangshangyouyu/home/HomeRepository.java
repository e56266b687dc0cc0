/*
 * Wraps each HomeService call in an anonymous NetworkResource, built with the shared AppExecutors,
 * and returns its asLiveData() stream of Resource values for view models to observe through
 * switchMap. saveCallResult is empty in all four methods, so nothing is stored locally and the
 * data comes only from the call made in createCall. Each method call builds a new NetworkResource.
 */
package com.cynerex.zhangshangyouyu.home;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.cynerex.zhangshangyouyu.Result;
import com.cynerex.zhangshangyouyu.di.AppExecutors;
import com.cynerex.zhangshangyouyu.di.NetworkResource;
import com.cynerex.zhangshangyouyu.di.Resource;

/**
 * HomeRepository
 */
public class HomeRepository {
    private final AppExecutors appExecutors;
    private final HomeService homeService;

    /**
     * Both dependencies come from the caller. The view models here get their instance through
     * Injection.
     */
    public HomeRepository(AppExecutors appExecutors, HomeService homeService) {
        this.homeService = homeService;
        this.appExecutors = appExecutors;
    }

    public LiveData<Resource<HomeTitleBean>> getHomePageData() {
        return new NetworkResource<HomeTitleBean>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull HomeTitleBean item) {
            }

            @NonNull
            @Override
            protected LiveData<Result<HomeTitleBean>> createCall() {
                // Fetches the category titles used by HomeViewModel.
                return homeService.getNewscate();
            }
        }.asLiveData();
    }

    /**
     * cid and page are captured by createCall in the anonymous subclass.
     */
    public LiveData<Resource<HomeListBean>> getHomeListData(final int cid, final int page) {
        return new NetworkResource<HomeListBean>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull HomeListBean item) {
            }

            @NonNull
            @Override
            protected LiveData<Result<HomeListBean>> createCall() {
                // Uses the category constructor of SearchRequest, so the keyword stays null in the
                // body.
                return homeService.getHomeList(new SearchRequest(cid, page));
            }
        }.asLiveData();
    }

    public LiveData<Resource<HomeListBean>> getSearchListData(String search, final int page) {
        return new NetworkResource<HomeListBean>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull HomeListBean item) {
            }

            @NonNull
            @Override
            protected LiveData<Result<HomeListBean>> createCall() {
                // Uses the keyword constructor, so cid stays 0 in the body.
                return homeService.getSearchList(new SearchRequest(search, page));
            }
        }.asLiveData();
    }

    public LiveData<Resource<HomeListBean>> getWelcomeList() {
        return new NetworkResource<HomeListBean>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull HomeListBean item) {
            }

            @NonNull
            @Override
            protected LiveData<Result<HomeListBean>> createCall() {
                return homeService.getWelcomeList();
            }
        }.asLiveData();
    }
}
