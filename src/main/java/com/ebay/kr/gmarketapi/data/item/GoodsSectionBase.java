package com.ebay.kr.gmarketapi.data.item;

import common.CellModel;

/**
 * Base for detail sections. SectionType identifies which section a cell carries.
 */
public class GoodsSectionBase extends CellModel {
	public GoodsGroupData.GoodsSectionType SectionType;
}
