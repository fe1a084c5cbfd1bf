/*
 * Renders one refund precaution as a title plus one inflated text row per PrecautionDesc entry.
 * createView builds an ItemRefundFragment.RowViewFactory, and setData inflates rows with that
 * factory's inflater. Views must therefore be created before data is set.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData.GoodsTitleDescriptionData;
import com.ebay.kr.gmarketapi.data.item.RefundSection.Precaution;
import com.ebay.kr.gmarketui.activity.item.tab.ItemRefundFragment;

import o.ViewId;
import o.ViewInjector;

public class RefundPrecautionCell extends BaseListCell<Precaution>{

	@ViewId(value = 2131428352)
	private TextView item_refund_info_title_tv;
	@ViewId(value = 2131428353)
	private LinearLayout item_refund_info_sub_ll;
	
	private ItemRefundFragment.RowViewFactory subInfoHelper;

	public RefundPrecautionCell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater inflater) {
		View cellView = inflater.inflate(2130903244, null);
		ViewInjector.inject(this, cellView);
		ViewInjector.bind(this);

		subInfoHelper = new ItemRefundFragment.RowViewFactory(context, inflater);
		return cellView;
	}

	@Override
	public void setData(Precaution data) {
		super.setData(data);
		 this.item_refund_info_title_tv.setText(data.Title);
		 // Old rows are removed first so a repeated setData does not add a second set. A null
		 // PrecautionDesc leaves only the title.
		 this.item_refund_info_sub_ll.removeAllViews();

		 ViewGroup subArea = this.item_refund_info_sub_ll;
		 if (data.PrecautionDesc != null)
		 {
			 for (GoodsTitleDescriptionData subInfo : data.PrecautionDesc)
			 {
				 View subInfoView = subInfoHelper.inflater.inflate(2130903243, null);
				 TextView subInfoTextView = (TextView) subInfoView.findViewById(2131428351);
				 // If the row has no such text view, it is still added, just without text.
				 if (subInfoTextView != null) {
					 subInfoTextView.setText(subInfo.SubDescription);
				 }
				 subArea.addView(subInfoView);
			 }
		 }
	}

}
