/*
 * A news item's title, HTML content and creation time in seconds, filled by field name from the
 * API's JSON.
 */
package com.cynerex.zhangshangyouyu.comm;

/**
 * A news item's detail.
 */
public class CommDetailBean {
    private String title;
    private long createtime;
    private String content;

    public String getTitle() {
        return title;
    }

    public long getCreatetime() {
        return createtime;
    }

    public String getContent() {
        return content;
    }
}
