/*
 * Exposes two network streams, category titles and the welcome list, each started on demand by
 * setting its Void trigger to null, after which switchMap asks the repository for a new request.
 * switchMain carries no data and is a signal that others watch through getSwitchMain.
 */
package com.cynerex.zhangshangyouyu.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.cynerex.zhangshangyouyu.di.Injection;
import com.cynerex.zhangshangyouyu.di.Resource;

/**
 * HomeViewModel
 */
public class HomeViewModel extends ViewModel {
    private final MutableLiveData<Void> refreshTitle = new MutableLiveData<>();
    private final MutableLiveData<Void> refreshWelcome = new MutableLiveData<>();
    private final MutableLiveData<Void> switchMain = new MutableLiveData<>();

    /**
     * Package-private, so only code in this package can observe it.
     */
    final LiveData<Resource<HomeTitleBean>> titleData;
    public final LiveData<Resource<HomeListBean>> welcomeList;

    public HomeViewModel() {
        this(Injection.instance().getHomeRepository());
    }

    public HomeViewModel(HomeRepository homeRepository) {
        titleData = Transformations.switchMap(refreshTitle, input -> {
            return homeRepository.getHomePageData();
        });

        welcomeList = Transformations.switchMap(refreshWelcome, input -> {
            return homeRepository.getWelcomeList();
        });
    }

    public void refresh() {
        // setValue(null) still dispatches a new value, so every call fires switchMap and starts
        // another request. Like all setValue calls, it must run on the main thread.
        refreshTitle.setValue(null);
    }

    public void setRefreshWelcome() {
        refreshWelcome.setValue(null);
    }

    public void setSwitchMain() {
        switchMain.setValue(null);
    }

    public MutableLiveData<Void> getSwitchMain() {
        return switchMain;
    }
}
