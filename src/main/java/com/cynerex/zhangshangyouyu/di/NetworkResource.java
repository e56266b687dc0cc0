/*
 * Subclasses supply the call and the saving step; observers get the combined state from
 * asLiveData.
 */
package com.cynerex.zhangshangyouyu.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.cynerex.zhangshangyouyu.Result;

/**
 * One API call as LiveData: LOADING, then SUCCESS with the data once saveCallResult has had it, or
 * ERROR with the server's message.
 */
public abstract class NetworkResource<T> {
    private final MediatorLiveData<Resource<T>> result = new MediatorLiveData<>();

    public NetworkResource(AppExecutors appExecutors) {
        result.setValue(Resource.loading(null));
        // createCall runs inside this constructor, before a subclass's own fields are set, so it
        // must not depend on them.
        LiveData<Result<T>> call = createCall();
        result.addSource(call, response -> {
            // Removing the source first means only the first response is handled.
            result.removeSource(call);
            if (response.isSuccess()) {
                appExecutors.diskIO().execute(() -> {
                    saveCallResult(response.data);
                    // Saving runs on the background thread; SUCCESS is set back on the main
                    // thread, where setValue is allowed.
                    appExecutors.mainThread().execute(() -> result.setValue(Resource.success(response.data)));
                });
            } else {
                result.setValue(Resource.error(response.msg, null));
            }
        });
    }

    protected abstract void saveCallResult(@NonNull T item);

    @NonNull
    protected abstract LiveData<Result<T>> createCall();

    public LiveData<Resource<T>> asLiveData() {
        return result;
    }
}
