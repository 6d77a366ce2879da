/*
 * Gson target for a list of categories; CategoryAdapter shows each CateBean's name in nameTv.
 */
package com.zenravik.base.bean;

import java.util.List;

public class ProCateBean {

    private List<CateBean> cate;

    public List<CateBean> getCate() {
        return cate;
    }

    public static class CateBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
