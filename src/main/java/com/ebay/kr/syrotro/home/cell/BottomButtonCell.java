/*
 * A list cell with two text buttons that open the corner home screen: the timetable button opens
 * it at index 0, and the best button opens it at index 1 with the cell's stored data. Before
 * navigating, each click builds a RequestInfo with its own fixed code and the "Utility" category,
 * turns it into JSON with Gson, logs it and sends it as a tracking log for the hosting activity's
 * tracking page. setData keeps the last non-null item so the best button can pass it on, and
 * onCreateView must run first so both buttons exist and have listeners.
 */
package com.ebay.kr.syrotro.home.cell;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.syrotro.corner.ui.SyroTroCornerHomeActivity;
import com.google.gson.Gson;

import logging.AppLogger;
import com.ebay.kr.base.ui.list.BaseListCell;
import o.CellData;
import com.ebay.kr.base.model.ListItem;
import o.RequestDetail;
import app.cart.RequestInfo;
import o.ViewId;
import o.ViewInjector;

public class BottomButtonCell extends BaseListCell<ListItem> implements View.OnClickListener {

	@ViewId(value = R.id.button_go_timetable)
	private TextView mGoTimetable;

	@ViewId(value = R.id.button_go_best)
	private TextView mGoBest;

	private CellData cellData;

	public BottomButtonCell(Context context) {
		super(context);
	}

	@Override
	public final View onCreateView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.home_bottom_button_cell, null);

		ViewInjector.inject(this, view);
		ViewInjector.inject(this);

		// Both buttons share this cell as listener, and onClick tells them apart by view id.
		mGoTimetable.setOnClickListener(this);
		mGoBest.setOnClickListener(this);

		return view;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.button_go_timetable:

				// Tracking needs the activity's tracking page, so it only runs for a
				// GMKTBaseActivity context, but navigation below runs either way.
				if (getContext() != null && getContext() instanceof GMKTBaseActivity) {
					RequestInfo info = new RequestInfo();
					info.detail = new RequestDetail();
					info.code = "200001139";
					info.category = "Utility";

					String playerInfo = new Gson().toJson(info);
					AppLogger.log("AreaCode", "player info : " + playerInfo);

					GMKTBaseActivity activity = (GMKTBaseActivity)getContext();
					String trackingLog = new Gson().toJson(info);
					if (!TextUtils.isEmpty(trackingLog)) {
						GMKTBaseActivity.sendTrackingLog(activity.getTrackingPage(), trackingLog);
					}
				}

				// The timetable target gets index 0 and no cell data.
				SyroTroCornerHomeActivity.start(getContext(), 0);
				break;
			case R.id.button_go_best:
				if (getContext() != null && getContext() instanceof GMKTBaseActivity) {
					RequestInfo info = new RequestInfo();
					info.detail = new RequestDetail();
					info.code = "200001140";
					info.category = "Utility";

					String playerInfo = new Gson().toJson(info);
					AppLogger.log("AreaCode", "player info : " + playerInfo);

					GMKTBaseActivity activity = (GMKTBaseActivity)getContext();
					String trackingLog = new Gson().toJson(info);
					if (!TextUtils.isEmpty(trackingLog)) {
						GMKTBaseActivity.sendTrackingLog(activity.getTrackingPage(), trackingLog);
					}
				}

				// cellData is whatever setData last stored, so it is still null if setData was
				// never given a non-null item.
				SyroTroCornerHomeActivity.startWithCellData(getContext(), 1, null, cellData);
				break;
		}
	}

	@Override
	public void setData(ListItem data) {
		super.setData(data);

		if (data != null) {
			// Null input keeps the earlier value, and a ListItem that is not a CellData fails on
			// this cast.
			cellData = (CellData) data;
		}
	}
}
