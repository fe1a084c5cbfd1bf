/*
 * Shows a full-width group title above a section of the look screen. setData sets the title text
 * from the LookGroupTitle. onClick opens a URL only when the clicked view's tag is a String.
 */
package com.ebay.kr.gmarketui.main.adapter.look;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketapi.data.main.look.LookMainResult;

import o.DisplayUtils;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseListCell;
import o.ViewId;

public class LookGroupHeaderCell extends BaseListCell<LookMainResult.LookGroupTitle> implements View.OnClickListener {
	
	@ViewId(id = R.id.group_title)
	TextView groupTitle;

	public LookGroupHeaderCell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.cell_look_group_header, null);
		ViewInjector.bind(this, view);
		ViewInjector.bindClicks(this);

		return view;
	}

	/**
	 * LookMainResult.LookGroupTitle
	 * 
	 * Title : 그룹타이틀
	 */
	@Override
	public void setData(LookMainResult.LookGroupTitle data) {
		super.setData(data);
		
		// A null Title leaves the header blank.
		groupTitle.setText(data.Title);
	}

	@Override
	public final boolean isFullSpan() {
		// true makes the header take a whole row instead of sharing it with item tiles.
		return true;
	}

	@Override
	public void onClick(View v) {
		// Any other tag, or none, makes the tap do nothing.
		if (v.getTag() != null && (v.getTag() instanceof String)) {
			DisplayUtils.openUrl(getContext(), (String) v.getTag());
		}
	}
}
