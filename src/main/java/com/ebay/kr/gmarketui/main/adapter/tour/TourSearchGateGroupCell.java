/*
 * Renders a tour search header made of three title buttons above a ViewPager. The pager's pages
 * cycle through route, stay and travel search forms in groups of three. setData binds the first
 * three Searcher items to the titles and to a new SearchPagerAdapter, then starts the pager on a
 * route page near the middle so the user can swipe either way. Title clicks jump within the
 * current group of three and log a screen event. The static helpers measure the title positions
 * once, then place or animate the menu indicator under a title using those stored offsets.
 */
package com.ebay.kr.gmarketui.main.adapter.tour;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.main.tour.TourHomeResult.Searcher;
import com.ebay.kr.gmarketapi.data.main.tour.TourHomeResult.SearcherArrayList;
import com.ebay.kr.gmarketapi.data.main.tour.TourHomeResult.SearcherSubTab;

import java.util.HashMap;

import app.analytics.AppStrings;
import com.ebay.kr.base.ui.list.BaseListCell;
import common.IndicatorAlignRunnable;
import app.search.viewholder.PageChangeListener;
import common.RouteDateClickListener;
import common.RouteEndClickListener;
import common.RouteStartClickListener;
import common.RouteSwapClickListener;
import common.StayAllClickListener;
import common.StayCityClickListener;
import common.StayDateClickListener;
import common.TravelAllClickListener;
import common.TravelClickListener;
import common.TravelDateClickListener;
import o.ViewId;
import o.ViewInjector;

public class TourSearchGateGroupCell extends BaseListCell<SearcherArrayList> implements View.OnClickListener {

	@ViewId(value = R.id.tour_search_gate_button_group)
	View layoutButtonGroup;
	@ViewId(value = R.id.tour_search_gate_button_air)
	public View btnAir;
	@ViewId(value = R.id.tour_search_gate_menu_indicator)
	View menuIndicator;
	@ViewId(value = R.id.tour_search_gate_text_air)
	public TextView txtAirTitle;
	@ViewId(value = R.id.tour_search_gate_button_stay)
	public View btnStay;
	@ViewId(value = R.id.tour_search_gate_text_stay)
	public TextView txtStayTitle;
	/**
	 * Left edge of the stay title measured from the button group's left edge, plus its measured
	 * width, both in pixels and filled once by measureTitles.
	 */
	private int stayTitleX;
	private int stayTitleWidth;
	@ViewId(value = R.id.tour_search_gate_button_travel)
	public View btnTravel;
	@ViewId(value = R.id.tour_search_gate_text_travel)
	public TextView txtTravelTitle;
	private int travelTitleX;
	private int travelTitleWidth;

	@ViewId(value = R.id.tour_search_gate_pager)
	public ViewPager viewPager;
	/**
	 * Same offsets for the air title; they stay 0 until measureTitles runs.
	 */
	private int airTitleX = 0;
	private int airTitleWidth = 0;
	/**
	 * Set by measureTitles so the positions are read only once; animateIndicator does nothing
	 * while it is false.
	 */
	private boolean titlesMeasured = false;
	private int currentPage = 0;
	/**
	 * Screen name sent with every title-click tracking call in onClick.
	 */
	public String screenName = AppStrings.values[9];

	public TourSearchGateGroupCell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater inflater) {
		View root = inflater.inflate(R.layout.tour_search_gate_group, null);
		// Fills the @ViewId fields from root; every view field used below depends on this having
		// run.
		ViewInjector.injectViews(this, root);
		ViewInjector.injectClicks(this);
		return root;
	}

	@Override
	public void setData(SearcherArrayList data) {
		// These stay null unless the list has at least three items; the adapter's bind code checks
		// for null, so with fewer items the pages keep their layout defaults.
		Searcher s1 = null;
		Searcher s2 = null;
		Searcher s3 = null;
		super.setData(data);
		// Stops before touching views that have not been created yet.
		if (isViewCreated == false) return;

		if (data.items.size() >= 3) {
			s1 = data.items.get(0);
			s2 = data.items.get(1);
			s3 = data.items.get(2);
			txtAirTitle.setText(s1.Title);
			txtStayTitle.setText(s2.Title);
			txtTravelTitle.setText(s3.Title);
			// Posted so the indicator alignment runs later on the UI thread, after setData
			// returns, rather than while the new titles are being set.
			txtAirTitle.post(new IndicatorAlignRunnable(this));
		}

		btnAir.setOnClickListener(this);
		btnStay.setOnClickListener(this);
		btnTravel.setOnClickListener(this);

		// A fresh adapter is built on each call, so every page is inflated again from the new
		// Searcher data.
		SearchPagerAdapter adapter = new SearchPagerAdapter(s1, s2, s3);
		viewPager.setAdapter(adapter);
		viewPager.addOnPageChangeListener(new PageChangeListener(this));

		// Start in the middle of the long pager, on an air page
		int half = adapter.getCount() / 2;
		// Rounds down to a multiple of 3 so the start page's position % 3 is 0. With a count of
		// 99999, half is 49999 and 49999 % 3 is 1, so startPage is 49998: a route page with about
		// 50000 pages on either side.
		int startPage = half - (half % 3);

		// The title state is set to match startPage: the air title is bold and selected, and the
		// other two are cleared.
		TourSearchGateGroupCell.boldText(txtAirTitle);
		TourSearchGateGroupCell.clearBold(txtStayTitle);
		TourSearchGateGroupCell.clearBold(txtTravelTitle);
		btnAir.setSelected(true);
		btnStay.setSelected(false);
		btnTravel.setSelected(false);
		viewPager.setCurrentItem(startPage);
	}

	@Override
	public void onClick(View v) {
		// page is the slot within the current group of three (0 route, 1 stay, 2 travel), the same
		// mapping instantiateItem uses.
		int current = viewPager.getCurrentItem();
		int page = current % 3;
		HashMap<String, String> extra = new HashMap<String, String>();
		switch (v.getId()) {
			case R.id.tour_search_gate_button_air: {
				extra.put("asn", "1");
				// Moves back to slot 0 of the same group; for example, current 50000 (slot 2) goes
				// to 49998.
				viewPager.setCurrentItem(current - page);
				break;
			}

			case R.id.tour_search_gate_button_stay: {
				extra.put("asn", "2");
				// From slot 0 it steps right and from slot 2 it steps left; slot 1 is already the
				// stay page, so nothing moves.
				if (page == 0) {
					viewPager.setCurrentItem(current + 1);
				} else if (page == 2) {
					viewPager.setCurrentItem(current - 1);
				}
				break;
			}

			case R.id.tour_search_gate_button_travel: {
				extra.put("asn", "3");
				// Lands on slot 2 of the same group: 49998 and 49999 both go to 50000, and 50000
				// stays where it is.
				viewPager.setCurrentItem((current + 2) - page);
				break;
			}
		}

		// Logged for any view routed here, including ids not matched above; in that case extra
		// stays empty.
		GMKTBaseActivity.trackScreenWithParams(screenName, "200001026", "Utility", extra);
	}

	/**
	 * Serves a long run of pages that repeat route, stay and travel, so swiping appears to wrap.
	 * Each page is inflated fresh in instantiateItem and removed in destroyItem, with no caching.
	 */
	public final class SearchPagerAdapter extends PagerAdapter {
		private final Searcher firstSearcher;
		private final Searcher secondSearcher;
		private final Searcher thirdSearcher;
		/**
		 * These flags pick which sub-tab each page type shows and are read only when a page is
		 * instantiated; the stay page starts on its second sub-tab.
		 */
		private boolean firstSelected = false;
		private boolean secondSelected = true;
		private boolean thirdSelected = false;

		SearchPagerAdapter(Searcher firstSearcher, Searcher secondSearcher, Searcher thirdSearcher) {
			this.firstSearcher = firstSearcher;
			this.secondSearcher = secondSearcher;
			this.thirdSearcher = thirdSearcher;
		}

		@Override
		public final Object instantiateItem(ViewGroup container, int position) {
			LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View page;
			// position % 3 selects the page type, so position 49998 is route, 49999 is stay and
			// 50000 is travel.
			switch (position % 3) {
				case 0: {
					page = inflater.inflate(R.layout.tour_search_pager_route, null);
					applyLayoutDirection(page, firstSelected);
					bindRoute(page, firstSelected);

					TextView tabText1 = (TextView) page.findViewById(R.id.tour_search_button_text1);
					TextView tabText2 = (TextView) page.findViewById(R.id.tour_search_button_text2);
					// Sub-tab titles are set only when at least two sub-tabs exist; otherwise the
					// layout's own text stays.
					if (firstSearcher != null && firstSearcher.SubTabList != null && firstSearcher.SubTabList.size() >= 2) {
						tabText1.setText(firstSearcher.SubTabList.get(0).Title);
						tabText2.setText(firstSearcher.SubTabList.get(1).Title);
					}
					tabText1.setOnClickListener(new RouteStartClickListener(this, page));
					tabText2.setOnClickListener(new RouteEndClickListener(this, page));
					page.findViewById(R.id.tour_search_gate_btn_reverse).setOnClickListener(new RouteSwapClickListener(this));
					page.findViewById(R.id.tour_search_pager_route_date).setOnClickListener(new RouteDateClickListener(this));
					break;
				}

				case 1: {
					page = inflater.inflate(R.layout.tour_search_pager_stay, null);
					applyLayoutDirection(page, secondSelected);
					bindSecond(page, secondSelected);

					TextView tabText1 = (TextView) page.findViewById(R.id.tour_search_button_text1);
					TextView tabText2 = (TextView) page.findViewById(R.id.tour_search_button_text2);
					if (secondSearcher != null && secondSearcher.SubTabList != null && secondSearcher.SubTabList.size() >= 2) {
						tabText1.setText(secondSearcher.SubTabList.get(0).Title);
						tabText2.setText(secondSearcher.SubTabList.get(1).Title);
					}
					page.findViewById(R.id.tour_search_button_text1).setOnClickListener(new StayCityClickListener(this, page));
					page.findViewById(R.id.tour_search_button_text2).setOnClickListener(new StayDateClickListener(this, page));
					page.findViewById(R.id.tour_search_submit).setOnClickListener(new StayAllClickListener(this));
					break;
				}

				default: {
					page = inflater.inflate(R.layout.tour_search_pager_travel, null);
					applyLayoutDirection(page, thirdSelected);
					bindThird(page, thirdSelected);

					TextView tabText1 = (TextView) page.findViewById(R.id.tour_search_button_text1);
					TextView tabText2 = (TextView) page.findViewById(R.id.tour_search_button_text2);
					if (thirdSearcher != null && thirdSearcher.SubTabList != null && thirdSearcher.SubTabList.size() >= 2) {
						tabText1.setText(thirdSearcher.SubTabList.get(0).Title);
						tabText2.setText(thirdSearcher.SubTabList.get(1).Title);
					}
					page.findViewById(R.id.tour_search_button_text1).setOnClickListener(new TravelClickListener(this, page));
					page.findViewById(R.id.tour_search_button_text2).setOnClickListener(new TravelDateClickListener(this, page));
					page.findViewById(R.id.tour_search_submit).setOnClickListener(new TravelAllClickListener(this));
					break;
				}
			}

			// The page is added to the container and returned as its own key, which
			// isViewFromObject compares by identity.
			container.addView(page);
			return page;
		}

		@Override
		public final void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the same view that instantiateItem added; the view is not kept for reuse.
			container.removeView((View) object);
		}

		/**
		 * Bind Air tab (route)
		 */
		private void bindRoute(View page, boolean useSecondTab) {
			TextView area1CdTitle = (TextView) page.findViewById(R.id.tour_search_start_city);
			TextView area1CdSubtitle = (TextView) page.findViewById(R.id.tour_search_start_airport);
			TextView area2CdTitle = (TextView) page.findViewById(R.id.tour_search_end_city);
			TextView area2CdSubtitle = (TextView) page.findViewById(R.id.tour_search_end_airport);

			if (firstSearcher != null && firstSearcher.SubTabList != null && firstSearcher.SubTabList.size() >= 2) {
				// useSecondTab picks sub-tab 1 instead of 0; with fewer than two sub-tabs, the
				// four city and airport texts keep their layout values.
				SearcherSubTab st = useSecondTab ? firstSearcher.SubTabList.get(1) : firstSearcher.SubTabList.get(0);
				area1CdTitle.setText(st.StartTitle);
				area1CdSubtitle.setText(st.StartSubTitle);
				area2CdTitle.setText(st.EndTitle);
				area2CdSubtitle.setText(st.EndSubTitle);
			}
		}

		/**
		 * Bind Stay tab
		 */
		private void bindSecond(View page, boolean useSecondTab) {
			TextView landingName = (TextView) page.findViewById(R.id.tour_search_region);

			if (secondSearcher != null && secondSearcher.SubTabList != null && secondSearcher.SubTabList.size() >= 2) {
				// Same selection rule as bindRoute, but only the landing name is shown.
				SearcherSubTab st = useSecondTab ? secondSearcher.SubTabList.get(1) : secondSearcher.SubTabList.get(0);
				landingName.setText(st.LandingName);
			}
		}

		/**
		 * Bind Travel tab
		 */
		private void bindThird(View page, boolean useSecondTab) {
			TextView landingName = (TextView) page.findViewById(R.id.tour_search_travel_region);

			if (thirdSearcher != null && thirdSearcher.SubTabList != null && thirdSearcher.SubTabList.size() >= 2) {
				SearcherSubTab st = useSecondTab ? thirdSearcher.SubTabList.get(1) : thirdSearcher.SubTabList.get(0);
				landingName.setText(st.LandingName);
			}
		}

		/**
		 * Aligns the sub-tab buttons to the right when the second sub-tab is selected
		 * and highlights the selected one.
		 */
		private void applyLayoutDirection(View page, boolean useSecondTab) {
			RelativeLayout layout = (RelativeLayout) page.findViewById(R.id.tour_search_pager_buttons);
			TextView button1 = ((TextView) page.findViewById(R.id.tour_search_button_text1));
			TextView button2 = ((TextView) page.findViewById(R.id.tour_search_button_text2));
			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) layout.getLayoutParams();

			if (useSecondTab) {
				// The opposite alignment rule is cleared with 0 before the new one is set; keeping
				// both rules would tie the button group to both parent edges instead of pinning it
				// to one side.
				lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
				lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
				// The selected button is drawn in black and the other in the lighter colour.
				button1.setTextColor(Color.parseColor("#757c8a"));
				button2.setTextColor(Color.parseColor("#000000"));
			} else {
				lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
				lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
				button1.setTextColor(Color.parseColor("#000000"));
				button2.setTextColor(Color.parseColor("#757c8a"));
			}

			// Assigning the params back makes the view lay out again with the changed rules.
			layout.setLayoutParams(lp);
		}

		@Override
		public final int getCount() {
			// 99999 pages, a multiple of 3, so every group of three holds all three page types.
			return (3 * 33333);
		}

		@Override
		public final boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}

	public static void boldText(TextView text) {
		// Keeps the current typeface family and adds bold.
		text.setTypeface(text.getTypeface(), Typeface.BOLD);
	}

	public static void clearBold(TextView text) {
		// Passing null falls back to the default typeface, so any custom family is dropped along
		// with the bold.
		text.setTypeface(null, Typeface.NORMAL);
	}

	public static void measureTitles(TourSearchGateGroupCell cell) {
		// Positions are taken only once; later calls keep the first values even if the layout
		// changes.
		if (cell.titlesMeasured == false) {
			int windowLoc[] = new int[2];
			cell.layoutButtonGroup.getLocationInWindow(windowLoc);
			// Each x value becomes an offset inside the button group rather than a window
			// position; for example, a group at 40 and a stay title at 180 gives 140.
			int baseX = windowLoc[0];
			int windowLoc1[] = new int[2];
			int windowLoc2[] = new int[2];
			int windowLoc3[] = new int[2];
			cell.txtAirTitle.getLocationInWindow(windowLoc1);
			cell.airTitleX = windowLoc1[0] - baseX;
			cell.airTitleWidth = cell.txtAirTitle.getMeasuredWidth();
			cell.txtStayTitle.getLocationInWindow(windowLoc2);
			cell.stayTitleX = windowLoc2[0] - baseX;
			cell.stayTitleWidth = cell.txtStayTitle.getMeasuredWidth();
			cell.txtTravelTitle.getLocationInWindow(windowLoc3);
			cell.travelTitleX = windowLoc3[0] - baseX;
			cell.travelTitleWidth = cell.txtTravelTitle.getMeasuredWidth();
			cell.titlesMeasured = true;
		}
	}

	public static void updateTitleAlpha(TourSearchGateGroupCell cell, int page) {
		// Children whose id equals page get full opacity, and every other pager child is dimmed to
		// half.
		for (int i = 0; i < cell.viewPager.getChildCount(); i++) {
			View child = cell.viewPager.getChildAt(i);
			if (child.getId() != page) {
				child.setAlpha(0.5f);
			} else {
				child.setAlpha(1f);
			}
		}
	}

	/**
	 * Moves the indicator by interpolating its left margin and width linearly between the start
	 * and end values on each frame.
	 */
	final class MenuIndicatorAnimation extends Animation {
		private TourSearchGateGroupCell cell;
		private int startMargin = 0;
		private int endMargin = 0;
		private int startWidth = 0;
		private int endWidth = 0;

		MenuIndicatorAnimation(int startMargin, int endMargin, int startWidth, int endWidth) {
			this.cell = TourSearchGateGroupCell.this;
			this.startMargin = startMargin;
			this.endMargin = endMargin;
			this.startWidth = startWidth;
			this.endWidth = endWidth;
		}

		@Override
		protected final void applyTransformation(float interpolatedTime, Transformation t) {
			super.applyTransformation(interpolatedTime, t);
			// At interpolatedTime 0.5, going from margin 0 to 200 and from width 80 to 120 gives
			// margin 100 and width 100, before setIndicatorPosition adds its padding.
			setIndicatorPosition(
					cell,
					startMargin + (int) ((endMargin - startMargin) * interpolatedTime),
					startWidth + (int) ((endWidth - startWidth) * interpolatedTime));
		}
	}

	// The indicator reaches 3dp past the title on each side
	public static void setIndicatorPosition(TourSearchGateGroupCell cell, int leftMargin, int width) {
		Context context = cell.getContext();
		// With density 2, widthExtra is 6 px, so a margin of 100 and a width of 80 become 94 and
		// 92.
		int widthExtra = (int) (context == null ? -1f : context.getResources().getDisplayMetrics().density * 3f);

		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cell.menuIndicator.getLayoutParams();
		params.leftMargin = leftMargin - widthExtra;
		params.width = width + (widthExtra * 2);
		// Setting the params back applies the new margin and width.
		cell.menuIndicator.setLayoutParams(params);
	}

	public static void animateIndicator(TourSearchGateGroupCell cell, int leftMargin, int width) {
		// Skipped until the titles are measured, so no animation starts before the positions
		// exist.
		if (cell.titlesMeasured) {
			// Starts from the indicator's current params, which each frame updates, so a new
			// animation continues from wherever the last one left off.
			int oldLeftMargin = ((RelativeLayout.LayoutParams) cell.menuIndicator.getLayoutParams()).leftMargin;
			int oldWidth = ((RelativeLayout.LayoutParams) cell.menuIndicator.getLayoutParams()).width;

			MenuIndicatorAnimation animation = cell.new MenuIndicatorAnimation(oldLeftMargin, leftMargin, oldWidth, width);

			// The move lasts 300 ms and eases in and out.
			int duration = 300;
			animation.setDuration(duration);
			animation.setInterpolator(new AccelerateDecelerateInterpolator());

			cell.menuIndicator.startAnimation(animation);
		}
	}
}
