/*
 * A lazily made singleton that holds one executor set and one Retrofit client, and builds a new
 * repository around them on each request.
 */
package com.cynerex.zhangshangyouyu.di;

import com.cynerex.zhangshangyouyu.Constant;
import com.cynerex.zhangshangyouyu.home.HomeRepository;
import com.cynerex.zhangshangyouyu.home.HomeService;
import com.cynerex.zhangshangyouyu.information.MsgRepository;
import com.cynerex.zhangshangyouyu.information.MsgService;
import com.cynerex.zhangshangyouyu.mine.MineRepository;
import com.cynerex.zhangshangyouyu.mine.MineService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API client once and hands out the repositories.
 */
public class Injection {
    private static Injection instance;
    private final AppExecutors appExecutors = new AppExecutors();
    /**
     * Gson decodes the JSON bodies, and the LiveData adapter lets service interfaces return
     * LiveData.
     */
    private final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(Constant.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(new LiveDataCallAdapterFactory())
            .build();

    /**
     * synchronized so two first callers on different threads still get one instance.
     */
    public static synchronized Injection instance() {
        if (instance == null) {
            instance = new Injection();
        }
        return instance;
    }

    public HomeRepository getHomeRepository() {
        // Every call makes a new repository and service proxy, though all share the same client
        // and executors.
        return new HomeRepository(appExecutors, retrofit.create(HomeService.class));
    }

    public MsgRepository getMsgRepository() {
        return new MsgRepository(appExecutors, retrofit.create(MsgService.class));
    }

    public MineRepository getMineRepository() {
        return new MineRepository(appExecutors, retrofit.create(MineService.class));
    }
}
