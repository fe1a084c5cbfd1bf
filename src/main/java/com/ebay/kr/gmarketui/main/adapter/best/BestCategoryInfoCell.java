/*
 * List cell for the best-category info row with a help area. Only the help view gets a listener,
 * and it routes taps through the cell click delegate.
 */
package com.ebay.kr.gmarketui.main.adapter.best;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;

import o.ViewInjector;
import o.ViewId;

public class BestCategoryInfoCell extends BaseListCell implements View.OnClickListener {

	@ViewId(value = R.id.vContainer)
	View vContainer;

	@ViewId(value = R.id.home_best_help_btn)
	View btnHelpIcon;

	@ViewId(value = R.id.home_best_help_view)
	View homeBestHelpView;

	public BestCategoryInfoCell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(2130903290, null);
		ViewInjector.inject(this, view);
		ViewInjector.bind(this);
		// Throws unless a click delegate was set on the adapter or cell before the view is built.
		if (getOnListCellClickDelegate() == null)
			throw new IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
		homeBestHelpView.setOnClickListener(cellClickListener);

		return view;
	}

	@Override
	public void onClick(View v) {
	}
}
