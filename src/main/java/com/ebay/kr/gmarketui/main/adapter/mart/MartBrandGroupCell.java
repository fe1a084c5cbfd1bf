/*
 * Shows a mart brand group as pages of up to nine brand logos, with page dots and previous/next
 * buttons. setData builds a BrandPagerAdapter, configures the page dots and sets button
 * visibility, and BrandPageChangeListener repeats that visibility logic and moves the selected dot
 * on every page change. When the group has more than one page, the adapter reports a thousand
 * copies of the page set and maps each raw position back to a real page with a modulo. The cell
 * itself is the click listener for both buttons and every logo slot, and tells them apart by the
 * slot's tag.
 */
package com.ebay.kr.gmarketui.main.adapter.mart;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.gmarketapi.data.main.mart.MartViewResult;

import java.util.List;

import o.AppContextHolder;
import o.CellViewPager;
import o.AppContextHolder2;
import o.DisplayUtils;
import o.EventTracker;
import o.PagePointView;
import o.ViewId;
import o.ViewInjector;

public class MartBrandGroupCell extends BaseListCell<MartViewResult.BrandGroupResult> implements View.OnClickListener
{
	@ViewId(id = R.id.brandPager)
	CellViewPager viewPager;

	@ViewId(id = R.id.brandPagerPoint)
	public PagePointView viewPagerPointView;
	
	@ViewId(id = R.id.pagerPrevBtn)
	public View pagerPrevButton;

	@ViewId(id = R.id.pagerNextBtn)
	public View pagerNextButton;

	public BrandPagerAdapter pagerAdapter;

	public MartBrandGroupCell(Context context)
	{
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater layoutInflater)
	{

		View rootView = layoutInflater.inflate(R.layout.cell_main_mart_group_brand, null);

		// cell injection
		ViewInjector.inject(this, rootView);

		// cell 하위에 있는 view 를 주입한다.
		ViewInjector.inject(this);

		// Both buttons route to onClick, which recognizes them by id because they carry no
		// BrandItemResult tag.
		this.pagerPrevButton.setOnClickListener(this);
		this.pagerNextButton.setOnClickListener(this);

		return rootView;

	}

	@Override
	public void onClick(View v)
	{
		// Logo slots are tagged with their BrandItemResult in instantiateItem; empty slots lose
		// their listener, so they never reach here.
		if (v.getTag() != null && v.getTag() instanceof MartViewResult.BrandItemResult)
		{
			MartViewResult.BrandItemResult item = (MartViewResult.BrandItemResult) v.getTag();

			// The tracking code sent depends on whether the group is flagged as main; the tracker
			// is created on the application the first time it is needed.
			if (data.IsMain)
			{
				RalmelixApplication application = RalmelixApplication.getApp();
				if (application.eventTracker == null)
				{
					application.eventTracker = new EventTracker(application.getApplicationContext());
				}
				application.eventTracker.track("715710006", null);
			}
			else
			{
				RalmelixApplication application = RalmelixApplication.getApp();
				if (application.eventTracker == null)
				{
					application.eventTracker = new EventTracker(application.getApplicationContext());
				}
				application.eventTracker.track("715710007", null);
			}

			DisplayUtils.openUrl(getContext(), item.LandingUrl);
		}
		else
		{
			if (v.getId() == R.id.pagerPrevBtn)
			{
				// Stepping back from raw position 0 targets getCount(), which ViewPager clamps to
				// its last position; otherwise it moves back by one.
				int currentIdx = this.viewPager.getCurrentItem() - 1 < 0 ? this.pagerAdapter.getCount() : viewPager.getCurrentItem() - 1;
				this.viewPager.setCurrentItem(currentIdx);
			}
			else if (v.getId() == R.id.pagerNextBtn)
			{
				// Past the last raw position the pager wraps to 0.
				int currentIdx = this.viewPager.getCurrentItem() + 1 < this.pagerAdapter.getCount() ? this.viewPager.getCurrentItem() + 1 : 0;
				this.viewPager.setCurrentItem(currentIdx);
			}
		}
	}

	@Override
	public void setData(MartViewResult.BrandGroupResult element)
	{
		super.setData(element);

		// The adapter, margin, page dots and buttons are set up only while the cell is active.
		if (isActive)
		{
			this.pagerAdapter = new BrandPagerAdapter(element.Items);
			this.viewPager.setAdapter(pagerAdapter);

			if (AppContextHolder.instance == null)
			{
				AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
			}
			AppContextHolder holder = AppContextHolder.instance;
			if (holder.displayInfo == null)
			{
				holder.displayInfo = new AppContextHolder2(holder.context);
			}
			// Fifteen dp converted to pixels with the display metrics, e.g. density 3.0 gives 45.
			int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, holder.displayInfo.context.getResources().getDisplayMetrics());
			this.viewPager.setPageMargin(pageMargin);

			this.viewPager.setOnPageChangeListener(new BrandPageChangeListener());

			// The number of pages needed to hold all items, e.g. 20 brands at nine per page give
			// ceil(20 / 9) = 3; an empty list gives 0 and leaves the dots unconfigured.
			this.pagerAdapter.pageCount = (int) Math.ceil(pagerAdapter.items.size() * 1.0F / pagerAdapter.itemsPerPage);
			if (pagerAdapter.pageCount > 0)
			{
				// PagePointView 의 View 크기를 조정한다.
				PagePointView pagerViewPointView = this.viewPagerPointView;
				{
					pagerViewPointView.setPointMargin(5, 5);
					pagerViewPointView.count = pagerAdapter.pageCount;
					pagerViewPointView.selectedDrawable = R.drawable.btnc_recent_w;
					pagerViewPointView.unselectedDrawable = R.drawable.btnc_recent_b;
					pagerViewPointView.setOrientation(LinearLayout.HORIZONTAL);
					pagerViewPointView.setGravity(Gravity.CENTER_HORIZONTAL);
					// The first dot is selected to match the pager's starting page.
					pagerViewPointView.setSelection(0);
				}
			}

			// 첫 페이지일 때는 PREV 버튼을 숨기고
			if (viewPager.getCurrentItem() == 0)
			{
				this.pagerPrevButton.setVisibility(View.INVISIBLE);
			}
			else
			{
				this.pagerPrevButton.setVisibility(View.VISIBLE);
			}

			// 현재 페이지가 끝 페이지일 때는 NEXT 버튼을 숨긴다.
			int pageCount = viewPager.getCurrentItem() + 1;
			// Recomputed from the same list, so it matches the value above; with a single page and
			// the pager at position 0, both buttons end up hidden.
			this.pagerAdapter.pageCount = (int) Math.ceil(pagerAdapter.items.size() * 1.0F / pagerAdapter.itemsPerPage);
			if (pageCount == this.pagerAdapter.pageCount)
			{
				pagerNextButton.setVisibility(View.INVISIBLE);
			}
			else
			{
				pagerNextButton.setVisibility(View.VISIBLE);
			}
		}

	}

	/**
	 * Pages over the brand list, filling the nine slot views of each page in list order.
	 */
	public final class BrandPagerAdapter extends PagerAdapter
	{
		private MartBrandGroupCell cell;

		private int[] cellIds =
		{ R.id.brandItem1, R.id.brandItem2, R.id.brandItem3, R.id.brandItem4, R.id.brandItem5, R.id.brandItem6, R.id.brandItem7, R.id.brandItem8, R.id.brandItem9 };

		public List<MartViewResult.BrandItemResult> items;

		public int itemsPerPage = 2;
		public int pageCount = 1;

		public BrandPagerAdapter(List items)
		{
			this.cell = MartBrandGroupCell.this;

			this.items = items;

			// Replaces the initial 2 with the slot count, nine, so one page holds one brand per
			// slot.
			itemsPerPage = 1 * cellIds.length;
			int calPageCount = (int) Math.ceil(this.items.size() * 1.0F / this.itemsPerPage);
			this.pageCount = calPageCount;
		}

		@Override
		public final void destroyItem(View container, int position, Object object)
		{
			((ViewPager) container).removeView((View) object);
		}

		@Override
		public final void finishUpdate(View view)
		{

		}

		@Override
		public final int getCount()
		{
			int calPageCount = (int) Math.ceil(this.items.size() * 1.0F / this.itemsPerPage);
			this.pageCount = calPageCount;
			// More than one page gives a thousand raw positions per page, e.g. 3 pages give 3000,
			// so swiping keeps cycling; a single page gives 1, and an empty list gives 0, so the
			// pager builds no pages.
			return pageCount > 1 ? (int) Math.ceil(this.items.size() * 1.0F / this.itemsPerPage) * 1000 : (int) Math.ceil(this.items.size() * 1.0F / this.itemsPerPage);
		}

		@Override
		public final Object instantiateItem(View container, int rawPosition)
		{
			LayoutInflater inflater = LayoutInflater.from(cell.getContext());
			View layout = inflater.inflate(R.layout.cell_main_mart_group_brand_view, null);

			// items per page 맞춰서 item 가져오기
			int calPageCount = (int) Math.ceil(this.items.size() * 1.0F / this.itemsPerPage);
			this.pageCount = calPageCount;
			
			// Folds the raw position into a real page and finds its first item, e.g. raw 3002 with
			// 3 pages is page 2, starting at item 18.
			int position = rawPosition % this.pageCount;
			int count = items.size();
			int left = position * this.itemsPerPage;

			for (int i = 0; i < cellIds.length; i++)
			{
				View childView = layout.findViewById(cellIds[i]);

				// Slots past the end of the list are hidden and made unclickable, e.g. page 2 of
				// 20 brands fills slots 0 and 1 and hides the other seven.
				if (left + i < count)
				{
					MartViewResult.BrandItemResult item = items.get(left + i);
					ImageView imageView = (ImageView) childView.findViewById(2131428810);
					// The cell handles the click and reads the brand back from the tag set on the
					// next line.
					childView.setOnClickListener(this.cell);
					childView.setTag(item);
					this.cell.loadImage(item.BrandImageUrl, imageView, true);
				}
				else
				{
					childView.setVisibility(View.INVISIBLE);
					childView.setOnClickListener(null);
				}

			}

			((ViewPager) container).addView(layout);
			return layout;

		}

		@Override
		public final boolean isViewFromObject(View view, Object object)
		{
			// Each page is matched by its own inflated layout, which instantiateItem returns.
			return view == object;
		}
	}

	/**
	 * Keeps the page dots and the previous/next buttons in step with the selected raw position.
	 */
	private class BrandPageChangeListener implements ViewPager.OnPageChangeListener
	{

		@Override
		public void onPageScrolled(int position, float currentState, int state)
		{

		}

		@Override
		public void onPageSelected(int position)
		{
			if (viewPagerPointView != null)
			{
				// The raw position is folded into a page index for the dots, e.g. raw 4 with 3
				// pages selects dot 1.
				viewPagerPointView.setSelection(position % pagerAdapter.pageCount);
			}
			
			// 첫 페이지일 때는 PREV 버튼을 숨기고
			if (viewPager.getCurrentItem() == 0)
			{
				pagerPrevButton.setVisibility(View.INVISIBLE);
			}
			else
			{
				pagerPrevButton.setVisibility(View.VISIBLE);
			}
			
			// 현재 페이지가 끝 페이지일 때는 NEXT 버튼을 숨긴다.
			int pageCount = viewPager.getCurrentItem() + 1;
			// Next is hidden only when the raw position plus one equals the page count.
			pagerAdapter.pageCount = (int) Math.ceil(pagerAdapter.items.size() * 1.0F / pagerAdapter.itemsPerPage);
			if (pageCount == pagerAdapter.pageCount)
			{
				pagerNextButton.setVisibility(View.INVISIBLE);
			}
			else
			{
				pagerNextButton.setVisibility(View.VISIBLE);
			}

		}

		@Override
		public void onPageScrollStateChanged(int state)
		{
		}
	}
}
