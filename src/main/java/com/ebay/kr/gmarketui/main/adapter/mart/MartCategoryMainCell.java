/*
 * Shows the mart category main block: pages of up to eight category tiles with page dots and
 * previous/next buttons, plus two fixed menu entries that open URLs from the group data and an all
 * button that opens MartCategoryListPopup. setData builds a CategoryPagerAdapter, configures the
 * dots and the button visibility, and CategoryPageChangeListener repeats that logic on every page
 * change. With more than one page, the adapter reports a thousand copies of its pages and folds
 * raw positions back with a modulo. The cell is the click listener for every tile and button; a
 * tile tap is tracked and posted as a GM_MART_CATEGORY_EVENT through EventDispatcher rather than
 * opening a URL here.
 */
package com.ebay.kr.gmarketui.main.adapter.mart;

import android.content.Context;
import android.content.Intent;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.event.GMKTEvent;
import com.ebay.kr.gmarketapi.data.main.mart.MartViewResult;
import com.ebay.kr.gmarketui.main.popup.MartCategoryListPopup;

import java.util.List;

import o.AppContextHolder;
import o.CellViewPager;
import o.AppContextHolder2;
import o.DisplayUtils;
import o.EventDispatcher;
import o.EventTracker;
import o.PagePointView;
import o.ValueStore;
import o.ViewId;
import o.ViewInjector;

public class MartCategoryMainCell extends BaseListCell<MartViewResult.CategoryGroupItemResult> implements View.OnClickListener
{
	@ViewId(id = R.id.pagerPrevBtn2)
	public View pagerPrevButton;

	@ViewId(id = R.id.pagerNextBtn2)
	public View pagerNextButton;

	@ViewId(id = R.id.categoryViewPager)
	CellViewPager viewPager;

	@ViewId(id = R.id.categoryViewPagerPoint)
	public PagePointView viewPagerPointView;

	@ViewId(id = R.id.allBtn)
	View allButton;

	@ViewId(id = R.id.categoryHomeplus)
	View menuHomeplus;

	@ViewId(id = R.id.categorySmartDlv)
	View menuSmartDelivery;

	public CategoryPagerAdapter pagerAdapter;

	public MartCategoryMainCell(Context context)
	{
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater layoutInflater)
	{

		View rootView = layoutInflater.inflate(R.layout.cell_main_mart_category_group_main, null);

		// cell injection
		ViewInjector.inject(this, rootView);

		// cell 하위에 있는 view 를 주입한다.
		ViewInjector.inject(this);

		// All five views share onClick, which tells them apart by id; tiles added later by the
		// adapter are told apart by their tag.
		this.menuSmartDelivery.setOnClickListener(this);
		this.menuHomeplus.setOnClickListener(this);
		this.allButton.setOnClickListener(this);

		this.pagerPrevButton.setOnClickListener(this);
		this.pagerNextButton.setOnClickListener(this);

		return rootView;
	}

	@Override
	public void onClick(View v)
	{
		// Tiles carry their CategoryItemResult as a tag, set in instantiateItem; this check runs
		// first, so a tagged view is handled as a tile whatever its id.
		if (v.getTag() != null && v.getTag() instanceof MartViewResult.CategoryItemResult)
		{
			MartViewResult.CategoryItemResult item = (MartViewResult.CategoryItemResult) v.getTag();

			// tracker apply
			RalmelixApplication application = RalmelixApplication.getApp();
			if (application.eventTracker == null)
			{
				application.eventTracker = new EventTracker(application.getApplicationContext());
			}
			// The tracking code comes from the item itself; the tracker is created on the
			// application on first use.
			application.eventTracker.track(item.getFcdCode(), null);

			// The tapped item travels as the event's data with no extra; what happens next is left
			// to whatever receives this event type.
			GMKTEvent event = new GMKTEvent();
			event.type = "GM_MART_CATEGORY_EVENT";
			event.data = item;
			event.extra = null;
			EventDispatcher.getInstance().post(event);
		}
		else if (v.getId() == R.id.categorySmartDlv)
		{
			// Opens the URL held in the group data and then sends this entry's fixed tracking
			// code; the other fixed entry follows the same order.
			DisplayUtils.openUrl(getContext(), data.SmartDeliveryUrl);
			// tracker apply
			RalmelixApplication application = RalmelixApplication.getApp();
			if (application.eventTracker == null)
			{
				application.eventTracker = new EventTracker(application.getApplicationContext());
			}
			application.eventTracker.track("715610051", null);
		}
		else if (v.getId() == R.id.categoryHomeplus)
		{
			DisplayUtils.openUrl(getContext(), data.HomeplusUrl);
			// tracker apply
			RalmelixApplication application = RalmelixApplication.getApp();
			if (application.eventTracker == null)
			{
				application.eventTracker = new EventTracker(application.getApplicationContext());
			}
			application.eventTracker.track("715610050", null);
		}
		else if (v.getId() == R.id.allBtn)
		{

			// 카테고리 정보를 popup에 전달한다.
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
			// Puts the whole group data in the shared ValueStore under the popup's class name
			// before the popup activity starts.
			valueStore.values.put(MartCategoryListPopup.class.getName(), data);

			// tracker apply
			RalmelixApplication application = RalmelixApplication.getApp();
			if (application.eventTracker == null)
			{
				application.eventTracker = new EventTracker(application.getApplicationContext());
			}
			application.eventTracker.track("715610049", null);

			Intent i = new Intent(getContext(), MartCategoryListPopup.class);
			getContext().startActivity(i);

		}
		else if (v.getId() == R.id.pagerPrevBtn2)
		{
			// Stepping back from raw position 0 targets getCount(), which ViewPager clamps to its
			// last position.
			int currentIdx = this.viewPager.getCurrentItem() - 1 < 0 ? this.pagerAdapter.getCount() : viewPager.getCurrentItem() - 1;
			this.viewPager.setCurrentItem(currentIdx);

		}
		else if (v.getId() == R.id.pagerNextBtn2)
		{
			// Past the last raw position the pager wraps back to 0.
			int currentIdx = this.viewPager.getCurrentItem() + 1 < this.pagerAdapter.getCount() ? this.viewPager.getCurrentItem() + 1 : 0;
			this.viewPager.setCurrentItem(currentIdx);
		}
	}

	@Override
	public void setData(MartViewResult.CategoryGroupItemResult element)
	{
		super.setData(element);

		// All pager setup is skipped for an inactive cell.
		if (isActive)
		{
			this.pagerAdapter = new CategoryPagerAdapter(element.Items);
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
			// Fifteen dp in pixels, e.g. 30 at density 2.0.
			int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, holder.displayInfo.context.getResources().getDisplayMetrics());
			this.viewPager.setPageMargin(pageMargin);

			this.viewPager.setOnPageChangeListener(new CategoryPageChangeListener());

			// The number of pages needed at eight tiles per page, e.g. 17 categories give ceil(17
			// / 8) = 3; with no categories, the dots stay unconfigured.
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
			// Recomputed from the same list, so it equals the value set above; a single page at
			// position 0 hides both buttons.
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
	 * Pages over the category list, filling each page's eight tile views with an image and a name
	 * in list order.
	 */
	public final class CategoryPagerAdapter extends PagerAdapter
	{
		private MartCategoryMainCell cell;

		private int[] cellIds =
		{ R.id.categoryItem1, R.id.categoryItem2, R.id.categoryItem3, R.id.categoryItem4, R.id.categoryItem5, R.id.categoryItem6, R.id.categoryItem7, R.id.categoryItem8 };

		public List<MartViewResult.CategoryItemResult> items;

		public int itemsPerPage = 2;
		public int pageCount = 1;

		public CategoryPagerAdapter(List items)
		{
			this.cell = MartCategoryMainCell.this;

			this.items = items;
			// The initial 2 is overwritten with the slot count, eight.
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
			// With several pages it reports a thousand raw positions per page, e.g. 3 pages give
			// 3000; one page gives 1, and an empty list gives 0, in which case no page is built.
			return pageCount > 1 ? (int) Math.ceil(this.items.size() * 1.0F / this.itemsPerPage) * 1000 : (int) Math.ceil(this.items.size() * 1.0F / this.itemsPerPage);
		}

		@Override
		public final Object instantiateItem(View container, int rawPosition)
		{
			LayoutInflater inflater = LayoutInflater.from(cell.getContext());
			View layout = inflater.inflate(R.layout.cell_main_mart_category_group_main_view, null);

			// items per page 맞춰서 item 가져오기
			int calPageCount = (int) Math.ceil(this.items.size() * 1.0F / this.itemsPerPage);
			this.pageCount = calPageCount;

			// Folds the raw position into a real page and its first item, e.g. raw 3001 with 3
			// pages is page 1, starting at item 8.
			int position = rawPosition % this.pageCount;
			int count = items.size();
			int left = position * this.itemsPerPage;

			for (int i = 0; i < cellIds.length; i++)
			{
				View childView = layout.findViewById(cellIds[i]);

				// Tiles past the end of the list are hidden and lose their listener, e.g. page 2
				// of 17 categories fills tile 0 only and hides the other seven.
				if (left + i < count)
				{
					MartViewResult.CategoryItemResult item = items.get(left + i);
					ImageView imageView = (ImageView) childView.findViewById(R.id.imageView);
					TextView imageTextView = (TextView) childView.findViewById(R.id.imageTitle);
					childView.setOnClickListener(this.cell);
					// The tag is what onClick uses to recognize a tile and recover its item.
					childView.setTag(item);
					this.cell.loadImage(item.ImageUrl, imageView, true);
					imageTextView.setText(item.MartCategoryNm);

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
			// Each page is matched by its own inflated layout.
			return view == object;
		}
	}

	/**
	 * Keeps the dots and the previous/next buttons in step with the selected raw position.
	 */
	private class CategoryPageChangeListener implements ViewPager.OnPageChangeListener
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
				// Dots are indexed by real page, e.g. raw 7 with 3 pages selects dot 1.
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
