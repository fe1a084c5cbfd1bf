/*
 * Shows one registered keyword as a chip in the management tab's flexbox keyword list. The keyword
 * text comes from the item's tag and is copied onto the wrapper view, which is the only click
 * target, so the container's keyword listener can read the keyword straight from the clicked view.
 */
package com.ebay.kr.syrotro.corner.tabs.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.data.ListItem;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.gmarket.R;
import com.google.android.flexbox.FlexboxLayoutManager;

public class AlarmManagementKeywordItemCell extends BaseCell<ListItem> {
	// 배경
	@ViewId(id = R.id.ll_management_keyword_wrapper)
	LinearLayout mManagementKeywordWrapper;

	@ViewId(id = R.id.tv_management_keyword)
	TextView mManagementKeyword;

	@ViewId(id = R.id.iv_management_keyword_delete)
	ImageView mManagementKeywordDelete;

	public AlarmManagementKeywordItemCell(Context context) {
		super(context);
	}

	@Override
	public View createView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.home_shopping_alarm_myvod_management_keyword_item_cell, null);
		ViewInjector.bind(this, view);

		ViewGroup.LayoutParams params = mManagementKeywordWrapper.getLayoutParams();
		// Only the wrapper's width and height are copied into flexbox layout params, which are
		// stored on the root view under the flexbox_layout_params tag id.
		FlexboxLayoutManager.LayoutParams flexParams = new FlexboxLayoutManager.LayoutParams(params.width, params.height);
		view.setTag(R.id.flexbox_layout_params, flexParams);

		registerClickView(mManagementKeywordWrapper);

		return view;
	}

	@Override
	public void setData(ListItem data) {
		super.setData(data);

		if (data == null) {
			return;
		}

		// A null tag leaves the chip's text and wrapper tag unchanged; otherwise the wrapper tag
		// gets the same string that is displayed, and the delete dialog later reads it.
		if (data.getTag() != null) {
			final String keywordData = data.getTag().toString();
			mManagementKeywordWrapper.setTag(keywordData);
			mManagementKeyword.setText(keywordData);
		}
	}
}
