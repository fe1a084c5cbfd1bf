/*
 * Shows the delivery page's ad banners as a swipeable pager with a "current/total" counter,
 * previous and next buttons, and an optional "more" button. setData builds a BannerPagerAdapter
 * over the banner list, sizes the pager from the screen width and wires the listeners. The adapter
 * reports a page count far larger than the number of banners and maps each page back onto a banner
 * with a modulo, so the same banners repeat as the user swipes. Tapping a banner image reaches
 * this cell's onClick, which sends a LINK message with the banner's URL to the cell's message
 * listener and then records a tracking event.
 */
package com.ebay.kr.gmarketui.main.adapter.delivery;

import android.content.Context;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.gmarketapi.data.main.delivery.DeliveryMain;

import java.util.List;

import o.AppContextHolder;
import o.AppContextHolder2;
import common.BannerViewPager;
import common.DeliveryListAdapter;
import common.EventTracker;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import common.MoreClickListener;
import common.NextClickListener;
import app.search.viewholder.PageChangeListener;
import common.PreviousClickListener;
import o.ViewId;
import o.ViewInjector;

public class DeliveryBannerListCell extends BaseListCell<DeliveryMain.BannerList> implements android.view.View.OnClickListener {
	
	@ViewId(id = R.id.ad_banner_image_pager)public BannerViewPager ad_banner_image_pager;
	@ViewId(id = R.id.btn_ad_left)ImageButton btn_ad_left;
	@ViewId(id = R.id.btn_ad_right)ImageButton btn_ad_right;
	@ViewId(id = R.id.ad_banner_count_txt)TextView ad_banner_count_txt;
	@ViewId(id = R.id.ad_image_button)ImageButton ad_image_button;
	public DeliveryBannerListCell(Context context) {
		super(context);
		
	}

	@Override
	public final View createView(Context context, LayoutInflater inflater) {
		// The layout is inflated with attachToRoot false and returned; inject then binds the
		// @ViewId fields from it, so setData must not run before createView.
		View view = inflater.inflate(R.layout.layout_delivery_listcell_ad, this, false);

		ViewInjector.inject((Object) this, (KeyEvent.Callback) view);
		ViewInjector.finishInjection(this);
		return view;
	}

	@Override
	public void setData(DeliveryMain.BannerList list) {
		super.setData(list);
		// Setup runs only when the base class flags the data as changed, so rebinding the same
		// list keeps the current adapter and page position.
		if(dataChanged){
			
			BannerPagerAdapter bannerAdapter = new BannerPagerAdapter(list.items);
			// The shared AppContextHolder and its display helper are created lazily on first use;
			// the screen size comes from that helper.
			if (AppContextHolder.instance == null) {
				AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
			}
			AppContextHolder holder = AppContextHolder.instance;
			if (holder.display == null) {
				holder.display = new AppContextHolder2(holder.context);
			}
			// banner height keeps the 720x380 ratio of the screen width
			int height = (int)(holder.display.getScreenSize()[0] * 380.0F / 720.0F);
			// For example, a screen width of 1080 px gives 1080 * 380 / 720 = 570 px.
			ad_banner_image_pager.getLayoutParams().height = height;
			ad_banner_image_pager.setAdapter(bannerAdapter);
			ad_banner_image_pager.setOnPageChangeListener(new PageChangeListener(this));
			btn_ad_left.setOnClickListener(new PreviousClickListener(this));
			btn_ad_right.setOnClickListener(new NextClickListener(this));
			// Called after the adapter is set so the counter reflects the pager's starting item
			// rather than stale text.
			updateCounter();
			
			// The more button is shown only when the list carries a non-empty BannerMoreUrl.
			if (TextUtils.isEmpty(data.BannerMoreUrl))
				ad_image_button.setVisibility(View.GONE);
			else
				ad_image_button.setVisibility(View.VISIBLE);
			ad_image_button.setOnClickListener(new MoreClickListener(this));
		
		}
	}
	
	/**
	 * Static entry point that lets code outside the class refresh the counter, since updateCounter
	 * is private.
	 */
	public static void refreshCounter(DeliveryBannerListCell cell) {
		cell.updateCounter();
	}
	
	private void updateCounter() {
		// An empty list shows "0/0" and returns early, which also keeps the modulo below from
		// dividing by zero.
		if (data.items.size() == 0) {
			ad_banner_count_txt.setText("0/0");
			return;
		}
		// The pager index is zero-based, so one is added and the result is folded back into
		// 1..size. With 3 banners, item 4 gives 5 % 3 = 2, shown as "2/3", and item 5 gives 6 % 3
		// = 0, which is shown as "3/3".
		final int currentIdx = ad_banner_image_pager.getCurrentItem() + 1;
		String bannerCountTxt = String.format("%d/%d", ((currentIdx) % data.items.size() == 0 ? data.items.size() : (currentIdx) % data.items.size() ), data.items.size());
		ad_banner_count_txt.setText(bannerCountTxt);		
		
	}

	/**
	 * Adapter over the banner list that creates one page view per position and keeps a reference
	 * to the enclosing cell for its context and click handling.
	 */
	final class BannerPagerAdapter extends PagerAdapter {

		private DeliveryBannerListCell cell = null;
		private List<DeliveryMain.Banner> banners = null;

		public BannerPagerAdapter(List<DeliveryMain.Banner> banners) {
			this.cell = DeliveryBannerListCell.this;
			this.banners = banners;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager)container).removeView((View)object);
		}

		@Override
		public void finishUpdate(View container) {
		}

		/**
		 * With 3 banners the pager has 3000 pages. An empty list gives 0 pages, so instantiateItem
		 * is never asked for a page and its modulo never divides by zero.
		 */
		@Override
		public int getCount() {
			// repeat the banners so the pager can be scrolled around
			return banners.size() * 1000;
		}

		/**
		 * Position p shows banner p % size. The banner is stored as the image's tag, and the cell
		 * is set as its click listener so onClick can read the tag.
		 */
		@Override
		public Object instantiateItem(View container, final int position) {
			View view = null;
			LayoutInflater inflater = (LayoutInflater)cell.getContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE );
			view = inflater.inflate(R.layout.cell_banner, null);
			ImageView imageView = (ImageView)view.findViewById(R.id.imageView1);
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			imageView.setTag(banners.get(position % banners.size()));
			imageView.setOnClickListener(cell);

			view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			ImageLoader.getInstance().displayImage(banners.get(position % banners.size()).ImageUrl, new ImageViewAware(imageView), null, null);
			((ViewPager)container).addView(view);
			return view;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself as the key object, so identity
			// comparison is enough.
			return view == object;
		}

		@Override
		public void restoreState(Parcelable savedState, ClassLoader classLoader) {
		}

		/**
		 * Nothing is saved or restored, so pages are rebuilt from the banner list.
		 */
		@Override
		public Parcelable saveState() {
			return null;
		}

		@Override
		public void startUpdate(View container) {
		}
	}

	@Override
	public void onClick(View v) {
		// Only views that carry a tag are handled; banner images are tagged with their Banner in
		// instantiateItem.
		if (v.getTag() != null){
			DeliveryMain.Banner data = (DeliveryMain.Banner) v.getTag();
			int actionCode = DeliveryListAdapter.LINK;
			String linkUrl= data.LinkUrl;
			// A listener must be registered on the adapter or the cell before banners can be
			// tapped; without one the tap throws.
			if (getOnListCellMessageListener() == null)
				throw new IllegalStateException("Adapter나 Cell에 OnListCellMessageListener 를 설정한 후에 사용할 수 있습니다.");

			getOnListCellMessageListener().onListCellMessage(actionCode, linkUrl, this);
			RalmelixApplication application = RalmelixApplication.getRalmelixApplication();
			if (application.eventTracker == null) {
				application.eventTracker = new EventTracker(application.getApplicationContext());
			}
			// The tracking event is sent only after the link message has been delivered, and the
			// tracker is created lazily on the application object.
			application.eventTracker.sendEvent("710410001", null);
		}
		
	}	
}
