/*
 * Sends the backend requests for a merchant's profile, following a user, one page of a user's
 * posts, collecting a post and one page of the merchant list, each through the shared RetrofitHelp
 * instance, and publishes each result on its own LiveData for an activity to observe. Every
 * request builds a string map of parameters, subscribes a BaseCallback typed to the expected bean
 * and hands the subscription to addSubscribe. A failed profile request and a failed follow each
 * have their own error field carrying only the code. The post list, the collect and the merchant
 * list all share mErrorData, so its observer cannot tell which of the three failed.
 */
package com.zenravik.dhy.ui.home.model;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.hhbb.amt.di.retrofit.RetrofitHelp;
import com.zenravik.base.base.BaseViewModel;
import com.zenravik.base.bean.HomeListBean;
import com.zenravik.base.bean.MerchantInfoBean;
import com.zenravik.base.bean.MerchantListBean;
import com.zenravik.base.di.callback.BaseCallback;

import java.util.Map;

/**
 * 商家
 */
public class MerchantInfoViewModel extends BaseViewModel {

    /**
     * Set with the profile bean when getUserInfo succeeds; a failure puts only the code into
     * mError.
     */
    public MutableLiveData<MerchantInfoBean> mData = new MutableLiveData<>();
    public MutableLiveData<String> mError = new MutableLiveData<>();
    /**
     * A successful follow sets the callback's second argument s here, not the response body;
     * mFocusError takes the code of a failed one.
     */
    public MutableLiveData<String> mFocusSuccess = new MutableLiveData<>();
    public MutableLiveData<String> mFocusError = new MutableLiveData<>();
    /**
     * Holds only the last page fetched by getHomeData, because each success replaces the value, so
     * the observer must merge pages itself.
     */
    public MutableLiveData<HomeListBean> mDataList = new MutableLiveData<>();
    public MutableLiveData<MerchantListBean> mMerchantList = new MutableLiveData<>();
    /**
     * Errors of the lists and of the collect toggle.
     */
    public MutableLiveData<String> mErrorData = new MutableLiveData<>();
    /**
     * The position whose collect was toggled.
     */
    public MutableLiveData<Integer> mCollectSuccess = new MutableLiveData<>();

    /**
     * Sends userId as user_id and publishes the bean, or the error code, when the response
     * arrives.
     */
    public void getUserInfo(String userId) {
        Map<String, String> parameters = new ArrayMap<>();
        parameters.put("user_id", userId);
        addSubscribe(RetrofitHelp.Companion.getInstance().getUserInfo(parameters)
                .subscribeWith(new BaseCallback<MerchantInfoBean>(MerchantInfoBean.class) {
                    @Override
                    public void onSuccess(MerchantInfoBean bean, String s) {
                        mData.setValue(bean);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                        mError.setValue(code);
                    }
                }));
    }

    /**
     * The body is read as Object and never used, so only the string s reaches the observer.
     */
    public void setFocus(String userId) {
        Map<String, String> parameters = new ArrayMap<>();
        parameters.put("user_id", userId);
        addSubscribe(RetrofitHelp.Companion.getInstance().setFocus(parameters)
                .subscribeWith(new BaseCallback<Object>(Object.class) {
                    @Override
                    public void onSuccess(Object o, String s) {
                        mFocusSuccess.setValue(s);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                        mFocusError.setValue(code);
                    }
                }));
    }

    /**
     * One page of a user's posts of the given module.
     */
    public void getHomeData(int page, String cate, String userId) {
        // The page number is sent as its decimal text, so page 2 becomes "2", and cate is sent
        // under the key module.
        Map<String, String> parameters = new ArrayMap<>();
        parameters.put("page", String.valueOf(page));
        parameters.put("module", cate);
        parameters.put("user_id", userId);
        addSubscribe(RetrofitHelp.Companion.getInstance().getHomeData(parameters)
                .subscribeWith(new BaseCallback<HomeListBean>(HomeListBean.class) {
                    @Override
                    public void onSuccess(HomeListBean bean, String s) {
                        mDataList.setValue(bean);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                        mErrorData.setValue(code);
                    }
                }));
    }

    /**
     * The response carries nothing that is used, so on success pos is passed back unchanged
     * through mCollectSuccess and the observer knows which row to update.
     */
    public void setCollect(String id, int pos) {
        Map<String, String> parameters = new ArrayMap<>();
        parameters.put("id", id);
        addSubscribe(RetrofitHelp.Companion.getInstance().setCollect(parameters)
                .subscribeWith(new BaseCallback<Object>(Object.class) {
                    @Override
                    public void onSuccess(Object o, String s) {
                        mCollectSuccess.setValue(pos);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                        mErrorData.setValue(code);
                    }
                }));
    }

    /**
     * Like getHomeData, each success overwrites the previous page, and a failure goes to the
     * shared mErrorData.
     */
    public void getMerchantList(int page) {
        Map<String, String> parameters = new ArrayMap<>();
        parameters.put("page", String.valueOf(page));
        addSubscribe(RetrofitHelp.Companion.getInstance().getMerchantList(parameters)
                .subscribeWith(new BaseCallback<MerchantListBean>(MerchantListBean.class) {
                    @Override
                    public void onSuccess(MerchantListBean bean, String s) {
                        mMerchantList.setValue(bean);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                        mErrorData.setValue(code);
                    }
                }));
    }
}
