/*
 * Header cell for a superdeal section: setData copies the section title and the view-all label
 * into the injected views and binds a view-all click listener that carries the same data.
 */
package com.ebay.kr.gmarketui.main.adapter.tour;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketapi.data.main.tour.TourHomeResult.Superdeal;

import com.ebay.kr.base.ui.list.BaseListCell;
import common.SuperdealViewAllClickListener;
import o.ViewId;
import o.ViewInjector;

public class TourSuperdealHeaderCell extends BaseListCell<Superdeal> {

	@ViewId(value = R.id.tour_superdeal_header_title)
	TextView textTitle;
	@ViewId(value = R.id.tour_superdeal_header_button_viewall)
	View buttonViewAll;
	@ViewId(value = R.id.tour_superdeal_header_textview_viewall)
	TextView textViewAll;

	public TourSuperdealHeaderCell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater inflater) {
		View root = inflater.inflate(R.layout.tour_superdeal_header, null);
		ViewInjector.injectViews(this, root);
		ViewInjector.injectClicks(this);
		return root;
	}

	@Override
	public void setData(Superdeal data) {
		// Null data returns early, leaving whatever text and listener an earlier bind set.
		if (data == null) {
			return;
		}

		textTitle.setText(data.Title);
		textViewAll.setText(data.LandingName);
		// A new listener is created on every bind, so clicks use the latest data.
		buttonViewAll.setOnClickListener(new SuperdealViewAllClickListener(this, data));
	}
}
