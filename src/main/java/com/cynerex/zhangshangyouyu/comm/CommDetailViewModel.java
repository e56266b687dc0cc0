/*
 * Turns an id and a source flag into a loading detail for the detail screen.
 */
package com.cynerex.zhangshangyouyu.comm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.cynerex.zhangshangyouyu.di.Injection;
import com.cynerex.zhangshangyouyu.di.Resource;
import com.cynerex.zhangshangyouyu.information.MsgRepository;

/**
 * Loads a detail from the information list (isMsg) or from the home list.
 */
public class CommDetailViewModel extends ViewModel {
    private final MutableLiveData<Integer> id = new MutableLiveData<>();
    /**
     * Read inside the switchMap function when the id changes, so setId sets it before posting the
     * id.
     */
    private boolean isMsg;
    public final LiveData<Resource<CommDetailBean>> data;

    public CommDetailViewModel() {
        // The no-argument form is the one the default ViewModel factory calls.
        this(Injection.instance().getMsgRepository());
    }

    public CommDetailViewModel(MsgRepository repository) {
        // Each new id switches to a fresh repository LiveData and drops the previous one.
        data = Transformations.switchMap(id, input -> isMsg ? repository.getMsgDetail(input) : repository.getIndexDetail(input));
    }

    public void setId(int id, boolean isMsg) {
        this.isMsg = isMsg;
        this.id.setValue(id);
    }
}
