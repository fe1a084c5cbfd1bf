/*
 * Shows a mart banner group as a horizontally paged carousel with a "current/total" counter and an
 * entry to a full banner list popup. setData builds a BannerPagerAdapter over the items, sizes the
 * pager and attaches BannerPageChangeListener, which rewrites the counter as pages change. The
 * adapter reports a thousand copies of the list and maps each page position back to an item with a
 * modulo, so swiping keeps cycling through the same banners. onClick either steps the pager by one
 * position or puts the cell's data in the shared ValueStore and starts HomeAdBannerListPopup.
 */
package com.ebay.kr.gmarketui.main.adapter.mart;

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
import com.ebay.kr.gmarketapi.data.main.mart.MartViewResult;
import com.ebay.kr.gmarketui.main.popup.HomeAdBannerListPopup;

import java.util.List;

import o.AppContextHolder;
import o.BannerViewPager;
import o.AppContextHolder2;
import o.DisplayUtils;
import o.ImageViewWrapper;
import o.ValueStore;
import o.ViewId;
import o.ViewInjector;
import o.WebImageLoader;

public class MartBannerGroupCell extends BaseListCell<MartViewResult.BannerGroupResult> implements View.OnClickListener
{

	@ViewId(id = R.id.gallery)
	BannerViewPager bannerPager;

	@ViewId(id = R.id.bannerCountTxt, parent = "this")
	public TextView bannerCountTxt;

	@ViewId(id = R.id.btn_holder, parent = "this")
	ImageButton btnAll;

	@ViewId(id = R.id.layout_banner_move_left_holder, parent = "this")
	ImageButton btnLeft;

	@ViewId(id = R.id.layout_banner_move_right_holder, parent = "this")
	ImageButton btnRight;

	public MartBannerGroupCell(Context context)
	{
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater layoutInflater)
	{

		// Inflated without a parent; the returned view becomes the cell's root in the list.
		View rootView = layoutInflater.inflate(R.layout.cell_main_mart_group_banner, null);

		// cell injection
		ViewInjector.inject(this, rootView);

		// cell 하위에 있는 view 를 주입한다.
		ViewInjector.inject(this);

		return rootView;

	}

	@Override
	public void setData(MartViewResult.BannerGroupResult element)
	{
		super.setData(element);

		// A null or empty list hides the whole cell and returns before any adapter is built, so
		// the adapter is never created here with an empty list.
		if (element.Items == null || element.Items.size() == 0)
		{
			setVisibility(View.GONE);
			return;
		}

		setVisibility(View.VISIBLE);

		BannerPagerAdapter adapter = new BannerPagerAdapter(element.Items);
		int count = element.Items.size();

		// Sizing, adapter and counter are set only while the cell is active; the page listener
		// below is attached either way.
		if (isActive)
		{
			// Ten density-independent pixels rounded to whole pixels, e.g. density 2.0 gives 20;
			// with no context it falls back to -1.
			int margin = Math.round(getContext() == null ? -1 : 10 * getContext().getResources().getDisplayMetrics().density);

			// The shared holder and its display info are created lazily on first use.
			if (AppContextHolder.instance == null)
			{
				AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
			}
			AppContextHolder holder = AppContextHolder.instance;
			if (holder.displayInfo == null)
			{
				holder.displayInfo = new AppContextHolder2(holder.context);
			}
			// The height is half of the first value from getSize(), e.g. 1080 gives 1080 * 360 /
			// 720 = 540.
			int height = (int) (holder.displayInfo.getSize()[0] * 360.0F / 720.0F);

			// Only existing LayoutParams are changed; with none, the pager keeps its layout
			// height.
			if (bannerPager.getLayoutParams() != null)
			{
				bannerPager.getLayoutParams().height = height;
			}

			bannerPager.setAdapter(adapter);
			bannerPager.setPageMargin(margin);

			// Maps the raw pager position to a 1-based banner number: with 3 banners, position 0
			// shows "1/3", and position 5 gives (5 + 1) % 3 = 0, which is shown as "3/3".
			String currentBannerCount = String.format("%d/%d", ((bannerPager.getCurrentItem() + 1) % count) == 0 ? count : ((bannerPager.getCurrentItem() + 1) % count), count);
			bannerCountTxt.setText(currentBannerCount);

		}

		// The listener keeps the banner count so it can wrap raw positions the same way as the
		// counter above.
		bannerPager.setOnPageChangeListener(new MartBannerGroupCell.BannerPageChangeListener(count));

	}

	@Override
	public void onClick(View v)
	{
		int id = v.getId();

		if (id == R.id.layout_banner_move_left_holder)
		{
			// Moves by one raw position with a smooth scroll; because getCount is a multiple of
			// the list size, the banner shown wraps around the list.
			bannerPager.setCurrentItem(bannerPager.getCurrentItem() - 1, true);
		}
		else if (id == R.id.layout_banner_move_right_holder)
		{
			bannerPager.setCurrentItem(bannerPager.getCurrentItem() + 1, true);
		}
		else if (id == R.id.btn_holder)
		{
			if (AppContextHolder.instance == null)
			{
				AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
			}
			AppContextHolder holder = AppContextHolder.instance;
			if (holder.valueStore == null)
			{
				holder.valueStore = new ValueStore(holder.context);
			}
			final ValueStore valueStore = holder.valueStore;
			// Stores the whole group data under the popup's class name in the shared ValueStore
			// before the popup activity starts.
			valueStore.values.put(HomeAdBannerListPopup.class.getName(), data);
			Intent i = new Intent(getContext(), HomeAdBannerListPopup.class);
			getContext().startActivity(i);
		}
	}

	/**
	 * Pages over the banner list; each page is one image loaded from the item's ImageUrl that
	 * opens the item's LandingUrl when tapped.
	 */
	public final class BannerPagerAdapter extends PagerAdapter
	{
		private List<MartViewResult.BannerItemResult> items;

		public BannerPagerAdapter(List<MartViewResult.BannerItemResult> items)
		{
			this.items = items;
		}

		@Override
		public final void destroyItem(View container, int position, Object object)
		{
			((ViewPager) container).removeView((View) object);
		}

		@Override
		public final void finishUpdate(View container)
		{
		}

		@Override
		public final int getCount()
		{

			// Reports a thousand times the list size so the user can keep swiping, e.g. 4 banners
			// give 4000 positions, and instantiateItem folds each one back into 0..3.
			return items.size() * 1000;

		}

		@Override
		public final Object instantiateItem(View container, int position)
		{
			LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			View parentView = inflater.inflate(R.layout.cell_main_mart_group_banner_view, null);
			ImageView imageView = (ImageView) parentView.findViewById(2131428532);
			// Folds the raw position into a list index, e.g. position 4001 with 4 banners is index
			// 1; the tag, the click listener and the image all use this index.
			final int i = position % items.size();
			parentView.setTag(items.get(i).LandingUrl);
			// The listener captures the folded index, not the raw position.
			imageView.setOnClickListener(new BannerItemClickListener(i));
			parentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			WebImageLoader.getInstance().display(items.get(position % items.size()).ImageUrl, new ImageViewWrapper(imageView), null, null);
			((ViewPager) container).addView(parentView);
			return parentView;
		}

		@Override
		public final boolean isViewFromObject(View view, Object object)
		{
			// Each page is identified by the inflated view itself, which instantiateItem returns
			// and destroyItem removes.
			return view == object;
		}

		@Override
		public final void restoreState(Parcelable state, ClassLoader loader)
		{
		}

		@Override
		public final Parcelable saveState()
		{
			// No state is saved, so restoreState has nothing to read back.
			return null;
		}

		@Override
		public final void startUpdate(View container)
		{
		}

		/**
		 * Opens the landing URL of the banner at the index given at construction.
		 */
		private class BannerItemClickListener implements View.OnClickListener
		{
			private int i;

			public BannerItemClickListener(int i)
			{
				this.i = i;
			}

			@Override
			public void onClick(View view)
			{
				DisplayUtils.openUrl(getContext(), items.get(i).LandingUrl);
			}
		}
	}

	/**
	 * Rewrites the counter text each time a new raw page is selected.
	 */
	private class BannerPageChangeListener implements ViewPager.OnPageChangeListener
	{
		private int count;

		public BannerPageChangeListener(int count)
		{
			this.count = count;
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
		{
		}

		@Override
		public void onPageSelected(int page)
		{
			if (isActive)
			{
				// Uses the same wrap as setData; an inactive cell clears the counter instead.
				String currentBannerCount = String.format("%d/%d", ((page + 1) % count) == 0 ? count : ((page + 1) % count), count);
				bannerCountTxt.setText(currentBannerCount);
			}
			else
			{
				bannerCountTxt.setText("");
			}
		}

		@Override
		public void onPageScrollStateChanged(int state)
		{
		}
	}

}
