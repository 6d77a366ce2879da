/*
 * Gson target for the banner data: ad_list is null when the key is absent, and each AdListBean
 * keeps pic and user_id as sent.
 */
package com.zenravik.base.bean;

import java.util.List;

public class BannerBean {

    private List<AdListBean> ad_list;

    public List<AdListBean> getAd_list() {
        return ad_list;
    }

    public static class AdListBean {
        private String pic;
        private String user_id;

        public String getPic() {
            return pic;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
