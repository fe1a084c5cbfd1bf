/*
 * Shows a category listing page of search results. It builds search parameters from the launch
 * intent, posts them as a JSON body to the search API, and turns each response into one flat list
 * of filter, item, ad and footer rows for a single list adapter. The filter callbacks each change
 * one field of the shared searchParams, reset pageNo to 1, scroll to the top and post a new
 * search, while loadNextPage posts the response's NextUrl instead. renderResults rebuilds every
 * row from searchResult and from pageResults, which keeps each loaded page's items by page number.
 * lastSearchBody keeps the last posted body, which hasNextPage compares against the next URL.
 */
package com.ebay.kr.gmarketui.activity.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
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
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.base.event.GMKTEvent;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.gmarketapi.data.main.main.MainFooter;
import com.ebay.kr.gmarketapi.data.search.search.DisplayAdBannerItemResult;
import com.ebay.kr.gmarketapi.data.search.search.SearchParams;
import com.ebay.kr.gmarketapi.data.search.search.SearchResultModel;
import com.ebay.kr.gmarketapi.data.search.search.SearchSponsorLinkAdList;
import com.ebay.kr.gmarketui.activity.relation.RelationItemsBottomFragment;
import com.ebay.kr.gmarketui.activity.search.cell.SrpSearchFilterCell;
import com.ebay.kr.gmarketui.activity.search.view.SearchAdDisclaimerView;
import com.ebay.kr.gmarketui.activity.search.view.SearchSortFilterView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o.AppContextHolder;
import o.AppContextHolder2;
import internal.AnalyticsTracker;
import internal.ApiRequest;
import internal.ApiUrls;
import internal.BrandPanel;
import internal.CategoryPanel;
import app.tracking.click.ClickTracker;
import o.DisplayUtils;
import o.ExtraKey;
import internal.GoodsInfo;
import internal.ItemOptionDialog;
import internal.ListAdapterFlags;
import app.im.sync.ListenerRegistry;
import logging.AppLogger;
import o.LinkNavigator;
import internal.OptionPanel;
import internal.PowerClickGridView;
import internal.RelationController;
import internal.RelationItem;
import internal.ResultItemListener;
import internal.ResultListView;
import internal.ResultMoreListener;
import o.ScreenSize;
import internal.SearchResponseCallback;
import internal.SmartFinderPanel;
import internal.SrpScrollListener;
import o.ViewId;
import o.ViewInjector;

/**
 * Implements SearchFilterInterface so the filter cell, panels and popups can call back into it;
 * onClick handles the overlay, go-top button and retry view by their ids.
 */
public class LPActivity extends GMKTBaseActivity implements SearchFilterInterface, View.OnClickListener {
    
    /**
     * Marked as the intent extra named searchParams; onCreate replaces it with a new object built
     * from the intent unless state is being restored and it is already set.
     */
    @ExtraKey(name="searchParams")
    public SearchParams searchParams;

    /**
     * Body of the most recent postSearch call, either the params JSON or a NextUrl; hasNextPage
     * compares it with NextUrl so the same next page is not requested twice.
     */
    @ExtraKey(name="lastSearchBody")
    String lastSearchBody;

    /**
     * Item layout style; when empty, renderResults takes ResultItemViewStyle from the response.
     * The value "Gallery" groups items into multi-item rows, and clearFilters advances it with
     * nextViewType.
     */
    @ExtraKey(name="viewType")
    public String viewType;

    /**
     * Latest search response. onCreate and a redirection set it to null, and postSearch marks it
     * dirty before each new request.
     */
    public SearchResultModel searchResult;

    @ViewId(id= R.id.searchLayerView, parent="this")
    LinearLayout searchLayerView;
    @ViewId(id= R.id.searchPPGridView)
    PowerClickGridView searchPPGridView;

    @ViewId(id = R.id.drawerLayout)
    DrawerLayout srpDrawer;

    @ViewId(id = R.id.drawerLayout_right)
    RelativeLayout srpDrawerLayout;

    private SearchSortFilterView sortFilterView;

    private PopupWindow sortFilterPopup;
    public SearchResultModel.PowerClickItemResult powerClickItem;
    public SearchSponsorLinkAdList sponsorLinkAd;  // Sponsor Link

    @ViewId(id = R.id.goTop, parent="this")
    public Button goTopBtn;

    @ViewId(id = R.id.progressBar)
    public ProgressBar progressBar;

    @ViewId(id = R.id.searchList)
    public ResultListView srpListView;

    private SearchResultModel.SearchFilterInfo filterInfo;

    public DisplayAdBannerItemResult adBannerItem;

    /**
     * renderResults reads this map by keys 1 through size() in order, so it needs the loaded pages
     * to be numbered from 1 without gaps.
     */
    private HashMap<Integer, ArrayList<SearchResultModel.SearchItemResult>> pageResults;  // 페이지별 Search Item
    /**
     * Each panel is created lazily the first time onFilterItemClick opens it and is then reused;
     * renderResults refreshes the category and brand panels when they exist.
     */
    private CategoryPanel categoryPanel = null;
    private BrandPanel brandPanel = null;
    private SmartFinderPanel smartFinderPanel = null;
    private OptionPanel optionPanel = null;

    public SearchAdDisclaimerView adDisclaimerView = null;

    /**
     * Dismissed by refreshSearch whenever it is showing.
     */
    public PopupWindow popupWindow = null;
    public SrpSearchFilterCell searchFilterCell = null;
    /**
     * Number of rows placed before the filter row in the last render: 1 when the smart finder row
     * was added, otherwise 0.
     */
    public int itemCount = 0;
    public int extraCount = 0;

    /**
     * Created on the first render and then reused, with only its items and view style replaced.
     */
    private ListAdapterFlags resultAdapter = null;
    @ViewId(id = R.id.loadingFailure, parent="this")
    public LinearLayout loadingFailure;

    @ViewId(id = R.id.headerLayerView)
    public LinearLayout searchHeaderLayerView;

    /**
     * Stays null until showRelationItems first runs; onBackPressed sets it back to null after
     * dismissing a shown sheet.
     */
    private RelationController relationSheet = null;

    /**
     * An adult item opens a login web view with the item link when the "adult_use" preference is
     * off. A non-V2 item with options opens its link directly, and any other item opens
     * ItemOptionDialog built from the item's goods fields.
     */
    public static void openSearchItem(LPActivity activity, SearchResultModel.SearchItemResult item) {
        if (!(RalmelixApplication.getInstance().getComponent().prefs.getBoolean("adult_use", false)) && item.IsAdult) {
            Bundle b = new Bundle();
            b.putString("web_url", item.LinkURL);
            LoginWebViewActivity.Companion.buildSpmIntent(activity, b, 7000);
            return;
        }
        String link = item.LinkURL;
        //v2 아니면서 옵션이 있는 경우 상품 링크로 이동한다.
        if(item.HasOption && !item.IsV2Item) {
            LinkNavigator.open(activity, link, null);
        }else{
            GoodsInfo goodsInfo = new GoodsInfo(
                    item.BrandName,
                    item.GoodsName,
                    item.ImageURL,
                    item.GoodsCode,
                    item.mWillBuyGoodsCount,
                    item.Keyword,
                    Long.toString(item.KeywordSeqNo));
            new ItemOptionDialog().show(activity, item.HasOption, goodsInfo, activity.getSupportFragmentManager());
        }
    }

    /**
     * A null or empty link falls back to a fixed in-app link, and navigation always uses the push
     * animation.
     */
    public static void openLink(LPActivity activity, String link) {
        if (TextUtils.isEmpty(link))
            link = "ralmelix://smiledeliveryhome";

        LinkNavigator.open(activity, link, "ANIM_TYPE_PUSH");
    }

    /**
     * The first call creates the controller and shows the item. Later calls reuse the same
     * controller, dismissing the sheet first if it is shown, then show the new item.
     */
    public static void showRelationItems(LPActivity activity, RelationItem item) {

        if (activity.relationSheet == null) {
            activity.relationSheet = new RelationController();
            activity.relationSheet.show(activity, item);
            return;
        }

        if (activity.relationSheet.shown)
            RelationItemsBottomFragment.dismissRelationItems(activity);

        activity.relationSheet.show(activity, item);
    }

    /**
     * True only for a result past page 1 that has a next page whose NextUrl was not the last
     * posted body. Example: when page 2 arrives with NextUrl X, it returns true; once loadNextPage
     * posts X, lastSearchBody equals X and it returns false until the next result replaces
     * searchResult. Page 1 always returns false, because renderResults gives page 1 a more row
     * instead.
     */
    public static boolean hasNextPage(LPActivity activity) {
        return (     activity.searchResult != null
                && activity.searchResult.HasNext
                && activity.searchResult.PageNo > 1
                && (activity.lastSearchBody == null || !activity.lastSearchBody.equals(activity.searchResult.NextUrl)));
    }

    /**
     * Only the most specific non-empty id is passed: scId wins over mcId, which wins over lcId.
     * Example: lcId "1", mcId "2", scId "" puts only CATEGORY_MCID. MENU_NAME is always "LP", and
     * the category name is added only when non-empty.
     */
    public static void launchWithCategory(Context context, String lcId, String mcId, String scId, String cppName) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(scId)) {
            bundle.putString("CATEGORY_SCID", scId);
        } else if (!TextUtils.isEmpty(mcId)) {
            bundle.putString("CATEGORY_MCID", mcId);
        } else if (!TextUtils.isEmpty(lcId)) {
            bundle.putString("CATEGORY_LCID", lcId);
        }
        bundle.putString("MENU_NAME", "LP");
        if (!TextUtils.isEmpty(cppName)) bundle.putString("CPP_CATEGORY_NAME", cppName);
        launch(context, bundle, "ANIM_TYPE_PUSH");
    }

    /**
     * The transition is applied both to the intent and, after starting, to the calling context.
     */
    public static void launch(Context context, Bundle bundle, String animType) {
        Intent intent = new Intent(context, LPActivity.class);
        intent.putExtras(bundle);
        context.startActivity(withTransition(intent, animType));
        applyTransition(context, animType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_search);

        ViewInjector.bind(this, this);
        ViewInjector.bind(this);

        // A fresh start, or a restore without params, builds the params from the intent. A restore
        // with params keeps them but restarts at page 1, because the page list is rebuilt from scratch.
        if (savedInstanceState == null || searchParams == null) {
            searchParams = new SearchParams("LP", getIntent());
        } else {
            searchParams.pageNo = 1;
        }

        // Must follow the params setup, because the tracking map reads lcId, mcId and scId from
        // searchParams.
        sendBrowseTracking();

        // Clearing both makes the first response act as a fresh page 1, so filter info is taken
        // from it alone.
        searchResult = null;
        filterInfo = null;

        if(toolbar == null) super.initToolbar();
        toolbar.setHeaderType("HEADER_TYPE_COMMON");

        if (searchParams.isLP() && !TextUtils.isEmpty(searchParams.cppTitle)) {
            if(toolbar == null) super.initToolbar();
            toolbar.setTitle(searchParams.cppTitle);
        }

        // The drawer stays locked closed until onFilterItemClick places a panel in it.
        if (srpDrawer != null)
            srpDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        srpListView.setOnScrollListener(new SrpScrollListener(this));

        if (searchParams != null)
            postSearch(searchParams.getJSON());

        // A second request for the lp path built from lcId and mcId. String concatenation writes a
        // null id as the text "null".
        String searchUrl = "/search/lp?lcId="+ searchParams.lcId + "&mcId="+searchParams.mcId;
        requestPage(searchUrl, true);

        AnalyticsTracker.init(this);
        AnalyticsTracker.trackScreen("/App_LP");
    }

    @Override
    protected void onResume() {
        super.onResume();
        tracker.resume();
    }

    /**
     * Back closes the innermost layer first: a shown relation sheet, then the open right drawer
     * through refreshSearch, which also dismisses popups and the overlay, then the overlay layer,
     * and only then the activity. A relation sheet that exists but is not shown is kept, and back
     * goes on to the later checks.
     */
    @Override
    public void onBackPressed() {
        boolean isHandled = false;
        if (relationSheet != null) {
            if (relationSheet.shown) {
                RelationItemsBottomFragment.dismissRelationItems(this);
                isHandled = true;
            }
            if (isHandled) {
                relationSheet = null;
                return;
            }
        }

        if (srpDrawer != null && srpDrawer.isDrawerOpen(Gravity.RIGHT)) {
            refreshSearch();
        } else if (searchLayerView.getVisibility() == View.VISIBLE) {
            searchLayerView.setVisibility(View.GONE);
            searchPPGridView.setVisibility(View.GONE);
        } else
            super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends a browse event carrying the three category ids, keyed by the cguid value from
     * ClickTracker with an empty string as the default.
     */
    private void sendBrowseTracking() {
        Map<String, String> map = new HashMap<>();
        map.put("PageType", "LP");
        map.put("ActionType", "Browse");
        map.put("CategoryID", searchParams.lcId);
        map.put("CategoryID2", searchParams.mcId);
        map.put("CategoryID3", searchParams.scId);
        ClickTracker tracker = ClickTracker.getInstance();
        String cgid = tracker.getValue("cguid", "");
        this.tracker.send(cgid, "0", map);
    }

    @Override
    public final SearchParams getSearchParams() {
        return searchParams;
    }

    /**
     * Maps a filter id to a surface. Ids 10 (category), 11 (brand), 12 (option) and 17 (smart
     * finder) fill the right drawer, 16 shows the sort popup under the clicked view, and 15 shows
     * the overlay grid; any other id does nothing. An IllegalStateException anywhere in the block
     * is swallowed, leaving the screen unchanged.
     */
    @Override
    public final void onFilterItemClick(int id, View v) {
        try {
            View fragment = null;
            if (id == 10) {
                if (categoryPanel == null) {
                    categoryPanel = new CategoryPanel(this);
                    Point size = ScreenSize.getSize(this);
                    // Each drawer panel is sized to the full screen width and height.
                    categoryPanel.setLayoutParams(new ViewGroup.LayoutParams((int) (size.x * 1), (int) (size.y * 1)));
                }
                categoryPanel.setData(filterInfo);
                fragment = categoryPanel;
            } else if (id == 11) {
                // The brand panel opens only when the filter info holds at least one brand.
                if (filterInfo == null || filterInfo.BrandFinderes == null || filterInfo.BrandFinderes.size() == 0) {
                    return;
                }

                if (brandPanel == null) {
                    brandPanel = new BrandPanel(this);
                    Point size = ScreenSize.getSize(this);
                    brandPanel.setLayoutParams(new ViewGroup.LayoutParams((int) (size.x * 1), (int) (size.y * 1)));
                    // Brand data is set here only when the panel is created; later renders refresh
                    // it through renderResults.
                    brandPanel.setData(filterInfo.BrandFinderes);
                }
                fragment = brandPanel;
            } else if (id == 12) {
                if (optionPanel == null) {
                    optionPanel = new OptionPanel(this);
                    Point size = ScreenSize.getSize(this);
                    optionPanel.setLayoutParams(new ViewGroup.LayoutParams((int) (size.x * 1), (int) (size.y * 1)));
                }
                // The option panel gets the current params on every open, so it reflects filters
                // changed elsewhere.
                optionPanel.setData(searchParams);
                fragment = optionPanel;
            } else if (id == 17) {

                if (smartFinderPanel == null) {
                    smartFinderPanel = new SmartFinderPanel(this);
                    Point size = ScreenSize.getSize(this);
                    smartFinderPanel.setLayoutParams(new ViewGroup.LayoutParams((int) (size.x * 1), (int) (size.y * 1)));
                }
                // The smart finder panel gets the latest response's smart finder data and the
                // currently selected valueId on every open.
                smartFinderPanel.setData(searchResult.SmartFinder);
                smartFinderPanel.setFilter(searchParams.valueId);
                fragment = smartFinderPanel;

            } else if (id == 16) {

                if (sortFilterView == null) {
                    sortFilterView = new SearchSortFilterView(this);
                    // The sort view's content is inflated once, when the view is first created,
                    // and attached only if inflation produced a view.
                    sortFilterView.contentView = sortFilterView.onCreateView(this, LayoutInflater.from(this));
                    if (sortFilterView.contentView != null) {
                        sortFilterView.addView(sortFilterView.contentView);
                    }
                }
                sortFilterView.setData(searchParams, false);

                // The popup is 165dp wide in pixels; for example, a density of 2.0 gives 330
                // pixels.
                int width = (int) ((this == null) ? -1.0f : getResources().getDisplayMetrics().density * 165f);
                int height = ViewGroup.LayoutParams.WRAP_CONTENT;

                // A new popup is built on every click. The empty drawable background together with
                // outside touch lets a tap outside dismiss it.
                sortFilterPopup = new PopupWindow(sortFilterView, width, height);
                sortFilterPopup.setBackgroundDrawable(new BitmapDrawable());
                sortFilterPopup.setFocusable(true);
                sortFilterPopup.setTouchable(true);
                sortFilterPopup.setOutsideTouchable(true);

                // Creates the shared context holder, and then its resource holder, on first use so
                // the dp conversions below have display metrics.
                if (AppContextHolder.instance == null) {
                    AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
                }
                AppContextHolder holder = AppContextHolder.instance;
                if (holder.resourceHolder == null) {
                    holder.resourceHolder = new AppContextHolder2(holder.context);
                }
                // An x offset of -99dp moves the popup's left edge 99dp left of the anchor's left
                // edge, and -1dp lifts it so it overlaps the anchor's bottom edge slightly.
                int offsetX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 99f,
                        holder.resourceHolder.context.getResources().getDisplayMetrics());
                int offsetY = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f,
                        holder.resourceHolder.context.getResources().getDisplayMetrics());

                sortFilterPopup.showAsDropDown(v, -offsetX, -offsetY);
            } else if (id == 15) {
                searchLayerView.setVisibility(View.VISIBLE);
                searchPPGridView.setVisibility(View.VISIBLE);
                searchPPGridView.setData(filterInfo, searchParams.sellCustNo);
            }

            // The drawer is unlocked only while a panel is in it; refreshSearch closes and locks
            // it again.
            if (fragment != null) {
                srpDrawerLayout.removeAllViews();
                srpDrawerLayout.addView(fragment);
                srpDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                srpDrawer.openDrawer(Gravity.RIGHT);
            }
        } catch (IllegalStateException ignored) {
        }
    }

    /**
     * Closes every filter surface: the drawer, which is relocked, the sort popup, the other popup
     * and the overlay layer. It posts no new search.
     */
    @Override
    public final void refreshSearch() {
        if (srpDrawer != null) {
            srpDrawer.closeDrawer(Gravity.RIGHT);
            srpDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        if (sortFilterPopup != null && sortFilterPopup.isShowing()) {
            sortFilterPopup.dismiss();
        }

        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        if (searchLayerView.getVisibility() == View.VISIBLE) {
            searchLayerView.setVisibility(View.GONE);
            searchPPGridView.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the seller number as the brand filter, hides the overlay grid and reruns the search
     * from page 1; getSortCode returns this same field.
     */
    @Override
    public final void setBrandFilter(String sellCustNo) {

        searchParams.pageNo = 1;
        searchParams.sellCustNo = sellCustNo;

        if (searchPPGridView != null && searchPPGridView.getVisibility() == View.VISIBLE) {
            searchPPGridView.setVisibility(View.GONE);
        }

        srpListView.setSelection(0);

        if (searchParams != null)
            postSearch(searchParams.getJSON());
    }

    /**
     * Maps the flag to isSmartDelivery "Y" or "N" and reruns the search from page 1 at the top of
     * the list.
     */
    @Override
    public final void setFilterPanelVisible(boolean visible) {
        searchParams.pageNo = 1;
        searchParams.isSmartDelivery = (visible) ? "Y" : "N";

        srpListView.setSelection(0);

        if (searchParams != null)
            postSearch(searchParams.getJSON());
    }

    /**
     * Reports whether the filter behind an id is active. Ids other than 10, 11, 16 and 12, such as
     * 15 and 17, always report false.
     */
    @Override
    public final boolean isOptionChecked(int id) {
        if (id == 10) {
            return searchParams.isDetailCategorySearch();
        } else if (id == 11) {
            return searchParams.isBrandFilter();
        } else if (id == 16) {
            return searchParams.isSortFilter();
        } else if (id == 12) {
            return searchParams.isDetailFilter();
        }
        return false;
    }

    /**
     * Maps the flag to isBrand "Y" or "N" and reruns the search from page 1 at the top of the
     * list.
     */
    @Override
    public final void setFilterVisible(boolean visible) {
        searchParams.pageNo = 1;
        searchParams.isBrand = (visible) ? "Y" : "N";

        srpListView.setSelection(0);

        if (searchParams != null)
            postSearch(searchParams.getJSON());
    }

    /**
     * Replaces all three category levels at once, then resends browse tracking because the
     * category changed, before searching from page 1.
     */
    @Override
    public final void addFilterValue(String code, String categoryCode, String subcategory) {
        searchParams.lcId = code;
        searchParams.mcId = categoryCode;
        searchParams.scId = subcategory;
        searchParams.pageNo = 1;

        srpListView.setSelection(0);

        sendBrowseTracking();

        if (searchParams != null)
            postSearch(searchParams.getJSON());
    }

    /**
     * Overwrites brandList with the given value and reruns the search from page 1.
     */
    @Override
    public final void removeFilterTag(String brandName) {
        searchParams.brandList = brandName;
        searchParams.pageNo = 1;

        srpListView.setSelection(0);

        if (searchParams != null)
            postSearch(searchParams.getJSON());
    }

    /**
     * Stores the code as sortType and reruns the search from page 1.
     */
    @Override
    public final void setSearchKeyword(String sortCode) {
        searchParams.sortType = sortCode;
        searchParams.pageNo = 1;

        srpListView.setSelection(0);

        if (searchParams != null)
            postSearch(searchParams.getJSON());
    }

    /**
     * Reruns the current searchParams from page 1 at the top of the list.
     */
    @Override
    public final void applySearchParams(SearchParams params) {
        searchParams.pageNo = 1;
        srpListView.setSelection(0);

        if (searchParams != null)
            postSearch(searchParams.getJSON());
    }

    /**
     * Stores the code as valueId, which the smart finder panel reads as its selected filter, and
     * reruns the search from page 1.
     */
    @Override
    public final void setSortCode(String sortCode) {
        searchParams.valueId = sortCode;
        searchParams.pageNo = 1;

        srpListView.setSelection(0);

        if (searchParams != null)
            postSearch(searchParams.getJSON());
    }

    /**
     * Posts NextUrl itself as the body rather than the params JSON, so searchParams.pageNo is left
     * unchanged, and tracks one event for each request sent.
     */
    public final void loadNextPage() {
        if (searchResult != null) {
            if (searchResult.HasNext && !TextUtils.isEmpty(searchResult.NextUrl)) {

                postSearch(searchResult.NextUrl);

                trackEvent("200000118", "Utility");
            }
        }
    }

    /**
     * Advances the view style and rerenders the current result locally, with no new request.
     */
    @Override
    public final void clearFilters() {

        viewType = SearchResultModel.nextViewType(viewType);

        renderResults();
    }

    @Override
    public final String getSelectedCategory() {
        return viewType;
    }

    @Override
    public final String getSortCode() {
        if (searchParams != null) {
            return searchParams.sellCustNo;
        }
        return null;
    }

    /**
     * The old result is marked dirty before the request; renderResults shows the empty row only
     * for a result that is not dirty.
     */
    public final void postSearch(String url) {
        if (searchResult != null)
            searchResult.setDirty(true);

        lastSearchBody = url;

        progressBar.setVisibility(View.VISIBLE);
        new ApiRequest(this)
            .expect(SearchResultModel.class, new SearchResponseCallback(this))
            .post(ApiUrls.getSearchUrl(this), url);

        AppLogger.log("[SRP] postSearchItem = " + url);
    }

    /**
     * Rebuilds the whole row list on every call, not just the new page: leading filter rows, then
     * every loaded page's items in page order, then page-1 extras, then the footer. It does
     * nothing while searchResult is null.
     */
    public final void renderResults() {
        if (searchResult == null) return;

        // A redirection response opens its URL and closes this screen, so no rows are built.
        if (searchResult.SrpRedirectionYN) {
            DisplayUtils.openUrl((Context) this, searchResult.SrpRedirectionUrl);
            searchResult = null;
            finish();
            return;
        }

        final ArrayList result = new ArrayList<>();

        // Filter info is taken fresh only from page 1 responses; later pages reuse the stored
        // filterInfo.
        if (searchResult.PageNo == 1) {
            SearchResultModel.SearchFilterInfo filterInfoService = searchResult.getSearchFilterInfo();

            if (filterInfo != null) {
                // With a seller filter active, the earlier PP item list is carried over into the
                // new filter info.
                if (!TextUtils.isEmpty(searchResult.SellCustNo)) {
                    filterInfoService.PPItemList = filterInfo.PPItemList;
                }
                if (!TextUtils.isEmpty(searchResult.ScId)) {
                    // 기존 카테고리 목록을 유지하고 ScId, ScIdName 만 새 값으로 바꾼다.
                    String scId = filterInfoService.CateogryList.ScId;
                    String scIdName = filterInfoService.CateogryList.ScIdName;
                    filterInfoService.CateogryList = filterInfo.CateogryList;
                    filterInfoService.CateogryList.ScId = scId;
                    filterInfoService.CateogryList.ScIdName = scIdName;
                }
            }

            // Adds two custom filters with ids 10 and 11, the same ids onFilterItemClick opens as
            // the category and brand panels.
            filterInfoService.addCustomFilter("카테고리", 10);
            filterInfoService.addCustomFilter("브랜드", 11);

            filterInfo = filterInfoService;
        }

        if (TextUtils.isEmpty(viewType))
            viewType = searchResult.ResultItemViewStyle;

        // The title uses the most specific non-empty name, ScIdName over McIdName over LcIdName;
        // when all are empty, the title and cppTitle stay unchanged.
        if (searchParams.isLP()) {
            String text = "";
            if (!TextUtils.isEmpty(searchResult.LcIdName)) text = searchResult.LcIdName;
            if (!TextUtils.isEmpty(searchResult.McIdName)) text = searchResult.McIdName;
            if (!TextUtils.isEmpty(searchResult.ScIdName)) text = searchResult.ScIdName;

            if (!TextUtils.isEmpty(text)) {
                searchParams.cppTitle = text;
                if(toolbar == null) super.initToolbar();
                toolbar.setTitle(text);
            }

            // The quick link is added only once per query, on page 1.
            if (searchResult.PageNo == 1) {
                String url = ApiUrls.getCategoryBaseUrl(getApplicationContext())
                                    +"Category/List?lcId="+searchResult.LcId+"&mcId="+searchResult.McId;
                String title = "모바일 G마켓 "+text;
                addQuickLink(title, url, url);
            }
        }

        if (searchResult.SmartFinder.HasSmartFinder)
            result.add(searchResult.SmartFinder);

        itemCount = result.size();

        // The filter cell is created only once; the header is emptied first so the cell is its
        // only child.
        if (searchFilterCell == null) {
            searchHeaderLayerView.removeAllViews();
            searchFilterCell = new SrpSearchFilterCell(this);
            searchFilterCell.contentView = searchFilterCell.createView(this, LayoutInflater.from(this));
            if (searchFilterCell.contentView != null) {
                searchFilterCell.addView(searchFilterCell.contentView);
            }
        }
        // Added only while the header has no child, so repeated renders do not stack copies of the
        // cell.
        if (searchHeaderLayerView.getChildCount() == 0) {
            searchHeaderLayerView.addView(searchFilterCell);
        }

        searchFilterCell.setData(filterInfo);

        // Needs filterInfo from an earlier or current page 1 render; this line and the PP list
        // calls below use it directly.
        result.add(filterInfo);

        filterInfo.PPItemList.setTotalGoodsCount(searchResult.TotalGoodsCount);
        filterInfo.PPItemList.setSellCustNo(searchResult.SellCustNo);

        result.add(filterInfo.PPItemList);

        if (categoryPanel != null) categoryPanel.setData(filterInfo);
        if (brandPanel != null) brandPanel.setData(filterInfo.BrandFinderes);

        // With a seller filter active, only the first SPP list is shown as a row.
        if (!TextUtils.isEmpty(searchResult.SellCustNo)) {
            if (searchResult.SPPLists != null && !searchResult.SPPLists.isEmpty()) {
                result.add(searchResult.SPPLists.get(0));
            }
        }

        if (searchResult.SmartFinder.HasSmartFinder
            && searchResult.SmartFinder.SearchOption != null
            && searchResult.SmartFinder.SearchOption.HasSearchOption) {

            result.add(searchResult.SmartFinder.SearchOption);

            if (smartFinderPanel != null) smartFinderPanel.setData(searchResult.SmartFinder);
        }

        // The empty row appears only for a clean page-1 response with zero goods. With no detail,
        // smart delivery or brand filter, every row built so far is cleared and only the empty row
        // remains; with any of them the filter rows stay so the user can change them.
        if (searchResult.TotalGoodsCount == 0 && !searchResult.isDirty() && searchResult.PageNo <= 1) {
            if (!searchParams.isDetailFilter()
                && !searchParams.isSmartDeliveryFilter()
                && !searchParams.isBrandFilter()) {
                result.clear();
            }
            result.add(new SearchResultModel.SearchEmptyItem(searchParams.moreKeyword, srpListView.getMeasuredHeight()));
        }

        // A page 1 response starts a new map, so the pages of the previous query are dropped.
        if (searchResult.PageNo == 1 || pageResults == null)
            pageResults = new HashMap<>();

        // A page that arrives again overwrites its earlier entry instead of adding a duplicate.
        pageResults.put(searchResult.PageNo, searchResult.getSearchItemList(searchParams.primeKeyword));

        // 상품 리스트 구성
        if (pageResults != null && pageResults.size() != 0) {
            ArrayList<SearchResultModel.SearchItemResult> resultList = new ArrayList<>();
            // Example: with pages 1, 2 and 3 loaded, the items of page 1, then page 2, then page 3
            // are appended, so the list keeps growing as pages load.
            for(int i=1;i<=pageResults.size();i++) {
                ArrayList<SearchResultModel.SearchItemResult> sitems = pageResults.get(i);
                if (sitems != null) resultList.addAll(sitems);
            }

            if (resultList.size() != 0) {
                if (viewType.equals("Gallery")) {
                    result.addAll(SearchResultModel.getSearchMultiItemList(resultList));
                } else {
                    result.addAll(resultList);
                }
            }
        }

        // Only page 1 gets the more row, and only when a next URL exists.
        if (searchResult.PageNo == 1 && (searchResult.HasNext && !TextUtils.isEmpty(searchResult.NextUrl))) {
            result.add(searchResult.getSearchMoreItem());
        }

        // 첫 페이지에 G9Box 정보가 있으면 G9Box 추가
        if (searchResult.PageNo == 1
            && searchResult.G9BoxItem != null
            && searchResult.G9BoxItem.HasG9BoxItem) {
            result.add(searchResult.G9BoxItem);
        }

        // Power click items are appended as separate rows, while the sponsor link list and the ad
        // banner below each form a single row.
        if (searchResult.PageNo == 1
            && powerClickItem != null
            && powerClickItem.Item != null
            && powerClickItem.Item.size() != 0) {
            result.addAll(powerClickItem.Item);
        }

        // 스폰서링크 추가
        if (searchResult.PageNo == 1
            && sponsorLinkAd != null
            && sponsorLinkAd.Item != null
            && sponsorLinkAd.Item.size() != 0) {
            result.add(sponsorLinkAd);
        }

        if (searchResult.PageNo == 1
                && adBannerItem != null
                && !TextUtils.isEmpty(adBannerItem.ImageUrl)) {
            result.add(adBannerItem);
        }

        // FOOTER 맨 마지막에
        if (!searchResult.HasNext || searchResult.PageNo == 1) {
            result.add(new MainFooter());
        }

        AppLogger.log("result="+result.size());

        // On the first render the adapter is created and attached, and it is registered in the
        // listener registry through a weak reference so the registry does not keep it alive.
        if (resultAdapter == null) {
            resultAdapter = new ListAdapterFlags(this, false);
            resultAdapter.viewStyle = viewType;
            resultAdapter.items = result;
            resultAdapter.notifyDataSetChanged();
            srpListView.setAdapter(resultAdapter);
            ListenerRegistry registry = listenerRegistry;
            if (registry.listeners != null) {
                registry.listeners.add(new WeakReference(resultAdapter));
            }
        } else {
            resultAdapter.viewStyle = viewType;
            resultAdapter.items = result;
            resultAdapter.notifyDataSetChanged();
        }

        // New item and more listeners are assigned on every render, replacing the previous ones.
        resultAdapter.onItemListener = new ResultItemListener(this);
        resultAdapter.onMoreListener = new ResultMoreListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    /**
     * Login and logout redraw the current rows without a new request, then the base event handling
     * runs.
     */
    @Override
    public void onEvent(GMKTEvent event) {
        if (event.name.equals("AUTOLOGIN_SUCCESS") || event.name.equals("LOGIN_SUCCESS") || event.name.equals("LOGOUT_SUCCESS")) {
            if (resultAdapter != null) {
                resultAdapter.notifyDataSetChanged();
            }
        }
        super.onEvent(event);
    }

    /**
     * The go-top button scrolls to the first row and hides itself, and the failure view retries
     * the search from page 1.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.searchLayerView) {
            searchLayerView.setVisibility(View.GONE);
        } else if (id == R.id.goTop) {
            srpListView.setSelection(0);
            v.setVisibility(View.INVISIBLE);
        } else if (id == R.id.loadingFailure) {
            searchParams.pageNo = 1;

            if (searchParams != null)
                postSearch(searchParams.getJSON());
        }
    }

}
