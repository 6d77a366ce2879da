/*
 * Gson target for one post's details: dynamic_info nests the post and its author's fields, and
 * dynamic_fav and user_follow sit beside it. Gson maps by field name, so each field must match its
 * JSON key, and a key that is absent leaves the field null.
 */
package com.zenravik.base.bean;

public class DynamicDetailsBean {

    private DynamicInfoBean dynamic_info;
    private String dynamic_fav;
    private String user_follow;

    public DynamicInfoBean getDynamic_info() {
        return dynamic_info;
    }

    public String getDynamic_fav() {
        return dynamic_fav;
    }

    public String getUser_follow() {
        return user_follow;
    }

    /**
     * Every field is a String; Gson also reads a JSON number or boolean into a String field, so a
     * numeric id such as 12 arrives as "12".
     */
    public static class DynamicInfoBean {
        private String id;
        private String title;
        private String photo;
        private String refresh_time;
        private String tuihuan;
        private String user_id;
        private String user_nickname;
        private String user_avatar;
        private String user_level;
        private String user_danbao;
        private String user_wx;
        private String user_phone;
        private String user_qq;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPhoto() {
            return photo;
        }

        public String getRefresh_time() {
            return refresh_time;
        }

        public String getTuihuan() {
            return tuihuan;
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

        public String getUser_level() {
            return user_level;
        }

        public String getUser_danbao() {
            return user_danbao;
        }

        public String getUser_wx() {
            return user_wx;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public String getUser_qq() {
            return user_qq;
        }
    }
}
