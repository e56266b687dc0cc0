/*
 * Holds the about-us data: each setRefresh pushes a value into refresh, and switchMap answers it
 * with a fresh getAboutUs LiveData exposed through data.
 */
package com.cynerex.zhangshangyouyu.mine;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.cynerex.zhangshangyouyu.di.Injection;
import com.cynerex.zhangshangyouyu.di.Resource;

/**
 * MineViewModel: the about-us text and email.
 */
public class MineViewModel extends ViewModel {
    private final MutableLiveData<Void> refresh = new MutableLiveData<>();
    public final LiveData<Resource<AboutUsBean>> data;

    public MineViewModel() {
        this(Injection.instance().getMineRepository());
    }

    public MineViewModel(MineRepository mineRepository) {
        data = Transformations.switchMap(refresh, input -> mineRepository.getAboutUs());
    }

    public void setRefresh() {
        // A null value still counts as a change and triggers a fetch, but data stays empty until
        // this is first called.
        refresh.setValue(null);
    }
}
