/*
 * Shows a full-screen list of department store banner images taken from a shared value store,
 * where a DepartmentStoreMainResult.MainItemResult must already sit under this class's name when
 * the popup starts. onCreate builds the AppContextHolder and its ValueStore if needed, reads the
 * entry and hands its Banner.AllBanner list to BannerAdapter, which binds one banner image per row
 * through the Universal Image Loader. Every image load reports to one shared BannerLoadListener,
 * which fades a picture in only on the first completion of its URL, tracked in loadedUrls until
 * onDestroy empties it. The close button finishes the activity.
 */
package com.ebay.kr.gmarketui.main.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.BasePopupActivity;
import com.ebay.kr.gmarketapi.data.main.departmentstore.DepartmentStoreMainResult;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import o.AppContextHolder;
import o.BannerClickListener;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.assist.FailReason;
import o.ImageListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import logging.AppLogger;
import o.ValueStore;

public class DepartmentStoreAdBannerListPopup extends BasePopupActivity
{
	private ListView listView;
	private LinearLayout container;
	private DepartmentStoreMainResult.MainItemResult bannerResult;
	private BannerAdapter bannerAdapter;
	private BannerLoadListener imageLoadListener;
	/**
	 * URLs whose fade-in has already played; a synchronized LinkedList is created in onCreate, so
	 * this is null until then.
	 */
	private List<String> loadedUrls = null;
	
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
        super.setContentView(R.layout.department_store_ad_banner);
        
        this.listView = (ListView)this.findViewById(R.id.list_view);
        this.container = (LinearLayout)this.findViewById(R.id.bottom_container);
        this.loadedUrls = Collections.synchronizedList(new LinkedList<String>());
        this.imageLoadListener = new BannerLoadListener();
        
        Button closeButton = (Button)this.findViewById(R.id.close_button);
        closeButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v)
			{
				DepartmentStoreAdBannerListPopup.this.finish();
			}
		});

        // Only a fresh start reads the store; an instance recreated from saved state finishes at
        // once instead of showing the list again.
        if (savedInstanceState == null) {
			// The banner data is handed over through the shared value store, keyed by this class name.
			if (AppContextHolder.instance == null) {
				// Holder and store are built on first use, so this path does not depend on
				// anything having created them earlier.
				AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
			}
			AppContextHolder contextHolder = AppContextHolder.instance;
			if (contextHolder.valueStore == null) {
				contextHolder.valueStore = new ValueStore(contextHolder.context);
			}
			ValueStore valueStore = contextHolder.valueStore;
			String name = DepartmentStoreAdBannerListPopup.class.getName();
			this.bannerResult = (DepartmentStoreMainResult.MainItemResult)valueStore.values.get(name);
			
			// With no result or no banner list, no adapter is set and the popup opens with an
			// empty list.
			if(this.bannerResult == null || this.bannerResult.Banner.AllBanner == null) {
				return;
			}
	        
	        this.bannerAdapter = new BannerAdapter(this, this.bannerResult.Banner.AllBanner);
	        this.listView.setAdapter(this.bannerAdapter);
	        this.bannerAdapter.notifyDataSetChanged();
        }
        else {
        	this.finish();
        }
	}
	
	
    protected void onPause()
    {
    	AppLogger.log("ON PAUSE");
		super.onPause();
	}
    
    protected void onStop()
	{
    	AppLogger.log("ON STOP");
    	
		super.onStop();
	}
	
	/**
	 * Detaching the adapter releases the rows and their listeners from the list, and the record of
	 * faded URLs is emptied as the popup goes away.
	 */
	public void onDestroy() {
		super.onDestroy();
		if(this.listView != null) {
			this.listView.setAdapter(null);
		}
		
		if(this.loadedUrls != null) this.loadedUrls.clear();
	}
	
	/**
	 * Binds each banner to one department_store_grid_item_row row with an asynchronously loaded
	 * image and a BannerClickListener built for that banner.
	 */
	public final class BannerAdapter extends ArrayAdapter<DepartmentStoreMainResult.BannerItemResult>
	{
		private DepartmentStoreAdBannerListPopup popup;
		private int itemLayout = R.layout.department_store_grid_item_row;
		
		public BannerAdapter(Context context, List<DepartmentStoreMainResult.BannerItemResult> bannerList)
		{
			super(context, R.layout.department_store_grid_item_row, bannerList);
			// The context must be this popup, because getView reaches imageLoadListener through
			// this reference; any other context makes the cast throw.
			this.popup = (DepartmentStoreAdBannerListPopup)context;
		}
		
		public View getView(int position, View convertView, ViewGroup parent)
		{
			LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
			DepartmentStoreMainResult.BannerItemResult result = (DepartmentStoreMainResult.BannerItemResult)this.getItem(position);
			BannerViewHolder holder = null;
			
			// Recycled rows carry their BannerViewHolder in the view tag, so the view lookups run
			// only when a row is first inflated.
			if(convertView == null)
			{
				convertView = inflater.inflate(itemLayout, null);
				holder = new BannerViewHolder();
				
				holder.container = (View)convertView.findViewById(R.id.grid_item);
				holder.image = (ImageView)convertView.findViewById(R.id.grid_image);
				
				convertView.setTag(holder);
			}
			else
			{
				holder = (BannerViewHolder)convertView.getTag();
			}
			
			// Image and click listener are rebound on every call, so a recycled row always shows
			// and acts for the banner at this position; null display options leave the loader's
			// defaults in effect.
			ImageLoader.getInstance().displayImage(result.BannerImageUrl, new ImageViewAware(holder.image), null, this.popup.imageLoadListener);
			holder.image.setOnClickListener(new BannerClickListener(this, result));
			
			return convertView;
		}
		
		final class BannerViewHolder
		{
			public View container;
			public ImageView image;
		}
	}
	
	/**
	 * Receives every banner image load of this popup; starts and failures are ignored.
	 */
	final class BannerLoadListener extends ImageListener
	{
		@Override
		public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		}

		public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
		{
			// The fade runs only for a URL's first successful load: when a row scrolls away and
			// back, the second completion finds the URL already listed and the image appears
			// without animating.
			if(loadedImage != null && DepartmentStoreAdBannerListPopup.this.loadedUrls.contains(imageUri) == false) {
				ImageView image = (ImageView)view;
				DepartmentStoreAdBannerListPopup.this.loadedUrls.add(imageUri);
				
				// Fades the view in over 500 milliseconds.
				FadeInBitmapDisplayer.animate(image, 500);
			}
		}

		@Override
		public final void onLoadingStarted(View view) {
		}
	}
}
