/*
 * Network side of the material feed, search and collect toggle. Each request builds a string
 * parameter map, subscribes a BaseCallback through addSubscribe and publishes the result on a
 * LiveData that the screen observes. Feed and collect failures share mError and carry only the
 * response code, while category failures go to mProCateError. Results are posted with setValue,
 * which requires the main thread, so the RetrofitHelp streams must deliver there.
 */
package com.zenravik.dhy.ui.app.model;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.hhbb.amt.di.retrofit.RetrofitHelp;
import com.zenravik.base.base.BaseViewModel;
import com.zenravik.base.bean.HomeListBean;
import com.zenravik.base.bean.ProCateBean;
import com.zenravik.base.di.callback.BaseCallback;

import java.util.Map;

/**
 * 素材
 */
public class MaterialViewModel extends BaseViewModel {

    public MutableLiveData<HomeListBean> mMaterial = new MutableLiveData<>();
    public MutableLiveData<ProCateBean> mProCate = new MutableLiveData<>();
    public MutableLiveData<String> mProCateError = new MutableLiveData<>();
    public MutableLiveData<String> mError = new MutableLiveData<>();
    /**
     * The search box, bound both ways in fragment_material.
     */
    public MutableLiveData<String> mInput = new MutableLiveData<>();
    /**
     * The position whose collect was toggled.
     */
    public MutableLiveData<Integer> mCollectSuccess = new MutableLiveData<>();

    /**
     * page is 1-based as callers pass it; SearchActivity asks for page 1 with an empty cate, type
     * 0 and its keyword.
     */
    public void getHomeData(int page, String cate, int type, String keyword) {
        Map<String, String> parameters = new ArrayMap<>();
        parameters.put("page", String.valueOf(page));
        // A null cate is sent as an empty string, while keyword is put as given, null included.
        parameters.put("cate", cate == null ? "" : cate);
        parameters.put("type", String.valueOf(type));
        parameters.put("keyword", keyword);
        addSubscribe(RetrofitHelp.Companion.getInstance().getHomeData(parameters)
                .subscribeWith(new BaseCallback<HomeListBean>(HomeListBean.class) {
                    @Override
                    public void onSuccess(HomeListBean bean, String s) {
                        mMaterial.setValue(bean);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // super.onError keeps the base handling; after it, only the code is posted
                        // and the message is dropped.
                        super.onError(code, msg);
                        mError.setValue(code);
                    }
                }));
    }

    public void getProCate() {
        addSubscribe(RetrofitHelp.Companion.getInstance().getProCate(new ArrayMap<>())
                .subscribeWith(new BaseCallback<ProCateBean>(ProCateBean.class) {
                    @Override
                    public void onSuccess(ProCateBean bean, String s) {
                        mProCate.setValue(bean);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                        // Kept apart from mError so that a failed category load can be handled on
                        // its own.
                        mProCateError.setValue(code);
                    }
                }));
    }

    /**
     * pos is the adapter position of the toggled post. It is only echoed back on success.
     */
    public void setCollect(String id, int pos) {
        Map<String, String> parameters = new ArrayMap<>();
        parameters.put("id", id);
        addSubscribe(RetrofitHelp.Companion.getInstance().setCollect(parameters)
                .subscribeWith(new BaseCallback<Object>(Object.class) {
                    @Override
                    public void onSuccess(Object o, String s) {
                        // Only the position is posted, not the new collect state.
                        mCollectSuccess.setValue(pos);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                        mError.setValue(code);
                    }
                }));
    }
}
