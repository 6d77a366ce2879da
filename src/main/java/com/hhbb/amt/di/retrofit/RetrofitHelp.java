/*
 * Builds the ApiService once and hands the same instance to every caller. Its OkHttp interceptor
 * reads the stored token at send time, so a login or logout changes the header of the next request
 * without rebuilding anything. The nested factory wraps RxJava2's adapter, which subscribes on the
 * io scheduler, and adds observeOn main thread, so callbacks can set LiveData directly.
 */
package com.hhbb.amt.di.retrofit;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.zenravik.base.R;
import com.zenravik.base.utils.MMKVUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit service of the app, at the base_url resource. Requests run on the io threads
 * and answer on the main thread; each carries the login token in the "token" header.
 */
public class RetrofitHelp {

    public static class Companion {

        /**
         * Null until the first getInstance; the base URL resource is read only at that point.
         */
        private static ApiService sInstance;

        /**
         * Synchronized so that two first calls on different threads cannot each build a client.
         */
        public static synchronized ApiService getInstance() {
            if (sInstance == null) {
                OkHttpClient client = new OkHttpClient.Builder()
                        .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                                .header("token", MMKVUtils.getToken()).build()))
                        .build();
                sInstance = new Retrofit.Builder()
                        .baseUrl(Utils.getApp().getString(R.string.base_url))
                        .client(client)
                        .addCallAdapterFactory(new MainThreadCallAdapterFactory())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                        .create(ApiService.class);
            }
            return sInstance;
        }
    }

    private static class MainThreadCallAdapterFactory extends CallAdapter.Factory {

        private final RxJava2CallAdapterFactory mFactory = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());

        @Nullable
        @Override
        @SuppressWarnings("unchecked")
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            CallAdapter<Object, Observable<?>> adapter = (CallAdapter<Object, Observable<?>>) mFactory.get(returnType, annotations, retrofit);
            return new CallAdapter<Object, Observable<?>>() {
                @Override
                public Type responseType() {
                    return adapter.responseType();
                }

                @Override
                public Observable<?> adapt(retrofit2.Call<Object> call) {
                    // Subscription still happens on io through the wrapped factory; only delivery
                    // moves to the main thread, which is why MainViewModel can call setValue in
                    // its callbacks.
                    return adapter.adapt(call).observeOn(AndroidSchedulers.mainThread());
                }
            };
        }
    }
}
