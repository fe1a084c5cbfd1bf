package com.ebay.kr.expressshop.search.model;

import java.io.Serializable;

/**
 * A keyword the user searched in the express shop, with the time it was saved (milliseconds since
 * the epoch; 0 when unknown). LorriZaRecentKeywordCell shows it and hands it back on a tap.
 */
public class RecentKeyword implements Serializable {
    private String keyword;
    private long savedTime;

    public RecentKeyword() {
    }

    public RecentKeyword(String keyword, long savedTime) {
        this.keyword = keyword;
        this.savedTime = savedTime;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public long getSavedTime() {
        return savedTime;
    }

    public void setSavedTime(long savedTime) {
        this.savedTime = savedTime;
    }
}
