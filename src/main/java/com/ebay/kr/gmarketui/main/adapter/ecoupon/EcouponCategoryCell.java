/*
 * Builds a grid of category entries from a CategoryList, two entries per row. onCreateView
 * inflates the cell and injects the row container, so it must run before setData. setData inflates
 * one item layout per row and appends it to that container. Each visible half keeps its category
 * item as its view tag. onClick reads that tag back, records a tracking event and opens a category
 * landing page URL built from the category code.
 */
package com.ebay.kr.gmarketui.main.adapter.ecoupon;

import android.content.Context;
import android.text.TextUtils;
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
import o.EventTracker;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import o.LinkNavigator;
import o.ViewId;
import o.ViewInjector;

/**
 * Rows are appended only while the container is empty, so later setData calls on the same cell
 * keep the rows built the first time.
 */
public class EcouponCategoryCell extends BaseListCell<EcouponHomeResult.CategoryList> implements View.OnClickListener {

	@ViewId(value = R.id.category_body_ll) LinearLayout category_body_ll;

	public EcouponCategoryCell(Context context) {
		super(context);
	}

	@Override
	public final View onCreateView(Context context,  LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.ecoupon_vertical_category, null);
		ViewInjector.inject((Object) this, (KeyEvent.Callback) view);
		ViewInjector.inject(this);
		return view;
	}

	@Override
	public void setData(EcouponHomeResult.CategoryList data) {
		super.setData(data);

		// Categories are laid out two per row
		if(category_body_ll.getChildCount() == 0 && data.Category != null){
			LayoutInflater inflater = LayoutInflater.from(getContext());
			// Row count rounds up so an odd last category still gets a row; for example, 5
			// categories give ceil(5 / 2.0) = 3 rows.
			int num = (int)Math.ceil(((float)data.Category.size()) / 2.0f);
			getContext();
			for (int index = 0; index < num; index++) {
				EcouponHomeResult.CategoryItemResult left = data.Category.get(index * 2);

				EcouponHomeResult.CategoryItemResult right = null;
				// The right slot exists only if index 2i+1 is within the list. With 5 categories,
				// row 2 has left index 4, and 4 >= 5 is false, so right stays null.
				if (data.Category.size() - 1 >= ((index * 2) + 1))
				{
					right = data.Category.get(index * 2 + 1);
				}

				View view = inflater.inflate(R.layout.ecoupon_vertical_category_item, null);

				LinearLayout p_view_left = (LinearLayout) view.findViewById(R.id.p_view_left);
				ImageView iv_left = (ImageView) view.findViewById(R.id.iv_left);
				TextView tv_name_left = (TextView) view.findViewById(R.id.tv_name_left);

				LinearLayout p_view_right = (LinearLayout) view.findViewById(R.id.p_view_right);
				ImageView iv_right = (ImageView) view.findViewById(R.id.iv_right);
				TextView tv_name_right = (TextView) view.findViewById(R.id.tv_name_right);

				tv_name_left.setText(left.CategoryName);

				// An empty or null image URL falls back to the bundled icon resource id carried by
				// the item; otherwise the image loads asynchronously into the view.
				if(TextUtils.isEmpty(left.ImageUrl)){
					iv_left.setImageResource(left.IconResourceId);
				}else{
					ImageLoader.getInstance().displayImage(left.ImageUrl, new ImageViewAware(iv_left), null, null);
				}

				// The tag carries the item to onClick, which casts it back without checking for
				// null.
				p_view_left.setTag(left);
				p_view_left.setOnClickListener(this);
				
				if(right != null){
					p_view_right.setVisibility(View.VISIBLE);
					tv_name_right.setText(right.CategoryName);
					if(TextUtils.isEmpty(right.ImageUrl)){
						iv_right.setImageResource(right.IconResourceId);
					}else{
						ImageLoader.getInstance().displayImage(right.ImageUrl, new ImageViewAware(iv_right), null, null);
					}
					
					p_view_right.setTag(right);
					p_view_right.setOnClickListener(this);
					
				}else{
					// A missing right entry is removed from layout and detached from the listener,
					// so onClick never sees this panel's null tag.
					p_view_right.setVisibility(View.GONE);
					p_view_right.setTag(null);
					p_view_right.setOnClickListener(null);
				}

				category_body_ll.addView(view);
			}
		}

	}

	@Override
	public void onClick(View v) {
		EcouponHomeResult.CategoryItemResult data = (EcouponHomeResult.CategoryItemResult)v.getTag();

		// Categories without a code ignore the tap entirely, before any tracking.
		if (data.CategoryCode == null)	return;

		RalmelixApplication application = RalmelixApplication.getInstance();
		// The tracker is created lazily on the shared application instance the first time any cell
		// needs it.
		if (application.tracker == null) {
			application.tracker = new EventTracker(application.getApplicationContext());
		}
		application.tracker.track("716810001", null);

		// The category code is appended to the query string exactly as received.
		String url = ApiUrls.getWebUrl(getContext()) + "/ECoupon/BrandLp?categoryCode=" + data.CategoryCode;
		LinkNavigator.open(getContext(), url, "ANIM_TYPE_PUSH");
	}


}
