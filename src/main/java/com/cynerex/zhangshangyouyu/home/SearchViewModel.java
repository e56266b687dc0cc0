/*
 * Pages search results for one keyword. Setting page switches result to a new repository search
 * with the current keyword and page, and data folds each response's news into one HomeListBean.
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
 * SearchViewModel
 */
public class SearchViewModel extends ViewModel {
    private MutableLiveData<String> search = new MutableLiveData<>();
    private final MutableLiveData<Integer> page = new MutableLiveData<>(1);
    public MediatorLiveData<HomeListBean> data = new MediatorLiveData<>();
    public final LiveData<Resource<HomeListBean>> result;
    private HomeListBean list = new HomeListBean();

    public SearchViewModel() {
        this(Injection.instance().getHomeRepository());
    }

    public SearchViewModel(HomeRepository homeRepository) {
        result = Transformations.switchMap(page, input -> {
            // The keyword is read when the request is built, so setSearch must come before the
            // first page fires, or the keyword is null.
            return homeRepository.getSearchListData(search.getValue(), page.getValue());
        });
        data.addSource(result, newData -> {
            if (newData != null && newData.data != null) {
                // Page 1 clears earlier results, and later pages append. For example, 20 results
                // on page 1 plus 8 on page 2 gives 28.
                if (page.getValue() == 1) {
                    list.getNews().clear();
                }
                list.getNews().addAll(newData.data.getNews());
                // The same bean instance is emitted each time.
                data.setValue(list);
            }
        });
    }

    public void setSearch(String s) {
        search.setValue(s);
    }

    public void refresh(int page) {
        this.page.setValue(page);
    }
}
