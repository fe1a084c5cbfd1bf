/*
 * Displays the first product of an ItemGroupResult as a single card with image, title, prices,
 * discount badge, delivery badges and a sold-out mark. createView enlarges the image and price
 * text on tablets; setData fills the views and tags the card container with the item. onClick logs
 * the tap with a code chosen by the group's IsMain flag, then opens the item's LandingUrl or, when
 * that is empty, posts its ApiUrl string as a GM_MART_CATEGORY_EVENT. Sold-out items get no
 * listener on the container, so taps on them reach no handler here.
 */
package com.ebay.kr.gmarketui.main.adapter.mart;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.event.GMKTEvent;
import com.ebay.kr.gmarketapi.data.main.mart.MartViewResult;

import o.AppContextHolder;
import o.AppContextHolder2;
import o.DisplayUtils;
import app.event3.EventBus;
import o.EventTracker;
import o.ViewId;
import o.ViewInjector;

public class MartItemTypeACell extends BaseListCell<MartViewResult.ItemGroupResult> implements View.OnClickListener {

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

	public MartItemTypeACell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.cell_mart_item_type_a, null);
		ViewInjector.inject(this, view);
		ViewInjector.inject(this);
		// The shared holder and its device info are created lazily before the display metrics are
		// read.
		if (AppContextHolder.instance == null) {
			AppContextHolder.instance = new AppContextHolder(BaseApplication.getBaseInstance().getApplicationContext());
		}
		AppContextHolder holder = AppContextHolder.instance;
		if (holder.deviceInfo == null) {
			holder.deviceInfo = new AppContextHolder2(holder.context);
		}
		// 태블릿에서는 배너와 가격 글자를 크게 표시
		if (AppContextHolder2.isTablet()) {
			DisplayMetrics metrics = holder.deviceInfo.context.getResources().getDisplayMetrics();
			int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100.0f, metrics);

			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
			ivBanner.setLayoutParams(params);

			int textSize = 20;
			tvDiscountRate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
			tvDiscountPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
		}
		return view;
	}

	@Override
	public void setData(MartViewResult.ItemGroupResult data) {
		super.setData(data);

		// With a null or empty ItemList the views keep whatever the previous binding left in them.
		if (data.ItemList == null || data.ItemList.size() == 0) {
			return;
		}

		// Only the first item is shown; any further entries in ItemList are ignored.
		MartViewResult.ItemResult item = data.ItemList.get(0);

		tvTitle.setText(item.Title);

		// The badge and struck-through original price appear only when DiscountRate is non-empty
		// and not the string "0"; for example, "15" shows both, while "0", "" or null hides the
		// badge with GONE, freeing its space, and the original price with INVISIBLE, keeping its
		// space.
		if (!TextUtils.isEmpty(item.DiscountRate) && !"0".equals(item.DiscountRate)) {
			vDiscountRate.setVisibility(View.VISIBLE);
			tvDiscountRate.setText(item.DiscountRate);

			if (TextUtils.isEmpty(item.DiscountRate)) {
				tvOriginalPrice.setVisibility(View.INVISIBLE);
			} else {
				tvOriginalPrice.setVisibility(View.VISIBLE);
				// The strike-through flag is OR-ed into the existing paint flags, so other flags
				// stay set.
				tvOriginalPrice.setPaintFlags(tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				tvOriginalPrice.setText(item.OriginalPrice);
			}
		} else {
			vDiscountRate.setVisibility(View.GONE);
			tvOriginalPrice.setVisibility(View.INVISIBLE);
		}

		tvDiscountPrice.setText(item.DiscountPrice);

		// SMART shows only the smart delivery badge, BLUE only the free delivery badge, and any
		// other value neither; the match is exact and case-sensitive.
		if (item.DeliveryType.equals("SMART")) {
			vSmartDelivery.setVisibility(View.VISIBLE);
			vFreeDelivery.setVisibility(View.INVISIBLE);
		} else if (item.DeliveryType.equals("BLUE")) {
			vSmartDelivery.setVisibility(View.INVISIBLE);
			vFreeDelivery.setVisibility(View.VISIBLE);
		} else {
			vSmartDelivery.setVisibility(View.INVISIBLE);
			vFreeDelivery.setVisibility(View.INVISIBLE);
		}

		loadImage(item.ImageUrl, ivBanner, true);

		// The item is stored on the container so onClick can read it back from the clicked view.
		vContainer.setTag(item);

		// Cells are reused, so sold-out items clear the listener explicitly; otherwise a listener
		// from an earlier, unsold binding would stay active.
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

		// this.data is the whole group, whose IsMain flag picks which tracking code is logged; the
		// local data is the tapped item.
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

		// LandingUrl wins when both are set, and with both empty only the tracking call happens.
		// The event data here is the ApiUrl string, not an item object as in the sub-category
		// cell.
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
