/*
 * Shows a paging banner carousel for a tour tab and hides the cell when there are no banners. The
 * adapter reports 1000 times the banner count and maps positions back with modulo. setData starts
 * the pager mid-range, so the arrow buttons can page in both directions, and it writes an
 * "n/total" counter that BannerPageChangeListener then maintains. The all button stores the group
 * data in the shared DataStore map under the popup's class name before starting
 * HomeAdBannerListPopup.
 */
package com.ebay.kr.gmarketui.main.adapter.tour;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketapi.data.main.tour.TourMainResult;
import com.ebay.kr.gmarketui.main.popup.HomeAdBannerListPopup;

import java.util.List;

import common.BannerViewPager;
import common.ImageFetcher;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import o.ViewInjector;
import o.ViewId;
import common.AppServices;
import o.AppContextHolder2;
import common.BannerPageChangeListener;
import common.BannerItemClickListener;
import common.DataStore;

public class TourTabBannerCell extends BaseListCell<TourMainResult.TourTabBannerGroupResult> implements View.OnClickListener{
	
	@ViewId(id = R.id.banner_btn_all, click = "this")
	ImageButton btnAll;
	
	@ViewId(id = R.id.pager_count_txt, click = "this")
	public TextView bannerCountTxt;
	
	@ViewId(id = 2131427602)
	BannerViewPager bannerPager;
	@ViewId(click="this",id=R.id.pager_left_btn)
	ImageButton btnLeft;
	@ViewId(click="this",id=R.id.pager_right_btn)
	ImageButton btnRight;
	
	public TourTabBannerCell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater layoutInflater) {
		View view = layoutInflater.inflate(R.layout.main_tour_banner_layout, null);
		ViewInjector.bindViews(this, view);
		ViewInjector.bindListeners(this);
		return view;
	}
	
	@Override
	public void setData(TourMainResult.TourTabBannerGroupResult data){
		super.setData(data);
		
		if(data.Items == null || data.Items.size() == 0){
			setVisibility(View.GONE);
		}else{
			setVisibility(View.VISIBLE);
			
			// A new adapter is built on every bind but is installed only when dataChanged.
			BannerPagerAdapter adapter = new BannerPagerAdapter(data.Items);

			int itemCount = data.Items.size();
			if (dataChanged) {
				Context context = getContext();
				// Ten density-independent pixels in pixels: density 2.0 gives 20; with no context
				// the margin is -1.
				int margin = Math.round(context == null ? -1.0f
						: context.getResources().getDisplayMetrics().density * 10.0f);

				// The shared services object and its display info are created lazily on first use.
				if (AppServices.instance == null) {
					AppServices.instance = new AppServices(BaseApplication.getInstance().getApplicationContext());
				}
				AppServices services = AppServices.instance;
				if (services.displayInfo == null) {
					services.displayInfo = new AppContextHolder2(services.context);
				}
				// 화면 너비 기준 2:1 비율
				int height = (int)(services.displayInfo.getScreenSize()[0] * 360.0f / 720.0f);

				// The height is half the screen width (1080 gives 540), and it is applied only if
				// layout params already exist.
				if (bannerPager.getLayoutParams() != null) {
					bannerPager.getLayoutParams().height = height;
				}
				
				bannerPager.setAdapter(adapter);
				bannerPager.setPageMargin(margin);
				// Starts at count + count*1000/2: with 4 banners that is 4 + 2000 = 2004, and 2004
				// % 4 = 0 is the first banner.
				bannerPager.setCurrentItem(data.Items.size() + adapter.getCount() / 2);
				// One-based page number: (2004+1) % 4 = 1 gives "1/4"; a remainder of 0 means the
				// last banner, so 2007 gives "4/4".
				int curentPageNo = (((bannerPager.getCurrentItem() + 1)%itemCount) == 0) ? itemCount : ((bannerPager.getCurrentItem() + 1)%itemCount);
				String text = String.format( "%d/%d", curentPageNo, itemCount );
				bannerCountTxt.setText( text );
			}
			
			// The listener is replaced on every bind so it holds the current item count.
			bannerPager.setOnPageChangeListener(new BannerPageChangeListener(this, itemCount));
		}
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.pager_left_btn){
			bannerPager.setCurrentItem(bannerPager.getCurrentItem()-1, true);
		}else if(v.getId() == R.id.pager_right_btn){
			bannerPager.setCurrentItem(bannerPager.getCurrentItem()+1, true);
		}else if(v.getId() == R.id.banner_btn_all){
			if (AppServices.instance == null) {
				AppServices.instance = new AppServices(BaseApplication.getInstance().getApplicationContext());
			}
			AppServices services = AppServices.instance;
			if (services.dataStore == null) {
				services.dataStore = new DataStore(services.context);
			}
			DataStore dataStore = services.dataStore;
			// 팝업에서 꺼내 쓸 배너 데이터를 넘겨 둔다
			dataStore.map.put(HomeAdBannerListPopup.class.getName(), data);

			Intent intent = new Intent(getContext(), HomeAdBannerListPopup.class);
			getContext().startActivity(intent);
		}
	}
	
	public final class BannerPagerAdapter extends PagerAdapter{
		/**
		 * A raw list, so each read is cast to TourBannerItemResult.
		 */
		private List items;
		
		public BannerPagerAdapter(List<TourMainResult.TourBannerItemResult> items){
			this.items = items;
		}

		@Override
		public final void finishUpdate(View container){
		}

		@Override
		public final void restoreState(Parcelable state, ClassLoader loader){
		}

		/**
		 * No pager state is saved, and restoreState ignores whatever it is given.
		 */
		@Override
		public final Parcelable saveState(){
			return null;
		}

		@Override
		public final void startUpdate(View container){
		}

		/**
		 * Removes the page root that instantiateItem added and returned.
		 */
		@Override
		public final void destroyItem(View container, int position, Object object){
			((ViewPager)container).removeView((View)object);
		}

		// 무한 스크롤처럼 보이도록 항목을 반복한다
		@Override
		public final int getCount(){
			// An empty list reports zero pages, so instantiateItem never takes a modulo by zero.
			if(items.size() == 0){
				return 0;
			}else{
				// Four banners give 4000 positions, which repeat the same four pages.
				return items.size()*1000;
			}
		}
		
		@Override
		public final Object instantiateItem(View container, int position){
			View rootView = LayoutInflater.from(getContext()).inflate(R.layout.home_promotion_pager_item, null);
			ImageView imageView = (ImageView)rootView.findViewById(R.id.promotion_item_image);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			
			// The position is reduced to a banner index, for example 2005 with 4 banners gives 1.
			position %= items.size();
			TourMainResult.TourBannerItemResult localTourBannerItemResult = (TourMainResult.TourBannerItemResult)items.get(position);
			// The root view carries the banner's landing URL as its tag.
			rootView.setTag(localTourBannerItemResult.LandingUrl);
			// The click listener gets the reduced index, not the pager position.
			imageView.setOnClickListener(new BannerItemClickListener(this, position));
			// -1 in both dimensions is MATCH_PARENT, so the page fills the pager.
			rootView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
			ImageFetcher imageFetcher = ImageFetcher.getInstance();
			String str = ((TourMainResult.TourBannerItemResult)items.get(position % items.size())).ImageUrl;
			ImageViewAware imageTarget = new ImageViewAware(imageView);
			imageFetcher.displayImage(str, imageTarget, null, null);
			
			((ViewPager)container).addView(rootView);
			return rootView;
		}

		@Override
		public final boolean isViewFromObject(View view, Object object){
			// Pages are matched by identity with the root view that instantiateItem returned.
			return (view == object);
		}
	}
}
