package com.ebay.kr.gmarketapi.data.item;

import common.CellModel;

/**
 * One cell combining the group's goods type, order and options.
 */
public class GoodsGroupItemOptionResult extends CellModel{
	public GoodsGroupData.GoodsType Type;
	public GoodsGroupData.GoodsOrder Order;
	public GoodsGroupData.Options Options;
}
