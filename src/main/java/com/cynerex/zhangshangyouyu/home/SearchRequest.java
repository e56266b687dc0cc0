/*
 * Request body for the list and search endpoints. One constructor fills keyword and the other cid,
 * and the field left unset keeps its default of null or 0.
 */
package com.cynerex.zhangshangyouyu.home;

/**
 * SearchRequest
 */
public class SearchRequest {
    /**
     * There are no getters, so these values are only read when the object is serialized as the
     * body.
     */
    private String keyword;
    private int page;
    private int cid;

    public SearchRequest(String keyword, int page) {
        this.keyword = keyword;
        this.page = page;
    }

    public SearchRequest(int cid, int page) {
        this.cid = cid;
        this.page = page;
    }
}
