/*
 * Shows one G9 banner entry in a search result list: a square product image, title, price,
 * optional promotion tag, free-delivery and buy-count indicators, and a header that either counts
 * down to a close time or shows fixed opening text. createView inflates and injects the views,
 * wires both click areas, and registers a weak reference to the cell with the hosting activity's
 * listener registry so that lifecycle callbacks reach it. setData binds a result and, when a
 * countdown applies, stores the parsed close time as the remaining-time view's tag and starts the
 * timer handler. updateRemainTime reads that tag to redraw the countdown, and the lifecycle
 * callbacks flip the started flag.
 */
package com.ebay.kr.gmarketui.activity.search.cell;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.search.search.SearchResultModel;
import com.ebay.kr.gmarketui.activity.search.LPActivity;
import com.ebay.kr.gmarketui.activity.search.SRPActivity;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import o.DisplayUtils;
import o.ViewInjector;
import common.ListAdapterFlags;
import common.TimerHandler;
import o.ViewId;
import common.Lifecycle;
import o.ScreenSize;
import app.im.sync.ListenerRegistry;

public class SrpG9BannerCell extends BaseListCell<SearchResultModel.G9BannerResult> implements View.OnClickListener, Lifecycle {

	private final DecimalFormat priceFormat = new DecimalFormat("#,###,##0");
	
	@ViewId(value = 2131429057)
	LinearLayout llItemHeader;

	@ViewId(value = 2131429059)
	TextView tvRemainTime;

	@ViewId(value = 2131429060)
	LinearLayout llBanner;

	@ViewId(value = 2131429061)
	ImageView ivItem;

	@ViewId(value = 2131429062)
	TextView tvTitle;

	@ViewId(value = 2131429064)
	TextView tvDiscountPrice;

	@ViewId(value = 2131429066)
	ImageView ivFreeDelivery;

	@ViewId(value = 2131429067)
	ImageView ivItemTag;

	@ViewId(value = 2131429068)
	TextView tvBuyCount;
	
	/**
	 * Created lazily on the first countdown bind and reused when the cell is rebound, so each cell
	 * has at most one handler.
	 */
	private TimerHandler timerHandler = null;
	private boolean started = true;

	public SrpG9BannerCell(Context context) {
		super(context);
	}

	private int bannerWidth = 692;
	private int bannerHeight = 368;
	
	@Override
	public final View createView(Context context, LayoutInflater inflater) {
		View rootView = inflater.inflate(R.layout.search_item_g9_banner, null);
		ViewInjector.inject((Object) this, (KeyEvent.Callback) rootView);
		ViewInjector.afterInject(this);
		
		llBanner.setOnClickListener(this);
		llItemHeader.setOnClickListener(this);
		
		// register with the activity so lifecycle callbacks reach this cell
		ListAdapterFlags listFlags = (ListAdapterFlags) (adapterRef != null && adapterRef.get() != null ? adapterRef.get() : null);
		// Registration happens only when an adapter is attached and the registry's list exists;
		// otherwise the cell gets no lifecycle callbacks.
		if ( listFlags != null ) {
			ListenerRegistry listenerRegistry = ((GMKTBaseActivity)getContext()).listenerRegistry;
			if ( listenerRegistry.listeners != null ) {
				listenerRegistry.listeners.add(new WeakReference(this));
			}
		}
		
		return rootView;
	}

	@Override
	public void setData(SearchResultModel.G9BannerResult item) {
		super.setData(item);
		// An early return leaves the views showing whatever a previous bind set, since cells can
		// be reused.
		if ( item == null ) return;
		if ( !item.HasG9BoxItem ) return;


		// The image is made square: both sides equal the screen width minus 14dp.
		int bannerWidth = ScreenSize.getDisplaySize(getContext()).x - (int) DisplayUtils.dpToPx(getContext(), 14.0F);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(bannerWidth, bannerWidth);
		ivItem.setLayoutParams(lp);
		DisplayUtils.loadImage(adapterRef != null && adapterRef.get() != null ? adapterRef.get() : null, item.Image600Url, ivItem);
		
		if (item.IsShowPromotionTag) {
			ivItemTag.setVisibility(View.VISIBLE);
			displayImage(item.PromotionTagUrl, ivItemTag, false);
		} else {
			// INVISIBLE keeps the tag's layout space, unlike the free-delivery and buy-count
			// views, which use GONE.
			ivItemTag.setVisibility(View.INVISIBLE);
		}
		
		tvTitle.setText(item.GoodsName);
		tvDiscountPrice.setText(item.SalePrice);
		
		if (item.IsFreeDelivery) {
			ivFreeDelivery.setVisibility(View.VISIBLE);
		} else {
			ivFreeDelivery.setVisibility(View.GONE);
		}
		
		if (item.IsShowBuyCount) {
			tvBuyCount.setVisibility(View.VISIBLE);
			tvBuyCount.setText(item.SoldQty);
		} else {
			tvBuyCount.setVisibility(View.GONE);
		}

		if ( item.IsDisplayRemainTime ) {
			// The tag is the countdown's only source; a null result from parsing makes
			// updateRemainTime return without changing the text.
			tvRemainTime.setTag(parseCloseTime(item.CloseTime));
			if ( timerHandler == null ) {
				timerHandler = new TimerHandler(this);
			}
			// Clearing pending messages before sending a new one keeps a rebound cell from running
			// two ticks at once.
			timerHandler.removeMessages(0);
			started = true;
			timerHandler.sendEmptyMessage(0);
		} else {
			tvRemainTime.setTag(null);
			tvRemainTime.setText(item.OpenTimeText);
		}
	}

	@Override
	public void onClick(View v) {
		if ( v.getId() == R.id.llBanner ) {
			// Relies on data from an earlier setData; a click before any bind would fail here.
			DisplayUtils.openUrl(getContext(), data.LandingUrl);
			
			// g9 광고 클릭 로그
			GMKTBaseActivity baseActivity = (GMKTBaseActivity)getContext();
			String logJsonString = data.LandingPdsLogJson;
			if (!TextUtils.isEmpty(logJsonString)) {
				GMKTBaseActivity.sendPdsLog(baseActivity.getPdsLogger(), logJsonString);
			}
		} else if ( v.getId() == R.id.llItemHeader ) {
			DisplayUtils.openUrl(getContext(), data.TitleLandingUrl);
			
			// g9 광고 클릭 로그
			GMKTBaseActivity baseActivity = (GMKTBaseActivity)getContext();
			String logJsonString = data.TitlePdsLogJson;
			if (!TextUtils.isEmpty(logJsonString)) {
				GMKTBaseActivity.sendPdsLog(baseActivity.getPdsLogger(), logJsonString);
			}
		}
	}
	
	/**
	 * Returns null for an empty string or any parse failure. The pattern has no zone, so the
	 * string is read in the device's default time zone.
	 */
	private static Date parseCloseTime(String closeTime) {
		Date closeDate = null;
		if( TextUtils.isEmpty(closeTime) )
			return null;
	    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss"); 
	    try	{	 
	        closeDate = (Date)sf.parse(closeTime);
	    } catch ( Exception e) {
	        return null;
	    }
	    return closeDate;
	}

	@Override
	public void onStart() {
		this.started = true;
	}

	@Override
	public void onResume() {

	}

	@Override
	public void onPause() {
	}

	@Override
	public void onStop() {
		// Together with onStart, this flag is what isStarted reports to outside callers.
		this.started = false;
	}

	@Override
	public void onDestroy() {
		ListAdapterFlags listFlags = (ListAdapterFlags) (adapterRef != null && adapterRef.get() != null ? adapterRef.get() : null);
		if ( listFlags != null && listFlags.isSrp ) {
			((SRPActivity) getContext()).listenerRegistry.unregister(this);
		} else {
			((LPActivity) getContext()).listenerRegistry.unregister(this);
		}
	}

	/**
	 * Counts in whole seconds. Example: term 90061 gives sec 1, min 1, hour 25 and day 1; hour%24
	 * is 1, so the text shows day 1 and 01:01:01. Once the close time passes, started becomes
	 * false and the text shows zeros.
	 */
	public static void updateRemainTime(SrpG9BannerCell cell) {
		if ( cell.tvRemainTime == null ) return;
		if ( cell.tvRemainTime.getTag() == null ) return;
		Date closeTime = (Date)cell.tvRemainTime.getTag();
		long now = Calendar.getInstance().getTimeInMillis()/1000;
		long target = (closeTime != null) ? (closeTime.getTime()/1000) : now;
		long term = target-now;
		if ( term <= 0 ) {
			cell.started = false;
			cell.tvRemainTime.setText("00:00:00");
		} else {
			long sec = term%60;
			long min = (term/60)%60;
			long hour = ((term/60)/60);
			long day = ((term/60)/60)/24;
			String timeString = String.format("%d일 %02d:%02d:%02d", day, hour%24, min, sec);
			cell.tvRemainTime.setText(timeString);
			cell.tvRemainTime.postInvalidate();
		}
	}

	public static boolean isStarted(SrpG9BannerCell cell) {
		return cell.started;
	}

	public static TimerHandler getTimerHandler(SrpG9BannerCell cell) {
		return cell.timerHandler;
	}


}
