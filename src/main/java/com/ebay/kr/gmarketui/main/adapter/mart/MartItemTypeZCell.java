/*
 * Shows two products of a mart item group side by side. inflateView binds the two product
 * containers and wraps each in a SubProductCell that holds its inner views and sizes its image.
 * setData then fills the cells from the first two entries of ItemList. onClick reads the product
 * stored as the tapped container's tag, records a tracking event chosen by the group's IsMain
 * flag, and opens the product's landing link or posts its API URL as a category event.
 * productViews, subCells and sizeRatios share one index, so index 0 is always vProduct1.
 */
package com.ebay.kr.gmarketui.main.adapter.mart;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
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
import o.DeviceInfo;
import o.DisplayUtils;
import app.event3.EventBus;
import o.EventTracker;
import o.ScreenSize;
import o.ViewId;
import o.ViewInjector;

public class MartItemTypeZCell extends BaseListCell<MartViewResult.ItemGroupResult> implements View.OnClickListener {
	/**
	 * Width and height ratio for each product image, indexed like subCells; both entries are
	 * equal, so each image's height equals its width.
	 */
	private static final int[][] sizeRatios = new int[][]{
		{314,314},
		{314,314},
	};
	@ViewId(id=R.id.vProduct1) View vProduct1;
	@ViewId(id=R.id.vProduct2) View vProduct2;
	/**
	 * Filled in inflateView; setData and the click tags rely on both arrays already holding two
	 * entries.
	 */
	private View[] productViews = new View[2];
	private SubProductCell[] subCells = new SubProductCell[2];
	
	/**
	 * Holds the child views of one product container; it must be built after the outer cell's
	 * injection, because it is handed vProduct1 or vProduct2 and injects into that view.
	 */
	private class SubProductCell{
		@ViewId(id=R.id.ivBanner) ImageView ivBanner;
		@ViewId(id=R.id.tvTitle) TextView tvTitle;
		@ViewId(id=R.id.vDiscountRate) View vDiscountRate;
		@ViewId(id=R.id.tvDiscountRate) TextView tvDiscountRate;
		@ViewId(id=R.id.tvOriginalPrice) TextView tvOriginalPrice;
		@ViewId(id=R.id.tvDiscountPrice) TextView tvDiscountPrice;
		@ViewId(id=R.id.vSmartDelivery) View vSmartDelivery;
		@ViewId(id=R.id.vFreeDelivery) View vFreeDelivery;
		@ViewId(id=R.id.ivSoldout) ImageView ivSoldout;
		private MartItemTypeZCell parent;
		public SubProductCell(View view,int index) {
			parent = MartItemTypeZCell.this;
			ViewInjector.injectViews(this,view );
			// lazily create the shared holders before asking for the device type
			if( AppContextHolder.instance == null ){
				AppContextHolder.instance = new AppContextHolder( BaseApplication.getAppInstance().getApplicationContext() );
			}
			AppContextHolder holder = AppContextHolder.instance;
			if( holder.deviceInfo == null ){
				holder.deviceInfo = new DeviceInfo( holder.context );
			}
			// On tablets the discount rate and discount price text is raised to 20 in dip units.
			if( DeviceInfo.isTablet() ){
				final float rate = 20.0f;
				tvDiscountRate.setTextSize( TypedValue.COMPLEX_UNIT_DIP, rate );
				tvDiscountPrice.setTextSize( TypedValue.COMPLEX_UNIT_DIP, rate );
			}
			// Each image gets half the screen width less a 23dp margin, then a height from its
			// ratio: on a 1080px screen at density 3 the margin is 69, width 540 - 69 = 471 and
			// height 471 * 314 / 314 = 471.
			Point size = ScreenSize.getSize( parent.getContext() );
			Context context = parent.getContext();
			int margin = (int) ( context == null ? -1.0f : context.getResources().getDisplayMetrics().density * 23.0f );
			int width = size.x / 2 - margin;
			int imageWidth = sizeRatios[index][0];
			int imageHeight = sizeRatios[index][1];
			float height = ( (float)width * imageHeight) / (float)imageWidth;
			ivBanner.setLayoutParams( new RelativeLayout.LayoutParams(width, (int)height) );
		}
	}

	public MartItemTypeZCell(Context context) {
		super(context);
	}
	@Override
	public final View inflateView(Context context, LayoutInflater inflater) {
		View v = inflater.inflate(R.layout.view_mart_item_z,null);
        ViewInjector.injectViews((Object) this, (KeyEvent.Callback) v);
        ViewInjector.injectEvents(this);
        productViews[0] = vProduct1;
        productViews[1] = vProduct2;
        // Cells are built in index order so subCells[i] matches productViews[i] and sizeRatios[i].
        for(int index=0; index<2; index++){
        	View view = productViews[index];
        	subCells[index] = new SubProductCell(view,index);
        }
		return v;
	}
	@Override
	public void setData(final MartViewResult.ItemGroupResult data) {
		super.setData(data);
		// A null or empty list returns before touching any view, so the views keep whatever they
		// showed before; with one item, the second slot is likewise left as it was.
		if(data.ItemList == null) return;
		if(data.ItemList.size() == 0) return;
		int count = 2;
		for(int index=0; index<count; index++){
			if( data.ItemList.size() <= index ) break;
			MartViewResult.ItemResult item = data.ItemList.get(index);
			SubProductCell cell = subCells[index];
			cell.tvTitle.setText(item.Title);
			// The discount badge and the struck-through original price appear only when
			// DiscountRate is non-empty and not "0"; otherwise the badge is removed and the
			// original price is hidden but still takes its space.
			if(TextUtils.isEmpty( item.DiscountRate ) == false && "0".equals( item.DiscountRate ) == false){
				cell.vDiscountRate.setVisibility(VISIBLE);
				cell.tvDiscountRate.setText(item.DiscountRate);
				if(TextUtils.isEmpty( item.DiscountRate )){
					cell.tvOriginalPrice.setVisibility(INVISIBLE);
				}else{
					cell.tvOriginalPrice.setVisibility(VISIBLE);
					cell.tvOriginalPrice.setPaintFlags(cell.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
					cell.tvOriginalPrice.setText(item.OriginalPrice);
				}
			}else{
				cell.vDiscountRate.setVisibility(GONE);
				cell.tvOriginalPrice.setVisibility(INVISIBLE);
			}
			cell.tvDiscountPrice.setText(item.DiscountPrice);
			// SMART shows the smart-delivery mark, BLUE the free-delivery mark and any other value
			// neither; equals is called on DeliveryType, so it must not be null here.
			if(item.DeliveryType.equals("SMART")){
				cell.vSmartDelivery.setVisibility(VISIBLE);
				cell.vFreeDelivery.setVisibility(INVISIBLE);
			}else if(item.DeliveryType.equals("BLUE")){
				cell.vSmartDelivery.setVisibility(INVISIBLE);
				cell.vFreeDelivery.setVisibility(VISIBLE);
			}else{
				cell.vSmartDelivery.setVisibility(INVISIBLE);
				cell.vFreeDelivery.setVisibility(INVISIBLE);
			}
			displayImage( item.ImageUrl, cell.ivBanner, true );
			// The tag carries the item to onClick; sold-out items get no click listener and show
			// the sold-out overlay instead.
			productViews[index].setTag(item);
			if( item.IsSoldOut){
				productViews[index].setOnClickListener(null);
				cell.ivSoldout.setVisibility(VISIBLE);
			} else {
				productViews[index].setOnClickListener( this );
				cell.ivSoldout.setVisibility(INVISIBLE);
			}
		}
	}
	@Override
	public void onClick(View v) {
		// The tag is the ItemResult set in setData, which registers this listener only for items
		// that are not sold out.
		MartViewResult.ItemResult data = (MartViewResult.ItemResult)v.getTag();
		
		// The tracking code is chosen by the group's IsMain flag, and the tracker is created on
		// first use and kept on the application.
		if( model.IsMain){
			RalmelixApplication application = RalmelixApplication.getInstance();
			if( application.eventTracker == null ){
				application.eventTracker = new EventTracker( application.getApplicationContext() );
			}
			application.eventTracker.track( "711710129", null );
		}else{
			RalmelixApplication application = RalmelixApplication.getInstance();
			if( application.eventTracker == null ){
				application.eventTracker = new EventTracker( application.getApplicationContext() );
			}
			application.eventTracker.track( "715710003", null );
		}
		// LandingUrl is preferred and the ApiUrl event is the fallback; with both empty, only the
		// tracking call takes effect.
		if( TextUtils.isEmpty( data.LandingUrl ) == false ){
			final String linkUrl =  data.LandingUrl.toString();
			DisplayUtils.openLink( v.getContext(), linkUrl);
		}else if( TextUtils.isEmpty( data.ApiUrl ) == false ){
			final String apiUrl =  data.ApiUrl.toString();
    		final GMKTEvent event = new GMKTEvent();
    		event.type = "GM_MART_CATEGORY_EVENT";
    		event.data = apiUrl;
    		event.extra = null;
    		EventBus.getDefault().post(event);
		}
	}
	
}
