/*
 * Binds a half-width brand product tile with a title, an optional brand name, a price, a discount
 * badge and an image; tapping the container opens the landing URL. A price equal to "SOLD OUT" is
 * drawn bold in light gray, and any other non-empty price in normal black. The discount badge is
 * hidden when the rate is empty or exactly "0", and otherwise shown with a percent sign. On a tap,
 * only entries whose ExposeType is "Item" are click-tracked by group index, but every tap with a
 * String tag opens the URL.
 */
package com.ebay.kr.gmarketui.main.adapter.look;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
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

public class LookBrandItemCell extends BaseListCell<LookMainResult.LookBrandItemResult> implements View.OnClickListener {
	
	@ViewId(id = R.id.item_container)
	View itemContainer;
	
	@ViewId(id = R.id.item_title)
	TextView itemTitle;
	
	@ViewId(id = R.id.item_img)
	ImageView itemImage;
	
	@ViewId(id = R.id.item_brand_name)
	TextView itemBrandName;
	
	@ViewId(id = R.id.item_price)
	TextView itemPrice;
	
	@ViewId(id = R.id.item_discount_percent)
	TextView itemDiscountPercent;

	public LookBrandItemCell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.cell_look_brand_item, null);
		ViewInjector.bind(this, view);
		ViewInjector.bindClicks(this);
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
		
		itemTitle.setText(data.GoodsName);
		// GONE removes the brand row entirely when there is no brand name.
		if(TextUtils.isEmpty(data.BrandName)) {
			itemBrandName.setVisibility(View.GONE);
		} else {
			itemBrandName.setVisibility(View.VISIBLE);
			itemBrandName.setText(data.BrandName);
		}
		
		if(TextUtils.isEmpty(data.Price)) {
			itemPrice.setVisibility(View.VISIBLE);
			itemPrice.setText("");
		} else {
			// The comparison is exact and case-sensitive, so any other spelling is styled as a
			// normal price.
			if(data.Price.equals("SOLD OUT")) {
				itemPrice.setVisibility(View.VISIBLE);
				itemPrice.setTextColor(Color.parseColor("#cccccc"));
				itemPrice.setTypeface(null, Typeface.BOLD);
			} else {
				itemPrice.setVisibility(View.VISIBLE);
				itemPrice.setTextColor(Color.parseColor("#000000"));
				itemPrice.setTypeface(null, Typeface.NORMAL);
			}
		}
		// This assignment decides the shown text after both branches above, and an empty Price
		// leaves the view blank.
		itemPrice.setText(data.Price);
		
		// Example: DiscountRate "15" shows "15%", while "0", null or "" hide the badge and keep
		// its space through INVISIBLE.
		if(TextUtils.isEmpty(data.DiscountRate) || data.DiscountRate.equals("0")) {
			itemDiscountPercent.setVisibility(View.INVISIBLE);
		} else {
			itemDiscountPercent.setVisibility(View.VISIBLE);
			itemDiscountPercent.setText(data.DiscountRate + "%");
		}
		
		loadImage(data.ImageUrl, itemImage);
		itemContainer.setTag(data.LandingUrl);
	}

	@Override
	public final boolean isFullSpan() {
		// false lets this tile share a row with others, unlike the full-span banner cell.
		return false;
	}

	@Override
	public void onClick(View v) {
		if (v.getTag() != null && (v.getTag() instanceof String)) {
			String landingUrl = (String) v.getTag();
			
			// Putting the constant first lets a null ExposeType simply skip tracking.
			if("Item".equals(((LookMainResult.LookBrandItemResult)data).ExposeType)) {
				String[] pageCodes = ((LookMainResult.LookBrandItemResult)data).IsFashionTab ? EventTracker.PageCodes.fashionCodes : EventTracker.PageCodes.beautyCodes;
				RalmelixApplication application = RalmelixApplication.getAppInstance();
				if (application.eventTracker == null) {
					application.eventTracker = new EventTracker(application.getApplicationContext());
				}
				EventTracker eventTracker = application.eventTracker;
				int gridIndex = ((LookMainResult.LookBrandItemResult)data).GroupIndex;
				// only the first five groups are tracked
				if (gridIndex < 5 && gridIndex >= 0) {
					// GroupIndex indexes the tab's code table, so for example index 3 records
					// pageCodes[3].
					eventTracker.trackClick(pageCodes[gridIndex], null);
				}
			}
			
			// Navigation happens whether or not the click was tracked.
			DisplayUtils.openUrl(getContext(), landingUrl);
		}
	}
}
