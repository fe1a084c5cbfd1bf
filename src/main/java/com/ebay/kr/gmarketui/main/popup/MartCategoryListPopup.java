/*
 * Shows mart categories as a grid of four per row inside a ListView, using a
 * MartViewResult.CategoryGroupItemResult that onCreate reads from the shared value store under
 * this class's name. CategoryGridAdapter maps each list row to four consecutive items of
 * PopupItems, hides the unused cells of the last row and styles the selected category. Each
 * visible cell carries its category as view tag and the activity as click listener, so onClick
 * reads the tag, records a tracking event, posts a GMKTEvent named GM_MART_CATEGORY_EVENT with
 * that category on the EventBus and closes the popup. CategoryLoadListener fades in each completed
 * image.
 */
package com.ebay.kr.gmarketui.main.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.activity.BasePopupActivity;
import com.ebay.kr.ralmelix.base.event.GMKTEvent;
import com.ebay.kr.gmarketapi.data.main.mart.MartViewResult;

import java.util.List;

import o.AppContextHolder;
import app.event3.EventBus;
import o.EventTracker;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.assist.FailReason;
import o.ImageListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import logging.AppLogger;
import o.MartCloseClickListener;
import o.ValueStore;

public class MartCategoryListPopup extends BasePopupActivity implements View.OnClickListener
{
	private ListView listView;
	private LinearLayout container;
	private MartViewResult.CategoryGroupItemResult categoryGroup;
	private CategoryGridAdapter adapter;
	/**
	 * One listener shared by the image loads of every cell.
	 */
	private CategoryLoadListener loadListener;
	
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
        super.setContentView(R.layout.mart_category_list_popup);
        
        this.listView = (ListView)this.findViewById(R.id.category_list);
        this.container = (LinearLayout)this.findViewById(R.id.bottom_container);
        this.loadListener = new CategoryLoadListener();
        
        Button closeButton = (Button)this.findViewById(R.id.btn_close);
        closeButton.setOnClickListener(new MartCloseClickListener(this));

        // A popup recreated from saved state closes itself; only a fresh start reads the store.
        if (savedInstanceState == null) {
			// The category data is handed over through the shared value store, keyed by this class name.
			if (AppContextHolder.instance == null) {
				// The holder and its store are built on first use, so this code does not depend on
				// anything having created them first.
				AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
			}
			AppContextHolder contextHolder = AppContextHolder.instance;
			if (contextHolder.valueStore == null) {
				contextHolder.valueStore = new ValueStore(contextHolder.context);
			}
			ValueStore valueStore = contextHolder.valueStore;
			String name = MartCategoryListPopup.class.getName();
			this.categoryGroup = (MartViewResult.CategoryGroupItemResult)valueStore.values.get(name);
			
			// Without a group or its PopupItems no adapter is attached and the grid stays empty.
			if(this.categoryGroup == null || this.categoryGroup.PopupItems == null) {
				return;
			}
	        
	        this.adapter = new CategoryGridAdapter(this, this.categoryGroup.PopupItems);
	        this.listView.setAdapter(this.adapter);
	        this.adapter.notifyDataSetChanged();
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
	
	public void onDestroy() {
		super.onDestroy();
		if(this.listView != null) {
			this.listView.setAdapter(null);
		}
	}
	
	final class CategoryGridAdapter extends ArrayAdapter<MartViewResult.CategoryItemResult>
	{
		private MartCategoryListPopup popup;
		private MartCategoryListPopup context;
		/**
		 * Cells per row, used by getCount and getView to turn rows into item indexes; getView
		 * always fills four hard-coded cells, so this value and those cells have to change
		 * together.
		 */
		private int columns = 4;
		private int itemLayout = R.layout.mart_category_list_grid_item_row;
		
		public CategoryGridAdapter(Context context, List<MartViewResult.CategoryItemResult> itemList)
		{
			super(context, R.layout.mart_category_list_grid_item_row, itemList);
			// popup and context end up as the same activity here; the cast requires the passed
			// context to be a MartCategoryListPopup.
			this.popup = MartCategoryListPopup.this;
			this.context = (MartCategoryListPopup)context;
		}
		
		// Each row shows up to four categories.
		public int getCount()
		{
			int totalCount = super.getCount();
			// Worked example: 10 categories give ceil(10 / 4.0) = 3 rows, 8 give 2 and 0 give 0,
			// so an empty list shows no rows.
			int result = (int)Math.ceil(totalCount * 1.0f / (this.columns * 1.0f));
			
			return result;
		}
		
		public View getView(int position, View convertView, ViewGroup parent)
		{
			LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			CategoryGridViewHolder holder;
			
			// Cell views are looked up once per inflated row and kept in the holder tag; each
			// image and text is searched inside its own container because all four cells share the
			// same ids.
			if(convertView == null)
			{
				holder = new CategoryGridViewHolder();
				convertView = inflater.inflate(this.itemLayout, null);
				holder.firstContainer = (View)convertView.findViewById(R.id.first_item);
				holder.firstImage = (ImageView)holder.firstContainer.findViewById(R.id.category_image);
				holder.firstText = (TextView)holder.firstContainer.findViewById(R.id.category_text);
				
				holder.secondContainer = (View)convertView.findViewById(R.id.second_item);
				holder.secondImage = (ImageView)holder.secondContainer.findViewById(R.id.category_image);
				holder.secondText = (TextView)holder.secondContainer.findViewById(R.id.category_text);

				holder.thirdContainer = (View)convertView.findViewById(R.id.third_item);
				holder.thirdImage = (ImageView)holder.thirdContainer.findViewById(R.id.category_image);
				holder.thirdText = (TextView)holder.thirdContainer.findViewById(R.id.category_text);
				
				holder.fourthContainer = (View)convertView.findViewById(R.id.fourth_item);
				holder.fourthImage = (ImageView)holder.fourthContainer.findViewById(R.id.category_image);
				holder.fourthText = (TextView)holder.fourthContainer.findViewById(R.id.category_text);
				
				convertView.setTag(holder);
			}
			else
			{
				holder = (CategoryGridViewHolder)convertView.getTag();
			}
			
			MartViewResult.CategoryItemResult result = null;
			
			int index = 0;
			// A row maps to the item index of its first cell, while listCount is the real item
			// count from the superclass, not the row count from getCount. Example: with 10 items,
			// row 2 gives listPosition 8, so cells one and two show items 8 and 9 and cells three
			// and four are hidden.
			int listPosition = position * this.columns;
			int listCount = super.getCount();
			
			// 첫 번째 아이템을 설정한다.
			if(listPosition + index < listCount)
			{
				result = (MartViewResult.CategoryItemResult)this.getItem(listPosition + index);

				holder.firstText.setText(result.MartCategoryNm);
				holder.firstContainer.setVisibility(View.VISIBLE);
				// The activity handles the click and reads the category back from this container's
				// tag.
				holder.firstContainer.setOnClickListener(popup);
				holder.firstContainer.setTag(result);
				
				// Both branches set typeface and colour, so a recycled cell never keeps the look
				// of an earlier item: the selected category is bold blue, the others normal grey.
				if(result.IsSelected) {
					holder.firstText.setTypeface(null, Typeface.BOLD);
					holder.firstText.setTextColor(Color.rgb(25, 142, 246));
				}
				else {
					holder.firstText.setTypeface(null, Typeface.NORMAL);
					holder.firstText.setTextColor(Color.rgb(102, 102, 102));
				}
				
				ImageLoader.getInstance().displayImage(result.ImageUrl, new ImageViewAware(holder.firstImage), null, popup.loadListener);
			}
			else
			{
				// INVISIBLE keeps the empty cell's space so filled cells stay aligned with the
				// rows above; clearing listener and tag keeps a recycled cell from still reacting
				// for an item it showed before.
				holder.firstContainer.setVisibility(View.INVISIBLE);
				holder.firstContainer.setOnClickListener(null);
				holder.firstContainer.setTag(null);
			}
			
			// index moves to the next cell; cells two to four repeat the first cell's binding at
			// listPosition + 1, + 2 and + 3.
			index++;
			
			// 두 번째 아이템을 설정한다.
			if(listPosition + index < listCount)
			{
				result = (MartViewResult.CategoryItemResult)this.getItem(listPosition + index);
				
				holder.secondText.setText(result.MartCategoryNm);
				holder.secondContainer.setVisibility(View.VISIBLE);
				holder.secondContainer.setOnClickListener(popup);
				holder.secondContainer.setTag(result);
				
				if(result.IsSelected) {
					holder.secondText.setTypeface(null, Typeface.BOLD);
					holder.secondText.setTextColor(Color.rgb(25, 142, 246));
				}
				else {
					holder.secondText.setTypeface(null, Typeface.NORMAL);
					holder.secondText.setTextColor(Color.rgb(102, 102, 102));
				}
				
				ImageLoader.getInstance().displayImage(result.ImageUrl, new ImageViewAware(holder.secondImage), null, popup.loadListener);
			}
			else
			{
				holder.secondContainer.setVisibility(View.INVISIBLE);
				holder.secondContainer.setOnClickListener(null);
				holder.secondContainer.setTag(null);
			}
			
			index++;
			
			// 세 번째 아이템을 설정한다.
			if(listPosition + index < listCount)
			{
				result = (MartViewResult.CategoryItemResult)this.getItem(listPosition + index);

				holder.thirdText.setText(result.MartCategoryNm);
				holder.thirdContainer.setVisibility(View.VISIBLE);
				holder.thirdContainer.setOnClickListener(popup);
				holder.thirdContainer.setTag(result);
				
				if(result.IsSelected) {
					holder.thirdText.setTypeface(null, Typeface.BOLD);
					holder.thirdText.setTextColor(Color.rgb(25, 142, 246));
				}
				else {
					holder.thirdText.setTypeface(null, Typeface.NORMAL);
					holder.thirdText.setTextColor(Color.rgb(102, 102, 102));
				}
				
				ImageLoader.getInstance().displayImage(result.ImageUrl, new ImageViewAware(holder.thirdImage), null, popup.loadListener);
			}
			else
			{
				holder.thirdContainer.setVisibility(View.INVISIBLE);
				holder.thirdContainer.setOnClickListener(null);
				holder.thirdContainer.setTag(null);
			}
			
			index++;
			
			// 네 번째 아이템을 설정한다.
			if(listPosition + index < listCount)
			{
				result = (MartViewResult.CategoryItemResult)this.getItem(listPosition + index);

				holder.fourthText.setText(result.MartCategoryNm);
				holder.fourthContainer.setVisibility(View.VISIBLE);
				holder.fourthContainer.setOnClickListener(popup);
				holder.fourthContainer.setTag(result);
				
				if(result.IsSelected) {
					holder.fourthText.setTypeface(null, Typeface.BOLD);
					holder.fourthText.setTextColor(Color.rgb(25, 142, 246));
				}
				else {
					holder.fourthText.setTypeface(null, Typeface.NORMAL);
					holder.fourthText.setTextColor(Color.rgb(102, 102, 102));
				}
				
				ImageLoader.getInstance().displayImage(result.ImageUrl, new ImageViewAware(holder.fourthImage), null, popup.loadListener);
			}
			else
			{
				holder.fourthContainer.setVisibility(View.INVISIBLE);
				holder.fourthContainer.setOnClickListener(null);
				holder.fourthContainer.setTag(null);
			}
			
			return convertView;
		}
		
		final class CategoryGridViewHolder
		{
			public View firstContainer;
			public ImageView firstImage;
			public TextView firstText;
			public View secondContainer;
			public ImageView secondImage;
			public TextView secondText;
			public View thirdContainer;
			public ImageView thirdImage;
			public TextView thirdText;
			public View fourthContainer;
			public ImageView fourthImage;
			public TextView fourthText;
		}
	}
	
	/**
	 * Unlike the banner popup's listener, this one fades in every completed load, including repeat
	 * loads when cells are rebound while scrolling.
	 */
	final class CategoryLoadListener extends ImageListener
	{
		@Override
		public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		}
		
		@Override
		public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
		{
			if(loadedImage != null) {
				ImageView image = (ImageView)view;
				FadeInBitmapDisplayer.animate(image, 500);
			}
		}

		@Override
		public final void onLoadingStarted(View view) {
		}
	}
	
	@Override
	public void onClick(View v)
	{
		// Only views tagged with a category act; hidden cells, whose tags were cleared, and views
		// carrying any other tag are ignored.
		if(v.getTag() == null || v.getTag() instanceof MartViewResult.CategoryItemResult == false) return;
		
		MartViewResult.CategoryItemResult categoryItem = (MartViewResult.CategoryItemResult)v.getTag();
		RalmelixApplication application = RalmelixApplication.getInstance();
		// The application's tracker is created on first use before the fixed event code is
		// recorded.
		if(application.eventTracker == null) {
			application.eventTracker = new EventTracker(application.getApplicationContext());
		}
		application.eventTracker.track("715710001", null);
		
		// The chosen category travels as the event's data, and the event is posted before the
		// popup finishes.
		GMKTEvent event = new GMKTEvent();
		event.name = "GM_MART_CATEGORY_EVENT";
        event.data = categoryItem;
        event.extra = null;
        EventBus.getInstance().post(event);
        
        this.finish();
	}
}
