/*
 * Renders a home-screen group made of a title and up to two banner tiles, each with an image,
 * three optional text lines and a link. setData hides the whole cell when the banner list is null
 * or empty. Otherwise it fills the first tile from element 0, and fills the second tile only when
 * a second element exists. Each tile keeps its link URL as its view tag, and onClick reads that
 * tag back, records a click with a fixed tracking code through the application's shared
 * EventTracker, and opens the URL. createView has to run before setData, because it binds the
 * annotated fields that setData writes to.
 */
package com.ebay.kr.gmarketui.main.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.gmarketapi.data.main.home.MobileHomeResult;

import o.DisplayUtils;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseListCell;
import common.EventTracker;
import o.ViewId;

public class HomeTwoBannerItemCell extends BaseListCell<MobileHomeResult.HomeMainGroupListItemResult> implements View.OnClickListener {

	@ViewId(id = R.id.item_name_text)
	TextView itemNameText;

	@ViewId(id = R.id.item_cell_1, parent = "this")
	View itemCell1View;
	
	@ViewId(id = R.id.item_cell_1_img)
	ImageView itemCell1ImageView;

	@ViewId(id = R.id.item_cell_1_txt_1)
	TextView itemCell1TextView1;

	@ViewId(id = R.id.item_cell_1_txt_2)
	TextView itemCell1TextView2;

	@ViewId(id = R.id.item_cell_1_txt_3)
	TextView itemCell1TextView3;

	@ViewId(id = R.id.item_cell_2, parent = "this")
	View itemCell2View;
	
	@ViewId(id = R.id.item_cell_2_img)
	ImageView itemCell2ImageView;

	@ViewId(id = R.id.item_cell_2_txt_1)
	TextView itemCell2TextView1;

	@ViewId(id = R.id.item_cell_2_txt_2)
	TextView itemCell2TextView2;

	@ViewId(id = R.id.item_cell_2_txt_3)
	TextView itemCell2TextView3;

	public HomeTwoBannerItemCell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.cell_home_two_banner_item, null);
		// Fills the @ViewId fields from the inflated view; setData depends on them being bound.
		ViewInjector.bind(this, view);
		ViewInjector.bindClicks(this);

		return view;
	}

	/**
	 * BannerList : 2 개 이미지 정보
	 * Title : 전체 타이틀
	 */

	@Override
	public void setData(MobileHomeResult.HomeMainGroupListItemResult data) {
		super.setData(data);

		// An empty or missing list hides the cell and returns before any child view is touched, so
		// nothing below runs for it.
		if (data.BannerList == null || data.BannerList.size() == 0) {
			setVisibility(View.GONE);
			return;
		} else {
			setVisibility(View.VISIBLE);
		}

		itemNameText.setText(data.Title);
		// Element 0 is sure to exist here because the empty case returned above.
		MobileHomeResult.BannerListItemResult bannerItemInfo = data.BannerList.get(0);// 0건 무조건 존재
		this.itemCell1View.setOnClickListener(this);
		// The tag carries the URL to onClick; a null LinkUrl leaves the tag null, so a tap on this
		// tile does nothing.
		this.itemCell1View.setTag(bannerItemInfo.LinkUrl);
		loadImage(bannerItemInfo.ImageUrl, this.itemCell1ImageView);

		// Each text line is shown only when it is non-empty. Otherwise it is hidden with GONE so
		// the remaining lines close up.
		if (!TextUtils.isEmpty(bannerItemInfo.Text1)) {
			itemCell1TextView1.setText(bannerItemInfo.Text1);
			itemCell1TextView1.setVisibility(View.VISIBLE);
		} else {
			itemCell1TextView1.setVisibility(View.GONE);
		}

		if (!TextUtils.isEmpty(bannerItemInfo.Text2)) {
			itemCell1TextView2.setText(bannerItemInfo.Text2);
			itemCell1TextView2.setVisibility(View.VISIBLE);
		} else {
			itemCell1TextView2.setVisibility(View.GONE);
		}

		if (!TextUtils.isEmpty(bannerItemInfo.Text3)) {
			itemCell1TextView3.setText(bannerItemInfo.Text3);
			itemCell1TextView3.setVisibility(View.VISIBLE);
		} else {
			itemCell1TextView3.setVisibility(View.GONE);
		}

		// Elements past index 1 are ignored; with exactly one banner, the second tile is hidden.
		if (data.BannerList.size() >= 2) {
			itemCell2View.setVisibility(View.VISIBLE);
			bannerItemInfo = data.BannerList.get(1);
			this.itemCell2View.setOnClickListener(this);
			this.itemCell2View.setTag(bannerItemInfo.LinkUrl);
			loadImage(bannerItemInfo.ImageUrl, this.itemCell2ImageView);

			if (!TextUtils.isEmpty(bannerItemInfo.Text1)) {
				itemCell2TextView1.setText(bannerItemInfo.Text1);
				itemCell2TextView1.setVisibility(View.VISIBLE);
			} else {
				itemCell2TextView1.setVisibility(View.GONE);
			}

			if (!TextUtils.isEmpty(bannerItemInfo.Text2)) {
				itemCell2TextView2.setText(bannerItemInfo.Text2);
				itemCell2TextView2.setVisibility(View.VISIBLE);
			} else {
				itemCell2TextView2.setVisibility(View.GONE);
			}

			if (!TextUtils.isEmpty(bannerItemInfo.Text3)) {
				itemCell2TextView3.setText(bannerItemInfo.Text3);
				itemCell2TextView3.setVisibility(View.VISIBLE);
			} else {
				itemCell2TextView3.setVisibility(View.GONE);
			}
		} else {
			itemCell2View.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		// A tile bound to a banner without a link has a null tag and ignores the click.
		if (v.getTag() != null) {
			RalmelixApplication application = RalmelixApplication.getInstance();
			// the tracker is created lazily on first use
			if (application.eventTracker == null) {
				application.eventTracker = new EventTracker(application.getApplicationContext());
			}
			// Both tiles report the same code, so the tracked click does not say which tile was
			// tapped.
			application.eventTracker.trackClick("714910003", null);
			// The cast relies on the tiles' tags being set only from LinkUrl in setData.
			DisplayUtils.openUrl(getContext(), (String) v.getTag());
		}
	}

}
