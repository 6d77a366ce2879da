/*
 * Gson target read by field name. In a DynamicListBean only is_fav has a setter, so code holding
 * the list can change one post's is_fav in place without parsing the page again.
 */
package com.zenravik.base.bean;

import java.util.List;

/**
 * A page of the material feed. A DynamicListBean is one post; its photo holds urls joined by "|".
 */
public class HomeListBean {

    private List<DynamicListBean> dynamic_list;

    public List<DynamicListBean> getDynamic_list() {
        return dynamic_list;
    }

    public static class DynamicListBean {
        private String id;
        /**
         * An int, unlike the other fields: Gson leaves it 0 when the key is absent, reads "2" as
         * 2, and fails the whole parse on text that is not a number.
         */
        private int itemType;
        private String title;
        private String photo;
        private String is_fav;
        private String user_id;
        private String user_nickname;
        private String user_avatar;

        public String getId() {
            return id;
        }

        public int getItemType() {
            return itemType;
        }

        public String getTitle() {
            return title;
        }

        public String getPhoto() {
            return photo;
        }

        public String getIs_fav() {
            return is_fav;
        }

        public void setIs_fav(String is_fav) {
            this.is_fav = is_fav;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }
    }
}
