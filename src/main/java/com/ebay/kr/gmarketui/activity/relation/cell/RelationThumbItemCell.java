/*
 * Shows one related-product thumbnail (image, title, price) in a list and reports taps on the cell
 * to the listener set on the cell or its adapter. createView inflates the layout, binds the
 * annotated views and installs a CellClickListener built on this cell; setData then fills those
 * views, so setData depends on createView having run first.
 */
package com.ebay.kr.gmarketui.activity.relation.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;

import com.ebay.kr.base.ui.list.BaseListCell;
import o.CellClickListener;
import o.RelationPanel.RelationThumbItem;
import o.ViewInjector;
import o.ViewId;

public class RelationThumbItemCell extends BaseListCell<RelationThumbItem> {

	@ViewId(id=R.id.item_image)
	ImageView mItemImage;
	
	@ViewId(id=R.id.title)
	TextView mTvTitle;

	@ViewId(id=R.id.price)
	TextView mTvPrice;

	// Forwards a click of the cell to the registered message listener
	public static void sendClickMessage(RelationThumbItemCell cell) {
		// Without a registered listener there is nowhere to deliver the click, so the method fails
		// fast with an IllegalStateException.
		if(cell.getOnListCellMessageListener() == null) {
			throw new IllegalStateException("Adapter\ub098 Cell\uc5d0 OnListCellMessageListener \ub97c \uc124\uc815\ud55c \ud6c4\uc5d0 \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.");
		}
		// Message code 0 with no payload; the receiver finds the tapped item through the cell
		// passed as the third argument.
		cell.getOnListCellMessageListener().onListCellMessage(0, null, cell);
	}
    
	public RelationThumbItemCell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater layoutInflater) {
		View view = layoutInflater.inflate(R.layout.product_cell_thumb_item, null);
		ViewInjector.inject(this, view);		
		
		ViewInjector.inject(this);
		setOnClickListener(new CellClickListener(this));
		return view;
	}
	
	@Override
	public void setData(final RelationThumbItem data) {
		super.setData(data);
		
		// An adult item shows a fixed placeholder image unless the "adult_use" preference is true;
		// a missing preference counts as false.
		if(data.isAdult && !RalmelixApplication.getInstance().getSettings().preferences.getBoolean("adult_use", false)) {
			loadImage("http://image.shop.example/Mobile_v2/480/adult_img_208.png", mItemImage);
		}else {
			loadImage(data.imageUrl, mItemImage);
		}

		mTvTitle.setText(data.title);
		mTvPrice.setText(data.price);
	}
}
