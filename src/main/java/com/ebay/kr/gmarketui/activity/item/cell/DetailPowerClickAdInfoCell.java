/*
 * Shows the info panel for the power-click ad list, with a close button. Tapping close hides the
 * whole cell with INVISIBLE, which keeps its space in the list; setData binds nothing beyond the
 * base class.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData.PowerClickAdListInfo;

import o.ViewId;
import o.ViewInjector;

public class DetailPowerClickAdInfoCell extends BaseListCell<PowerClickAdListInfo> implements OnClickListener {

	@ViewId(id = R.id.item_detail_detail_cpcbanner_info, parent = "this")
	private RelativeLayout item_detail_detail_cpcbanner_info;

	@ViewId(id = R.id.item_detail_detail_cpcbanner_info_close_button, parent = "this")
	private ImageButton item_detail_detail_cpcbanner_info_close_button;

	public DetailPowerClickAdInfoCell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.item_detail_detail_cpcbanner_info, null);
		ViewInjector.inject((Object) this, (KeyEvent.Callback) view);
		ViewInjector.inject(this);

		return view;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.item_detail_detail_cpcbanner_info_close_button:
			// setData does not touch visibility, so once closed the cell stays hidden when it is
			// bound again.
			setVisibility(View.INVISIBLE);
			break;
		}

	}

	@Override
	public void setData(PowerClickAdListInfo data) {
		// There is nothing to bind here; the panel's content comes from the layout alone.
		super.setData(data);

	}
}
