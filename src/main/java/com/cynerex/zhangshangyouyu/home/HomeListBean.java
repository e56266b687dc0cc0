/*
 * Holds one page of a home category, decoded from JSON: adverts shown as banners, and news rows.
 */
package com.cynerex.zhangshangyouyu.home;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of adverts and news; next is 1 while more pages follow.
 */
public class HomeListBean {
    private List<AdvertBean> advert;
    private List<NewsBean> news;
    private int next;

    public List<AdvertBean> getAdvert() {
        // A list absent from the JSON stays null after decoding, so it is replaced by an empty one
        // here and callers can size it without null checks.
        if (advert == null) {
            advert = new ArrayList<>();
        }
        return advert;
    }

    public List<NewsBean> getNews() {
        if (news == null) {
            news = new ArrayList<>();
        }
        return news;
    }

    public int getNext() {
        return next;
    }

    public static class NewsBean {
        private int id;
        private String title;
        private String image;
        private long createtime;

        /**
         * Sets only the id; title, image and time stay null or zero.
         */
        public NewsBean(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public long getCreatetime() {
            return createtime;
        }
    }

    public static class AdvertBean {
        private String image;

        public String getImage() {
            return image;
        }
    }
}
