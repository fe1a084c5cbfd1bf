/*
 * Holds recommended keywords as a list item, each keyword carrying JSON strings for its log and
 * for the smart box and search request bodies.
 */
package com.ebay.kr.gmarketapi.data.search.search;

import java.util.ArrayList;

import com.ebay.kr.base.model.ListItem;

public class SearchRecommendKeywordResult extends ListItem {

    public static class ItemResult {
        public String Keyword;
        public String PdsLogJson;
        public String SmartBoxPostJson;
        public String SrpPostJson;
    }

    public ArrayList<ItemResult> Items = null;

    /**
     * Keeps the given list as it is, even null; the no-argument constructor starts with an empty
     * list instead.
     */
    public SearchRecommendKeywordResult(ArrayList<ItemResult> items) {
        Items = items;
    }

    public SearchRecommendKeywordResult() {
        this.Items = new ArrayList<>();
    }
}
