/*
 * Loads one article by its id through the shared RetrofitHelp instance and publishes the returned
 * bean on mData.
 */
package com.zenravik.dhy.ui.home.model;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.hhbb.amt.di.retrofit.RetrofitHelp;
import com.zenravik.base.base.BaseViewModel;
import com.zenravik.base.bean.WenZhangBean;
import com.zenravik.base.di.callback.BaseCallback;

import java.util.Map;

/**
 * 文章详情
 */
public class WZDetailsViewModel extends BaseViewModel {

    public MutableLiveData<WenZhangBean.ListBean> mData = new MutableLiveData<>();

    public void getWenZhangInfo(String id) {
        Map<String, String> parameters = new ArrayMap<>();
        parameters.put("id", id);
        // The callback overrides only onSuccess, so a failed request leaves mData unchanged and an
        // observer of it gets no signal.
        addSubscribe(RetrofitHelp.Companion.getInstance().getWenZhangInfo(parameters)
                .subscribeWith(new BaseCallback<WenZhangBean.ListBean>(WenZhangBean.ListBean.class) {
                    @Override
                    public void onSuccess(WenZhangBean.ListBean bean, String s) {
                        mData.setValue(bean);
                    }
                }));
    }
}
