/*
 * Shows a search bar titled from the list data; tapping the search area logs the list's event and
 * opens the search screen. Binding null data hides the whole cell.
 */
package com.ebay.kr.expressshop.home.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.expressshop.main.model.DailyFoodList;
import com.ebay.kr.lorriza.search.LorriZaSearchActivity;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;

public class CornerSearchCell extends BaseCell<DailyFoodList> implements View.OnClickListener {
	
	@ViewId(id = R.id.corner_search_title)
	private TextView mSearchTitle;		// 검색 텍스트
	@ViewId(id = R.id.express_shop_search_layout, click = "this")
	private RelativeLayout mSearchLayout;	// 검색 영역
	
	private View rootView = null;

	public CornerSearchCell(Context context) {
		super(context);
	}

	/**
	 * 셀을 생성하고 리스너들을 등록한다.
	 */
	@Override
	public View createView(Context context, LayoutInflater inflater) {
		View v = inflater.inflate(R.layout.express_shop_corner_search, null);
		ViewInjector.bind(CornerSearchCell.this, v);
		// Kept so setData can toggle the whole cell's visibility.
		this.rootView = v;
		
		return v;
	}

	/**
	 * 셀 클릭 이벤트를 처리한다.
	 */
	@Override
	public void onClick(View v) {
		DailyFoodList data = (DailyFoodList) getData();
		// Clicks do nothing until data is bound, because the log payload comes from it.
		if(data == null) return;
		
		String pdsLog = data.getPdsLogJson();
		if (getContext() instanceof GMKTBaseActivity) {
			((GMKTBaseActivity)getContext()).sendPdsLog(pdsLog);
		}
		
		// 검색 처리 
		LorriZaSearchActivity.start(getContext());
	}
	
	@Override
	public void setData(DailyFoodList data) {
		super.setData(data);
		// Non-null data shows the cell and its title; null hides it without clearing the old
		// title.
		if(data != null) {
			rootView.setVisibility(View.VISIBLE);
			mSearchTitle.setText(data.getTitle());
		} else {
			rootView.setVisibility(View.GONE);
		}
	}

}
