/*
 * Requests behind the personal pages: renaming the user and loading the paged collect and follow
 * lists. Each method sends a string map through RetrofitHelp, tracked by addSubscribe, and
 * publishes the parsed bean on its own LiveData. Each failure runs the base error handling and
 * then posts its code to the single mError, so an mError observer cannot tell which of the three
 * requests failed.
 */
package com.zenravik.dhy.ui.app.model;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.hhbb.amt.di.retrofit.RetrofitHelp;
import com.zenravik.base.base.BaseViewModel;
import com.zenravik.base.bean.HomeListBean;
import com.zenravik.base.bean.MerchantListBean;
import com.zenravik.base.bean.UserInfoBean;
import com.zenravik.base.di.callback.BaseCallback;

import java.util.Map;

/**
 * 我的
 */
public class MinViewModel extends BaseViewModel {

    /**
     * Set with the user info that the server returns after a nickname edit.
     */
    public MutableLiveData<UserInfoBean> mUserInfo = new MutableLiveData<>();
    /**
     * Collected posts, in the same HomeListBean shape as the material feed.
     */
    public MutableLiveData<HomeListBean> mCollect = new MutableLiveData<>();
    /**
     * Followed merchants, one page per response.
     */
    public MutableLiveData<MerchantListBean> mFollow = new MutableLiveData<>();
    public MutableLiveData<String> mError = new MutableLiveData<>();

    public void editInfo(String nickname) {
        Map<String, String> parameters = new ArrayMap<>();
        // Only the nickname is sent in this request.
        parameters.put("nickname", nickname);
        addSubscribe(RetrofitHelp.Companion.getInstance().editInfo(parameters)
                .subscribeWith(new BaseCallback<UserInfoBean>(UserInfoBean.class) {
                    @Override
                    public void onSuccess(UserInfoBean bean, String s) {
                        mUserInfo.setValue(bean);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                        // Only the code is kept; the message goes to the base handler alone.
                        mError.setValue(code);
                    }
                }));
    }

    /**
     * 我的收藏
     */
    public void getCollectList(int page) {
        Map<String, String> parameters = new ArrayMap<>();
        // The page is sent as text, so 2 becomes "2". The bean comes back without it, so the
        // caller has to remember which page it asked for.
        parameters.put("page", String.valueOf(page));
        addSubscribe(RetrofitHelp.Companion.getInstance().getCollectList(parameters)
                .subscribeWith(new BaseCallback<HomeListBean>(HomeListBean.class) {
                    @Override
                    public void onSuccess(HomeListBean bean, String s) {
                        mCollect.setValue(bean);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                        mError.setValue(code);
                    }
                }));
    }

    /**
     * 我的关注
     */
    public void getFollowList(int page) {
        Map<String, String> parameters = new ArrayMap<>();
        // Same paging as getCollectList: the page number is not echoed back in mFollow.
        parameters.put("page", String.valueOf(page));
        addSubscribe(RetrofitHelp.Companion.getInstance().getFollowList(parameters)
                .subscribeWith(new BaseCallback<MerchantListBean>(MerchantListBean.class) {
                    @Override
                    public void onSuccess(MerchantListBean bean, String s) {
                        mFollow.setValue(bean);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                        mError.setValue(code);
                    }
                }));
    }
}
