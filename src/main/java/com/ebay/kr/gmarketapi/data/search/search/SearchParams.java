package com.ebay.kr.gmarketapi.data.search.search;

public class SearchParams {
    /**
     * Action type marking a first search or a repeat.
     */
    public static final String SEARCH_ACTION_TYPE_FIRST = "first";
    public static final String SEARCH_ACTION_TYPE_REPEAT = "repeat";
    public static final String TYPE_LP = "LP";
    public static final String TYPE_SRP = "SRP";

    /**
     * Item count per page.
     */
    public static final int PAGE_SIZE = 50;
}
