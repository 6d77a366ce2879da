/*
 * Read-only Gson model with String fields only. MMKVUtils stores it as JSON and parses it back, so
 * its field names are both the backend's keys and the stored format: renaming one loses that value
 * from a login stored earlier.
 */
package com.zenravik.base.bean;

/**
 * A user: the logged-in one, or a merchant. level "0" is an ordinary user; level_exp is when a
 * merchant's membership ends.
 */
public class UserInfoBean {

    private String id;
    /**
     * Held here as sent. The request header reads the separate TOKEN key through
     * MMKVUtils.getToken, so storing this bean alone does not set the header.
     */
    private String token;
    private String nickname;
    private String avatar;
    private String phone;
    private String level;
    private String level_exp;
    private String info;
    private String wx;
    private String qq;
    private String ws_url;
    private String yp_url;
    private String danbao;
    private String best;
    private String hot;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public String getLevel() {
        return level;
    }

    public String getLevel_exp() {
        return level_exp;
    }

    public String getInfo() {
        return info;
    }

    public String getWx() {
        return wx;
    }

    public String getQq() {
        return qq;
    }

    public String getWs_url() {
        return ws_url;
    }

    public String getYp_url() {
        return yp_url;
    }

    public String getDanbao() {
        return danbao;
    }

    public String getBest() {
        return best;
    }

    public String getHot() {
        return hot;
    }
}
