/*
 * Request parameters for a goods lookup, which getJSON serializes whole with Gson, test fields
 * included.
 */
package com.ebay.kr.gmarketapi.data.item;

import com.google.gson.Gson;

public class GoodsInfoParams {
	public String GoodsCode;
	//for test
	public int ListingTypeForTest;
	//for test
	public int GroupItemCountForTest = 49;

	public GoodsInfoParams(String goodsCode){
		GoodsCode = goodsCode;
	}
	
	public String getJSON(){
		return new Gson().toJson(this);
	}
	
}
