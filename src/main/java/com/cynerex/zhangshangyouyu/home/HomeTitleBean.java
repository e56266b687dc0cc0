/*
 * Response model for the category endpoint: a list of entries, each pairing a display title with
 * an integer id.
 */
package com.cynerex.zhangshangyouyu.home;

import java.util.List;

/**
 * HomeTitleBean
 */
public class HomeTitleBean {
    private List<ListBean> cate;

    /**
     * Exposes the cate field under the name getList.
     */
    public List<ListBean> getList() {
        return cate;
    }

    public static class ListBean {
        private String title;
        private int id;

        public String getTitle() {
            return title;
        }

        public int getId() {
            return id;
        }
    }
}
