/*
 * Shows or hides the delete-all button at the top of the alarm list according to the header data.
 * The button is registered as a click view, so the click itself is handled by the owning list's
 * listener, not here.
 */
package com.ebay.kr.syrotro.corner.tabs.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.gmarket.R;

import app.core.base.homeshopping.alarm.myvod.model.AlarmHeaderData;

/**
 * // 찜목록 상단 전체삭제 버튼
 */
public class AlarmMyVodHeaderCell extends BaseCell<AlarmHeaderData> {


	//찜목록 > 방송 탭 > 전체삭제 레이아웃
	@ViewId(id = R.id.ll_alarm_delete_all)
	LinearLayout llAlarmDeleteAll;

	public AlarmMyVodHeaderCell(Context context) {
		super(context);
	}

	@Override
	public View createView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.home_shopping_alarm_myvod_header, null);
		ViewInjector.bind(this, view);
		registerClickView(llAlarmDeleteAll);

		return view;
	}

	@Override
	public void setData(AlarmHeaderData data) {
		super.setData(data);
		// Null data leaves the button at whatever visibility it last had.
		if (data == null) {
			return;
		}

		if(data.isDeleteAllVisible()){
			llAlarmDeleteAll.setVisibility(View.VISIBLE);
		}else{
			llAlarmDeleteAll.setVisibility(View.GONE);
		}
	}
}
