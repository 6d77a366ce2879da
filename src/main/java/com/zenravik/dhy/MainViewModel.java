package com.zenravik.dhy;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.hhbb.amt.di.retrofit.RetrofitHelp;
import com.zenravik.base.base.BaseViewModel;
import com.zenravik.base.bean.BannerBean;
import com.zenravik.base.di.callback.BaseCallback;

import io.reactivex.disposables.Disposable;

public class MainViewModel extends BaseViewModel {

    public MutableLiveData<BannerBean> mData = new MutableLiveData<>();

    /**
     * 轮播图
     */
    public void getHomeBanner() {
        addSubscribe((Disposable) RetrofitHelp.Companion.getInstance().getHomeBanner(new ArrayMap<>())
                .subscribeWith(new BaseCallback<BannerBean>(BannerBean.class) {
                    @Override
                    public void onSuccess(BannerBean bean, String s) {
                        mData.setValue(bean);
                    }
                }));
    }
}
