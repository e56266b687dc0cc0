/*
 * Turns page numbers into network requests and folds each response into one growing HomeListBean.
 * Setting page makes result switch to a fresh repository request and drop any earlier one still in
 * flight. data listens to result: for each response that carries data, it clears the list when
 * page is 1 and otherwise appends.
 */
package com.cynerex.zhangshangyouyu.information;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.cynerex.zhangshangyouyu.di.Injection;
import com.cynerex.zhangshangyouyu.di.Resource;
import com.cynerex.zhangshangyouyu.home.HomeListBean;

/**
 * Gathers news across pages into one list. page holds the page number to fetch.
 */
public class InformationViewModel extends ViewModel {

    public final MediatorLiveData<HomeListBean> data = new MediatorLiveData<>();
    private HomeListBean list = new HomeListBean();
    private final MutableLiveData<Integer> page = new MutableLiveData<>(1);
    public final LiveData<Resource<HomeListBean>> result;

    public InformationViewModel(MsgRepository repository) {
        // Each setValue on page, even with an unchanged number, starts a new request, because
        // getMsgList returns a new LiveData every call.
        result = Transformations.switchMap(page, input -> repository.getMsgList(page.getValue()));
        data.addSource(result, listResource -> {
            if (listResource != null && listResource.data != null) {
                // the first page replaces the list, later pages are appended
                if (page.getValue() == 1) {
                    list.getNews().clear();
                }
                list.getNews().addAll(listResource.data.getNews());
                data.setValue(list);
            }
        });
    }

    public InformationViewModel() {
        this(Injection.instance().getMsgRepository());
    }

    public void refresh(int page) {
        this.page.setValue(page);
    }


}
