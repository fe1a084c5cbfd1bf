package com.ebay.kr.gmarketapi.data.search.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;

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

    /** The searched keyword; isKeywrodSearch while the search is by keyword (not by category). */
    public String primeKeyword;
    public boolean isKeywrodSearch;

    /** SEARCH_ACTION_TYPE_FIRST or SEARCH_ACTION_TYPE_REPEAT. */
    public String actionType = SEARCH_ACTION_TYPE_FIRST;

    /** The page asked for (from 1). */
    public int pageNo = 1;

    /** The seller the list is narrowed to (the power-partner filter); null for all sellers. */
    public String sellCustNo;

    /** The smart finder's picked option value; the brand filter's brands; the category ids. */
    public String valueId;
    public String brandList;
    public String lcId;
    public String mcId;
    public String scId;

    /** The category page's title (LP), and the keyword its empty row shows. */
    public String cppTitle;
    public String moreKeyword;

    /** The smart box tiles picked to narrow the search (they go with the search body as they are). */
    public ArrayList<Object> tiles = new ArrayList<>();

    /**
     * The params a result screen was started with: the whole params as JSON (SEARCH_JSON), or a
     * keyword (SEARCH_KEYWORD), or a category (CATEGORY_LCID/MCID/SCID, CPP_CATEGORY_NAME), and the
     * action type (SEARCH_ACTION_TYPE).
     */
    public SearchParams(String searchType, Intent intent) {
        this.searchType = searchType;
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras == null) {
            return;
        }
        String json = extras.getString("SEARCH_JSON");
        if (!TextUtils.isEmpty(json)) {
            SearchParams parsed = new Gson().fromJson(json, SearchParams.class);
            if (parsed != null) {
                copyFrom(parsed);
            }
            this.searchType = searchType;
        }
        String keyword = extras.getString("SEARCH_KEYWORD");
        if (!TextUtils.isEmpty(keyword)) {
            primeKeyword = keyword;
            isKeywrodSearch = true;
        }
        if (extras.containsKey("CATEGORY_LCID")) lcId = extras.getString("CATEGORY_LCID");
        if (extras.containsKey("CATEGORY_MCID")) mcId = extras.getString("CATEGORY_MCID");
        if (extras.containsKey("CATEGORY_SCID")) scId = extras.getString("CATEGORY_SCID");
        if (extras.containsKey("CPP_CATEGORY_NAME")) cppTitle = extras.getString("CPP_CATEGORY_NAME");
        String action = extras.getString("SEARCH_ACTION_TYPE");
        if (!TextUtils.isEmpty(action)) {
            actionType = action;
        }
    }

    private void copyFrom(SearchParams other) {
        sortType = other.sortType;
        isBrand = other.isBrand;
        isSmartDelivery = other.isSmartDelivery;
        categoryCode = other.categoryCode;
        primeKeyword = other.primeKeyword;
        isKeywrodSearch = other.isKeywrodSearch;
        if (other.actionType != null) actionType = other.actionType;
        pageNo = other.pageNo > 0 ? other.pageNo : 1;
        sellCustNo = other.sellCustNo;
        valueId = other.valueId;
        brandList = other.brandList;
        lcId = other.lcId;
        mcId = other.mcId;
        scId = other.scId;
        cppTitle = other.cppTitle;
        moreKeyword = other.moreKeyword;
        if (other.tiles != null) tiles = new ArrayList<>(other.tiles);
    }

    /** The params as the JSON body a search posts. */
    public String getJSON() {
        return new Gson().toJson(this);
    }

    /** Adds a smart box tile to the picked ones (once). */
    public void addTile(Object tile) {
        if (tile == null) {
            return;
        }
        if (tiles == null) {
            tiles = new ArrayList<>();
        }
        if (!tiles.contains(tile)) {
            tiles.add(tile);
        }
    }

    /** Drops a smart box tile from the picked ones. */
    public void removeTile(Object tile) {
        if (tile != null && tiles != null) {
            tiles.remove(tile);
        }
    }

    /** Narrowed to a category. */
    public boolean isDetailCategorySearch() {
        return !TextUtils.isEmpty(lcId) || !TextUtils.isEmpty(mcId) || !TextUtils.isEmpty(scId);
    }

    public boolean isBrandFilter() {
        return "Y".equals(isBrand);
    }

    public boolean isSmartDeliveryFilter() {
        return "Y".equals(isSmartDelivery);
    }

    /** A sort order other than the default. */
    public boolean isSortFilter() {
        return !TextUtils.isEmpty(sortType);
    }

    /** Narrowed by a finder option, brands, a seller or smart box tiles. */
    public boolean isDetailFilter() {
        return !TextUtils.isEmpty(valueId) || !TextUtils.isEmpty(brandList) || !TextUtils.isEmpty(sellCustNo)
                || (tiles != null && !tiles.isEmpty());
    }

    /** Narrowed in any way beyond the keyword. */
    public boolean isDetailSearch() {
        return isDetailCategorySearch() || isDetailFilter() || isBrandFilter() || isSmartDeliveryFilter();
    }
}
