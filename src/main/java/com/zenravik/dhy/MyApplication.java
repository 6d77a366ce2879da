/*
 * Static switches read from strings stored through MMKVUtils. Each getter compares its value with
 * a fixed string using TextUtils.equals, so a null stored value yields false.
 */
package com.zenravik.dhy;

import android.text.TextUtils;

import com.zenravik.base.base.BaseApplication;
import com.zenravik.base.utils.MMKVUtils;

public class MyApplication extends BaseApplication {

    public static boolean getShenHe() {
        // Any value other than "1", such as "0" or null, gives false.
        if (TextUtils.equals(MMKVUtils.getShenHe(), "1")) {
            return true;
        }
        return false;
    }

    public static boolean getShowGuanWang() {
        if (TextUtils.equals(MMKVUtils.getShowGuanWang(), "1")) {
            return true;
        }
        return false;
    }

    public static boolean getShowLianxi() {
        if (TextUtils.equals(MMKVUtils.getShowLianXi(), "1")) {
            return true;
        }
        return false;
    }

    public static boolean getShowShare() {
        if (TextUtils.equals(MMKVUtils.getShowShare(), "1")) {
            return true;
        }
        return false;
    }

    public static boolean getShowRuZhu() {
        if (TextUtils.equals(MMKVUtils.getShowRuZhu(), "1")) {
            return true;
        }
        return false;
    }

    //是否需要马甲1
    public static boolean getMajia1() {
        // Unlike the other getters, this one is true when the stored value is "0";
        // MainActivity.showMainActivity uses it to decide whether to open MainActivityNew.
        if (TextUtils.equals(MMKVUtils.getMaJia1(), "0")) {
            return true;
        }
        return false;
    }

}
