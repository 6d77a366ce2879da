package com.zenravik.base.bean;

import java.util.List;

/**
 * 文章: the article list of a category, and one article (a ListBean) by id.
 */
public class WenZhangBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String title;
        private String slider_image;
        private String content;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSlider_image() {
            return slider_image;
        }

        public String getContent() {
            return content;
        }
    }
}
