/*
 * Draws the two-tab radio control that switches the alarm list between the broadcast and
 * management tabs. createView binds the views and calls setupTabListener, which checks the
 * broadcast tab first and then installs a listener. On each change the listener sends a tracking
 * event, records the choice through AlarmCellTypes.selectTab and restyles both tabs and their
 * underlines via updateTabSelection.
 */
package com.ebay.kr.syrotro.corner.tabs.cell;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.data.ListItem;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.gmarket.R;
import o.DisplayUtils;
import com.ebay.kr.montelena.MontelenaTracker;

import app.core.base.homeshopping.alarm.myvod.model.AlarmCellTypes;

/**
 * // 찜목록 탭 영역
 */
public class AlarmMyVodTabCell extends BaseCell<ListItem> {
	@ViewId(id = R.id.rg_tab)
	RadioGroup mTab;

	@ViewId(id = R.id.rb_tab_broadcast)
	RadioButton mBroadcastTab;

	@ViewId(id = R.id.rb_tab_management)
	RadioButton mManagementTab;

	@ViewId(id = R.id.v_tab_broadcast)
	View vBroadcastLine;

	@ViewId(id = R.id.v_tab_management)
	View vManagementLine;

	public AlarmMyVodTabCell(Context context) {
		super(context);
	}

	private void setupTabListener() {
		// Done before the listener is attached, so the initial selection sends no tracking event,
		// does not call selectTab and is not restyled; the broadcast line is only marked selected.
		mBroadcastTab.setChecked(true);
		vBroadcastLine.setSelected(true);

		mTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int i) {
				if (radioGroup.getCheckedRadioButtonId() == R.id.rb_tab_broadcast) {
					new MontelenaTracker(mBroadcastTab).areaCode(() -> "200003083").send();
					AlarmCellTypes.selectTab(AlarmCellTypes.TabType.BROADCAST);
					updateTabSelection(mManagementTab, mBroadcastTab, vManagementLine, vBroadcastLine);
				} else if (radioGroup.getCheckedRadioButtonId() == R.id.rb_tab_management) {
					new MontelenaTracker(mManagementTab).areaCode(() -> "200003084").send();
					AlarmCellTypes.selectTab(AlarmCellTypes.TabType.MANAGEMENT);
					updateTabSelection(mBroadcastTab, mManagementTab, vBroadcastLine, vManagementLine);
				}
			}
		});
	}

	@Override
	public View createView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.home_shopping_alarm_myvod_tab, null);
		ViewInjector.bind(this, view);
		registerClickView(mBroadcastTab);
		registerClickView(mManagementTab);

		setupTabListener();

		return view;
	}

	/**
	 * The deselected tab gets a regular typeface and a gray 1dp line, the selected one a bold
	 * typeface and a blue 2dp line, so at 3x density the lines are 3 px and 6 px tall.
	 */
	public void updateTabSelection(RadioButton deselectedTab, RadioButton selectedTab, View deselectedLine, View selectedLine) {
		//Deselected tab
		deselectedTab.setChecked(false);
		deselectedTab.setTypeface(Typeface.DEFAULT);

		deselectedLine.setBackgroundColor(Color.parseColor("#ececec"));
		deselectedLine.getLayoutParams().height = (int) DisplayUtils.dpToPx(getContext(), 1.0f);

		//Selected tab
		selectedTab.setChecked(true);
		selectedTab.setTypeface(Typeface.DEFAULT_BOLD);

		selectedLine.setBackgroundColor(Color.parseColor("#4264d7"));
		selectedLine.getLayoutParams().height = (int) DisplayUtils.dpToPx(getContext(), 2.0f);

		// Heights are changed directly on the existing layout params, which only take effect once
		// a layout pass is requested for each line.
		deselectedLine.requestLayout();
		selectedLine.requestLayout();
	}
}
