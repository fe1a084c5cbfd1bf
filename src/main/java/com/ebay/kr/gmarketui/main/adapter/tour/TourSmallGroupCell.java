/*
 * Renders one tour sub-group row: a middle-group label, a tappable small-group header and a
 * collapsible container that lays the group's entries out three to an inflated row. setData
 * rebuilds those rows only when the base class reports dataChanged, and it applies the shadow and
 * open state from the data on every bind. onClick flips isOpenSmallGroup on the bound data object
 * itself, so the open state survives rebinding. An entry tap sends a click log and posts a
 * GM_TOUR_CATEGORY_EVENT carrying that entry's ApiUrl through EventCenter.
 */
package com.ebay.kr.gmarketui.main.adapter.tour;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.event.GMKTEvent;
import com.ebay.kr.gmarketapi.data.main.tour.TourMainResult;

import common.EventCenter;
import common.ClickLogger;
import o.ViewInjector;
import o.ViewId;

public class TourSmallGroupCell extends BaseListCell<TourMainResult.TourSubGroupResult> implements View.OnClickListener{
	@ViewId(id = R.id.small_group_name, click = "this")
	TextView smallGroupName;
	@ViewId(id = R.id.small_group_sort_btn)
	Button smallGroupSortBtn;
	@ViewId(id = R.id.tour_small_item_container)
	LinearLayout smallGroupContainer;
	@ViewId(id = R.id.horizontal_shadow)
	View groupShadow;
	
	@ViewId(id = R.id.middle_group_name)
	TextView middleGroupName;
	
	public TourSmallGroupCell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater layoutInflater) {
		View view = layoutInflater.inflate(R.layout.main_tour_small_group_item_layout, null);
		ViewInjector.bindViews(this, view);
		ViewInjector.bindListeners(this);
		// Throws when no click delegate has been set; the sort button below is given the inherited
		// cellClickListener rather than this class.
		if (getOnListCellClickDelegate() == null) {
			throw new IllegalStateException("Adapter\ub098 Cell\uc5d0 OnListCellClickDelegate \ub97c \uc124\uc815\ud55c \ud6c4\uc5d0 \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.");
		}
		smallGroupSortBtn.setOnClickListener(cellClickListener);
		return view;
	}

	@Override
	public void setData(TourMainResult.TourSubGroupResult data){
		super.setData(data);
		
		// Names are refreshed on every bind, even when the entry rows are kept.
		middleGroupName.setText(data.MiddleGroupName);
		smallGroupName.setText(data.SmallGroupName);
		
		// When dataChanged is false, the entry views and index tags from the last rebuild stay in
		// place.
		if (dataChanged) {
			smallGroupContainer.removeAllViews();
			int[] smallGroupIds = new int[]{R.id.small_group_text1, R.id.small_group_text2, R.id.small_group_text3};
			LayoutInflater inflater = LayoutInflater.from(getContext());
			View v = null;
			// A count of zero leaves the container empty.
			int count = this.data.SmallGroupList.size();
			for(int i=0;i<count;i++){
				TourMainResult.TourGroupItemResult item = this.data.SmallGroupList.get(i);
				
				// 세 항목마다 한 줄을 새로 만든다
				if(v == null)
					v = inflater.inflate(R.layout.main_tour_small_group_item_inner_layout, null);
				
				// Slot within the current row: with 7 entries, rows hold 0–2 and 3–5, and entry 6
				// sits alone in slot 0 of a third row.
				int viewIdx = i%3;

				TextView view = (TextView)v.findViewById(smallGroupIds[viewIdx]);
				view.setText(item.SmallGroupName);
				// The tag is the position in SmallGroupList, which onClick reads back.
				view.setTag(i);
				view.setVisibility(View.VISIBLE);
				view.setOnClickListener(this);
				if(item.IsSelected){
					view.setTextColor(Color.rgb(25, 142, 246));
				}else{
					view.setTextColor(Color.rgb(102, 102, 102));
				}
				
				// A separator is shown only when the slot to its right is filled, so a partial
				// last row keeps its layout-default separators.
				if(viewIdx == 1){
					v.findViewById(R.id.center_separator).setVisibility(View.VISIBLE);
				}else if(viewIdx == 2){
					v.findViewById(R.id.right_separator).setVisibility(View.VISIBLE);
				}
				
				// A row is added when it is full or when the last entry is placed; clearing v
				// makes the next entry inflate a fresh row.
				if(viewIdx == 2 || i+1>=count){
					smallGroupContainer.addView(v);
					v = null;
				}
			}
		}
		
		// INVISIBLE rather than GONE keeps the shadow's space in the layout.
		if(data.isShowTopShaowLine){
			groupShadow.setVisibility(View.VISIBLE);
		}else{
			groupShadow.setVisibility(View.INVISIBLE);
		}
		
		// Applied on every bind, so a recycled cell matches the bound data.
		if(data.isOpenSmallGroup){
			smallGroupName.setSelected(true);
			smallGroupContainer.setVisibility(View.VISIBLE);
		}else{
			smallGroupName.setSelected(false);
			smallGroupContainer.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.small_group_name){
			data.isOpenSmallGroup = !data.isOpenSmallGroup;
			// 로그 저장
			RalmelixApplication application = RalmelixApplication.getRalmelixApplication();
			// The click logger is created lazily on the application and reused by later taps.
			if (application.clickLogger == null) {
				application.clickLogger = new ClickLogger(application.getApplicationContext());
			}
			application.clickLogger.sendClickLog("714210001", null);
			if(data.isOpenSmallGroup){
				smallGroupName.setSelected(true);
				smallGroupContainer.setVisibility(View.VISIBLE);
			}else{
				smallGroupName.setSelected(false);
				smallGroupContainer.setVisibility(View.GONE);
			}
		}else if(v.getId() == R.id.small_group_text1 || v.getId() == R.id.small_group_text2 || v.getId() == R.id.small_group_text3){
			// Entry views without an index tag are ignored.
			if(v.getTag() == null)
				return;
			
			int index = (Integer)v.getTag();
			// 로그 저장
			RalmelixApplication application = RalmelixApplication.getRalmelixApplication();
			if (application.clickLogger == null) {
				application.clickLogger = new ClickLogger(application.getApplicationContext());
			}
			application.clickLogger.sendClickLog("714210002", null);
			// The tag indexes the current SmallGroupList, so it depends on the rows having been
			// rebuilt for this list.
			String apiUrl = data.SmallGroupList.get(index).ApiUrl;
			
			GMKTEvent event = new GMKTEvent();
			event.eventName = "GM_TOUR_CATEGORY_EVENT";
			event.eventData = apiUrl;
			EventCenter.getInstance().post(event);
		}
	}
}
