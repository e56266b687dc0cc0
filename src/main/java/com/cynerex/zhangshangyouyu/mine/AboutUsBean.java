/*
 * Holds the about-us response. getAbout creates an empty About on first access, so callers never
 * receive null, though its email and about fields may still be null.
 */
package com.cynerex.zhangshangyouyu.mine;

public class AboutUsBean {

    private About about;

    public About getAbout() {
        if (about == null) {
            about = new About();
        }
        return about;
    }

    public static class About {
        private String email;
        private String about;

        public String getEmail() {
            return email;
        }

        public String getAbout() {
            return about;
        }

    }
}
