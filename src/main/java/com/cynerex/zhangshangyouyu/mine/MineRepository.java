/*
 * Fetches the about-us data: getAboutUs hands MineService's call to a NetworkResource built on the
 * shared executors, and hands back that resource's LiveData carrying the answer wrapped as a
 * Resource.
 */
package com.cynerex.zhangshangyouyu.mine;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.cynerex.zhangshangyouyu.Result;
import com.cynerex.zhangshangyouyu.di.AppExecutors;
import com.cynerex.zhangshangyouyu.di.NetworkResource;
import com.cynerex.zhangshangyouyu.di.Resource;

/**
 * MineRepository
 */
public class MineRepository {
    private final AppExecutors appExecutors;
    private final MineService mineService;

    public MineRepository(AppExecutors appExecutors, MineService mineService) {
        this.appExecutors = appExecutors;
        this.mineService = mineService;
    }

    /**
     * Each call builds its own NetworkResource and LiveData rather than sharing one, so callers
     * keep the returned LiveData instead of calling again.
     */
    public LiveData<Resource<AboutUsBean>> getAboutUs() {
        return new NetworkResource<AboutUsBean>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull AboutUsBean item) {
            }

            @NonNull
            @Override
            protected LiveData<Result<AboutUsBean>> createCall() {
                return mineService.getAboutUs();
            }
        }.asLiveData();
    }
}
