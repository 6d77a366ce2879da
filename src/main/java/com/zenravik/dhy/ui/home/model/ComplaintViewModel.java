/*
 * Sends a complaint as a user_id and content pair through RetrofitHelp. On success, it posts the
 * server's message string on mSuccess for the screen to show.
 */
package com.zenravik.dhy.ui.home.model;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.hhbb.amt.di.retrofit.RetrofitHelp;
import com.zenravik.base.base.BaseViewModel;
import com.zenravik.base.di.callback.BaseCallback;

import java.util.Map;

/**
 * 投诉
 */
public class ComplaintViewModel extends BaseViewModel {

    public MutableLiveData<String> mSuccess = new MutableLiveData<>();

    public void complaint(String userId, String content) {
        Map<String, String> parameters = new ArrayMap<>();
        parameters.put("user_id", userId);
        parameters.put("content", content);
        addSubscribe(RetrofitHelp.Companion.getInstance().complaint(parameters)
                .subscribeWith(new BaseCallback<Object>(Object.class) {
                    @Override
                    public void onSuccess(Object o, String s) {
                        // Posts s, the response message, not the result body; failures get only
                        // BaseCallback's default handling.
                        mSuccess.setValue(s);
                    }
                }));
    }
}
