package com.ebay.kr.gmarketapi.data.item;

import com.ebay.kr.gmarketapi.data.search.search.SearchResultModel;

import java.util.ArrayList;

import common.CellModel;

/**
 * Ad items together with the impression URLs reported for them.
 */
public class PowerClickAdListResult extends CellModel {
	public ArrayList<String> ImpressionUrlList;
	public ArrayList<SearchResultModel.SearchItemResult> Items;
}
