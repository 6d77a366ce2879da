/*
 * Calls the backend to send a verification code and to log in, passing the phone and the code as
 * string parameters. A successful login is published on mLogin and the code of a failed one on
 * mError.
 */
package com.zenravik.dhy.ui.login.model;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.hhbb.amt.di.retrofit.RetrofitHelp;
import com.zenravik.base.base.BaseViewModel;
import com.zenravik.base.bean.UserInfoBean;
import com.zenravik.base.di.callback.BaseCallback;
import com.zenravik.base.utils.BaseToast;

import java.util.Map;

/**
 * 登录
 */
public class LoginViewModel extends BaseViewModel {

    public MutableLiveData<UserInfoBean> mLogin = new MutableLiveData<>();
    /**
     * Holds only the error code of a failed login; sendCode reports no failure here.
     */
    public MutableLiveData<String> mError = new MutableLiveData<>();

    /**
     * On success the response message s is shown as a toast; this callback overrides no onError.
     */
    public void sendCode(String phone) {
        Map<String, String> parameters = new ArrayMap<>();
        parameters.put("phone", phone);
        addSubscribe(RetrofitHelp.Companion.getInstance().sendCode(parameters)
                .subscribeWith(new BaseCallback<Object>(Object.class) {
                    @Override
                    public void onSuccess(Object o, String s) {
                        BaseToast.showShort(s);
                    }
                }));
    }

    public void login(String phone, String code) {
        Map<String, String> parameters = new ArrayMap<>();
        parameters.put("phone", phone);
        parameters.put("code", code);
        addSubscribe(RetrofitHelp.Companion.getInstance().login(parameters)
                .subscribeWith(new BaseCallback<UserInfoBean>(UserInfoBean.class) {
                    @Override
                    public void onSuccess(UserInfoBean bean, String s) {
                        mLogin.setValue(bean);
                    }

                    // Inside onError, code is the callback's error code, which shadows the code
                    // parameter of login.
                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                        mError.setValue(code);
                    }
                }));
    }
}
