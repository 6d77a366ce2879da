/*
 * Loads the splash config and the home banner. getConfig copies every value of the config data
 * into MMKVUtils and then signals mConfig; getHomeBanner publishes its bean in mData. Both
 * subscriptions go to the base disposables, and the callbacks call setValue, which works because
 * RetrofitHelp delivers on the main thread.
 */
package com.zenravik.dhy;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.hhbb.amt.di.retrofit.RetrofitHelp;
import com.zenravik.base.base.BaseViewModel;
import com.zenravik.base.bean.BannerBean;
import com.google.gson.JsonObject;
import com.zenravik.base.di.callback.BaseCallback;
import com.zenravik.base.utils.MMKVUtils;

import java.util.Map;

public class MainViewModel extends BaseViewModel {

    /**
     * Stays unset when the request fails; the inherited onError only shows the message.
     */
    public MutableLiveData<BannerBean> mData = new MutableLiveData<>();
    /**
     * True once the config is stored, false when it could not be loaded.
     */
    public MutableLiveData<Boolean> mConfig = new MutableLiveData<>();

    /**
     * 配置: each value is stored in MMKVUtils under its own name.
     */
    public void getConfig() {
        addSubscribe(RetrofitHelp.Companion.getInstance().getConfig(new ArrayMap<>())
                .subscribeWith(new BaseCallback<JsonObject>(JsonObject.class) {
                    @Override
                    public void onSuccess(JsonObject bean, String s) {
                        // Each value must be a JSON primitive: {"a": 1} stores "1" under a, while
                        // an object, array or null value makes getAsString throw.
                        for (Map.Entry<String, com.google.gson.JsonElement> entry : bean.entrySet()) {
                            MMKVUtils.put(entry.getKey(), entry.getValue().getAsString());
                        }
                        mConfig.setValue(true);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // Overrides without calling super, so no toast is shown: network failures
                        // and non-200 codes both end here, and the splash goes on quietly.
                        mConfig.setValue(false);
                    }
                }));
    }

    /**
     * 轮播图
     */
    public void getHomeBanner() {
        addSubscribe(RetrofitHelp.Companion.getInstance().getHomeBanner(new ArrayMap<>())
                .subscribeWith(new BaseCallback<BannerBean>(BannerBean.class) {
                    @Override
                    public void onSuccess(BannerBean bean, String s) {
                        mData.setValue(bean);
                    }
                }));
    }
}
