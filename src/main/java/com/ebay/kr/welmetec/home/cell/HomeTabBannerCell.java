/*
 * Shows the first item of a SyroTroData.HomeTabBanner as an image on its background color; a click
 * sends that item's appUrl as a tracking log and opens its resolved link. The cell hides its root
 * view when there are no items or the first item has no image URL. onCreateView must run before
 * setData, since setData uses rootView and the injected views.
 */
package com.ebay.kr.welmetec.home.cell;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;

import com.ebay.kr.base.ui.list.BaseListCell;
import o.SyroTroData;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import o.LinkNavigator;
import o.ViewId;
import o.ViewInjector;

public class HomeTabBannerCell extends BaseListCell<SyroTroData.HomeTabBanner> implements View.OnClickListener {

	@ViewId(value = R.id.rl_home_tab_banner, parent = "this")
	private RelativeLayout mRlHomeTabBanner;

	@ViewId(value = R.id.iv_home_tab_banner)
	private ImageView mIvHomeTabBanner;

	private View rootView = null;
	public HomeTabBannerCell(Context context) {
		super(context);
	}

	@Override
	public final View onCreateView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.smile_delivery_home_tab_banner_cell, null);
		ViewInjector.inject(this, view);
		ViewInjector.inject(this);
		rootView = view;
		return view;
	}

	@Override	public void setData(SyroTroData.HomeTabBanner data) {
		super.setData(data);
		if (data != null && data.items != null && data.items.size() > 0) {
			rootView.setVisibility(View.VISIBLE);
			SyroTroData.BannerItem bannerItem = data.items.get(0);
			if (!TextUtils.isEmpty(bannerItem.imageUrl)) {
				// The image is loaded through Universal Image Loader's shared instance, with no
				// display options or loading listener.
				ImageLoader.getInstance().displayImage(bannerItem.imageUrl, new ImageViewAware(mIvHomeTabBanner), null, null);

				// White is the default, and a color string that fails to parse is caught and
				// leaves white in place.
				int bg = Color.WHITE;
				if (!TextUtils.isEmpty(bannerItem.backgroundColor)) {
					try {
						bg = Color.parseColor(bannerItem.backgroundColor);
					} catch (Exception e) {

					}
				}

				mRlHomeTabBanner.setBackgroundColor(bg);
			} else {
				rootView.setVisibility(View.GONE);
			}
		} else {
			rootView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.rl_home_tab_banner:
				// The first item is read again from the bound data on each click, so it follows
				// the latest setData.
				if (data != null) {
					if (data.items != null && data.items.size() > 0) {
						SyroTroData.BannerItem bannerItem = data.items.get(0);
						String tracking = bannerItem.appUrl;

						if (getContext() instanceof GMKTBaseActivity) {
							GMKTBaseActivity activity = (GMKTBaseActivity) getContext();
							if (!TextUtils.isEmpty(tracking)) {
								GMKTBaseActivity.sendTrackingLog(activity.getTrackingPage(), tracking);
							}
						}

						// Navigation uses a push animation and is skipped when the resolved link
						// is empty.
						if (!TextUtils.isEmpty(SyroTroData.resolveLink(bannerItem.linkPath))) {
							LinkNavigator.navigate(getContext(), SyroTroData.resolveLink(bannerItem.linkPath), "ANIM_TYPE_PUSH");
						}
					}
				}
				break;
			}
	}
}
