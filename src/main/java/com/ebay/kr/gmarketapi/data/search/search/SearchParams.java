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

    /** The page the search runs on: TYPE_SRP or TYPE_LP. */
    public String searchType;

    /** The sort code of the list (e.g. "sell_price_asc"); null for the default order. */
    public String sortType;

    /** "Y" while the brand filter, and the smile delivery filter, is on. */
    public String isBrand = "N";
    public String isSmartDelivery = "N";

    /** The category the search is narrowed to; null for all categories. */
    public String categoryCode;

    public String getCategoryCode() {
        return categoryCode;
    }

    public SearchParams() {
    }

    public SearchParams(String searchType) {
        this.searchType = searchType;
    }

    public boolean isSRP() {
        return TYPE_SRP.equals(searchType);
    }

    public boolean isLP() {
        return TYPE_LP.equals(searchType);
    }
}
