/*
 * Initialises Utils with this application, which Utils.getApp in RetrofitHelp, BaseToast and
 * MMKVUtils needs.
 */
package com.zenravik.base.base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
