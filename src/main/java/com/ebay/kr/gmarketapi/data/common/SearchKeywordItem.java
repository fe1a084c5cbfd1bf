/*
 * A search keyword list row: the keyword text, an optional search JSON and first/last flags, which
 * no constructor sets and which stay false until assigned.
 */
package com.ebay.kr.gmarketapi.data.common;

import com.ebay.kr.base.data.ListItem;

public class SearchKeywordItem extends ListItem {	
	public String	Keyword;
	public String	SearchJson;
	
	public boolean	IsFirst;
	public boolean	IsLast;
	
	public SearchKeywordItem() {
		
	}

	public SearchKeywordItem(String text) {
		Keyword = text;
	}
	
	public SearchKeywordItem(String text, String json)
	{
		Keyword = text;
		SearchJson = json;
		
	}
}
