/*
 * Shows one grouped item as a thumbnail with its sort-order number, as a cell in a strip of items.
 * createView inflates and injects the views and routes cell clicks through a CellClickListener.
 * setData loads the thumbnail and number, and the three-argument overload also sets edge padding
 * from the item's position. setSelected mirrors the selection onto the border, image and number,
 * and bolds the number when selected.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupItemDataResult.GroupVipItemResult;

import o.AppContextHolder;
import o.CellClickListener;
import o.AppContextHolder2;
import o.ViewId;
import o.ViewInjector;

public class DetailGroupThumbCell extends BaseListCell<GroupVipItemResult> {

	@ViewId(id = R.id.detail_goods_group_thumb_cell_item_container)
	View itemContainer;

	@ViewId(id = R.id.detail_goods_group_item_cell_image_view)
	ImageView itemImage;

	@ViewId(id = R.id.detail_goods_group_thumb_cell_item_image_border_view)
	ImageView itemImageBorder;

	@ViewId(id = R.id.detail_goods_group_item_cell_item_num_text_view)
	TextView itemNumText;

	@ViewId(id = R.id.detail_goods_group_item_cell_item_num_container)
	View itemNumContainer;

	/**
	 * Sends message 0 with no payload through the cell's listener. Throws IllegalStateException if
	 * no OnListCellMessageListener has been set on the cell or its adapter.
	 */
	public static void notifyItemSelected(DetailGroupThumbCell owner) {
		if (owner.getOnListCellMessageListener() == null) {
			throw new IllegalStateException("Adapter나 Cell에 OnListCellMessageListener 를 설정한 후에 사용할 수 있습니다.");
		}
		owner.getOnListCellMessageListener().onCellMessage(0, null, owner);
	}

	public DetailGroupThumbCell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.detail_goods_group_thumb_cell, null);

		ViewInjector.inject((Object) this, (KeyEvent.Callback) view);
		ViewInjector.inject(this);

		// Taps on the whole cell go through CellClickListener; this class has no onClick of its
		// own.
		setOnClickListener(new CellClickListener(this));
		return view;
	}

	@Override
	public void setData(GroupVipItemResult data) {
		super.setData(data);

		// Loads the thumbnail URL, not the full image URL used by the multi-item row.
		loadImage(data.ThumbnailImageUrl, itemImage, true);
		itemNumText.setText(data.SortOrder);
	}

	/**
	 * Left padding is 12dp for the first item and 14dp otherwise; right padding is 12dp only for
	 * the last item, else 0. For example, a single-item strip gets 12dp on both sides, and a
	 * middle item gets 14dp left and 0 right.
	 */
	public void setData(GroupVipItemResult data, boolean isFirstItem, boolean isLastItem) {
		setData(data);
		int paddingLeft;
		int paddingRight = 0;
		if (isFirstItem) {
			// The shared AppContextHolder and its resourceHelper are created lazily. Display
			// metrics come from the application context, not from this cell's context.
			if (AppContextHolder.instance == null) {
				AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
			}
			AppContextHolder holder = AppContextHolder.instance;
			if (holder.resourceHelper == null) {
				holder.resourceHelper = new AppContextHolder2(holder.context);
			}
			// applyDimension converts dp to pixels and the int cast truncates; at density 2.0,
			// 12dp becomes 24px.
			paddingLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0F,
					holder.resourceHelper.context.getResources().getDisplayMetrics());
		} else {
			if (AppContextHolder.instance == null) {
				AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
			}
			AppContextHolder holder = AppContextHolder.instance;
			if (holder.resourceHelper == null) {
				holder.resourceHelper = new AppContextHolder2(holder.context);
			}
			paddingLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0F,
					holder.resourceHelper.context.getResources().getDisplayMetrics());
		}

		if (isLastItem) {
			if (AppContextHolder.instance == null) {
				AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
			}
			AppContextHolder holder = AppContextHolder.instance;
			if (holder.resourceHelper == null) {
				holder.resourceHelper = new AppContextHolder2(holder.context);
			}
			paddingRight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0F,
					holder.resourceHelper.context.getResources().getDisplayMetrics());
		}

		// Top and bottom padding are always reset to 0.
		itemContainer.setPadding(paddingLeft, 0, paddingRight, 0);
	}

	@Override
	public void setSelected(boolean selected) {
		super.setSelected(selected);

		itemImageBorder.setSelected(selected);
		itemImage.setSelected(selected);
		itemNumContainer.setSelected(selected);
		itemNumText.setSelected(selected);

		if (selected) {
			// A null typeface with a style selects the default family in bold or normal.
			itemNumText.setTypeface(null, Typeface.BOLD);
		} else {
			itemNumText.setTypeface(null, Typeface.NORMAL);
		}
	}
}
