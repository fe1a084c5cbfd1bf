/*
 * Base list row for goods-detail sections, tagged with a GoodsGroupData section type that
 * subclasses inherit.
 */
package com.ebay.kr.gmarketapi.data.item;

import com.ebay.kr.base.model.ListItem;

public class GoodsSectionBase extends ListItem {
	public GoodsGroupData.GoodsSectionType SectionType;
}
