/*
 * Shows a product search result screen. It reads search parameters from the launching intent (or
 * restored state) and fires three independent requests: recommended keywords, smart box and the
 * result page. The callbacks get this activity and fill its public result fields. `refreshView`
 * then merges whatever has arrived into one adapter list, accumulating result pages by page
 * number. Filter, sort and brand controls live in a right-side drawer, drop-down popups and an
 * overlay layer. Each control edits the shared `searchParams` and re-requests results, usually
 * from the top of the list. The static helpers give outside callbacks access to private state and
 * start the screen.
 */
package com.ebay.kr.gmarketui.activity.search;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.drawerlayout.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.base.event.GMKTEvent;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.ralmelix.dao.recentkeyword.RecentKeyword;
import com.ebay.kr.ralmelix.search.view.SearchActivity;
import com.ebay.kr.gmarketapi.data.common.SearchKeywordItem;
import com.ebay.kr.gmarketapi.data.main.main.MainFooter;
import com.ebay.kr.gmarketapi.data.search.search.DisplayAdBannerItemResult;
import com.ebay.kr.gmarketapi.data.search.search.SearchParams;
import com.ebay.kr.gmarketapi.data.search.search.SearchRecommendKeywordResult;
import com.ebay.kr.gmarketapi.data.search.search.SearchResultModel;
import com.ebay.kr.gmarketapi.data.search.search.SearchSmartBoxResult;
import com.ebay.kr.gmarketapi.data.search.search.SearchSponsorLinkAdList;
import com.ebay.kr.gmarketui.activity.relation.RelationItemsBottomFragment;
import com.ebay.kr.gmarketui.activity.search.cell.SrpSmartBoxCell;
import com.ebay.kr.gmarketui.activity.search.view.SearchAdDisclaimerView;
import com.ebay.kr.gmarketui.activity.search.view.SearchSmartBrandFilterView;
import com.ebay.kr.gmarketui.activity.search.view.SearchSortFilterView;
import com.sydaren.tagmanager.sdk.TagManager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import o.ItemOptionDialog;
import o.GoodsInfo;
import app.tracking.click.ClickTracker;
import o.ResultListView;
import o.ApiUrls;
import o.DisplayUtils;
import logging.AppLogger;
import o.DaoManager;
import o.ExtraKey;
import o.UrlEncoder;
import o.LinkNavigator;
import o.ApiRequest;
import o.PowerClickGridView;
import o.SmartFinderPanel;
import o.SmartBoxTileView;
import o.AnalyticsTracker;
import o.ViewInjector;
import o.KeywordAdapter;
import o.RelationController;
import o.AppContextHolder;
import o.AppContextHolder2;
import o.RelationItem;
import o.DelayedHandler;
import o.ResultClickListener;
import o.ResultLoadListener;
import o.ScrollListener;
import o.KeywordItemListener;
import o.RecommendKeywordType;
import o.RecommendKeywordCallback;
import o.SmartBoxCallback;
import o.SearchResultCallback;
import o.ListAdapterFlags;
import o.ViewId;
import o.ScreenSize;
import app.im.sync.ListenerRegistry;

public class SRPActivity extends GMKTBaseActivity implements View.OnClickListener, SearchFilterInterface {
	@ExtraKey(value = "searchParams")
	public SearchParams searchParams;
	@ExtraKey(value = "isFirstSRP")
	boolean isFirstSRP = true;
	public boolean hasSearchStarted = false;

	@ExtraKey(value = "lastSearchBody")
	String lastSearchBody;

	@ViewId(value = R.id.searchHeaderLayerView)
	public LinearLayout searchHeaderLayerView;

	@ViewId(value = R.id.searchResultListView)
	public ResultListView srpListView;

	@ViewId(value = R.id.loadingFailure, parent = "this")
	public LinearLayout loadingFailure;

	@ViewId(value = R.id.progressBar)
	public ProgressBar progressBar;

	@ViewId(value = R.id.goTopBtn, parent = "this")
	public Button goTopBtn;

	@ExtraKey(value = "viewType")
	public String viewType;
	/**
	 * Exposed to callbacks only through the static `isSearching`/`setSearching` pair.
	 */
	private boolean isSearching;

	public ListAdapterFlags resultAdapter;
	public SearchResultModel searchResult;
	/**
	 * Result items keyed by page number. It is recreated when page 1 arrives, then merged in key
	 * order 1..size by `refreshView`.
	 */
	private HashMap<Integer, ArrayList<SearchResultModel.SearchItemResult>> searchResultPages;
	public SearchRecommendKeywordResult recommendKeywordResult;
	public SearchSmartBoxResult smartBoxResult;
	public SearchResultModel.PowerClickItemResult powerClickItem;
	public SearchSponsorLinkAdList sponsorLinkAd;
	public DisplayAdBannerItemResult displayAdBanner;
	/**
	 * Created once by `refreshView` and added to `searchHeaderLayerView` as a floating header;
	 * later refreshes only call `setData` on it.
	 */
	public SrpSmartBoxCell smartBoxCell = null;
	/** The tag manager this screen resumes (set up in onCreate, as the item screen does). */
	private TagManager tagManager;
	/**
	 * Number of list rows placed before the smart box row (recommend keywords, smart finder,
	 * direct link), recomputed on each `refreshView` that has a smart box result.
	 */
	public int headerItemCount = 0;

	/**
	 * Used by `removeSmartBoxTile` to debounce tile removals with message 0.
	 */
	public DelayedHandler delayedHandler;
	private SmartFinderPanel smartFinderView = null;
	private SmartBoxTileView tileListView = null;
	private SmartBoxTileView narrowTileView = null;
	private SearchSortFilterView sortFilterView = null;
	public SearchAdDisclaimerView adDisclaimerView = null;

	private SearchSmartBrandFilterView brandFilterView = null;
	private PopupWindow sortPopup = null;
	public PopupWindow filterPopup = null;
	private PopupWindow brandPopup = null;

	private SearchResultModel.SearchFilterInfo filterInfo;

	@ViewId(value = R.id.searchPPGridView)
	PowerClickGridView searchPPGridView;
	@ViewId(value = R.id.searchLayerView, parent = "this")
	LinearLayout searchLayerView;

	@ViewId(value = R.id.srpDrawer)
	DrawerLayout srpDrawer;
	@ViewId(value = R.id.srpDrawerLayout)
	RelativeLayout srpDrawerLayout;

	/**
	 * Used both as the preferences file name and as the key inside it; a missing value counts as
	 * "Y", so keywords are saved by default.
	 */
	private final String prefKeyName = "SaveSearchKeyword";
	private int selectedIndex = 0;

	private String savedText = null;

	public static void openSearchItem(SRPActivity activity, SearchResultModel.SearchItemResult result) {
		// An item opens normally when the adult display preference is on or the item is not adult.
		// Otherwise its URL goes to the login web view under request code 7000.
		boolean isAdultDisplayingMode = RalmelixApplication.getInstance().getUserSettings().preferences.getBoolean("adult_use", false);
		if (isAdultDisplayingMode || !result.IsAdult) {
			String goodsUrl = result.LinkURL;
			// Items with options that are not V2 open their link directly. Every other openable
			// item opens the option dialog built from its goods fields.
			if (result.HasOption
					&& !result.IsV2Item) {
				LinkNavigator.open(activity, goodsUrl, null);
			} else {
				GoodsInfo goodsInfo = new GoodsInfo(result.BrandName, result.GoodsName, result.ImageURL, result.GoodsCode, result.mWillBuyGoodsCount, result.Keyword, Long.toString(result.KeywordSeqNo));
				new ItemOptionDialog().show(activity, result.HasOption, goodsInfo, activity.getSupportFragmentManager());
			}
		} else {
			Bundle bundle = new Bundle();
			bundle.putString("web_url", result.LinkURL);
			LoginWebViewActivity.Companion.buildSpmIntent(activity, bundle, 7000);
		}
	}

	public static void openUrlOrWelmeTec(SRPActivity activity, String url) {
		// A null or empty URL falls back to a fixed in-app deep link, so the navigator always gets
		// a target.
		if (TextUtils.isEmpty(url)) {
			url = "ralmelix://smiledeliveryhome";
		}
		LinkNavigator.open(activity, url, "ANIM_TYPE_PUSH");
	}

	private RelationController relationController = null;

	/**
	 * 관련상품 팝업창
	 */
	public static void showRelationItems(SRPActivity activity, RelationItem relationItem) {
		// The first call creates and shows the controller. Later calls dismiss any bottom sheet
		// still showing before showing the new item, so only one sheet is up at a time.
		if (activity.relationController == null) {
			activity.relationController = new RelationController();
			activity.relationController.show(activity, relationItem);
		} else {
			if (activity.relationController.isShowing) {
				RelationItemsBottomFragment.dismissRelationItems(activity);
			}
			activity.relationController.show(activity, relationItem);
		}
	}

	/**
	 * Returns false when the latest result's `NextUrl` equals the body last posted. Example:
	 * `loadNextPage` posts `NextUrl` U, so `lastSearchBody` becomes U. If the response comes back
	 * still carrying `NextUrl` U, the same page is not requested again. Page 1 never qualifies
	 * because `PageNo` must exceed 1.
	 */
	public static boolean hasNextPage(SRPActivity activity) {
		return activity.searchResult != null
				&& activity.searchResult.HasNext
				&& activity.searchResult.PageNo > 1
				&& (activity.lastSearchBody == null || !activity.lastSearchBody.equals(activity.searchResult.NextUrl));
	}

	/**
	 * Returns the value just assigned, so callers can set and test in one expression.
	 */
	public static boolean setSearching(SRPActivity activity, boolean b) {
		return activity.isSearching = b;
	}

	public static boolean isSearching(SRPActivity activity) {
		return activity.isSearching;
	}

	public static TagManager getTagManager(SRPActivity activity) {
		return activity.tagManager;
	}

	public static void startSearch(Activity activity, String keyword, String actionType) {

		Bundle args = new Bundle();
		args.putString("SEARCH_KEYWORD", keyword);
		// An empty or null action type is sent as "first".
		args.putString("SEARCH_ACTION_TYPE", (TextUtils.isEmpty(actionType)) ? "first" : actionType);

		SRPActivity.startActivityWithSearch(activity, args, "ANIM_TYPE_PUSH");
	}

	public static void startSearchJson(GMKTBaseActivity activity, String searchParam, String actionType) {

		Bundle args = new Bundle();
		args.putString("SEARCH_JSON", searchParam);
		args.putString("SEARCH_ACTION_TYPE", (TextUtils.isEmpty(actionType)) ? "first" : actionType);

		SRPActivity.startActivityWithSearch(activity, args, "ANIM_TYPE_PUSH");
	}

	public static void startActivityWithSearch(Activity activity, Bundle args, String animType) {
		Intent intent = new Intent(activity, SRPActivity.class);
		intent.putExtras(args);
		// The animation type is applied to the intent before start, and the activity transition is
		// applied after the start call.
		activity.startActivity(applyAnimType(intent, animType));
		applyTransition(activity, animType);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.srp_activity);
		// Obtained before view injection so `onResume` can always call `resume` on it.
		tagManager = TagManager.getInstance(TagManager.SiteType.GMKT, this, "1.0", new android.os.Handler());
		ViewInjector.inject(this, this);
		ViewInjector.restoreState(this);

		isSearching = false;
		delayedHandler = new DelayedHandler(this);

		// A fresh launch builds parameters from the intent extras and records the keyword. A
		// recreated activity keeps the restored parameters but restarts paging at page 1, because
		// the page map starts out null.
		if (savedInstanceState == null) {
			searchParams = new SearchParams("SRP", getIntent());
			saveRecentKeyword(searchParams.primeKeyword);
		} else {
			searchParams.pageNo = 1;
		}
		// Previous results and filter info are dropped, so the first `refreshView` rebuilds filter
		// info from the new response.
		searchResult = null;
		filterInfo = null;

		if (appHeader == null) {
			super.initAppHeader();
		}
		appHeader.setHeaderType("HEADER_TYPE_SRP");
		setupKeywordList();

		if (srpDrawer != null) {
			// The drawer stays locked closed; it is only opened programmatically by the filter and
			// tile methods.
			srpDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		}

		srpListView.setOnScrollListener(new ScrollListener(this));

		// Intent에 값이 있을때
		if (searchParams != null) {
			// The three requests run independently. `refreshView` tolerates any of the three
			// results still being null and hides the progress bar only once all three exist.
			hasSearchStarted = true;

			setupKeywordList();

			String path = ApiUrls.getMobileWebUrl(getApplicationContext()) + "/Search/Search?topKeyword=" + Uri.encode(searchParams.primeKeyword);
			String title = "모바일 G마켓 " + searchParams.primeKeyword;
			setShareInfo(title, path, path);
			requestRecommendKeyword(searchParams.primeKeyword);
			requestSmartBox(searchParams.getJSON());
			requestSearchResult(searchParams.getJSON());
		}
		sendPageView(getPageName(), true);
		AnalyticsTracker.setActivity(this);
		AnalyticsTracker.sendScreen("/App_SRP");
	}

	@Override
	protected final void onAppHeaderClickEvent(View view) {
		if (view.getId() == R.id.app_header_btn_title) {
			// Tapping the header title returns to the search input with the current keyword and
			// action type "repeat".
			SearchActivity.startSearchActivity(this, searchParams.primeKeyword, "repeat");
		} else {
			super.onAppHeaderClickEvent(view);
		}
	}

	@Override
	protected final void onAppNavBarClickEvent(View view) {
		super.onAppNavBarClickEvent(view);
	}

	/**
	 * Builds the header keyword chips. A keyword search is split on single spaces and empty tokens
	 * are skipped. `IsLast` uses the raw token index, so "red  shoes" gives ["red", "", "shoes"]
	 * and only "shoes" is marked last. A non-keyword search gives one chip with the whole keyword.
	 */
	private void setupKeywordList() {
		ArrayList<SearchKeywordItem> searchKeywordItems = new ArrayList<SearchKeywordItem>();

		if (searchParams.isKeywrodSearch) {
			String[] keywords = searchParams.primeKeyword.split(" ");
			for (int i = 0; i < keywords.length; i++) {
				String keyword = keywords[i].trim();

				if (!TextUtils.isEmpty(keyword)) {
					SearchKeywordItem item = new SearchKeywordItem(keyword);
					item.IsLast = (i == keywords.length - 1);
					searchKeywordItems.add(item);
				}
			}
		} else {
			SearchKeywordItem item = new SearchKeywordItem(searchParams.primeKeyword);
			searchKeywordItems.add(item);
		}


		KeywordAdapter adapter = new KeywordAdapter(this);
		adapter.items = searchKeywordItems;
		adapter.notifyDataSetChanged();
		adapter.itemClickListener = new KeywordItemListener(SRPActivity.this, searchKeywordItems);

		if (appHeader == null) {
			super.initAppHeader();
		}
		// Scrolls the chip list to its right end so the most recent word is visible.
		appHeader.searchKeywordListView.setAutoScrollToRight(0, 500);

		if (appHeader == null) {
			super.initAppHeader();
		}
		appHeader.searchKeywordListView.setAdapter(adapter);

		adapter.notifyDataSetChanged();
	}

	@Override
    protected void onResume() {
    	super.onResume();
    	
    	tagManager.resume();
    }

	/**
	 * 백버튼
	 */
	@Override
	public void onBackPressed() {
		// Back is handled in priority order: an open related-items sheet, then the right drawer,
		// then the overlay layer, and only then normal back navigation.
		if (relationController != null) {
			boolean res = false;
			if (relationController.isShowing) {
				RelationItemsBottomFragment.dismissRelationItems(this);
				res = true;
			}
			if (res) {
				relationController = null;
				return;
			}
		}

		if (srpDrawer != null
				&& srpDrawer.isDrawerOpen(Gravity.RIGHT)) {
			// With the drawer open, `refreshSearch` closes it along with any popups and the
			// overlay, instead of leaving the screen.
			refreshSearch();
		} else {
			if (searchLayerView.getVisibility() == View.VISIBLE) {
				searchLayerView.setVisibility(View.GONE);
				searchPPGridView.setVisibility(View.GONE);
			} else {
				super.onBackPressed();
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public final String getPageName() {
		if (isPageTrackingEnabled()) {
			// With page tracking on, the page name carries the URL-encoded prime keyword so
			// analytics can tell searches apart.
			return "/search/srp?keyword=" + UrlEncoder.encode(searchParams.primeKeyword);
		}
		return super.getPageName();
	}

	/**
	 * 스마트 박스 타일 리스트 보여주기
	 */
	public final void showNarrowTiles(ArrayList<SearchSmartBoxResult.TileItem> tiles, SearchSmartBoxResult.TileItem currTile) {
		// The narrow ("C") tile view is built once at full screen size and reused. Each call
		// replaces the drawer content and opens it from the right.
		if (narrowTileView == null) {
			narrowTileView = new SmartBoxTileView(this, "C");
			Point size = ScreenSize.getScreenSize(this);
			narrowTileView.setLayoutParams(new ViewGroup.LayoutParams(1 * size.x, 1 * size.y));
		}
		AppLogger.debug("SmartBox narrow = " + ((currTile == null) ? "null" : currTile.Code));
		narrowTileView.setData(tiles, smartBoxResult, currTile);
		srpDrawerLayout.removeAllViews();
		srpDrawerLayout.addView(narrowTileView);
		srpDrawer.openDrawer(Gravity.RIGHT);
	}

	public final void showSmartBoxTiles(ArrayList<SearchSmartBoxResult.TileItem> tiles) {
		if (tileListView == null) {
			tileListView = new SmartBoxTileView(this, "B");
			Point size = ScreenSize.getScreenSize(this);
			tileListView.setLayoutParams(new ViewGroup.LayoutParams(1 * size.x, 1 * size.y));
		}
		tileListView.setData(tiles, smartBoxResult);
		srpDrawerLayout.removeAllViews();
		srpDrawerLayout.addView(tileListView);
		// Clears any drawer listener before opening the tile list.
		srpDrawer.setDrawerListener(null);
		srpDrawer.openDrawer(Gravity.RIGHT);
	}

	public final void removeSmartBoxTile(SearchSmartBoxResult.TileItem tile) {
		// Tiles not held by the current smart box result are ignored, so removing the same tile
		// twice does nothing.
		if (!smartBoxResult.containsTile(tile)) {
			return;
		}
		
		tile.Selected = false;
		searchParams.removeTile(tile);
		smartBoxResult.removeTile(tile);
		resultAdapter.notifyDataSetChanged();

		// Debounce: each removal cancels the pending message 0 and schedules a new one 1000 ms
		// later. Several removals within a second leave a single pending message.
		delayedHandler.removeMessages(0);
		delayedHandler.sendEmptyMessageDelayed(0, 1000);
	}

	@Override
	public final void onFilterItemClick(int actionId, View filterItem) {
		// Filters need both a loaded result and filter info; before the first result arrives, taps
		// are ignored.
		if (searchResult == null || filterInfo == null) {
			return;
		}
		try {
			SmartFinderPanel drawerView = null;

			// Action 17 opens the smart finder in the drawer, 16 the sort popup, 15 the
			// power-click grid overlay and 18 the brand popup. Only the drawer case leaves
			// `drawerView` set for the code below.
			if (actionId == 17) {
				if (smartFinderView == null) {
					smartFinderView = new SmartFinderPanel(this);
					Point size = ScreenSize.getScreenSize(this);
					smartFinderView.setLayoutParams(new ViewGroup.LayoutParams(1 * size.x, 1 * size.y));
				}
				smartFinderView.setData(searchResult.SmartFinder);
				smartFinderView.setFilter(searchParams.valueId);
				drawerView = smartFinderView;
			} else if (actionId == 16) {
				if (sortFilterView == null) {
					sortFilterView = new SearchSortFilterView(this);
					BaseListCell cell = sortFilterView;
					cell.contentView = cell.inflateContentView(this, LayoutInflater.from(this));
					if (cell.contentView != null) {
						cell.addView(cell.contentView);
					}
				}
				sortFilterView.setData(searchParams, true);

				// The popup width is 165 dp in pixels; for example, density 3.0 gives 495 px.
				float popWidth = this == null ? -1.0F : getResources().getDisplayMetrics().density * 165.0F;
				// A new popup is created on every tap, while the sort view itself is inflated once
				// and reused. The non-null background drawable is what lets outside touches
				// dismiss the popup.
				sortPopup = new PopupWindow(sortFilterView, (int)popWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
				sortPopup.setBackgroundDrawable(new BitmapDrawable());
				sortPopup.setFocusable(true);
				sortPopup.setTouchable(true);
				sortPopup.setOutsideTouchable(true);

				// dp offsets are converted with the shared application context
				if (AppContextHolder.instance == null) {
					AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
				}
				AppContextHolder holder = AppContextHolder.instance;
				if (holder.helper == null) {
					holder.helper = new AppContextHolder2(holder.context);
				}
				int xOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 99.0F, holder.helper.context.getResources().getDisplayMetrics());
				int yOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0F, holder.helper.context.getResources().getDisplayMetrics());
				// Shifts the drop-down 99 dp left and 1 dp up from the tapped filter item.
				sortPopup.showAsDropDown(filterItem, -xOffset, -yOffset);
			} else if (actionId == 15) {
				searchLayerView.setVisibility(View.VISIBLE);
				searchPPGridView.setVisibility(View.VISIBLE);

				searchPPGridView.setData(filterInfo, searchParams.sellCustNo);
			} else if (actionId == 18) {
				if (brandFilterView == null) {
					brandFilterView = new SearchSmartBrandFilterView(this);
					BaseListCell cell = brandFilterView;
					cell.contentView = cell.inflateContentView(this, LayoutInflater.from(this));
					if (cell.contentView != null) {
						cell.addView(cell.contentView);
					}
				}

				boolean isShowBrandOnlyFilter = false;
				boolean isShowSmartDeliveryFilter = false;
				if (searchResult != null) {
					isShowBrandOnlyFilter = searchResult.IsShowBrandOnlyFilter;
					isShowSmartDeliveryFilter = searchResult.IsShowSmartDeliveryFilter;
				}
				brandFilterView.setData(searchParams, isShowBrandOnlyFilter, isShowSmartDeliveryFilter, true);

				// The brand popup is 126 dp wide; for example, density 2.0 gives 252 px. It is
				// anchored at the item with no offset.
				float popWidth = this == null ? -1.0F : getResources().getDisplayMetrics().density * 126.0F;
				brandPopup = new PopupWindow(brandFilterView, (int)popWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
				brandPopup.setBackgroundDrawable(new BitmapDrawable());
				brandPopup.setFocusable(true);
				brandPopup.setTouchable(true);
				brandPopup.setOutsideTouchable(true);
				brandPopup.showAsDropDown(filterItem, 0, 0);
			}
			if (drawerView != null) {
				srpDrawerLayout.removeAllViews();
				srpDrawerLayout.addView(drawerView);
				srpDrawer.openDrawer(Gravity.RIGHT);
			}
		} catch (IllegalStateException e) {
			// do nothing
		}

	}

	@Override
	public final void refreshSearch() {
		if (srpDrawer != null) {
			srpDrawer.closeDrawer(Gravity.RIGHT);
			srpDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		}
		if (sortPopup != null && sortPopup.isShowing()) {
			sortPopup.dismiss();
		}
		if (brandPopup != null && brandPopup.isShowing()) {
			brandPopup.dismiss();
		}
		if (filterPopup != null && filterPopup.isShowing()) {
			filterPopup.dismiss();
		}
		if (searchLayerView.getVisibility() == View.VISIBLE) {
			searchLayerView.setVisibility(View.GONE);
			searchPPGridView.setVisibility(View.GONE);
		}
	}

	public final void refreshSearch(String primeKeyword) {
		// Starts a brand-new search: all previous filters are discarded with the old parameters,
		// and results are cleared so the list rebuilds from page 1.
		searchParams = new SearchParams("SRP");

		hasSearchStarted = true;
		searchParams.primeKeyword = primeKeyword;
		searchParams.actionType = "repeat";
		searchParams.pageNo = 1;

		searchResult = null;
		smartBoxResult = null;
		recommendKeywordResult = null;

		srpListView.setSelection(0);

		saveRecentKeyword(primeKeyword);

		requestRecommendKeyword(searchParams.primeKeyword);
		requestSmartBox(searchParams.getJSON());
		requestSearchResult(searchParams.getJSON());

		setupKeywordList();
	}

	private void saveRecentKeyword(final String keyword) {

		// Without a database nothing is recorded. Only keyword searches are saved, and only while
		// the preference is "Y".
		if (RalmelixApplication.getApp().getDatabase() == null) {
			return;
		}
		SharedPreferences prefs = getSharedPreferences(prefKeyName, 0);
		String saveKeyword = prefs.getString(prefKeyName, "Y");
		if (searchParams.isKeywrodSearch && saveKeyword.equals("Y")) {
			final DaoManager recentKeywordDao = RalmelixApplication.getApp().getDatabase().getDao(RecentKeyword.class);
			if (recentKeywordDao != null) {

				try {
					DaoManager.DaoQueryBuilder<RecentKeyword> recentQueryBuilder = null;

					recentQueryBuilder = new DaoManager.DaoQueryBuilder<RecentKeyword>(recentKeywordDao);
					String[] selectionArgs = {keyword};
					recentQueryBuilder.selection = "keyword = ?";
					recentQueryBuilder.selectionArgs = selectionArgs;
					// The newest row for this keyword is refreshed with the current date instead
					// of adding a duplicate; a new row is inserted only when none exists.
					recentQueryBuilder.orderBy = "DATE DESC";

					List recentKeywords = DaoManager.query(recentQueryBuilder.dao, recentQueryBuilder.dao.tableInfo, recentQueryBuilder);

					if (recentKeywords.size() != 0) {
						RecentKeyword update = (RecentKeyword) recentKeywords.get(0);
						update.date = new Date();

						recentKeywordDao.update(update);

					} else {
						RecentKeyword insert = new RecentKeyword(keyword, new Date());
						ContentValues contentValues = insert.getInsertContentValues();

						if (contentValues != null) {
							recentKeywordDao.database.insert(recentKeywordDao.tableName, null, contentValues);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public final void setBrandFilter(String sellCustNo) {
		// The click is logged only when a seller is selected; an empty value clears the seller
		// filter without logging.
		if (!TextUtils.isEmpty(sellCustNo)) {
			ClickTracker.getInstance().sendClick(getPageName(), "click", "716710017", "ppselect", "");
		}
		searchParams.sellCustNo = sellCustNo;
		searchParams.pageNo = 1;
		if (searchPPGridView != null && searchPPGridView.getVisibility() == View.VISIBLE) {
			searchPPGridView.setVisibility(View.GONE);
		}
		// Clearing the result makes the next response rebuild the list from page 1, with the
		// seller filter applied.
		searchResult = null;
		srpListView.setSelection(0);
		requestSearchResult(searchParams.getJSON());
	}

	@Override
	public final void setFilterPanelVisible(boolean on) {
		searchParams.pageNo = 1; //페이지는 1페이지
		searchParams.isSmartDelivery = on ? "Y" : "N";
		if (on) {
			ClickTracker.getInstance().sendClick(getPageName(), "click", "716710018", "ppselect", "");
		}
		srpListView.setSelection(0);
		requestSearchResult(searchParams.getJSON());
	}

	@Override
	public final void setFilterVisible(boolean on) {
		searchParams.pageNo = 1; //페이지는 1페이지
		searchParams.isBrand = on ? "Y" : "N";
		if (on) {
			ClickTracker.getInstance().sendClick(getPageName(), "click", "716710019", "ppselect", "");
		}
		srpListView.setSelection(0);
		requestSearchResult(searchParams.getJSON());
	}

	@Override
	public final void addFilterValue(String lcId, String mcId, String scId) {
		searchParams.lcId = lcId;
		searchParams.mcId = mcId;
		searchParams.scId = scId;

		srpListView.setSelection(0);
		reloadSearch();
	}

	@Override
	public final void removeFilterTag(String brandList) {
		searchParams.brandList = brandList;

		srpListView.setSelection(0);
		reloadSearch();
	}

	@Override
	public final void setSearchKeyword(String sortType) {
		if (sortType.equalsIgnoreCase("ACCURACY_LQS")) {
			ClickTracker.getInstance().sendClick(getPageName(), "click", "716710004", "sorting", "");
		} else if (sortType.equalsIgnoreCase("SELL_POINT_INFO")) {
			ClickTracker.getInstance().sendClick(getPageName(), "click", "716710005", "sorting", "");
		} else if (sortType.equalsIgnoreCase("sell_price_asc")) {
			ClickTracker.getInstance().sendClick(getPageName(), "click", "716710006", "sorting", "");
		} else if (sortType.equalsIgnoreCase("CON_POINT_DESC")) {
			ClickTracker.getInstance().sendClick(getPageName(), "click", "716710007", "sorting", "");
		}
		searchParams.sortType = sortType;

		srpListView.setSelection(0);
		requestSearchResult(searchParams.getJSON());
	}

	@Override
	public final void applySearchParams(SearchParams searchParams) {
		// Sets page 1 on the passed object; `reloadSearch` then posts the activity's
		// `searchParams` field.
		searchParams.pageNo = 1;
		srpListView.setSelection(0);
		reloadSearch();
	}

	@Override
	public final void setSortCode(String sortCode) {
		searchParams.valueId = sortCode;
		srpListView.setSelection(0);
		reloadSearch();
	}

	public final void loadNextPage() {
		// Requests the next page by posting the result's `NextUrl` string as the body, which also
		// records it in `lastSearchBody`.
		if (searchResult != null && searchResult.HasNext && !TextUtils.isEmpty(searchResult.NextUrl)) {
			requestSearchResult(searchResult.NextUrl);
	        sendClickLog("200000055", "Utility");
		}
	}
	
	@Override
	public final void clearFilters() {
		viewType = SearchResultModel.nextViewType(viewType);
		refreshView();
	}
	
	@Override
	public final String getSelectedCategory() {
		return viewType;
	}

	@Override
	public final String getSortCode() {
		// Returns the seller filter number, or null before parameters exist.
		return (searchParams != null) ? searchParams.sellCustNo : null;
	}
	
	@Override
	public final SearchParams getSearchParams() {
		return searchParams;
	}

	@Override
	public final boolean isOptionChecked(int actionId) {
		if (actionId == 18) {
			return searchParams.isDetailFilter();
		} else if (actionId == 16) {
			return searchParams.isSortFilter();
		}
		return false;
	}
	
	public final void reloadSearch() {
		if (searchParams == null) {
			return;
		}
		
		// Clearing the result and the power-click ads before both requests keeps stale items from
		// being merged into the new list.
		searchResult = null;
		powerClickItem = null;
		requestSmartBox(searchParams.getJSON());
		requestSearchResult(searchParams.getJSON());
	}
	
	private void requestRecommendKeyword(String keyword) {
		progressBar.setVisibility(View.VISIBLE);
		loadingFailure.setVisibility(View.INVISIBLE);
		
		// The generic type token lets the request parse the keyword list response.
		Type type = new RecommendKeywordType(this).getType();
		new ApiRequest(this).setCallback(type, new RecommendKeywordCallback(this)).get(ApiUrls.getRecommendKeywordUrl(this, keyword, true));
		AppLogger.debug("recommendKeyword url : " + ApiUrls.getRecommendKeywordUrl(this, keyword, true));
	}
	
	private void requestSmartBox(String json) {
		progressBar.setVisibility(View.VISIBLE);
		loadingFailure.setVisibility(View.INVISIBLE);
		
		new ApiRequest(this).setCallback(SearchSmartBoxResult.class, new SmartBoxCallback(this)).post(ApiUrls.getSmartBoxUrl(this), json);
		AppLogger.debug("smartbox url : " + ApiUrls.getSmartBoxUrl(this));
		AppLogger.debug("smartbox param : " + json);
	}
	
	private void requestSearchResult(String json) {
		// Marks the old result dirty so it can be told apart while the new request is pending.
		if (searchResult != null) {
			searchResult.setDirty(true);
		}
		progressBar.setVisibility(View.VISIBLE);
		loadingFailure.setVisibility(View.INVISIBLE);

		// Recorded for `hasNextPage`, which compares it with the next response's `NextUrl`.
		lastSearchBody = json;
		
		new ApiRequest(this).setCallback(SearchResultModel.class, new SearchResultCallback(this)).post(ApiUrls.getSearchUrl(this), json);
		AppLogger.debug("srp url : " + ApiUrls.getSearchUrl(this));
		AppLogger.debug("srp param : " + json);
	}
	
	private boolean hasRecommendItems() {
		return recommendKeywordResult != null 
				&& recommendKeywordResult.Items != null
				&& recommendKeywordResult.Items.size() != 0;
	}
	
	public final void refreshView() {
		AppLogger.debug("onRefreshView : " +
				"RecommendKeyword = " + (recommendKeywordResult != null) +
				" SearchResultModel = " + (searchResult != null) + ", SmartBoxResult = " + (smartBoxResult != null));
		ArrayList<Object> items = new ArrayList<Object>();
		
		// A redirect flag wins over everything: animations are zeroed, the redirect URL is opened
		// and this screen finishes without drawing.
		if (searchResult != null && smartBoxResult != null) {
	        if (searchResult.SrpRedirectionYN) {
	        	
	        	mAnimIn = 0;
	        	mAnimOut = 0;
	        	
	        	String url = searchResult.SrpRedirectionUrl;
	        	searchResult = null;
	        	DisplayUtils.openUrl((Context) this, url);
	        	finish();
	        	return;
	        }
			// Filter info is rebuilt only for page 1 or a fresh page map. While a seller filter is
			// active, the previous power-click list is kept so the seller choices stay visible.
			if (searchResult.PageNo == 1 || searchResultPages == null) {
				SearchResultModel.SearchFilterInfo info = searchResult.getSearchFilterInfo();
				if (filterInfo != null 
						&& !TextUtils.isEmpty(searchResult.SellCustNo)) {
					info.PPItemList = filterInfo.PPItemList;
				}
				filterInfo = info;
			}
			// The server's view style is used only until a style has been chosen.
			if (TextUtils.isEmpty(viewType)) {
				viewType = searchResult.ResultItemViewStyle;
			}
		}
		
		if (hasRecommendItems()) {
			items.add(recommendKeywordResult);
		}
		if (searchResult != null) {
			if (searchResult.SmartFinder != null
					&& searchResult.SmartFinder.HasSmartFinder) {
				items.add(searchResult.SmartFinder);
			}
		}
		
		if (smartBoxResult != null) {
			if (smartBoxResult.SRPDirect != null
					&& smartBoxResult.SRPDirect.HasSRPDirect) {
				items.add(smartBoxResult.SRPDirect);
			}
			// Counts the header rows added so far, before the smart box row itself.
			headerItemCount = items.size();

			if (smartBoxCell == null) {
				searchHeaderLayerView.removeAllViews();
				smartBoxCell = new SrpSmartBoxCell(this);
				BaseListCell cell = smartBoxCell;
				cell.contentView = cell.inflateContentView(this, LayoutInflater.from(this));
				if (cell.contentView != null) {
					cell.addView(cell.contentView);
				}
				smartBoxCell.setFloatingMode();
			}
			boolean isShowBrandOnlyFilter = false;
			boolean isShowSmartDeliveryFilter = false;
			if (searchResult != null) {
					isShowBrandOnlyFilter = searchResult.IsShowBrandOnlyFilter;
					isShowSmartDeliveryFilter = searchResult.IsShowSmartDeliveryFilter;
			}
			smartBoxResult.isShowBrandFilter = isShowBrandOnlyFilter;
			smartBoxResult.isShowSmartDeliveryFilter = isShowSmartDeliveryFilter;

			// The smart box cell is attached to the header only once, while the header is empty.
			if (searchHeaderLayerView.getChildCount() == 0) {
				searchHeaderLayerView.addView(smartBoxCell);
			}
			smartBoxCell.setData(smartBoxResult);
			items.add(smartBoxResult);
		}
		
		if (searchResult != null && 
			smartBoxResult != null) {
			filterInfo.PPItemList.setTotalGoodsCount(searchResult.TotalGoodsCount);
			filterInfo.PPItemList.setSellCustNo(searchResult.SellCustNo);
			items.add(filterInfo.PPItemList);
			if (!TextUtils.isEmpty(searchResult.SellCustNo)
					&& searchResult.SPPLists != null && !searchResult.SPPLists.isEmpty()) {
				items.add(searchResult.SPPLists.get(0));
			}
			// With zero goods, a non-detail search drops every earlier row and shows only the
			// empty state. A detail search keeps its filter rows above it. The empty row is sized
			// to the list's measured height.
			if (searchResult.TotalGoodsCount == 0) {
				if (!searchParams.isDetailSearch()) {
					items.clear();
				}
				items.add(new SearchResultModel.SearchEmptyItem(searchParams.primeKeyword, srpListView.getMeasuredHeight()));
			}
		}
	
		if (searchResult != null && 
			smartBoxResult != null) {
			if ((searchResult.SmartFinder != null && searchResult.SmartFinder.HasSmartFinder)
					&& searchResult.SmartFinder.SearchOption != null
					&& searchResult.SmartFinder.SearchOption.HasSearchOption) {
				items.add(searchResult.SmartFinder.SearchOption);
				if (smartFinderView != null) {
					smartFinderView.setData(searchResult.SmartFinder);
				}
			}
			if (searchResult.PageNo == 1 || searchResultPages == null) {
				searchResultPages = new HashMap<Integer, ArrayList<SearchResultModel.SearchItemResult>>();
			}
			// Each response replaces the entry for its own page number, so a repeated page
			// overwrites rather than duplicates.
			ArrayList<SearchResultModel.SearchItemResult> pagedGoodsList = searchResult.getSearchItemList(searchParams.primeKeyword);
			
			searchResultPages.put(searchResult.PageNo, pagedGoodsList);
			
			if (searchResultPages != null && searchResultPages.size() != 0) {
				ArrayList<SearchResultModel.SearchItemResult> goodsList = new ArrayList<SearchResultModel.SearchItemResult>();
				
				// Pages are read by key from 1 up to the map size, so the merge relies on
				// contiguous page numbers. For example, keys {1, 2} produce page 1 items followed
				// by page 2 items.
				for (int pageNum = 1; pageNum <= searchResultPages.size(); pageNum++) {
					ArrayList<SearchResultModel.SearchItemResult> goodsPageList = searchResultPages.get(pageNum);
					
					if (goodsPageList != null) {
						goodsList.addAll(goodsPageList);
					}
				}
				
				if (goodsList.size() != 0) {
					// Gallery style groups goods into multi-item rows; every other style lists
					// them one per row.
					if (viewType.equals("Gallery")) {
						items.addAll(SearchResultModel.getSearchMultiItemList(goodsList));
					} else {
						items.addAll(goodsList);
					}
				}
			}
			// The more row, the secondary box and all ad rows are added only while page 1 is the
			// latest response.
			if (searchResult.PageNo == 1 && searchResult.HasNext && !TextUtils.isEmpty(searchResult.NextUrl)) {
				items.add(searchResult.getSearchMoreItem());
			}
			if (searchResult.PageNo == 1 && searchResult.G9BoxItem != null && searchResult.G9BoxItem.HasG9BoxItem) {
				items.add(searchResult.G9BoxItem);
			}

			if (searchResult.PageNo == 1 && powerClickItem != null
					&& powerClickItem.Item != null && powerClickItem.Item.size() != 0) {
				items.addAll(powerClickItem.Item);
			}
			if (searchResult.PageNo == 1 && sponsorLinkAd != null
					&& sponsorLinkAd.Item != null && sponsorLinkAd.Item.size() != 0) {
				items.add(sponsorLinkAd);
			}
			if (searchResult.PageNo == 1 && displayAdBanner != null
					&& !TextUtils.isEmpty(displayAdBanner.ImageUrl)) {
				items.add(displayAdBanner);
			}
			// The footer appears on page 1 or once no further page exists.
			if (!searchResult.HasNext || searchResult.PageNo == 1) {
				items.add(new MainFooter());
			}
		}
		AppLogger.debug("result=" + items.size());
		// The adapter is created and attached once and registered by weak reference in the
		// listener registry. Later refreshes only swap its items and view style.
		if (resultAdapter == null) {
			resultAdapter = new ListAdapterFlags(this, true);
			resultAdapter.viewType = viewType;
			BaseListAdapter adapter = resultAdapter;
			adapter.items = items;
			adapter.notifyDataSetChanged();
			srpListView.setAdapter(resultAdapter);
			ListenerRegistry registry = listenerRegistry;
			if (registry.references != null) {
				registry.references.add(new WeakReference(resultAdapter));
			}
		} else {
			resultAdapter.viewType = viewType;
			BaseListAdapter adapter = resultAdapter;
			adapter.items = items;
			adapter.notifyDataSetChanged();
		}
		// Both listeners are replaced on every refresh.
		resultAdapter.itemClickListener = new ResultClickListener(this);
		resultAdapter.loadListener = new ResultLoadListener(this);
		
		// The spinner is hidden only after all three responses have arrived.
		if (recommendKeywordResult != null && 
			searchResult != null && 
			smartBoxResult != null) {
			progressBar.setVisibility(View.GONE);
			loadingFailure.setVisibility(View.GONE);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		releaseResources();
    }

    @Override
	public void onEvent(GMKTEvent event) {
    	// Login state changes redraw the list, since rows may depend on the signed-in user.
    	if (event.name.equals("AUTOLOGIN_SUCCESS")
				|| event.name.equals("LOGIN_SUCCESS")
				|| event.name.equals("LOGOUT_SUCCESS")) {
			if (resultAdapter != null) {
				resultAdapter.notifyDataSetChanged();
			}
		}
		super.onEvent(event);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.searchLayerView) {
			searchLayerView.setVisibility(View.GONE);
		} else if (v.getId() == R.id.goTopBtn) {
			srpListView.setSelection(0);
			v.setVisibility(View.INVISIBLE);
		} else if (v.getId() == R.id.loadingFailure) {
			// Tapping the failure view retries from page 1, re-requesting smart box and results.
			searchParams.pageNo = 1;
			reloadSearch();
		}

	}

}
