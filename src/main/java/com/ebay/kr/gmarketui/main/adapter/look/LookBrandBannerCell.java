/*
 * Shows a full-width brand banner image that opens its landing URL when tapped. setData loads the
 * image and stores LandingUrl as the container's tag. onClick reads the tag back and picks the
 * fashion or beauty code table from IsFashionTab. It then records a click, using GroupIndex as the
 * index into that table, and opens the URL.
 */
package com.ebay.kr.gmarketui.main.adapter.look;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.gmarketapi.data.main.look.LookMainResult;

import o.DisplayUtils;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseListCell;
import common.EventTracker;
import o.ViewId;

public class LookBrandBannerCell extends BaseListCell<LookMainResult.LookBrandItemResult> implements View.OnClickListener {
	
	@ViewId(id = R.id.item_container)
	View itemContainer;
	
	@ViewId(id = R.id.item_img)
	ImageView itemImage;

	public LookBrandBannerCell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.cell_look_brand_banner_item, null);
		ViewInjector.bind(this, view);
		ViewInjector.bindClicks(this);
		// The click listener sits on the container, which is the view whose tag setData fills with
		// the URL.
		itemContainer.setOnClickListener(this);
		itemImage.setTag(view);

		return view;
	}

	/**
	 * LookMainResult.LookBrandItemResult
	 * 
	 * GoodsName : 상품명
     * ImageUrl : 상품 이미지
     * LandingUrl : 랜딩주소
     * Price : 상품가
     * DiscountRate : 할인률
     * BrandName : 브랜드명
	 */
	@Override
	public void setData(LookMainResult.LookBrandItemResult data) {
		super.setData(data);
		loadImage(data.ImageUrl, itemImage);
		itemContainer.setTag(data.LandingUrl);
	}

	@Override
	public final boolean isFullSpan() {
		return true;
	}

	@Override
	public void onClick(View v) {
		// A null or non-String tag, for example from a null LandingUrl, makes the tap do nothing.
		if (v.getTag() != null && (v.getTag() instanceof String)) {
			String landingUrl = (String) v.getTag();
			// data is the item stored by super.setData, cast back to its concrete type to read the
			// tab flag.
			String[] pageCodes = ((LookMainResult.LookBrandItemResult)data).IsFashionTab ? EventTracker.PageCodes.fashionCodes : EventTracker.PageCodes.beautyCodes;
			RalmelixApplication application = RalmelixApplication.getAppInstance();
			if (application.eventTracker == null) {
				application.eventTracker = new EventTracker(application.getApplicationContext());
			}
			EventTracker eventTracker = application.eventTracker;
			int gridIndex = ((LookMainResult.LookBrandItemResult)data).GroupIndex;
			// only the first five groups are tracked
			if (gridIndex < 5 && gridIndex >= 0) {
				// For example, GroupIndex 2 records pageCodes[2], while GroupIndex 5 or -1 records
				// nothing and the URL still opens.
				eventTracker.trackClick(pageCodes[gridIndex], null);
			}
			
			DisplayUtils.openUrl(getContext(), landingUrl);
		}
	}
}
