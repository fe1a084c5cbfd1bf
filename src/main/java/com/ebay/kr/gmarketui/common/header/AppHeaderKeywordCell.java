/*
 * List cell that shows one search keyword. The text, the button and the trailing spacer all send
 * clicks to the shared cellClickListener, so the delegate decides what a tap does. The spacer is
 * shown only for the item flagged as last.
 */
package com.ebay.kr.gmarketui.common.header;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.gmarketapi.data.common.SearchKeywordItem;
import com.google.ads.conversiontracking.R;

import o.ViewInjector;
import o.ViewId;

public class AppHeaderKeywordCell extends BaseListCell<SearchKeywordItem> {

	@ViewId(value = R.id.keyword_container)
	View keywordContainer;

	@ViewId(value = R.id.keyword_text)
	TextView keywordText;

	@ViewId(value = R.id.batch_keyword_btn)
	View keywordBtn;

	@ViewId(value = R.id.keyword_right_space)
	View keywordRightSpace;

	public AppHeaderKeywordCell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.app_header_keyword_cell, null);
		// Fills the @ViewId fields from the inflated view. setData relies on createView having run
		// first, or those fields are still null.
		ViewInjector.inject(this, view);
		ViewInjector.bind(this);
		// The same check guards each listener. The cell throws unless a click delegate was set on
		// the adapter or the cell before the view is built.
		if (getOnListCellClickDelegate() == null)
			throw new IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
		this.keywordText.setOnClickListener(cellClickListener);
		if (getOnListCellClickDelegate() == null)
			throw new IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
		this.keywordBtn.setOnClickListener(cellClickListener);
		if (getOnListCellClickDelegate() == null)
			throw new IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
		this.keywordRightSpace.setOnClickListener(cellClickListener);
		return view;
	}

	@Override
	public void setData(SearchKeywordItem item) {
		super.setData(item);
		keywordText.setText(item.Keyword);
		// Both branches set visibility, so a cell bound again with different data never keeps the
		// previous spacer state. GONE removes the spacer from layout rather than just hiding it.
		if (item.IsLast) {
			keywordRightSpace.setVisibility(View.VISIBLE);
		} else {
			keywordRightSpace.setVisibility(View.GONE);
		}
	}
}
