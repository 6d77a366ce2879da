/*
 * Gson target: a list of users, each parsed as UserInfoBean.
 */
package com.zenravik.base.bean;

import java.util.List;

public class MerchantListBean {

    private List<UserInfoBean> list;

    public List<UserInfoBean> getList() {
        return list;
    }
}
