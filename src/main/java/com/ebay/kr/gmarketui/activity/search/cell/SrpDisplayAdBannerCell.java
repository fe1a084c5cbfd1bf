/*
 * Shows a full-width display ad banner whose background colour comes from the data, and handles
 * taps on it. setData paints the container with the given colour code, or white if it is missing
 * or cannot be parsed, and loads the banner image. A tap opens the banner link, fires the
 * click-tracking URL in the background when the tracker is available, and sends the banner's event
 * log if it has one.
 */
package com.ebay.kr.gmarketui.activity.search.cell;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.os.AsyncTaskCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.search.search.DisplayAdBannerItemResult;

import app.tracking.click.ClickTracker;
import o.ClickUrlTask;
import o.LinkNavigator;
import o.ViewInjector;
import o.ViewId;

public class SrpDisplayAdBannerCell extends BaseListCell<DisplayAdBannerItemResult> implements OnClickListener {

	@ViewId(id=R.id.banner_container)
	View bannerContainer;

	@ViewId(id=R.id.banner_image)
	ImageView bannerImage;
	
	public SrpDisplayAdBannerCell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater layoutInflater) {
		View view = layoutInflater.inflate(R.layout.srp_cell_display_ad_banner, null);
		ViewInjector.inject(this, view);
		ViewInjector.inject(this);
		// The listener is set once when the view is built; onClick reads whatever data was bound
		// last.
		bannerContainer.setOnClickListener(this);
		
		return view;
	}
	
	@Override
	public void setData(DisplayAdBannerItemResult data) {
		super.setData(data);
		
		int color = Color.WHITE;
		if(!TextUtils.isEmpty(data.BgColorCode)) {
			// Color.parseColor throws on an unknown format; the exception is ignored so the white
			// default stays.
			try {
				color = Color.parseColor(data.BgColorCode);
			}catch(Exception e) {}
		}
		bannerContainer.setBackgroundColor(color);
		loadImage(data.ImageUrl, bannerImage, true);
	}
	
	@Override
	public void onClick(View view) {
		// A tap before any data has been bound is ignored.
		if(data == null) return;
		if(view.getId() == R.id.banner_container) {
			LinkNavigator.open(getContext(), data.getLinkUrl(), "ANIM_TYPE_PUSH");
			ClickTracker tracker = ClickTracker.getInstance();
			String clickUrl = data.getClickUrl();
			// The click URL is requested on the parallel AsyncTask executor, so it does not queue
			// behind other serial tasks; any failure to start the task is ignored.
			if(tracker.isAvailable()) {
				try {
					AsyncTaskCompat.executeParallel(new ClickUrlTask(tracker), new String[]{clickUrl});
				}catch(Throwable e) {}
			}
			// The cast expects the hosting context to be a GMKTBaseActivity, whose page value is
			// sent with the event log.
			GMKTBaseActivity context = (GMKTBaseActivity)getContext();
			String pdsLogJson = data.PdsLogJson;
			if(!TextUtils.isEmpty(pdsLogJson)) {
				GMKTBaseActivity.sendPdsLog(context.getPdsPage(), pdsLogJson);
			}
		}
	}

}
