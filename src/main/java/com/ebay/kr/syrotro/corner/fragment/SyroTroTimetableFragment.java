/*
 * Fetches a timetable from a remote endpoint and shows it as a flat list of typed cells in a
 * RecyclerView, with date and company filter lists handed to the host activity. requestTimetable
 * posts a JSON request and hands the parsed Timetable to a TimetableCallback built with this
 * fragment. The public static methods then rebuild the three ListItem lists that onCreateView
 * creates, and each of them returns early while a list is still null. Static getters and setters
 * let collaborating classes read and change the timetable, page count, pending position, id list
 * and loading flag. The loading flag blocks a second request until clearLoading resets it.
 */
package com.ebay.kr.syrotro.corner.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.ralmelix.base.event.GMKTEvent;
import com.ebay.kr.gmarketui.main.fragment.GMKTFragment;
import com.ebay.kr.syrotro.corner.adapter.TimetableListAdapter;
import com.ebay.kr.syrotro.corner.ui.SyroTroCornerHomeActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import common.Timetable;
import common.TimetableAdapterCallback;
import com.ebay.kr.syrotro.corner.tabs.fragment.TimetableCallback;
import common.TimetableCompany;
import common.TimetableDataObserver;
import common.TimetableDate;
import common.TimetableDecoration;
import common.TimetableGroup;
import common.TimetableRecyclerView;
import common.TimetableRefreshListener;
import common.TimetableRequest;
import common.TimetableScrollListener;
import common.TimetableVodItem;
import common.PullRefreshLayout;
import app.event3.EventBus;
import common.ApiUrls;
import common.ApiRequest;
import com.ebay.kr.base.model.ListItem;
import o.ViewInjector;
import o.AppContextHolder;
import o.AppContextHolder2;
import logging.AppLogger;
import o.ViewId;

import pl.droidsonroids.gif.GifImageView;

public class SyroTroTimetableFragment extends GMKTFragment {
    @ViewId(value = 2131427569)
    Button mBtnTop;
    @ViewId(value = 2131427738)
    public GifImageView mGifProgress;
    @ViewId(value = 2131427736)
    public PullRefreshLayout mSrlSwipeRefreshLayout;
    @ViewId(value = 2131427752)
    private TimetableRecyclerView mTimetableRecyclerview;
    /**
     * Assigned from outside. updateBottomBar and refreshScroll use it without a null check, so it
     * must be set before they run, while the date and company updates skip the activity push when
     * it is null.
     */
    public BottomBarController bottomBar;
    public String companyId;
    /**
     * Read only by updateBottomBar, which shows the top button once the count is 3 or more.
     */
    private int pageCount = 0;
    /**
     * Set by requestTimetable and cleared only through clearLoading; while it is true, any new
     * request is dropped.
     */
    private boolean loading = false;
    /**
     * Set through setPendingPosition and checked against -1 and -2 only when rebuildTimetableList
     * finds no timetable.
     */
    private int pendingPosition = 0;
    /**
     * Tab 3 requests the timetable with a null date code; any other value indexes dateItems to
     * pick a date code.
     */
    public int tabIndex = 3;
    /**
     * Becomes true once insertPreviousItems has merged the earlier items into the list. After
     * that, a rebuild on tab 3 adds those items inline and leaves out the "more" cell, and the
     * list is no longer scrolled to position 1.
     */
    public boolean reloaded = false;
    private TimetableListAdapter timetableAdapter;
    private ArrayList<ListItem> timetableItems;
    private ArrayList<ListItem> dateItems;
    private ArrayList<ListItem> companyItems;
    private TimetableScrollListener scrollListener = new TimetableScrollListener(this);
    private LinearLayoutManager layoutManager;
    private Timetable timetable;
    private TimetableAdapterCallback adapterCallback = new TimetableAdapterCallback(this);
    /**
     * Set true whenever loading cells are generated and reset to false by each request; while it
     * is true, the list is scrolled to position 0.
     */
    public boolean endReached;
    private List<String> idList;
    /**
     * True when the last request was sent without a date code; together with the other flags it
     * decides whether the list is scrolled past its first cell.
     */
    private boolean atTop;

    /**
     * Clears timetableItems and fills it again from the current Timetable in display order,
     * marking each cell with a view type id for the adapter. The order is: an optional navigation
     * cell (type 0), grouped past items (type 3), a "more" cell (type 1) or navigation cell,
     * current items (type 2), upcoming group items (type 3), a type 4 cell when tabIndex > 0, and
     * finally an end cell (type 5). It then notifies the adapter and sets the scroll position.
     */
    public static void rebuildTimetableList(SyroTroTimetableFragment fragment) {
        if (fragment.timetableItems == null) {
            return;
        }

        fragment.timetableItems.clear();

        if (fragment.timetable != null) {
            // Cells are built if at least one of the four lists has entries; otherwise only
            // loading cells are shown.
            if (fragment.timetable.groups != null && fragment.timetable.groups.size() > 0
                    || fragment.timetable.previousItems != null && fragment.timetable.previousItems.size() > 0
                    || fragment.timetable.currentItems != null && fragment.timetable.currentItems.size() > 0
                    || fragment.timetable.upcomingGroups != null && fragment.timetable.upcomingGroups.size() > 0) {
                ArrayList<ListItem> items = fragment.timetableItems;
                Timetable timetable = fragment.timetable;
                int tabIndex = fragment.tabIndex;
                boolean reloaded = fragment.reloaded;
                timetable.showingPlaceholder = false;
                // Cells in display order: earlier groups, current items, then upcoming groups.
                ArrayList<ListItem> cells = new ArrayList<>();
                if (timetable.groups != null && timetable.groups.size() > 0) {
                    // A navigation cell is added only when the tab is not the last date. For
                    // example, with 5 dates, tab 3 < 4 adds it and tab 4 does not. This reads
                    // dates.size() without a null check, so dates must be present whenever groups
                    // are.
                    if (tabIndex < timetable.dates.size() - 1) {
                        Timetable.DateNavigationCell navigationCell = timetable.new DateNavigationCell();
                        navigationCell.setViewTypeId(0);
                        navigationCell.dateIndex = tabIndex;
                        cells.add(navigationCell);
                    }
                    for (TimetableGroup group : timetable.groups) {
                        if (group.items != null) {
                            ArrayList<TimetableVodItem> groupItems = group.items;
                            for (int j = 0; j < groupItems.size(); j++) {
                                TimetableVodItem item = groupItems.get(j);
                                item.setViewTypeId(3);
                                // Group items count as past on tab 3 and above, and as not past
                                // below tab 3.
                                if (tabIndex >= 3) {
                                    item.past = true;
                                } else {
                                    item.past = false;
                                }
                                // Only the final item of each group gets lastInGroup, so a group
                                // of 3 marks index 2; the flags are rewritten on every rebuild.
                                if (j == groupItems.size() - 1) {
                                    item.lastInGroup = true;
                                } else {
                                    item.lastInGroup = false;
                                }
                                cells.add(item);
                            }
                        }
                    }
                    timetable.showingPlaceholder = false;
                } else if (tabIndex != 3) {
                    ArrayList<ListItem> placeholderCells = new ArrayList<>();
                    ListItem emptyCell = new ListItem();
                    emptyCell.setViewTypeId(6);
                    placeholderCells.add(emptyCell);
                    ListItem endCell = new ListItem();
                    endCell.setViewTypeId(5);
                    placeholderCells.add(endCell);
                    timetable.showingPlaceholder = true;
                }
                // After a reload on tab 3, the earlier items come right after the groups, in place
                // of the "more" cell.
                if (tabIndex == 3 && reloaded) {
                    cells.addAll(timetable.getPreviousItems(tabIndex));
                }
                if (timetable.currentItems != null && timetable.currentItems.size() > 0) {
                    if (timetable.previousItems != null && timetable.previousItems.size() > 0) {
                        // The "more" cell is offered only while previous items exist and have not
                        // yet been merged by insertPreviousItems.
                        if (!reloaded) {
                            ListItem moreCell = new ListItem();
                            moreCell.setViewTypeId(1);
                            cells.add(moreCell);
                        }
                    } else if (tabIndex < timetable.dates.size() - 1) {
                        Timetable.DateNavigationCell navigationCell = timetable.new DateNavigationCell();
                        navigationCell.setViewTypeId(0);
                        navigationCell.dateIndex = tabIndex;
                        cells.add(navigationCell);
                    }
                    for (TimetableVodItem item : timetable.currentItems) {
                        item.setViewTypeId(2);
                        cells.add(item);
                    }
                }
                if (timetable.upcomingGroups != null && timetable.upcomingGroups.size() > 0) {
                    for (TimetableGroup group : timetable.upcomingGroups) {
                        if (group.items != null) {
                            ArrayList<TimetableVodItem> groupItems = group.items;
                            for (int j = 0; j < groupItems.size(); j++) {
                                TimetableVodItem item = groupItems.get(j);
                                if (j == groupItems.size() - 1) {
                                    item.lastInGroup = true;
                                } else {
                                    item.lastInGroup = false;
                                }
                                item.setViewTypeId(3);
                                item.past = false;
                                cells.add(item);
                            }
                        }
                    }
                    // When there are no current items, the "more" cell is moved to index 0 and
                    // prependedHeader is set. This keeps the scroll at position 0 so the cell
                    // stays visible.
                    if ((timetable.currentItems == null || timetable.currentItems.size() == 0) && !reloaded) {
                        if (timetable.previousItems != null && timetable.previousItems.size() > 0) {
                            ListItem moreCell = new ListItem();
                            moreCell.setViewTypeId(1);
                            cells.add(0, moreCell);
                            timetable.prependedHeader = true;
                        } else if (tabIndex < timetable.dates.size() - 1) {
                            Timetable.DateNavigationCell navigationCell = timetable.new DateNavigationCell();
                            navigationCell.setViewTypeId(0);
                            navigationCell.dateIndex = tabIndex;
                            cells.add(navigationCell);
                        }
                    }
                }
                // Every tab except index 0 gets a type 4 navigation cell just before the end cell.
                if (tabIndex > 0) {
                    Timetable.DateNavigationCell navigationCell = timetable.new DateNavigationCell();
                    navigationCell.setViewTypeId(4);
                    navigationCell.dateIndex = tabIndex;
                    cells.add(navigationCell);
                }
                ListItem endCell = new ListItem();
                endCell.setViewTypeId(5);
                cells.add(endCell);
                items.addAll(cells);
            } else {
                // The adapter still gets notified and scrolled below, even though only loading
                // cells are present.
                fragment.timetableItems.addAll(fragment.createLoadingItems(Timetable.ViewTypes.TYPE_LOADING));
            }
            if (fragment.timetableAdapter != null) {
                fragment.timetableAdapter.notifyDataSetChanged();
            }

            // Scrolling to position 1 hides the first cell, and only when every condition holds.
            // For example, a request without a date code (atTop) that produced real cells, with no
            // reload, placeholder or prepended header, opens at position 1.
            if (fragment.atTop && !fragment.reloaded && !fragment.timetable.showingPlaceholder && !fragment.endReached && !fragment.timetable.prependedHeader) {
                ((LinearLayoutManager) fragment.mTimetableRecyclerview.getLayoutManager()).scrollToPositionWithOffset(1, 0);
            } else {
                ((LinearLayoutManager) fragment.mTimetableRecyclerview.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            }
            return;
        }

        // With no timetable, all three branches append the same loading cells, and the adapter is
        // not notified on this path.
        if (fragment.pendingPosition == -1) {
            fragment.timetableItems.addAll(fragment.createLoadingItems(Timetable.ViewTypes.TYPE_LOADING));
            return;
        }
        if (fragment.pendingPosition == -2) {
            fragment.timetableItems.addAll(fragment.createLoadingItems(Timetable.ViewTypes.TYPE_LOADING));
            return;
        }
        fragment.timetableItems.addAll(fragment.createLoadingItems(Timetable.ViewTypes.TYPE_LOADING));
    }

    public static Timetable getTimetable(SyroTroTimetableFragment fragment) {
        return fragment.timetable;
    }

    public static List getIdList(SyroTroTimetableFragment fragment) {
        return fragment.idList;
    }

    public static int getTabIndex(SyroTroTimetableFragment fragment) {
        return fragment.tabIndex;
    }

    /**
     * Each static setter stores its argument and returns it unchanged.
     */
    public static int setPendingPosition(SyroTroTimetableFragment fragment, int position) {
        fragment.pendingPosition = position;
        return position;
    }

    public static List setIdList(SyroTroTimetableFragment fragment, List list) {
        fragment.idList = list;
        return list;
    }

    public static Timetable setTimetable(SyroTroTimetableFragment fragment, Timetable timetable) {
        fragment.timetable = timetable;
        return timetable;
    }

    public static int setPageCount(SyroTroTimetableFragment fragment, int count) {
        fragment.pageCount = count;
        return count;
    }

    public static String getCompanyId(SyroTroTimetableFragment fragment) {
        return fragment.companyId;
    }

    /**
     * Always returns false, the value the flag now holds.
     */
    public static boolean clearLoading(SyroTroTimetableFragment fragment) {
        fragment.loading = false;
        return false;
    }

    /**
     * Fills dateItems from timetable.dates and marks first, last and selected flags, then pushes
     * the list to the activity's timetable filter. The dates list is reversed in place, so a
     * second call on the same Timetable flips the order back.
     */
    public static void updateDateList(SyroTroTimetableFragment fragment) {
        if (fragment.dateItems == null) {
            return;
        }
        fragment.dateItems.clear();
        if (fragment.timetable != null && fragment.timetable.dates != null && fragment.timetable.dates.size() > 0) {
            ArrayList<ListItem> items = fragment.dateItems;
            Timetable timetable = fragment.timetable;
            int tabIndex = fragment.tabIndex;
            ArrayList<ListItem> cells = new ArrayList<>();
            if (timetable.dates != null) {
                Collections.reverse(timetable.dates);
                // With 3 dates, index 0 becomes first, index 2 becomes last and index 1 gets
                // neither. A single date is marked first only, because the first branch wins.
                for (int i = 0; i < timetable.dates.size(); i++) {
                    TimetableDate date = timetable.dates.get(i);
                    if (i == 0) {
                        date.first = true;
                        date.last = false;
                    } else if (i == timetable.dates.size() - 1) {
                        date.first = false;
                        date.last = true;
                    } else {
                        date.first = false;
                        date.last = false;
                    }
                    // Selection follows the reversed order, so tabIndex counts positions after the
                    // reversal.
                    if (i == tabIndex) {
                        date.selected = true;
                    } else {
                        date.selected = false;
                    }
                    cells.add(date);
                }
            }
            items.addAll(cells);
        }
        if (fragment.bottomBar != null) {
            BottomBarController controller = fragment.bottomBar;
            ArrayList<ListItem> items = fragment.dateItems;
            if (SyroTroCornerHomeActivity.getTimetableFilter(controller.activity) != null) {
                SyroTroCornerHomeActivity.getTimetableFilter(controller.activity).setTimetableDateList(items);
            }
        }
    }

    /**
     * Shows the top button once pageCount reaches 3; bottomBar must not be null.
     */
    public static void updateBottomBar(SyroTroTimetableFragment fragment) {
        if (fragment.pageCount >= 3) {
            fragment.bottomBar.setTopButtonVisible(true);
        } else {
            fragment.bottomBar.setTopButtonVisible(false);
        }
    }

    /**
     * Copies timetable.companies into companyItems and marks the entry whose companyId matches the
     * fragment's companyId, ignoring case. It then pushes the list to the activity's filter. Each
     * element is cast to TimetableCompany, so companies must hold only that type.
     */
    public static void updateCompanyList(SyroTroTimetableFragment fragment) {
        if (fragment.companyItems == null) {
            return;
        }
        fragment.companyItems.clear();
        if (fragment.timetable != null && fragment.timetable.companies != null && fragment.timetable.companies.size() > 0) {
            ArrayList<ListItem> items = fragment.companyItems;
            Timetable timetable = fragment.timetable;
            ArrayList<ListItem> cells = new ArrayList<>();
            if (timetable.companies != null) {
                for (int i = 0; i < timetable.companies.size(); i++) {
                    cells.add(timetable.companies.get(i));
                }
            }
            items.addAll(cells);
        }

        // With an empty companyId, selected flags are not touched, so values set by earlier calls
        // remain.
        if (!TextUtils.isEmpty(fragment.companyId)
                && fragment.companyItems != null) {
            for (int i = 0; i < fragment.companyItems.size(); i++) {
                TimetableCompany company = (TimetableCompany) fragment.companyItems.get(i);
                if (company != null) {
                    if (fragment.companyId.equalsIgnoreCase(company.companyId)) {
                        company.selected = true;
                    } else {
                        company.selected = false;
                    }
                }
            }
        }

        if (fragment.bottomBar != null) {
            BottomBarController controller = fragment.bottomBar;
            ArrayList<ListItem> items = fragment.companyItems;
            if (SyroTroCornerHomeActivity.getTimetableFilter(controller.activity) != null) {
                SyroTroCornerHomeActivity.getTimetableFilter(controller.activity).setTimetableCompanyList(items);
            }
        }
    }

    /**
     * Replaces the first cell (the "more" cell built at index 0 or the navigation cell) with the
     * timetable's earlier items for the current tab. It sets reloaded so later rebuilds keep them
     * inline. timetableItems must be non-empty, because remove(0) runs unconditionally.
     */
    public static void insertPreviousItems(SyroTroTimetableFragment fragment) {
        if (fragment.timetable == null) {
            return;
        }
        fragment.timetableItems.remove(0);
        ArrayList<ListItem> items = fragment.timetable.getPreviousItems(fragment.tabIndex);
        fragment.timetableItems.addAll(0, items);
        if (fragment.timetableAdapter != null) {
            RecyclerView.Adapter adapter = fragment.timetableAdapter;
            adapter.notifyItemRangeInserted(0, items.size() - 1);
        }
        fragment.reloaded = true;
    }

    /**
     * Empty arguments leave companyId null, so requests are sent without a company.
     */
    public static SyroTroTimetableFragment newDefaultInstance() {
        SyroTroTimetableFragment ret = new SyroTroTimetableFragment();
        ret.setArguments(new Bundle());
        return ret;
    }

    /**
     * The id is stored under COMPANY_ID and read back in onCreate.
     */
    public static SyroTroTimetableFragment newInstance(String paramString) {
        SyroTroTimetableFragment ret = new SyroTroTimetableFragment();
        Bundle args = new Bundle();
        args.putString("COMPANY_ID", paramString);
        ret.setArguments(args);
        return ret;
    }

    /**
     * AUTOLOGIN_SUCCESS and USER_CHANGED always redraw the list. LOGIN_SUCCESS and LOGOUT_SUCCESS
     * redraw only once the recycler view has been injected. Other event types cause no redraw.
     */
    public void onEvent(GMKTEvent paramGMKTEvent) {
        super.onEvent(paramGMKTEvent);
        if (!paramGMKTEvent.type.equals("AUTOLOGIN_SUCCESS")
                && !paramGMKTEvent.type.equals("USER_CHANGED")) {
            if ((paramGMKTEvent.type.equals("LOGIN_SUCCESS") || paramGMKTEvent.type.equals("LOGOUT_SUCCESS"))
                    && this.mTimetableRecyclerview != null) {
                this.timetableAdapter.notifyDataSetChanged();
            }
            return;
        }
        this.timetableAdapter.notifyDataSetChanged();
    }

    /**
     * reloaded is reset so a new fragment instance starts without merged earlier items.
     */
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        this.reloaded = false;

        Bundle args = this.getArguments();
        if (args != null) {
            this.companyId = args.getString("COMPANY_ID");
        }
    }

    /**
     * Writes 0 under tabIndex. A non-null saved bundle makes onActivityCreated skip its request
     * unless a reload is required or no timetable is held.
     */
    public void onSaveInstanceState(Bundle paramBundle) {
        super.onSaveInstanceState(paramBundle);
        paramBundle.putInt("tabIndex", 0);
    }


    /**
     * Inflates the layout, injects views and listeners, and registers for bus events, which are
     * unregistered in onDestroyView. It then creates the three item lists and wires the adapter,
     * layout manager, scroll listener, decoration, data observer and pull-to-refresh listener.
     * Injection must come first because the recycler view and refresh layout fields are used right
     * after it.
     */
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        View view = paramLayoutInflater.inflate(2130903132, paramViewGroup, false);

        ViewInjector.injectViews((Object) this, (KeyEvent.Callback) view);

        ViewInjector.injectListeners(this);
        EventBus.getInstance().register(this);

        this.timetableItems = new ArrayList<>();
        this.dateItems = new ArrayList<>();
        this.companyItems = new ArrayList<>();

        this.timetableAdapter = new TimetableListAdapter(this.getContext());
        // The adapter holds this same list object, so the static rebuild methods change what it
        // displays in place and only have to notify it.
        this.timetableAdapter.items = this.timetableItems;
        this.timetableAdapter.callback = this.adapterCallback;

        this.layoutManager = new LinearLayoutManager(this.getContext());
        // 1 is the vertical orientation constant.
        this.layoutManager.setOrientation(1);
        this.mTimetableRecyclerview.setLayoutManager(this.layoutManager);
        this.mTimetableRecyclerview.setAdapter(this.timetableAdapter);

        this.mTimetableRecyclerview.addOnScrollListener(this.scrollListener);

        TimetableDecoration decoration = new TimetableDecoration(this.timetableAdapter);
        this.mTimetableRecyclerview.addItemDecoration(decoration);

        // The observer receives the decoration it works with as adapter data changes.
        this.timetableAdapter.registerAdapterDataObserver(new TimetableDataObserver(this, decoration));

        PullRefreshLayout srlayout = this.mSrlSwipeRefreshLayout;
        srlayout.setRefreshing(false);
        srlayout.setOnRefreshListener(new TimetableRefreshListener(this));

        return view;
    }

    public
    void
    onStart()
    {
        super.onStart();

    }

    public
    void
    onStop()
    {
        super.onStop();
    }

    public
    void
    onResume()
    {
        super.onResume();

        // isReloadRequired comes from the base fragment; when it is true, the default tab 3 is
        // requested again with the current company.
        if (this.isReloadRequired())
        {
            this.selectTab(3, this.companyId);
        }
    }

    public
    void
    onPause()
    {
        super.onPause();
    }

    public void onActivityCreated(Bundle paramBundle) {
        super.onActivityCreated(paramBundle);

        // Requests tab 3 on a fresh start, when a reload is required, or when no timetable is
        // held.
        if ((paramBundle == null) || (this.isReloadRequired()) || (this.timetable == null)) {
            this.selectTab(3, this.companyId);
        }

    }

    public void onDestroyView() {
        EventBus.getInstance().unregister(this);
        super.onDestroyView();
    }

    /**
     * Stores the tab and company, then requests that tab's timetable. Tab 3 sends a null date
     * code, and other tabs use the code of dateItems at that index, so the index must be within
     * that list. With a non-empty company, nothing is requested until companyItems exists. For
     * example, selectTab(1, "") sends dateItems.get(1).code with an empty company.
     */
    public final void selectTab(int paramint, String paramString) {
        this.tabIndex = paramint;
        this.companyId = paramString;
        if (TextUtils.isEmpty(paramString)) {
            if (paramint == 3) {
                this.requestTimetable(null, this.companyId);
                return;
            }
            if (this.dateItems != null) {
                this.requestTimetable(((TimetableDate) this.dateItems.get(paramint)).code, this.companyId);
                return;
            }
        } else if (this.companyItems != null) {
            if (paramint == 3) {
                this.requestTimetable(null, paramString);
                return;
            }
            if (this.dateItems != null) {
                this.requestTimetable(((TimetableDate) this.dateItems.get(paramint)).code, paramString);
            }
        }
    }

    /**
     * atTop is updated before the loading check, so a request that is dropped still changes it. An
     * accepted request clears the timetable and endReached, sets loading, shows the progress view
     * and hides any error view, then posts the request as JSON and logs the same JSON body.
     */
    private void requestTimetable(String paramString1, String paramString2) {
        if (TextUtils.isEmpty(paramString1))
            this.atTop = true;
        else
            this.atTop = false;
        if (this.loading)
            return;
        this.endReached = false;
        this.timetable = null;
        this.loading = true;
        this.mGifProgress.setVisibility(0);
        View localView;
        if (((localView = this.errorView) != null))
            localView.setVisibility(8);
        String url = ApiUrls.getTimetableUrl(this.getContext());
        TimetableRequest localTimetableRequest = new TimetableRequest(paramString1, paramString2);
        new ApiRequest(this.getActivity().getApplicationContext())
                .setResponseHandler(Timetable.class, new TimetableCallback(this))
                .post(url, new Gson().toJson(localTimetableRequest));
        String log = "param :" + new Gson().toJson(localTimetableRequest);
        AppLogger.debug("sendPost", log);
    }

    /**
     * Builds a loading cell whose view type is one less than the given type, followed by an end
     * cell (type 5). It sets endReached, which keeps later scrolls at position 0.
     */
    private ArrayList<ListItem> createLoadingItems(int type) {
        ArrayList<ListItem> items = new ArrayList<>();

        ListItem loadingCell = new ListItem();
        loadingCell.setViewTypeId(type - 1);

        items.add(loadingCell);

        ListItem endCell = new ListItem();
        endCell.setViewTypeId(5);

        items.add(endCell);
        this.endReached = true;
        return items;
    }

    /**
     * Repeats the scroll choice from rebuildTimetableList without checking reloaded or
     * prependedHeader, then notifies the activity. When the view exists, timetable must be
     * non-null, and bottomBar must always be set.
     */
    public final void refreshScroll() {
        if (mTimetableRecyclerview != null) {
            if (atTop && !timetable.showingPlaceholder && !endReached) {
                ((LinearLayoutManager) mTimetableRecyclerview.getLayoutManager()).scrollToPositionWithOffset(1, 0);
            } else {
                ((LinearLayoutManager) mTimetableRecyclerview.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            }
        }
        bottomBar.activity.onTimetableRefreshed();
    }

    @Override
    public final void showProgress() {
        this.mGifProgress.setVisibility(0);
    }

    @Override
    public final void hideProgress() {
        this.mGifProgress.setVisibility(8);
    }

    /**
     * Wraps the host activity so the fragment can reach its top button and timetable filter.
     */
    public static final class BottomBarController {
        public SyroTroCornerHomeActivity activity;

        public BottomBarController(SyroTroCornerHomeActivity instance) {
            this.activity = instance;
        }

        /**
         * Shows the activity's top button with a 50 dp bottom margin converted to pixels for the
         * display density, or hides it with GONE. The context holders are created lazily on first
         * use, the outer one from the application context.
         */
        public final void setTopButtonVisible(boolean show) {
            if (show) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) SyroTroCornerHomeActivity.getTopButton(this.activity)
                        .getLayoutParams();

                if (AppContextHolder.instance == null) {
                    AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
                }
                AppContextHolder appContext = AppContextHolder.instance;
                if (appContext.holder2 == null) {
                    appContext.holder2 = new AppContextHolder2(appContext.context);
                }
                float dimension = TypedValue.applyDimension(1, 50f, appContext.holder2.context.getResources().getDisplayMetrics());
                params.bottomMargin = (int) dimension;
                SyroTroCornerHomeActivity.getTopButton(this.activity).setVisibility(View.VISIBLE);
                SyroTroCornerHomeActivity.getTopButton(this.activity).requestLayout();
            } else {
                SyroTroCornerHomeActivity.getTopButton(this.activity).setVisibility(View.GONE);
            }
        }
    }

}
