/*
 * All values are strings in one private SharedPreferences file. put and get are the core, and the
 * other methods wrap them for the login (the token, and the user as JSON) and for config keys. get
 * gives an empty string for a missing key, so a caller cannot tell a missing value from an empty
 * one.
 */
package com.zenravik.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.zenravik.base.bean.UserInfoBean;

/**
 * The app's stored values: the login and the config that the splash screen loads, kept in
 * SharedPreferences.
 */
public class MMKVUtils {

    public static final String TOKEN = "token";
    public static final String USER_INFO = "user_info";
    public static final String OUTFIT_SEARCHES = "outfit_searches";

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    public static void put(String key, String value) {
        // apply writes to disk in the background, but a get made right after already sees the new
        // value.
        prefs().edit().putString(key, value).apply();
    }

    public static String get(String key) {
        return prefs().getString(key, "");
    }

    public static String getToken() {
        return get(TOKEN);
    }

    public static void setUserInfo(UserInfoBean bean) {
        put(USER_INFO, new Gson().toJson(bean));
    }

    /**
     * Null when nobody is logged in.
     */
    public static UserInfoBean getUserInfo() {
        // With nothing stored, get gives an empty string, and Gson.fromJson returns null for empty
        // input; that is where the null comes from.
        return new Gson().fromJson(get(USER_INFO), UserInfoBean.class);
    }

    public static void removeInfo() {
        // Clears only the login; config values written by MainViewModel.getConfig stay.
        prefs().edit().remove(TOKEN).remove(USER_INFO).apply();
    }

    public static String getOutfitSearches() {
        return get(OUTFIT_SEARCHES);
    }

    /**
     * These config getters read keys that getConfig writes under the names the backend sends; a
     * key the backend omits reads as empty.
     */
    public static String getShenHe() {
        return get("shenhe");
    }

    public static String getShowGuanWang() {
        return get("show_guanwang");
    }

    public static String getShowLianXi() {
        return get("show_lianxi");
    }

    public static String getShowShare() {
        return get("show_share");
    }

    public static String getShowRuZhu() {
        return get("show_ruzhu");
    }

    public static String getMaJia1() {
        return get("majia1");
    }

    public static String getGuanWang() {
        return get("guanwang");
    }

    public static String getKeFu() {
        return get("kefu");
    }

    public static String getShareDynamic() {
        return get("share_dynamic");
    }

    public static String getShareMerchant() {
        return get("share_merchant");
    }

    public static String getShareCopywriting() {
        return get("share_copywriting");
    }
}
