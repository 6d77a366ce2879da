/*
 * Loads service categories and article lists from the network for the home screen and exposes each
 * result through its own LiveData. Failures from either request are reported as the error code on
 * a single shared error LiveData. Each subscription is registered with the base class through
 * addSubscribe.
 */
package com.zenravik.dhy.ui.app.model;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.hhbb.amt.di.retrofit.RetrofitHelp;
import com.zenravik.base.base.BaseViewModel;
import com.zenravik.base.bean.ProCateBean;
import com.zenravik.base.bean.WenZhangBean;
import com.zenravik.base.di.callback.BaseCallback;

import java.util.Map;

/**
 * 首页
 */
public class HomeViewModel extends BaseViewModel {

    /**
     * Receives the latest category result; it is set from the success callback, so observers only
     * see successful loads here.
     */
    public MutableLiveData<ProCateBean> mProCate = new MutableLiveData<>();
    /**
     * Shared by both requests, so an observer cannot tell from the code alone which request
     * failed.
     */
    public MutableLiveData<String> mError = new MutableLiveData<>();

    public MutableLiveData<WenZhangBean> mWenZhang = new MutableLiveData<>();

    /**
     * 服务分类
     */
    public void getProCate() {
        // The category request is sent with an empty parameter map.
        Map<String, String> parameters = new ArrayMap<>();
        addSubscribe(RetrofitHelp.Companion.getInstance().getProCate(parameters)
                .subscribeWith(new BaseCallback<ProCateBean>(ProCateBean.class) {
                    @Override
                    public void onSuccess(ProCateBean infoBean, String s) {
                        mProCate.setValue(infoBean);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                        // The base handling runs first, then the code is published; setValue
                        // requires the callback to be delivered on the main thread.
                        mError.setValue(code);
                    }
                }));
    }

    /**
     * 文章列表
     */
    public void geWenZhang(String cid) {
        Map<String, String> parameters = new ArrayMap<>();
        // The cid is passed through unchecked, so a null cid is put into the map as is.
        parameters.put("cid", cid);
        addSubscribe(RetrofitHelp.Companion.getInstance().getWenZhang(parameters)
                .subscribeWith(new BaseCallback<WenZhangBean>(WenZhangBean.class) {
                    @Override
                    public void onSuccess(WenZhangBean infoBean, String s) {
                        mWenZhang.setValue(infoBean);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                        mError.setValue(code);
                    }
                }));
    }

}
