/*
 * Gson target pairing one UserInfoBean with the user_follow string sent beside it.
 */
package com.zenravik.base.bean;

public class MerchantInfoBean {

    private UserInfoBean user_info;
    private String user_follow;

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public String getUser_follow() {
        return user_follow;
    }
}
