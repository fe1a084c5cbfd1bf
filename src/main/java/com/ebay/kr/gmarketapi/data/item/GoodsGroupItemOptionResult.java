/*
 * Holds a group-product option response: its type, order and options, each typed by
 * GoodsGroupData.
 */
package com.ebay.kr.gmarketapi.data.item;

import com.ebay.kr.base.model.ListItem;

public class GoodsGroupItemOptionResult extends ListItem{
	public GoodsGroupData.GoodsType Type;
	public GoodsGroupData.GoodsOrder Order;
	public GoodsGroupData.Options Options;
}
