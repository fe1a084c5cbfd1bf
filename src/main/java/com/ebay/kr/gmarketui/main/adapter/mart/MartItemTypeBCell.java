/*
 * Displays the first product of an ItemGroupResult as a wide banner card, with the same text,
 * badges, sold-out handling and tap behaviour as the type A card. createView sizes the banner from
 * the screen width using BANNER_RATIO; setData fills the views and tags the container with the
 * item. onClick logs the tap with a code chosen by the group's IsMain flag, then opens the
 * LandingUrl or posts the ApiUrl string as a GM_MART_CATEGORY_EVENT.
 */
package com.ebay.kr.gmarketui.main.adapter.mart;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.event.GMKTEvent;
import com.ebay.kr.gmarketapi.data.main.mart.MartViewResult;

import o.DisplayUtils;
import app.event3.EventBus;
import o.EventTracker;
import o.ScreenSize;
import o.ViewId;
import o.ViewInjector;

public class MartItemTypeBCell extends BaseListCell<MartViewResult.ItemGroupResult> implements View.OnClickListener {
	/**
	 * A width and height pair for the banner; only the first row is read, giving a 660:296 ratio.
	 */
	private final static int[][] BANNER_RATIO = new int[][]{
			{660, 296}
	};

	@ViewId(value = R.id.mart_item_container)
	View vContainer;
	@ViewId(value = R.id.mart_item_banner_iv)
	ImageView ivBanner;
	@ViewId(value = R.id.mart_item_soldout_iv)
	ImageView ivSoldout;
	@ViewId(value = R.id.mart_item_title_tv)
	TextView tvTitle;
	@ViewId(value = R.id.mart_item_discount_rate_tv)
	TextView tvDiscountRate;
	@ViewId(value = R.id.mart_item_percent_container)
	View vDiscountRate;
	@ViewId(value = R.id.mart_item_original_price_tv)
	TextView tvOriginalPrice;
	@ViewId(value = R.id.mart_item_discount_price_tv)
	TextView tvDiscountPrice;
	@ViewId(value = R.id.mart_item_free_delivery_container)
	View vFreeDelivery;
	@ViewId(value = R.id.mart_item_smart_delivery_container)
	View vSmartDelivery;

	public MartItemTypeBCell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.cell_mart_item_type_b, null);
		ViewInjector.inject(this, view);
		ViewInjector.inject(this);

		Point point = ScreenSize.getScreenSize(getContext());
		// Banner width is the screen width less 30 dp, and the height is scaled by 296/660 in
		// integer arithmetic; a 1080 px screen at density 3.0 gives 1080 - 90 = 990 px wide and
		// 990 * 296 / 660 = 444 px high.
		int bannerWidth = point.x - DisplayUtils.toPixels(getContext(), 30.0f);
		int bannerHeight = bannerWidth * BANNER_RATIO[0][1] / BANNER_RATIO[0][0];
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(bannerWidth, bannerHeight);
		ivBanner.setLayoutParams(lp);

		return view;
	}

	@Override
	public void setData(MartViewResult.ItemGroupResult data) {
		super.setData(data);

		// With a null or empty ItemList the views keep whatever the previous binding left in them.
		if (data.ItemList == null || data.ItemList.size() == 0) {
			return;
		}

		MartViewResult.ItemResult item = data.ItemList.get(0);

		tvTitle.setText(item.Title);

		// The badge and struck-through original price appear only for a non-empty DiscountRate
		// other than "0".
		if (!TextUtils.isEmpty(item.DiscountRate) && !"0".equals(item.DiscountRate)) {
			vDiscountRate.setVisibility(View.VISIBLE);
			tvDiscountRate.setText(item.DiscountRate);

			if (TextUtils.isEmpty(item.DiscountRate)) {
				tvOriginalPrice.setVisibility(View.INVISIBLE);
			} else {
				tvOriginalPrice.setVisibility(View.VISIBLE);
				tvOriginalPrice.setPaintFlags(tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				tvOriginalPrice.setText(item.OriginalPrice);
			}
		} else {
			vDiscountRate.setVisibility(View.GONE);
			tvOriginalPrice.setVisibility(View.INVISIBLE);
		}

		tvDiscountPrice.setText(item.DiscountPrice);

		// Here SMART shows both the smart and free delivery badges, BLUE only free delivery, and
		// any other value neither.
		if (item.DeliveryType.equals("SMART")) {
			vSmartDelivery.setVisibility(View.VISIBLE);
			vFreeDelivery.setVisibility(View.VISIBLE);
		} else if (item.DeliveryType.equals("BLUE")) {
			vSmartDelivery.setVisibility(View.INVISIBLE);
			vFreeDelivery.setVisibility(View.VISIBLE);
		} else {
			vSmartDelivery.setVisibility(View.INVISIBLE);
			vFreeDelivery.setVisibility(View.INVISIBLE);
		}
		
		loadImage(item.ImageUrl, ivBanner, true);
		vContainer.setTag(item);

		// The listener is cleared for sold-out items so a reused cell does not stay clickable from
		// an earlier binding.
		if (item.IsSoldOut) {
			vContainer.setOnClickListener(null);
			ivSoldout.setVisibility(View.VISIBLE);
		} else {
			vContainer.setOnClickListener(this);
			ivSoldout.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		MartViewResult.ItemResult data = (MartViewResult.ItemResult) v.getTag();

		// The tracking code depends on the group's IsMain flag, read from the cell's data field
		// rather than from the tapped item.
		if (this.data.IsMain) {
			RalmelixApplication application = RalmelixApplication.getInstance();
			if (application.eventTracker == null) {
				application.eventTracker = new EventTracker(application.getApplicationContext());
			}
			application.eventTracker.track("711710129", null);
		} else {
			RalmelixApplication application = RalmelixApplication.getInstance();
			if (application.eventTracker == null) {
				application.eventTracker = new EventTracker(application.getApplicationContext());
			}
			application.eventTracker.track("715710003", null);
		}

		// LandingUrl takes precedence; ApiUrl is posted on the EventBus only when LandingUrl is
		// empty, and with both empty only the tracking call happens.
		if (!TextUtils.isEmpty(data.LandingUrl)) {
			DisplayUtils.openUrl(v.getContext(), data.LandingUrl);
		} else if (!TextUtils.isEmpty(data.ApiUrl)) {
			String url = data.ApiUrl;
			GMKTEvent event = new GMKTEvent();
			event.type = "GM_MART_CATEGORY_EVENT";
			event.data = url;
			event.extra = null;
			EventBus.getInstance().post(event);
		}
	}
}
