/*
 * Builds a horizontal strip of brand logos from a BrandList, one inflated item per brand appended
 * to the injected container in list order. Each logo view carries its brand item as its tag.
 * onClick opens a brand page only for brands whose UseYn flag reads "Y". As with the other cells,
 * rows are added only while the container is empty, so a reused cell keeps its first set of logos.
 */
package com.ebay.kr.gmarketui.main.adapter.ecoupon;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public class EcouponHorizontalBrandCell extends BaseListCell<EcouponHomeResult.BrandList> implements View.OnClickListener {

	@ViewId(value = R.id.horizontal_brand_ll) LinearLayout horizontal_brand_ll;

	public EcouponHorizontalBrandCell(Context context) {
		super(context);
	}

	@Override
	public final View onCreateView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.ecoupon_horizontal_brand, null);
		ViewInjector.inject((Object) this, (KeyEvent.Callback) view);
		ViewInjector.inject(this);
		return view;
	}

	@Override
	public void setData(EcouponHomeResult.BrandList data) {
		super.setData(data);

		if(horizontal_brand_ll.getChildCount() == 0 && data.Brand != null){
			LayoutInflater inflater = LayoutInflater.from(getContext());
			for (int index = 0; index < data.Brand.size(); index++) {	
				EcouponHomeResult.BrandItemResult item = data.Brand.get(index);

				View view = inflater.inflate(R.layout.ecoupon_horizontal_brand_item, null);

				ImageView img_frame = (ImageView) view.findViewById(R.id.img_frame);
				ImageLoader.getInstance().displayImage(item.LogoImageUrl, new ImageViewAware(img_frame), null, null);
				
				// The cast relies on img_frame's parent in the item layout being a LinearLayout,
				// since that parent decides the params type.
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) img_frame.getLayoutParams();
				// Only the first logo sits flush with the strip's start; each later one gets a
				// 15dp gap converted to pixels for the current display.
				if(index == 0){
					params.leftMargin = 0;
				}else{
					params.leftMargin = DisplayUtils.dipToPx(getContext(), 15.0F);
				}
				img_frame.setLayoutParams(params);
				
				img_frame.setTag(item);
				img_frame.setOnClickListener(this);

				horizontal_brand_ll.addView(view);
			}
		}

	}

	@Override
	public void onClick(View v) {
		EcouponHomeResult.BrandItemResult data = (EcouponHomeResult.BrandItemResult)v.getTag();

		// UseYn is compared case-insensitively, so "y" also qualifies; a null or any other value
		// makes the tap do nothing, with no tracking.
		if (data.UseYn != null && "Y".equals(data.UseYn.toUpperCase())) {
			RalmelixApplication application = RalmelixApplication.getInstance();
			if (application.tracker == null) {
				application.tracker = new EventTracker(application.getApplicationContext());
			}
			application.tracker.track("716810001", null);

			// Both codes are concatenated into the query string as received, so a null code
			// becomes the text "null".
			String url = ApiUrls.getWebUrl(getContext()) + "/ECoupon/Brand?categoryCode=" + data.CategoryCode + "&brandcode=" + data.BrandCode;
			LinkNavigator.open(getContext(), url, "ANIM_TYPE_PUSH");
		}
	}

}
