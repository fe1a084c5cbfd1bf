/*
 * Holds an ad list response: search result items plus a list of impression URL strings.
 */
package com.ebay.kr.gmarketapi.data.item;

import com.ebay.kr.gmarketapi.data.search.search.SearchResultModel;

import java.util.ArrayList;

import com.ebay.kr.base.model.ListItem;

public class PowerClickAdListResult extends ListItem {
	public ArrayList<String> ImpressionUrlList;
	public ArrayList<SearchResultModel.SearchItemResult> Items;
}
