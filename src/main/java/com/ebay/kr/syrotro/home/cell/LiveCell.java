/*
 * Shows a swipeable banner carousel with a dot indicator for a LiveCellData.Content, and hides the
 * whole cell when there are no items. setData builds a fresh BannerPagerAdapter, sizes the pager
 * from the cached screen width, registers this cell for page changes and sets up the indicator.
 * onPageSelected then keeps currentPage and the indicator in step as the user swipes. Because
 * currentPage lives on the cell, a rebound cell reopens on its last page unless the data sets
 * resetToFirst. The static block and setData both lazily create the shared AppContextHolder and
 * its screen info.
 */
package com.ebay.kr.syrotro.home.cell;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.ralmelix.R;
import com.google.gson.Gson;

import o.AppContextHolder;
import com.ebay.kr.main.common.widget.BannerPagerAdapter;
import o.BannerViewPager;
import com.ebay.kr.base.ui.list.BaseListCell;
import o.LiveCellData;
import o.PageIndicator;
import o.PageTransformer;
import o.RequestDetail;
import app.cart.RequestInfo;
import o.AppContextHolder2;
import o.ViewId;
import o.ViewInjector;

public class LiveCell extends BaseListCell<LiveCellData.Content> implements ViewPager.OnPageChangeListener {

	// Initializes the cached screen size when the class is loaded
	static {
		// The holder is built from the application context on first use, and setData repeats the
		// same lazy setup, so either path leaves it ready.
		if (AppContextHolder.instance == null) {
			AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
		}
		AppContextHolder contextHolder = AppContextHolder.instance;
		if (contextHolder.screenInfo == null) {
			contextHolder.screenInfo = new AppContextHolder2(contextHolder.context);
		}
		contextHolder.screenInfo.getScreenSize();
	}

	@ViewId(value = R.id.hot_item_viewpager)
	private BannerViewPager mLiveItemPager;

	@ViewId(value = R.id.vpp_indicator)
	private PageIndicator mVppIndicator;

	private BannerPagerAdapter adapter;
	private int currentPage = 0;
	private boolean resetToFirst;

	private View rootView = null;
	public LiveCell(Context context) {
		super(context);
	}

	@Override
	public final View onCreateView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.home_live_cell, null);
		ViewInjector.inject(this, view);
		ViewInjector.inject(this);
		rootView = view;
		return view;
	}

	@Override	public void setData(LiveCellData.Content data) {
		super.setData(data);

		// Null or empty items hide the root view instead of showing an empty pager; rootView comes
		// from onCreateView, which must run before this.
		if (data != null && data.items != null && data.items.size() > 0) {
			rootView.setVisibility(View.VISIBLE);

			adapter = new BannerPagerAdapter(getContext());
			adapter.items = data.items;
			
			// Tracking JSON is only attached when the data has trackingInfo, otherwise the
			// adapter's trackingJson keeps its default.
			if (data.trackingInfo != null) {
				RequestInfo info = new RequestInfo();
				info.detail = new RequestDetail();
				info.code = "200001117";
				info.category = "Utility";

				String trackingLog = new Gson().toJson(info);
				adapter.trackingJson = trackingLog;
			}

			if (AppContextHolder.instance == null) {
				AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
			}
			AppContextHolder contextHolder = AppContextHolder.instance;
			if (contextHolder.screenInfo == null) {
				contextHolder.screenInfo = new AppContextHolder2(contextHolder.context);
			}
			int screenWidth = contextHolder.screenInfo.getScreenSize()[0];
			Context context = getContext();
			// The pager height is the screen width minus 34dp, scaled by 279/326 in integer math;
			// for example a 1080 px width at density 3 gives 1080 - 102 = 978, and 978 * 279 / 326
			// = 837 px.
			int mFBannerHeight = screenWidth - (int) (context == null ? -1.0f : context.getResources().getDisplayMetrics().density * 34.0f);
			mLiveItemPager.getLayoutParams().height = (int) (mFBannerHeight * 279 / 326);

			Context marginContext = getContext();
			// For example, 10dp at density 3 rounds to a 30 px gap between pages.
			int marginPixels = Math.round(marginContext == null ? -1.0f : marginContext.getResources().getDisplayMetrics().density * 10.0f);
			mLiveItemPager.setAdapter(adapter);
			mLiveItemPager.setPageMargin(marginPixels);
			// This restores the page remembered from the last onPageSelected.
			mLiveItemPager.setCurrentItem(currentPage);
			// Removing before adding stops a reused cell from registering itself twice when
			// setData runs again.
			mLiveItemPager.removeOnPageChangeListener(this);
			mLiveItemPager.addOnPageChangeListener(this);
			resetToFirst = data.resetToFirst;

			mLiveItemPager.setPageTransformer(false, new PageTransformer(this));

			mVppIndicator.setPointMargin(3.5f, 3.5f);
			// The indicator shows one dot per adapter page.
			mVppIndicator.pageCount = adapter.getCount();
			mVppIndicator.selectedDrawable = 2130837849;
			mVppIndicator.normalDrawable = 2130837850;
			mVppIndicator.leftDrawable = 2130837852;
			mVppIndicator.centerDrawable = 2130837851;
			mVppIndicator.setOrientation(LinearLayout.HORIZONTAL);
			mVppIndicator.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
			// The selected dot is set from currentPage before any reset, so it matches the pager's
			// restored page.
			mVppIndicator.setSelection(currentPage, true);

			// Jumping to page 0 fires onPageSelected when the page actually changes, which then
			// updates currentPage and the indicator.
			if (resetToFirst) {
				mLiveItemPager.setCurrentItem(0);
			}

		} else {
			rootView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int position) {
		// Stored so the next setData reopens on this page.
		currentPage = position;
		mVppIndicator.setSelection(currentPage, true);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}
}
