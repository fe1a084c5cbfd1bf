/*
 * Wraps one RecentKeyword as a row of the base list model. The no-argument constructor leaves the
 * keyword null until setRecentKeyword fills it, and the getter hands back that same reference.
 */
package com.ebay.kr.expressshop.search.model;

import com.ebay.kr.base.model.ListItem;

/**
 * The list row of one recent keyword (LorriZaRecentKeywordCell).
 */
public class RecentKeywordItem extends ListItem {
    private RecentKeyword recentKeyword;

    public RecentKeywordItem() {
    }

    public RecentKeywordItem(RecentKeyword recentKeyword) {
        this.recentKeyword = recentKeyword;
    }

    public RecentKeyword getRecentKeyword() {
        return recentKeyword;
    }

    public void setRecentKeyword(RecentKeyword recentKeyword) {
        this.recentKeyword = recentKeyword;
    }
}
