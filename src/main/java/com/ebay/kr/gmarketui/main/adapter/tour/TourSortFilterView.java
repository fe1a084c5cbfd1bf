/*
 * Lists the sort options of one tour sort group, marking the option whose SortOrderType equals the
 * group's current SortOrderType, and toggles an info panel. setData fills sortOrderViews, which
 * setSelectSortOrderIndex walks later to move the selection marks. Tapping an option posts
 * GM_TOUR_CATEGORY_EVENT with its ApiUrl and updates the marks locally.
 */
package com.ebay.kr.gmarketui.main.adapter.tour;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.event.GMKTEvent;
import com.ebay.kr.gmarketapi.data.main.tour.TourMainResult;

import common.EventCenter;
import o.ViewInjector;
import o.ViewId;

public class TourSortFilterView extends BaseListCell<TourMainResult.TourSortOrderGroupResult> implements View.OnClickListener{
	@ViewId(id = R.id.sort_info_btn, click = "this")
	View sortInfoBtn;
	@ViewId(id = R.id.tour_sort_filter_container)
	LinearLayout sortOrderContainer;
	@ViewId(id = R.id.sort_info_detail_view)
	View sortInfoDetailView;
	/**
	 * Holds the option views in the same order as data.Items, so an index works for both.
	 */
	private View[] sortOrderViews = null;
	
	public TourSortFilterView(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater layoutInflater) {
		View view = layoutInflater.inflate(R.layout.main_tour_sort_filter_layout, null);
		ViewInjector.bindViews(this, view);
		ViewInjector.bindListeners(this);
		return view;
	}
	
	@Override
	public void setData(TourMainResult.TourSortOrderGroupResult data){
		super.setData(data);
		
		// The container is cleared before the empty check, so an empty or null list shows no
		// options; sortOrderViews keeps its previous array in that case.
		sortOrderContainer.removeAllViews();
		LayoutInflater layoutInflater = LayoutInflater.from(getContext());
		if(data.Items == null || data.Items.size() == 0)
			return;
		
		sortOrderViews = new View[data.Items.size()];

		for(int i=0;i<data.Items.size();i++){
			TourMainResult.TourSortOrderItemResult item = data.Items.get(i);
			
			View v = layoutInflater.inflate(R.layout.main_tour_sort_filter_item_layout, null);
			TextView name = (TextView)v.findViewById(R.id.sort_txt);
			ImageView checkMark = (ImageView)v.findViewById(R.id.sort_check_mark);
			
			// An item with a null SortOrderType is never marked, and a null group type matches no
			// item.
			boolean isSelected = (item.SortOrderType != null && item.SortOrderType.equals(data.SortOrderType));
			
			name.setText(item.SortOrderName);
			name.setSelected(isSelected);
			checkMark.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
			v.setOnClickListener(this);
			// The position is stored as the tag, and onClick reads it back.
			v.setTag(i);
			
			sortOrderViews[i] = v;
			sortOrderContainer.addView(v);
		}
	}
	
	/**
	 * Needs a prior setData with items, since sortOrderViews starts as null; an index outside the
	 * range, such as -1, clears every mark.
	 */
	public void setSelectSortOrderIndex(int index){
		for(int i=0;i<sortOrderViews.length;i++){
			View v = sortOrderViews[i];
			View name = v.findViewById(R.id.sort_txt);
			View checkMark = v.findViewById(R.id.sort_check_mark);
			
			name.setSelected(index == i);			
			checkMark.setVisibility((index == i) ? View.VISIBLE : View.INVISIBLE);
		}
	}
	
	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.sort_info_btn){
			// The button's selected state mirrors whether the detail panel is open.
			if(sortInfoDetailView.getVisibility() == View.VISIBLE){
				sortInfoDetailView.setVisibility(View.GONE);
				v.setSelected(false);
			}else{
				sortInfoDetailView.setVisibility(View.VISIBLE);
				v.setSelected(true);
			}
		}else{
			// Any other view without a position tag is ignored.
			if(v.getTag() == null)
				return;
			
			int index = (Integer)v.getTag();
			String apiUrl = data.Items.get(index).ApiUrl;
			GMKTEvent event = new GMKTEvent();
			event.eventName = "GM_TOUR_CATEGORY_EVENT";
			event.eventData = apiUrl;
			EventCenter.getInstance().post(event);
			// data.SortOrderType is left unchanged, so the marks follow it again only when new
			// data is bound.
			setSelectSortOrderIndex(index);
		}
	}
}
