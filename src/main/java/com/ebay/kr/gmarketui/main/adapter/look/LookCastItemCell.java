/*
 * Binds a content card with two headline lines, a publisher name and avatar, and a main image;
 * tapping the container opens the landing URL. setData stores LandingUrl as the container's tag.
 * onClick reads the tag back and records a click with one of two fixed codes chosen by
 * IsFashionTab, creating the application's EventTracker on first use. It then opens the URL.
 */
package com.ebay.kr.gmarketui.main.adapter.look;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.gmarketapi.data.main.look.LookMainResult;

import o.DisplayUtils;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseListCell;
import common.EventTracker;
import o.ViewId;

public class LookCastItemCell extends BaseListCell<LookMainResult.LookCastItemResult> implements View.OnClickListener {
	
	@ViewId(id = R.id.item_container)
	View itemContainer;
	
	@ViewId(id = R.id.item_title1)
	TextView itemTitle1;
	
	@ViewId(id = R.id.item_title2)
	TextView itemTitle2;
	
	@ViewId(id = R.id.item_profile_img)
	ImageView itemProfileImage;
	
	@ViewId(id = R.id.item_profile_name)
	TextView itemProfileName;
	
	@ViewId(id = R.id.item_img)
	ImageView itemImage;

	public LookCastItemCell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.cell_look_cast_item, null);
		ViewInjector.bind(this, view);
		ViewInjector.bindClicks(this);
		// The container is both the tap target and the holder of the URL tag.
		itemContainer.setOnClickListener(this);
		itemImage.setTag(view);

		return view;
	}

	/**
	 * LookMainResult.LookCastItemResult
	 * MainText1 : 메인 텍스트1
	 * MainText2 : 메인 텍스트2
     * PublisherName : 퍼블리셔 이름
     * PublisherImageUrl : 퍼블리셔 썸네일 이미지 URL
	 */
	@Override
	public void setData(LookMainResult.LookCastItemResult data) {
		super.setData(data);
		
		// MainText1 is set without a check, so an empty value just leaves the line blank.
		itemTitle1.setText(data.MainText1);
		// An empty second line is cleared and hidden with INVISIBLE, which keeps its space, so a
		// reused cell shows no earlier text.
		if(TextUtils.isEmpty(data.MainText2)) {
			itemTitle2.setVisibility(View.INVISIBLE);
			itemTitle2.setText("");
		} else {
			itemTitle2.setVisibility(View.VISIBLE);
			itemTitle2.setText(data.MainText2);
		}
		itemProfileName.setText(data.PublisherName);
		
		loadImage(data.ImageUrl, itemImage);
		// The publisher avatar loads separately from the main image on each bind.
		loadImage(data.PublisherImageUrl, itemProfileImage);
		itemContainer.setTag(data.LandingUrl);
	}

	@Override
	public final boolean isFullSpan() {
		return false;
	}

	@Override
	public void onClick(View v) {
		// A missing or non-String tag makes the tap do nothing.
		if (v.getTag() != null && (v.getTag() instanceof String)) {
			String landingUrl = (String) v.getTag();
			
			// No group index is involved here: each tab always records its single code.
			String trackCode = ((LookMainResult.LookCastItemResult)data).IsFashionTab ? "716210008" : "716310007";
			RalmelixApplication application = RalmelixApplication.getAppInstance();
			// The tracker is shared on the application object and created the first time any cell
			// needs it.
			if (application.eventTracker == null) {
				application.eventTracker = new EventTracker(application.getApplicationContext());
			}
			application.eventTracker.trackClick(trackCode, null);
			
			DisplayUtils.openUrl(getContext(), landingUrl);
		}
	}
}
