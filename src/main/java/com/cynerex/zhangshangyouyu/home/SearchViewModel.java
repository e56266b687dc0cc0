package com.cynerex.zhangshangyouyu.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.cynerex.zhangshangyouyu.di.Injection;
import com.cynerex.zhangshangyouyu.di.Resource;

/**
 * SearchViewModel
 */
public class SearchViewModel extends ViewModel {
    private MutableLiveData<String> search = new MutableLiveData<>();
    private final MutableLiveData<Integer> _refresh = new MutableLiveData<>(1);
    public MediatorLiveData<HomeListBean> data = new MediatorLiveData<>();
    public final LiveData<Resource<HomeListBean>> result;
    private HomeListBean list = new HomeListBean();

    public SearchViewModel() {
        this(Injection.instance().getHomeRepository());
    }

    public SearchViewModel(HomeRepository homeRepository) {
        result = Transformations.switchMap(_refresh, input -> {
            return homeRepository.getSearchListData(search.getValue(), _refresh.getValue());
        });
        data.addSource(result, newData -> {
            if (newData != null && newData.data != null) {
                if (_refresh.getValue() == 1) {
                    list.getNews().clear();
                }
                list.getNews().addAll(newData.data.getNews());
                data.setValue(list);
            }
        });
    }

    public void setSearch(String s) {
        search.setValue(s);
    }

    public void refresh(int page) {
        _refresh.setValue(page);
    }
}
