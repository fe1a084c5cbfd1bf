/*
 * Shows one advertised search result in the power-click banner as an image, a name and a price.
 * setData loads the image when a URL is present and otherwise shows a bundled no-image drawable. A
 * null name or price becomes empty text.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketapi.data.search.search.SearchResultModel.SearchItemResult;

import o.ViewId;
import o.ViewInjector;

public class DetailPowerClickAdItemCell extends BaseListCell<SearchItemResult> {

	@ViewId(id = R.id.item_detail_detail_cpcbanner_item_cell_image)
	private ImageView item_detail_detail_cpcbanner_item_cell_image;

	@ViewId(id = R.id.item_detail_detail_cpcbanner_item_cell_name)
	private TextView item_detail_detail_cpcbanner_item_cell_name;

	@ViewId(id = R.id.item_detail_detail_cpcbanner_item_cell_price)
	private TextView item_detail_detail_cpcbanner_item_cell_price;

	public DetailPowerClickAdItemCell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.item_detail_detail_cpcbanner_item_cell, null);
		ViewInjector.inject((Object) this, (KeyEvent.Callback) view);
		ViewInjector.inject(this);

		return view;
	}

	@Override
	public void setData(SearchItemResult data) {
		super.setData(data);

		// A null URL skips loading and shows the placeholder drawable, which also replaces any
		// image from an earlier binding.
		if (data.ImageURL != null) {
			loadImage(data.ImageURL, item_detail_detail_cpcbanner_item_cell_image, true);
		} else {
			item_detail_detail_cpcbanner_item_cell_image.setImageResource(R.drawable.common_noimg_200);
		}

		// Empty text instead of null clears the name and price left from an earlier binding.
		item_detail_detail_cpcbanner_item_cell_name.setText((data.GoodsName != null ? data.GoodsName : ""));
		item_detail_detail_cpcbanner_item_cell_price.setText((data.SalePrice != null ? data.SalePrice : ""));
	}
}
