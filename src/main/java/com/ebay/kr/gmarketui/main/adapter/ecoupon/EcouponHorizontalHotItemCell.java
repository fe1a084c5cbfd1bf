/*
 * Builds a horizontal strip of hot-deal item cards from a HotItemList, one inflated card per item
 * appended to the injected container. Each card shows the item's name, image, price and, when a
 * discount rate is present, the rate and a struck-through original price. Margins are set so every
 * card has a 10dp left gap and only the last adds a 10dp right gap, which gives even spacing at
 * both ends of the strip. Each card carries its item as its tag, and onClick opens the goods page
 * for that item number.
 */
package com.ebay.kr.gmarketui.main.adapter.ecoupon;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.gmarketapi.data.main.ecoupon.EcouponHomeResult;

import o.ApiUrls;
import o.DisplayUtils;
import o.EventTracker;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import o.LinkNavigator;
import o.ViewId;
import o.ViewInjector;

public class EcouponHorizontalHotItemCell extends BaseListCell<EcouponHomeResult.HotItemList> implements View.OnClickListener {

	@ViewId(value = R.id.horizontal_ll) LinearLayout horizontal_ll;

	public EcouponHorizontalHotItemCell(Context context) {
		super(context);
	}

	@Override
	public final View onCreateView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.ecoupon_horizontal_hot_item, null);
		ViewInjector.inject((Object) this, (KeyEvent.Callback) view);
		ViewInjector.inject(this);
		return view;
	}

	@Override
	public void setData(EcouponHomeResult.HotItemList data) {
		super.setData(data);

		if(horizontal_ll.getChildCount() == 0 && data.HotItem != null){
			LayoutInflater inflater = LayoutInflater.from(getContext());
			for (int index = 0; index < data.HotItem.size(); index++) {	
				EcouponHomeResult.HotItemItemResult item = data.HotItem.get(index);

				View view = inflater.inflate(R.layout.ecoupon_horizontal_hot_item_item, null);

				LinearLayout p_view = (LinearLayout) view.findViewById(R.id.p_view);
				ImageView img_item = (ImageView) view.findViewById(R.id.img_item);
				TextView txt_name = (TextView) view.findViewById(R.id.txt_name);
				TextView txt_discount = (TextView) view.findViewById(R.id.txt_discount);
				TextView txt_price_original = (TextView) view.findViewById(R.id.txt_price_original);
				TextView txt_price = (TextView) view.findViewById(R.id.txt_price);

				// The strike-through flag is OR-ed into the existing paint flags so other flags on
				// the view are kept.
				txt_price_original.setPaintFlags(txt_price_original.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

				txt_name.setText(item.ItemName);
				
				// The "0" comparison is safe on null, and the null check comes before length(), so
				// null, empty and "0" all count as no discount without an exception.
				if ("0".equals(item.DiscountRate) || item.DiscountRate == null || item.DiscountRate.length() == 0) {
					txt_discount.setText("");
					txt_discount.setVisibility(View.GONE);
					// The original price turns INVISIBLE rather than GONE, so it still takes up
					// space and cards with and without a discount stay aligned. The discount label
					// is removed from layout instead.
					txt_price_original.setVisibility(View.INVISIBLE);
				} else {
					// Shrink the trailing percent sign
					SpannableStringBuilder spannable = new SpannableStringBuilder(item.DiscountRate + "%");
					// The span covers only the appended sign. For a rate of "15", the text is
					// "15%" and the span runs from index 2 to 3, drawing the '%' at 0.78 of the
					// normal size.
					spannable.setSpan(new RelativeSizeSpan(0.78f), item.DiscountRate.length(), item.DiscountRate.length() + 1, 0); // set size
					txt_discount.setText(spannable);
					txt_discount.setVisibility(View.VISIBLE);
					txt_price_original.setVisibility(View.VISIBLE);
				}
				// The original price text is filled even when hidden, so it becomes visible with
				// correct text if the visibility changes.
				txt_price_original.setText(item.OriginalPrice);
				txt_price.setText(item.Price);

				ImageLoader.getInstance().displayImage(item.ImgUrl, new ImageViewAware(img_item), null, null);
				
				// The cast requires p_view's parent in the card layout to be a LinearLayout.
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) p_view.getLayoutParams();
				params.leftMargin = DisplayUtils.dipToPx(getContext(), 10.0F);
				// With 3 items, indexes 0 and 1 get right margin 0 and index 2 gets 10dp, so the
				// strip ends with the same gap it starts with.
				if (index == data.HotItem.size() - 1) {
					params.rightMargin = DisplayUtils.dipToPx(getContext(), 10.0F);
				} else {
					params.rightMargin = 0;
				}
				p_view.setLayoutParams(params);
				
				p_view.setTag(item);
				p_view.setOnClickListener(this);

				horizontal_ll.addView(view);
			}
		}
	}

	@Override
	public void onClick(View v) {
		EcouponHomeResult.HotItemItemResult data = (EcouponHomeResult.HotItemItemResult)v.getTag();

		// Items without an item number ignore the tap before any tracking.
		if (data.ItemNo == null) return;

		RalmelixApplication application = RalmelixApplication.getInstance();
		if (application.tracker == null) {
			application.tracker = new EventTracker(application.getApplicationContext());
		}
		application.tracker.track("716810001", null);

		// The item number is appended directly after the goods base URL with no separator added
		// here.
		String url = ApiUrls.getGoodsUrl(getContext()) + "goodscode=" + data.ItemNo;
		LinkNavigator.open(getContext(), url, "ANIM_TYPE_PUSH");
	}

}
