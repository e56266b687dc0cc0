/*
 * Retrofit asks this factory about every service method; only LiveData return types are adapted,
 * and each such call is sent once, with every outcome posted as a Result.
 */
package com.cynerex.zhangshangyouyu.di;

import androidx.lifecycle.LiveData;

import com.cynerex.zhangshangyouyu.Result;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets service methods return LiveData<Result<T>>: the call starts when the LiveData is first
 * observed, and a failed call comes back as a Result with code 0 and the reason.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit to try its other adapters for this return type.
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        // The body type is LiveData's type argument; for LiveData<Result<HomeListBean>> Gson
        // decodes the body as Result<HomeListBean>.
        Type resultType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Result<Object>, LiveData<Result<Object>>>() {
            @Override
            public Type responseType() {
                return resultType;
            }

            @Override
            public LiveData<Result<Object>> adapt(Call<Result<Object>> call) {
                return new LiveData<Result<Object>>() {
                    // onActive runs each time the observer count goes from zero to one; the flag
                    // keeps later activations from sending the call again.
                    private final AtomicBoolean started = new AtomicBoolean();

                    @Override
                    protected void onActive() {
                        if (started.compareAndSet(false, true)) {
                            call.enqueue(new Callback<Result<Object>>() {
                                @Override
                                public void onResponse(Call<Result<Object>> call, Response<Result<Object>> response) {
                                    // body() is null for a non-2xx answer, so for example a 404
                                    // becomes code 0 with the HTTP reason phrase and fails
                                    // isSuccess.
                                    postValue(response.body() != null ? response.body() : new Result<>(0, response.message()));
                                }

                                @Override
                                public void onFailure(Call<Result<Object>> call, Throwable t) {
                                    postValue(new Result<>(0, t.getMessage()));
                                }
                            });
                        }
                    }
                };
            }
        };
    }
}
