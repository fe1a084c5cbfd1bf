/*
 * Renders the smart box header above a search result list: up to three tab buttons, a ViewPager
 * whose pages show each tab's tiles in rows of three, a horizontal strip of history tiles, and
 * sort, view-type and detail-filter buttons. createView inflates the layout, injects the views and
 * wires the click listeners. setData then rebuilds the tabs and pager only when it receives a
 * different result object, and on every call refreshes the filter buttons and the history strip.
 * Tile clicks on the pager pages and on the history strip share the activeTileType field, which
 * ignores tiles of another type while one type is active. In floating mode the pager and history
 * strip stay hidden, and tab buttons open tile lists in the hosting activity instead of switching
 * pages.
 */
package com.ebay.kr.gmarketui.activity.search.cell;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.base.event.GMKTEvent;
import com.ebay.kr.gmarketapi.data.search.search.SearchParams;
import com.ebay.kr.gmarketapi.data.search.search.SearchSmartBoxResult;
import com.ebay.kr.gmarketui.activity.search.SRPActivity;
import com.ebay.kr.gmarketui.activity.search.SearchFilterInterface;

import java.util.HashMap;
import java.util.Map;

import o.AnalyticsTracker;
import o.AppContextHolder;
import o.ObservableScrollView;
import o.AppContextHolder2;
import o.SmartBoxPageChangeListener;
import o.SmartBoxTilesScrollListener;
import o.ViewId;
import o.ViewInjector;
import app.event3.EventBus;

public class SrpSmartBoxCell extends BaseListCell<SearchSmartBoxResult>
		implements View.OnClickListener {
	public SrpSmartBoxCell(Context context) {
		super(context);
	}

	/**
	 * The three arrays are index-aligned: slot i holds the button, label and pointer of tab i.
	 * createView replaces these placeholder arrays with the injected views, so nothing may read
	 * them before createView runs.
	 */
	public View[] customFilterBtns = new View[3];
	public TextView[] customFilterTexts = new TextView[3];
	private View[] customFilterPointers = new View[3];

	/**
	 * Set by setFloatingMode and never cleared here. setData branches on it for visibility,
	 * adapter setup and the history strip, so it must be set before data is bound.
	 */
	private boolean floatingMode = false;
	/**
	 * Group type of the tile selection in progress; null lets a tile of any type be chosen.
	 * Written by tile clicks, the event bus handler and setActiveTileType; cleared when setData
	 * receives a new result.
	 */
	private String activeTileType = null;

	@Override
	public final View createView(Context context, LayoutInflater inflater) {
		// The views must be injected before the arrays below are built, because the annotated
		// fields stay null until ViewInjector fills them.
		View view = inflater.inflate(2130903422, null);
		ViewInjector.inject((Object) this, (KeyEvent.Callback) view);
		ViewInjector.afterInject(this);
		customFilterBtns = new View[] { customFilter1Btn, customFilter2Btn,
				customFilter3Btn };
		customFilterTexts = new TextView[] { customFilter1Text,
				customFilter2Text, customFilter3Text };
		customFilterPointers = new View[] { customFilter1Pointer,
				customFilter2Pointer, customFilter3Pointer };

		customFilter1Btn.setOnClickListener(this);
		customFilter2Btn.setOnClickListener(this);
		customFilter3Btn.setOnClickListener(this);
		sortFilterBtn.setOnClickListener(this);
		viewFilterBtn.setOnClickListener(this);
		detailFilterBtn.setOnClickListener(this);

		smartBoxTilesScrollView
				.setOnScrollListener(new SmartBoxTilesScrollListener(this));

		return view;
	}

	/**
	 * 스마트박스 에서 타일선택 시 리스팅 완료 전까지 다른 타일선택 방지를 위해 사용
	 */
	public void onEvent(GMKTEvent data) {
		// Stores the group type carried as the event value, so tile clicks of any other type
		// return early until setData gets a new result and clears the lock.
		if (data.type.equals("SMARTBOX_TILE_SELECTED")) {
			String groupType = (String) data.value;
			activeTileType = groupType;
		}
	}

	public void setFloatingMode() {
		floatingMode = true;
	}

	@Override
	public void setData(SearchSmartBoxResult data) {
		// Compares by identity, not contents: passing the same result object again skips the tab
		// rebuild and only refreshes the page index, buttons and history strip.
		boolean reload = false;

		if (data != this.data) {
			reload = true;
		}

		// Registration is done lazily on the first setData call, and the check stops repeated
		// calls from registering the cell twice.
		if (!EventBus.getInstance().isRegistered(this)) {
			EventBus.getInstance().register(this);
		}

		// When a new result replaces an earlier one while a type is active, the old tab of that
		// type is copied into the new result's TabEntities list, which mutates it. For example,
		// old tabs [B, C], new tabs [C, B] and active "C": smartBoxIndex becomes 0, so the old C
		// tab replaces new index 0. If the new result has no C tab, the old one overwrites index
		// 0. Both results need non-null TabEntities on this path.
		if (this.data != null && reload == true) {
			if (activeTileType != null) {
				int smartBoxIndex = -1;
				// The loop does not break, so when group types repeat, the last matching index
				// wins.
				for (int i = 0; i < data.TabEntities.size(); ++i) {
					if (data.TabEntities.get(i).GroupType.equals(activeTileType))
						smartBoxIndex = i;
				}

				for (int i = 0; i < this.data.TabEntities.size(); ++i) {
					SearchSmartBoxResult.TabInfo tab = this.data.TabEntities
							.get(i);
					if (tab.GroupType.equals(activeTileType)) {
						if (smartBoxIndex != -1)
							data.TabEntities.set(smartBoxIndex, tab);
						else
							data.TabEntities.set(0, tab);
					}
				}
			}
			// Cleared on every new result, even when no tab was copied, so each reload unlocks
			// tile selection.
			activeTileType = null;
		}

		super.setData(data);

		if (data.TabEntities != null && data.TabEntities.size() != 0) {
			if (floatingMode)
				smartBoxViewPager.setVisibility(View.GONE);
			else
				smartBoxViewPager.setVisibility(View.VISIBLE);

			// Captured before a new adapter is set, so the page the user was on can be restored
			// below after the pager is rebuilt.
			int smartBoxCurrentPage = smartBoxViewPager.getCurrentItem();

			if (reload) {
				// After the loop, tileCount is the largest tile count among the first three tabs,
				// and hasTileMore tells whether any of them has extra tiles. Both set the pager
				// height, and TabPageCell reads tileCount for row visibility.
				tileCount = 0;
				hasTileMore = false;

				// Tab i is shown only when the result has more than i tabs; tabs beyond the third
				// get no button. The tag i is what onClick uses to index TabEntities.
				for (int i = 0; i < customFilterBtns.length; ++i) {
					boolean visible = false;
					if (data.TabEntities != null && i < data.TabEntities.size())
						visible = true;
					if (visible) {
						SearchSmartBoxResult.TabInfo smartBox = data.TabEntities
								.get(i);
						customFilterTexts[i].setText(data.TabEntities.get(i).Name);
						customFilterBtns[i].setVisibility(View.VISIBLE);
						customFilterPointers[i].setVisibility(View.INVISIBLE);
						customFilterBtns[i].setOnClickListener(this);
						customFilterBtns[i].setTag(i);
						tileCount = Math.max(tileCount, smartBox.TileEntities
								.size());
						hasTileMore |= (smartBox.TileMore != null && smartBox.TileMore
								.size() != 0);
					} else {
						customFilterBtns[i].setOnClickListener(null);
						customFilterBtns[i].setVisibility(View.GONE);
						customFilterPointers[i].setVisibility(View.INVISIBLE);
					}
				}

				if (floatingMode == false) {
					TabPagerAdapter adapter = new TabPagerAdapter(data);
					if (data.TabEntities != null && data.TabEntities.size() != 0)
						customFilterTexts[0].setSelected(true);

					// Rows of three, rounded up: 7 tiles gives ceil(2.33) = 3 rows.
					int rowCount = (int) Math.ceil((float) tileCount / 3f);

					// The AppContextHolder singleton and its resourceProvider are created lazily
					// from the application context. The same check is repeated before each dp
					// conversion below.
					if (AppContextHolder.instance == null)
						AppContextHolder.instance = new AppContextHolder(
								BaseApplication.getInstance().getApplicationContext());
					AppContextHolder holder = AppContextHolder.instance;
					if (holder.resourceProvider == null)
						holder.resourceProvider = new AppContextHolder2(holder.context);

					// Height is rows × 46dp, plus 27dp when any tab has more tiles. Each dp value
					// is cast to int before multiplying. At density 2.0 with 3 rows: 3 × 92 =
					// 276px, plus 54 = 330px.
					int height = 0;
					height += rowCount
							* (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46f,
									holder.resourceProvider.context.getResources()
											.getDisplayMetrics());
					if (hasTileMore) {
						if (AppContextHolder.instance == null)
							AppContextHolder.instance = new AppContextHolder(
									BaseApplication.getInstance().getApplicationContext());
						holder = AppContextHolder.instance;
						if (holder.resourceProvider == null)
							holder.resourceProvider = new AppContextHolder2(holder.context);
						height += (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 27f,
								holder.resourceProvider.context.getResources()
										.getDisplayMetrics());
					}

					// Existing layout params are reused so the pager keeps its other
					// RelativeLayout rules and only the height changes. The cast requires the
					// pager's params to be RelativeLayout params.
					RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) smartBoxViewPager
							.getLayoutParams();
					if (layoutParams == null)
						layoutParams = new RelativeLayout.LayoutParams(
								ViewGroup.LayoutParams.MATCH_PARENT, height);
					else
						layoutParams.height = height;

					smartBoxViewPager.setLayoutParams(layoutParams);
					// A new adapter recreates the pages, and each TabPageCell reads tileCount, so
					// tileCount must be computed before this call.
					smartBoxViewPager.setAdapter(adapter);

					if (AppContextHolder.instance == null)
						AppContextHolder.instance = new AppContextHolder(
								BaseApplication.getInstance().getApplicationContext());
					holder = AppContextHolder.instance;
					if (holder.resourceProvider == null)
						holder.resourceProvider = new AppContextHolder2(holder.context);
					smartBoxViewPager.setPageMargin((int) TypedValue.applyDimension(
							TypedValue.COMPLEX_UNIT_DIP, 1f,
							holder.resourceProvider.context.getResources().getDisplayMetrics()));
					// Clearing first keeps repeated reloads from stacking one more page listener
					// each time.
					smartBoxViewPager.clearOnPageChangeListeners();
					smartBoxViewPager.addOnPageChangeListener(new SmartBoxPageChangeListener(this));
				}
			}

			if (floatingMode == false) {
				// Restores the index captured earlier, since a new adapter starts at page 0.
				// ViewPager clamps the index when the new result has fewer tabs.
				smartBoxViewPager.setCurrentItem(smartBoxCurrentPage);
			}
		} else {
			// A null or empty tab list hides the pager and all three tab buttons, and removes the
			// buttons' click listeners.
			smartBoxViewPager.setVisibility(View.GONE);
			for (int i = 0; i < customFilterBtns.length; ++i) {
				customFilterBtns[i].setOnClickListener(null);
				customFilterBtns[i].setVisibility(View.GONE);
				customFilterPointers[i].setVisibility(View.INVISIBLE);
			}
		}

		// Runs on every setData, including calls with the same result object.
		updateFilterButtons();
		updateViewFilterIcon();
		if (!floatingMode) {
			// The strip is rebuilt from scratch on each call. Each view is tagged with its
			// TileItem, which routes its clicks to the tile-removal branch of onClick.
			if (data.TileHistory != null && data.TileHistory.size() != 0) {
				smartBoxTilesContainer.setVisibility(View.VISIBLE);
				smartBoxTilesView.removeAllViews();
				LayoutInflater inflater = LayoutInflater.from(getContext());
				for (SearchSmartBoxResult.TileItem item : data.TileHistory) {
					View view = inflater.inflate(2130903425, null);

					TextView textView = (TextView) view
							.findViewById(R.id.cellText);

					view.setTag(item);
					view.setOnClickListener(this);
					// Selected and unselected history tiles get different text colors.
					if (item.Selected)
						textView.setTextColor(Color.parseColor("#5e636d"));
					else
						textView.setTextColor(Color.parseColor("#aab1b4"));
					// HistoryName wins when it is non-empty; otherwise the tile's Name is shown.
					textView
							.setText((!TextUtils.isEmpty(item.HistoryName)) ? item.HistoryName
									: item.Name);

					smartBoxTilesView.addView(view);
				}
			} else {
				smartBoxTilesContainer.setVisibility(View.GONE);
				smartBoxTilesView.removeAllViews();
			}
		} else {
			// Floating mode also hides the divider next to the history strip.
			smartBoxTilesContainer.setVisibility(View.GONE);
			smartBoxTilesScrollViewDivider.setVisibility(View.GONE);
			smartBoxTilesView.removeAllViews();
		}
	}

	private void updateFilterButtons() {

		// Every pointer is reset first. In floating mode, pointers come back only for tabs whose
		// group type matches a history tile's type.
		for (int i = 0; i < customFilterPointers.length; i++) {
			customFilterPointers[i].setVisibility(View.INVISIBLE);
		}

		if (floatingMode) {
			for (int i = 0; i < customFilterTexts.length; i++) {
				customFilterTexts[i].setSelected(false);
			}
		}

		if (floatingMode) {
			if (data.TileHistory != null
					&& data.TileHistory.size() != 0) {
				// For example, with a history tile of type "C" and tabs [B, C], tab 1 gets its
				// pointer and a selected label. The break caps matching at the three buttons.
				for (SearchSmartBoxResult.TileItem tileItem : data.TileHistory) {
					for (int i = 0; i < data.TabEntities.size(); ++i) {
						if (i >= customFilterPointers.length)
							break;
						if (tileItem.Type
								.equals(data.TabEntities.get(i).GroupType)) {
							customFilterPointers[i]
									.setVisibility(View.VISIBLE);
							customFilterTexts[i].setSelected(true);
						}
					}
				}
			}
		}

		// 18 is the same filter code that detailFilterBtn passes to openFilter. The button shows
		// as selected when that filter is active, and is enabled only when the result offers a
		// smart delivery or brand filter.
		boolean on = ((SearchFilterInterface) getContext()).isFilterActive(18);
		boolean enable = data.isShowSmartDeliveryFilter || data.isShowBrandFilter;
		detailFilterBtn.setEnabled(enable);
		detailFilterBtn.setSelected(on);
	}

	private void updateViewFilterIcon() {
		String category = ((SearchFilterInterface) getContext()).getViewType();
		// Only "Gallery" and "List" change the icon; any other view type leaves it as it was.
		if ("Gallery".equals(category)) {
			viewFilterBtn.setImageResource(2130838718);
		} else if ("List".equals(category)) {
			viewFilterBtn.setImageResource(2130838737);
		}
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.customFilter1Btn
				|| view.getId() == R.id.customFilter2Btn
				|| view.getId() == R.id.customFilter3Btn) {
			// The tag is set only for visible tab buttons in setData, so a button with no tag does
			// nothing.
			if (view.getTag() != null) {
				int tagIndex = (Integer) view.getTag();

				SearchSmartBoxResult.TabInfo tab = data.TabEntities
						.get(tagIndex);

				// In floating mode, group "C" opens the narrow tile list with no tile preselected
				// and "B" opens the smart box tile list. Other types only log. Outside floating
				// mode the click switches the pager to that tab's page.
				if (floatingMode) {
					if ("C".equals(tab.GroupType)) {
						((SRPActivity) getContext()).showNarrowTiles(
								tab.TileMore, null);
					} else if ("B".equals(tab.GroupType)) {
						((SRPActivity) getContext()).showSmartBoxTiles(
								tab.TileMore);
					}
				} else {
					smartBoxViewPager.setCurrentItem((Integer) view.getTag());
				}

				// Pds 로깅
				if (getContext() instanceof GMKTBaseActivity) {
					GMKTBaseActivity activity = (GMKTBaseActivity) getContext();
					String json = tab.TabClickPdsLogJson;
					// The log JSON is sent only when it is non-empty.
					if (!TextUtils.isEmpty(json))
						GMKTBaseActivity.sendPdsLog(activity.getPdsTracker(), json);
				}
			}
		} else if (view.getId() == R.id.sortFilterBtn) {
			((SearchFilterInterface) getContext()).openFilter(16, view);
			if (getContext() instanceof GMKTBaseActivity) {
				Map<String, String> map = new HashMap<String, String>();
				map.put("keyword", ((SearchFilterInterface) getContext()).getSearchParams().primeKeyword);
				map.put("open_close", "O");
				((GMKTBaseActivity) getContext()).trackAreaClick("200000017", "Utility", map);
			}
		} else if (view.getId() == R.id.viewFilterBtn) {
			((SearchFilterInterface) getContext()).toggleViewType();
			updateViewFilterIcon();
			if (getContext() instanceof GMKTBaseActivity) {
				SearchParams params = ((SearchFilterInterface) getContext()).getSearchParams();
				String viewCategory = ((SearchFilterInterface) getContext()).getViewType();
				Map<String, String> map = new HashMap<String, String>();
				map.put("keyword", params.primeKeyword);
				map.put("view_type", "Gallery".equalsIgnoreCase(viewCategory) ? "G" : "L");
				((GMKTBaseActivity) getContext()).trackAreaClick("200000023", "Utility", map);
			}
		} else if (view.getId() == R.id.detailFilterBtn) {
			((SearchFilterInterface) getContext()).openFilter(18, view);
			
			if (getContext() instanceof GMKTBaseActivity) {
				((GMKTBaseActivity) getContext()).trackAreaClickWithValue("200000024", "Utility", "");
			}
		} else {
			// Any other tagged view is treated as a history strip tile; views without a tag are
			// ignored. While a different type is locked, the click is dropped. Otherwise the click
			// locks this type and asks the activity to remove the tile.
			if (view.getTag() != null) {
				SearchSmartBoxResult.TileItem item = (SearchSmartBoxResult.TileItem) view
						.getTag();

				if (activeTileType != null) {
					if (!activeTileType.equals(item.Type))
						return;
				}

				activeTileType = item.Type;

				((SRPActivity) getContext()).removeSmartBoxTile(item);
				// Pds 로깅
				if (getContext() instanceof GMKTBaseActivity) {
					GMKTBaseActivity activity = (GMKTBaseActivity) getContext();
					String json = item.PdsLogJson;
					if (!TextUtils.isEmpty(json))
						GMKTBaseActivity.sendPdsLog(activity.getPdsTracker(), json);
				}
			}
		}
	}

	/**
	 * Builds one page per tab when the pager asks for it. Pages are identified by their own root
	 * view, and no state is saved or restored.
	 */
	final class TabPagerAdapter extends PagerAdapter {
		private SearchSmartBoxResult result;
		private SrpSmartBoxCell outer;
		private TabPageCell[] pages;

		public TabPagerAdapter(SearchSmartBoxResult result) {
			super();
			outer = SrpSmartBoxCell.this;
			this.result = result;
			// The array is sized from the same list that getCount reads, so positions stay in
			// range as long as TabEntities is not resized after construction.
			pages = new TabPageCell[result.TabEntities.size()];
		}

		@Override
		public final Object instantiateItem(View collection, int position) {
			LayoutInflater inflater = (LayoutInflater) outer.getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			View view = inflater.inflate(2130903423, null);

			// Each call binds a fresh TabPageCell, replacing any earlier entry at that position.
			// destroyItem only detaches the view.
			pages[position] = outer.new TabPageCell(view);
			pages[position].setData(result.TabEntities.get(position));

			((ViewPager) collection).addView(view);

			return view;
		}

		@Override
		public final void destroyItem(View arg0, int arg1, Object arg2) {
			((ViewPager) arg0).removeView((View) arg2);
		}

		@Override
		public final void finishUpdate(View arg0) {
		}

		@Override
		public final int getCount() {
			return result.TabEntities.size();
		}

		@Override
		public final boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		@Override
		public final void restoreState(Parcelable arg0, ClassLoader arg1) {
		}

		@Override
		public final Parcelable saveState() {
			return null;
		}

		@Override
		public final void startUpdate(View arg0) {
		}
	}

	/**
	 * Binds one tab page: up to three row slots with dividers, nine grid cells addressed by tile
	 * index, and a more button. Clicks on the grid cells, the narrow buttons and the more button
	 * all come back to onClick.
	 */
	final class TabPageCell implements View.OnClickListener {
		private SearchSmartBoxResult.TabInfo tabInfo;
		private SrpSmartBoxCell outerCell;

		private int[] tileSlotIds = { R.id.tileSlot1, R.id.tileSlot2,
				R.id.tileSlot3 };
		private int[] tileSlotDividerIds = { R.id.tileSlotDivider1,
				R.id.tileSlotDivider2, R.id.tileSlotDivider3 };
		private int[] groupItemIds = { R.id.groupItem1, R.id.groupItem2,
				R.id.groupItem3, R.id.groupItem4, R.id.groupItem5,
				R.id.groupItem6, R.id.groupItem7, R.id.groupItem8,
				R.id.groupItem9, };
		private View[] tileSlotViews = new View[tileSlotIds.length];
		private View[] tileSlotDividers = new View[tileSlotDividerIds.length];
		private SrpSmartBoxGropupItemCell[] groupItemCells = new SrpSmartBoxGropupItemCell[groupItemIds.length];
		private View moreButton = null;

		public TabPageCell(View view) {
			outerCell = SrpSmartBoxCell.this;

			moreButton = view.findViewById(R.id.tabMoreBtn);

			for (int i = 0; i < tileSlotIds.length; ++i)
				tileSlotViews[i] = view.findViewById(tileSlotIds[i]);
			for (int i = 0; i < tileSlotDividerIds.length; ++i)
				tileSlotDividers[i] = view.findViewById(tileSlotDividerIds[i]);

			for (int i = 0; i < groupItemIds.length; ++i) {
				View groupItemView = view.findViewById(groupItemIds[i]);

				groupItemCells[i] = new SrpSmartBoxGropupItemCell(groupItemView);
				// Cells start INVISIBLE rather than GONE, so unused cells keep their place in the
				// grid and stay blank.
				groupItemCells[i].rootView.setVisibility(View.INVISIBLE);
			}
		}

		public final void setData(SearchSmartBoxResult.TabInfo tabInfo) {
			this.tabInfo = tabInfo;

			moreButton.setOnClickListener(this);

			for (int i = 0; i < tileSlotViews.length; ++i) {
				// The number of rows shown comes from the outer tileCount, which is the largest
				// count across tabs, so every page matches the pager height. With tabs of 4 and 8
				// tiles, both pages show 3 rows, and the first page leaves 5 cells blank.
				if (i < (int) Math.ceil((float) outerCell.tileCount / 3f)) {
					tileSlotViews[i].setVisibility(View.VISIBLE);
					tileSlotDividers[i].setVisibility(View.VISIBLE);
				} else {
					tileSlotViews[i].setVisibility(View.GONE);
					tileSlotDividers[i].setVisibility(View.GONE);
				}
			}

			// Tile j is drawn in cell j, and j becomes the cell's tag so onClick can find both. A
			// tile counts as selected when the current result already contains it.
			for (int j = 0; j < tabInfo.TileEntities.size(); ++j) {
				SearchSmartBoxResult.TileItem tileItem = tabInfo.TileEntities
						.get(j);

				SrpSmartBoxGropupItemCell viewBinder = groupItemCells[j];

				boolean selected = outerCell.data
						.containsTile(tileItem);

				viewBinder.rootView.setVisibility(View.VISIBLE);
				viewBinder.rootView.setTag(j);
				viewBinder.rootView.setOnClickListener(this);
				viewBinder.rootView.setSelected(selected);

				if (selected)
					viewBinder.cellText.setTextColor(Color
							.parseColor("#2e8de5"));
				else
					viewBinder.cellText.setTextColor(Color
							.parseColor("#5e636d"));

				viewBinder.cellCheckbox
						.setVisibility((selected) ? View.VISIBLE
								: View.INVISIBLE);
				// The Boolean tag holds the selection state. onClick reads it to choose between
				// removing and adding the tile, so it must be updated on every selection change.
				viewBinder.cellCheckbox.setTag(selected);

				// The narrow button exists only for type "C" tiles with a non-empty DetailApiBody,
				// and is visible only while the tile is selected. It is tagged with the tile for
				// onClick.
				if ("C".equals(tileItem.Type)) {
					if (!TextUtils.isEmpty(tileItem.DetailApiBody)) {
						viewBinder.cellNarrow
								.setVisibility((selected) ? View.VISIBLE
										: View.INVISIBLE);
						viewBinder.cellNarrow.setOnClickListener(this);
						viewBinder.cellNarrow.setTag(tileItem);
					} else {
						viewBinder.cellNarrow.setVisibility(View.INVISIBLE);
						viewBinder.cellNarrow.setOnClickListener(null);
						viewBinder.cellNarrow.setTag(null);
					}
				} else {
					viewBinder.cellNarrow.setVisibility(View.INVISIBLE);
					viewBinder.cellNarrow.setOnClickListener(null);
					viewBinder.cellNarrow.setTag(null);
				}

				// A non-empty Image replaces the text label with a loaded image.
				if (!TextUtils.isEmpty(tileItem.Image)) {
					viewBinder.cellImage
							.setVisibility(View.VISIBLE);
					viewBinder.cellText.setVisibility(View.GONE);
					outerCell.loadImage(tileItem.Image,
							viewBinder.cellImage, false);
				} else {
					viewBinder.cellImage.setVisibility(View.GONE);
					viewBinder.cellText.setVisibility(View.VISIBLE);
					viewBinder.cellText.setText(tileItem.Name);
				}
			}
		}

		@Override
		public final void onClick(View view) {
			// The more button opens the narrow list for group "C" or the smart box list for group
			// "B", each with its own area code. The analytics event is sent for any group type.
			if (view.getId() == R.id.tabMoreBtn) {
				if ("C".equals(tabInfo.GroupType)) {
					((SRPActivity) outerCell.getContext()).showNarrowTiles(
							tabInfo.TileMore, null);
					((GMKTBaseActivity)outerCell.getContext()).trackAreaCode("200000015", "Utility");
				} else if ("B".equals(tabInfo.GroupType)) {
					((SRPActivity) outerCell.getContext()).showSmartBoxTiles(
							tabInfo.TileMore);
					((GMKTBaseActivity)outerCell.getContext()).trackAreaCode("200000014", "Utility");
				}
				
				AnalyticsTracker.initialize(outerCell.getContext());
				AnalyticsTracker.sendEvent("SRP", "\uc2a4\ub9c8\ud2b8\ubc15\uc2a4",
						"More");
			} else if (view.getId() == R.id.cellNarrow) {
				// Opens the narrow list with this tile preselected; the tile comes from the tag
				// set in setData.
				SearchSmartBoxResult.TileItem tileItem = (SearchSmartBoxResult.TileItem) view
						.getTag();
				((SRPActivity) outerCell.getContext()).showNarrowTiles(
						tabInfo.TileMore, tileItem);

				AnalyticsTracker.initialize(outerCell.getContext());
				AnalyticsTracker.sendEvent("SRP", "\uc2a4\ub9c8\ud2b8\ubc15\uc2a4",
						"Narrow");
				
				// getContext here resolves to the enclosing cell's context.
				if (getContext() instanceof GMKTBaseActivity) {
					GMKTBaseActivity activity = (GMKTBaseActivity) getContext();
					String json = tileItem.MoreClickPdsLogJson;
					if (!TextUtils.isEmpty(json))
						GMKTBaseActivity.sendPdsLog(activity.getPdsTracker(), json);
				}
			} else {
				if (view.getTag() != null) {
					// Uses the same type lock as the history strip clicks: while a different type
					// is active the click is dropped, otherwise this tile's type becomes the lock.
					int index = (Integer) view.getTag();
					SrpSmartBoxGropupItemCell viewBinder = groupItemCells[index];
					SearchSmartBoxResult.TileItem tileItem = tabInfo.TileEntities
							.get(index);

					if (outerCell.activeTileType != null) {
						if (!outerCell.activeTileType.equals(tileItem.Type))
							return;
					}

					outerCell.activeTileType = tileItem.Type;

					AnalyticsTracker.initialize(outerCell.getContext());
					AnalyticsTracker.sendEvent("SRP", "\uc2a4\ub9c8\ud2b8\ubc15\uc2a4",
							"Tile");
					
					// Pds 로깅
					if (getContext() instanceof GMKTBaseActivity) {
						GMKTBaseActivity activity = (GMKTBaseActivity) getContext();
						String json = tileItem.PdsLogJson;
						if (!TextUtils.isEmpty(json))
							GMKTBaseActivity.sendPdsLog(activity.getPdsTracker(), json);
					}

					// A checked tile is removed through the activity. The lock is released only
					// when the activity's TileHistory ends up null or empty; the cell's visuals
					// are then cleared here without a rebind.
					if (Boolean.TRUE.equals(viewBinder.cellCheckbox
							.getTag())) {
						((SRPActivity) outerCell.getContext())
								.removeSmartBoxTile(tileItem);

						boolean tileHistoryEmpty = (((SRPActivity) outerCell
								.getContext()).searchResult.TileHistory == null || ((SRPActivity) outerCell
								.getContext()).searchResult.TileHistory.size() == 0);

						if (tileHistoryEmpty) {
							outerCell.activeTileType = null;
						}
						
						viewBinder.rootView.setSelected(false);
						viewBinder.cellCheckbox.setTag(false);
						viewBinder.cellCheckbox.setVisibility(View.INVISIBLE);
						viewBinder.cellNarrow
								.setVisibility(View.INVISIBLE);
						viewBinder.cellNarrow.setOnClickListener(null);
					} else {
						SRPActivity searchActivity = (SRPActivity) outerCell
								.getContext();

						// The tile is added only if the activity's result does not already hold
						// it. Message 0 is removed and resent 1000ms later, so rapid taps collapse
						// into a single delayed message sent one second after the last add.
						if (!searchActivity.searchResult
								.containsTile(tileItem)) {
							tileItem.Selected = true;
							searchActivity.searchParams.addTile(tileItem);
							searchActivity.searchResult.addTile(tileItem);
							searchActivity.resultAdapter
									.notifyDataSetChanged();
	
							searchActivity.delayedHandler.removeMessages(0);
							searchActivity.delayedHandler
									.sendEmptyMessageDelayed(0, 1000);
						}
						
						viewBinder.rootView.setSelected(true);
						viewBinder.cellCheckbox.setTag(true);
						viewBinder.cellCheckbox.setVisibility(View.VISIBLE);

						// For group "C" tiles with a DetailApiBody, the narrow button is shown,
						// and the early return skips the hiding below.
						if ("C".equals(tabInfo.GroupType)) {
							if (!TextUtils
									.isEmpty(tileItem.DetailApiBody)) {
								viewBinder.cellNarrow
										.setVisibility(View.VISIBLE);
								viewBinder.cellNarrow.setOnClickListener(this);
								return;
							}
						}
						
						viewBinder.cellNarrow.setVisibility(View.INVISIBLE);
						viewBinder.cellNarrow.setOnClickListener(null);
					}
				}
			}
		}
	}

	/**
	 * Holds the views of one grid cell; ViewInjector fills the annotated fields from rootView in
	 * the constructor.
	 */
	private class SrpSmartBoxGropupItemCell {
		@ViewId(id = R.id.cellImage )
		ImageView cellImage;
		
		@ViewId(id = R.id.cellText )
		TextView cellText;
		
		@ViewId(id = R.id.cellCheckbox )
		ImageView cellCheckbox;
		
		@ViewId(id = R.id.cellNarrow )
		View cellNarrow;

		private SrpSmartBoxCell outerCell;
		View rootView;

		public SrpSmartBoxGropupItemCell(View rootView) {
			this.outerCell = SrpSmartBoxCell.this;
			this.rootView = rootView;
			ViewInjector.inject(this, rootView);
		}
	}

	/**
	 * Lets the host set or clear the tile type lock directly; null allows a tile of any type.
	 */
	public void setActiveTileType(String activeType) {
		activeTileType = activeType;
	}

	/**
	 * These fields are filled by ViewInjector in createView from the inflated layout, and stay
	 * null before that.
	 */
	@ViewId(id = R.id.smartbox_header )
	View smartBoxHeader;
	@ViewId(id = R.id.smartbox_tiles_container )
	View smartBoxTilesContainer;
	@ViewId(id = R.id.smartbox_tiles_left_shadow )
	public View smartBoxTilesLeftShadow;
	@ViewId(id = R.id.smartbox_tile_scroll_view_divider )
	View smartBoxTilesScrollViewDivider;
	@ViewId(id = R.id.smartbox_tile_scroll_view )
	ObservableScrollView smartBoxTilesScrollView;
	@ViewId(id = R.id.smartbox_tiles_view )
	LinearLayout smartBoxTilesView;
	@ViewId(id = R.id.smartbox_pager )
	ViewPager smartBoxViewPager;
	
	@ViewId(id = R.id.sortFilterBtn )
	View sortFilterBtn;
	@ViewId(id = R.id.txtSortFilterIcon )
	View sortFilterIcon;
	@ViewId(id = R.id.txtSortFilter )
	View sortFilterText;
	@ViewId(id = R.id.viewFilterBtn )
	ImageView viewFilterBtn;
	@ViewId(id = R.id.detailFilterBtn )
	ImageView detailFilterBtn;
	@ViewId(id = R.id.customFilter2Btn )
	View customFilter2Btn;
	@ViewId(id = R.id.customFilter3Btn )
	View customFilter3Btn;
	@ViewId(id = R.id.cell_text )
	TextView customFilter1Text;
	@ViewId(id = R.id.pointer1 )
	View customFilter1Pointer;
	@ViewId(id = R.id.cell_text2 )
	TextView customFilter2Text;
	@ViewId(id = R.id.pointer2 )
	View customFilter2Pointer;
	@ViewId(id = R.id.cell_text3 )
	TextView customFilter3Text;
	@ViewId(id = R.id.pointer3 )
	View customFilter3Pointer;
	@ViewId(id = R.id.customFilter1Btn )
	View customFilter1Btn;
	/**
	 * Recomputed only when setData rebuilds the tabs; TabPageCell reads tileCount when it binds
	 * each page.
	 */
	private int tileCount = 0;
	private boolean hasTileMore = false;

}
