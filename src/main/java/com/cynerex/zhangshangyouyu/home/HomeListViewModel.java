/*
 * Turns page requests for one category into repository calls and folds each response into a single
 * HomeListBean. Setting page makes result switch to a new request built from the current cId and
 * page. data listens to result and either resets or appends the lists.
 */
package com.cynerex.zhangshangyouyu.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.cynerex.zhangshangyouyu.di.Injection;
import com.cynerex.zhangshangyouyu.di.Resource;

/**
 * HomeListViewModel
 */
public class HomeListViewModel extends ViewModel {
    private final MutableLiveData<Integer> page = new MutableLiveData<>(1);
    public MediatorLiveData<HomeListBean> data = new MediatorLiveData<>();
    public final LiveData<Resource<HomeListBean>> result;
    private HomeListBean list = new HomeListBean();
    private final MutableLiveData<Integer> cId = new MutableLiveData<>();

    public HomeListViewModel() {
        this(Injection.instance().getHomeRepository());
    }

    public HomeListViewModel(HomeRepository homeRepository) {
        // switchMap drops the previous request's stream when page changes, so only the newest
        // page's emissions reach data.
        result = Transformations.switchMap(page, input -> {
            return homeRepository.getHomeListData(cId.getValue(), page.getValue());
        });
        data.addSource(result, newData -> {
            if (newData != null && newData.data != null) {
                // Page 1 replaces both adverts and news. Later pages append news only and keep the
                // page-1 adverts. For example, 10 news on page 1 plus 5 on page 2 gives 15.
                if (page.getValue() == 1) {
                    list.getAdvert().clear();
                    list.getNews().clear();
                    list.getAdvert().addAll(newData.data.getAdvert());
                }
                list.getNews().addAll(newData.data.getNews());
                // The same list instance is emitted every time.
                data.setValue(list);
            }
        });
    }

    public void refresh(int page) {
        this.page.setValue(page);
    }

    public void setCId(int cId) {
        this.cId.setValue(cId);
    }
}
