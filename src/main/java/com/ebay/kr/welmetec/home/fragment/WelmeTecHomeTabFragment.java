/*
 * Shows a home tab list with a Top button and pull-to-refresh. Home data is requested on first
 * creation, when a refresh is required, or through requestHomeData, and an isLoading flag keeps
 * requests from overlapping. refreshItems rebuilds the items list that the adapter holds by
 * reference, using either the response's cell list or a two-entry placeholder, and then notifies
 * the adapter. The static helpers take the fragment as an argument, so the listener and callback
 * objects built with this fragment can change its private state and handle item and favorite
 * clicks. Login and user events redraw the list.
 */
package com.ebay.kr.welmetec.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.base.event.GMKTEvent;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.gmarketui.main.fragment.GMKTFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import o.AppContextHolder;
import o.AppContextHolder2;
import shared.ApiRequest;
import shared.ApiUrls;
import com.ebay.kr.base.model.ListItem;
import app.event3.EventBus;
import o.ExtraKey;
import shared.GoodsGroupCallback;
import shared.GoodsInfo;
import shared.HomeResultCallback;
import shared.HomeShoppingData;
import shared.HomeTabAdapter;
import shared.ItemClickListener;
import shared.ItemOptionDialog;
import o.LinkNavigator;
import o.LoadingDialog;
import shared.PullRefreshLayout;
import shared.AdapterListener;
import shared.RefreshListener;
import shared.ScrollListener;
import shared.ScrollRecyclerView;
import shared.TopButtonClickListener;
import o.ViewId;
import o.ViewInjector;

public class WelmeTecHomeTabFragment extends GMKTFragment {
    /**
     * Read by refreshItems and checked for null in onActivityCreated and onResume; outside this
     * class it is set through setHomeResult.
     */
    @ExtraKey(key = "WelmeTecHomeResult", storage = "memory")
    private HomeShoppingData mHomeResult;

    @ViewId(id = 2131428001)
    public ScrollRecyclerView mRvcRecycler;

    @ViewId(id = 2131427736)
    public PullRefreshLayout mSrleSwipeRefreshLayout;

    @ViewId(id = 2131427569)
    public Button mBtnTop;

    private HomeTabAdapter adapter;
    /**
     * The adapter receives this same list object in onCreateView, so refreshItems must change it
     * in place with clear and addAll; assigning a new list would leave the adapter showing the old
     * one.
     */
    private ArrayList<ListItem> items = new ArrayList<>();
    /**
     * Set by loadHomeData and cleared only by resetLoading, so another load can start only after
     * resetLoading has run.
     */
    private boolean isLoading = false;
    /**
     * Set through setScrollDistance; updateTopButton shows the Top button when the value is 3 or
     * more.
     */
    private int scrollDistance = 0;
    /**
     * Used only when there is no home data: -2 selects the NO_RESULT placeholder, -1 selects
     * ERROR, and any other value, including the initial 0, selects DEFAULT.
     */
    private int resultCode = 0;


    /**
     * Built with this fragment and handed to the adapter in onCreateView.
     */
    private ItemClickListener itemClickListener = new ItemClickListener(this);

    /**
     * Returns the stored value, so a caller can assign and use it in one expression; setHomeResult
     * and setResultCode work the same way.
     */
    public static int setScrollDistance(WelmeTecHomeTabFragment fragment, int scrollDistance) {
        fragment.scrollDistance = scrollDistance;
        return scrollDistance;
    }

    public static HomeShoppingData setHomeResult(WelmeTecHomeTabFragment fragment, HomeShoppingData homeResult) {
        fragment.mHomeResult = homeResult;
        return homeResult;
    }

    /**
     * Goes through the isLoading guard, so a call while a request is pending does nothing.
     */
    public static void requestHomeData(WelmeTecHomeTabFragment fragment) {
        fragment.loadHomeData();
    }

    /**
     * 관심상품 버튼 클릭 처리. 로그인하지 않은 경우 로그인 화면으로 이동한다.
     */
    public static void onFavoriteClick(WelmeTecHomeTabFragment fragment, View view, HomeShoppingData.GoodsItem item) {
        // When not logged in, it shows a message and opens the login web view, then returns
        // without tracking or toggling the favorite state.
        if (!RalmelixApplication.getCurrent().getLoginInfo().isLoggedIn()) {
            Toast.makeText(view.getContext(), "\ub85c\uadf8\uc778\uc774 \ud544\uc694\ud569\ub2c8\ub2e4.", 0).show();
            Intent intent = new Intent(view.getContext(), LoginWebViewActivity.class);
            intent.addFlags(131072);
            view.getContext().startActivity(intent);
            return;
        }
        String trackingCode = item.trackingCode;
        // Tracking is sent only when the context is a GMKTBaseActivity and the item has a
        // non-empty tracking code.
        if (fragment.getContext() instanceof GMKTBaseActivity) {
            GMKTBaseActivity activity = (GMKTBaseActivity) fragment.getContext();
            if (!TextUtils.isEmpty(trackingCode)) {
                GMKTBaseActivity.sendTrackingCode(activity.getTracker(), trackingCode);
            }
        }
        // The view's selected state mirrors item.isFavorite. The add-favorite request and the
        // loading dialog run only when the view is not yet selected, so tapping a selected view
        // only flips the local state.
        if (!view.isSelected()) {
            HashMap params = new HashMap<>();
            // If the cust_no preference is missing, an empty string is sent as CustNo.
            params.put("CustNo", RalmelixApplication.getApp().getLoginInfo().preferences.getString("cust_no", ""));
            params.put("GoodsCodeList", item.goodsCode);
            new ApiRequest(fragment.getContext()).prepare(GoodsGroupData.class, new GoodsGroupCallback(fragment))
                    .send(ApiUrls.getAddFavoriteUrl(fragment.getContext()), params);
            LoadingDialog dialog = new LoadingDialog(fragment.getContext());
            dialog.contentView.setBackgroundResource(2130838121);
            dialog.show();
        }
        // Both values are computed from the state before the toggle. For example, an unselected
        // view sets isFavorite to true and then becomes selected.
        item.isFavorite = !view.isSelected();
        view.setSelected(!view.isSelected());
    }

    /**
     * 상품 클릭 처리. 옵션 선택이 필요하면 옵션 다이얼로그를, 아니면 상품 링크를 연다.
     */
    public static void onItemClick(WelmeTecHomeTabFragment fragment, HomeShoppingData.GoodsItem item) {
        // A null item is ignored.
        if (item != null) {
            // Items that have options which cannot be chosen skip the dialog and open the item
            // link directly.
            if (item.hasOption && !item.optionSelectable) {
                LinkNavigator.open(fragment.getContext(), HomeShoppingData.buildItemUrl(item.linkParam), null);
                return;
            }
            // A missing label or missing label text becomes an empty string, and a null title is
            // treated the same way.
            String labelText;
            if (item.label != null) {
                HomeShoppingData.Label label = item.label;
                labelText = label.text != null ? label.text : "";
            } else {
                labelText = "";
            }
            String title = item.title != null ? item.title : "";
            String subTitle = item.subTitle;
            String goodsCode = item.goodsCode;
            // A quantity of zero or less is written back to the item as 1 before the dialog opens;
            // for example, 0 is sent as "1".
            if (item.quantity <= 0) {
                item.quantity = 1;
            }
            String quantity = Integer.toString(item.quantity);
            GoodsInfo goodsInfo = new GoodsInfo(labelText, title, subTitle, goodsCode, quantity);
            // Reached for items without options and for items with selectable options; hasOption
            // tells the dialog which of the two cases it is handling.
            new ItemOptionDialog().show(fragment.getContext(), item.hasOption, goodsInfo, fragment.getActivity().getSupportFragmentManager());
        }
    }

    public static int setResultCode(WelmeTecHomeTabFragment fragment, int resultCode) {
        fragment.resultCode = resultCode;
        return resultCode;
    }

    public static void refreshTopButton(WelmeTecHomeTabFragment fragment) {
        fragment.updateTopButton();
    }

    /**
     * Always returns false, which is the new value of isLoading.
     */
    public static boolean resetLoading(WelmeTecHomeTabFragment fragment) {
        fragment.isLoading = false;
        return false;
    }

    public static void refreshItemList(WelmeTecHomeTabFragment fragment) {
        fragment.refreshItems();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_smile_delivery_home_tab, (ViewGroup) null);
        ViewInjector.injectViews(this, mainView);
        ViewInjector.inject(this);
        // Registered here and unregistered in onDestroyView, so each created view pairs one
        // register call with one unregister call.
        EventBus.getDefault().register(this);
        // Stored in the progressBar field inherited from the base fragment.
        this.progressBar = (ProgressBar) mainView.findViewById(R.id.a_main_pb_loading);
        mBtnTop.setOnClickListener(new TopButtonClickListener(this));

        mSrleSwipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));

        // RecyclerView 설정 시작
        mRvcRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getActivity().getApplicationContext()));
        adapter = new HomeTabAdapter(getActivity().getApplicationContext());
        adapter.itemClickListener = this.itemClickListener;
        // Shares the list by reference; see the items field.
        adapter.items = this.items;
        adapter.adapterListener = new AdapterListener(this);
        mRvcRecycler.setAdapter(adapter);
        mRvcRecycler.setOnScrollListenerCompat(new ScrollListener(this));
        // RecyclerView 설정 끝
        return mainView;
    }

    /**
     * 스크롤 위치에 따라 Top 버튼을 표시하고 하단 여백을 조정한다.
     */
    private void updateTopButton() {
        // Below the threshold of 3 the button is hidden. At 3 or more its bottom margin is set
        // according to whether a bottom tab bar is present.
        if (this.scrollDistance >= 3) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mBtnTop.getLayoutParams();
            getActivity();
            if (GMKTBaseActivity.hasBottomTabBar()) {
                // Creates the shared holder and its display helper on first use; the else branch
                // repeats this, and the two branches differ only in the margin value.
                if (AppContextHolder.instance == null) {
                    AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
                }
                AppContextHolder holder = AppContextHolder.instance;
                if (holder.displayHelper == null) {
                    holder.displayHelper = new AppContextHolder2(holder.context);
                }
                // The margin is 57 with a bottom tab bar and 7 without one, converted to pixels by
                // TypedValue.applyDimension using the display metrics.
                lp.bottomMargin = (int) TypedValue.applyDimension(1, 57.0f, holder.displayHelper.context.getResources().getDisplayMetrics());
            } else {
                if (AppContextHolder.instance == null) {
                    AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
                }
                AppContextHolder holder = AppContextHolder.instance;
                if (holder.displayHelper == null) {
                    holder.displayHelper = new AppContextHolder2(holder.context);
                }
                lp.bottomMargin = (int) TypedValue.applyDimension(1, 7.0f, holder.displayHelper.context.getResources().getDisplayMetrics());
            }
            mBtnTop.setVisibility(0);
            // Asks for a new layout so the changed margin takes effect.
            mBtnTop.requestLayout();
            return;
        }
        mBtnTop.setVisibility(8);
    }

    @Override
    public void onEvent(GMKTEvent event) {
        super.onEvent(event);
        // Auto-login and user-change events only redraw the rows. Login and logout events also
        // scroll back to the top, and they do this only when the recycler view exists.
        if (event.name.equals("AUTOLOGIN_SUCCESS") || event.name.equals("USER_CHANGED")) {
            this.adapter.notifyDataSetChanged();
        } else if (event.name.equals("LOGIN_SUCCESS") || event.name.equals("LOGOUT_SUCCESS")) {
            if (this.mRvcRecycler != null) {
                this.adapter.notifyDataSetChanged();
                this.mRvcRecycler.setSelection(0);
            }
        } else if (event.name.equals("GM_RECENT_ITEM_UPDATE")) {
            updateTopButton();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads when there is no saved state, when a refresh is required, or when no home result
        // is held. Before loading, the inherited refresh flag is cleared and the current time is
        // recorded.
        if (savedInstanceState == null || isRefreshRequired() || this.mHomeResult == null) {
            this.mIsRequireRefresh = false;
            this.lastRefreshTime = Calendar.getInstance().getTimeInMillis();
            loadHomeData();
        }
    }

    @Override
    public final boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public final void onTabReselected() {
        super.onTabReselected();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onActivityCreated may already have started a request; if it is still pending, the
        // isLoading guard stops a second one.
        if (isRefreshRequired()) {
            loadHomeData();
        } else if (this.mHomeResult != null) {
            refreshItems();
        }
    }

    private void refreshItems() {
        if (this.items != null) {
            this.items.clear();
            // With no result or no data, a placeholder chosen by resultCode is shown instead of
            // cells.
            if (this.mHomeResult == null || this.mHomeResult.data == null) {
                if (this.resultCode == -2) {
                    this.items.addAll(createPlaceholderItems(HomeShoppingData.ViewType.NO_RESULT));
                } else if (this.resultCode == -1) {
                    this.items.addAll(createPlaceholderItems(HomeShoppingData.ViewType.ERROR));
                } else {
                    this.items.addAll(createPlaceholderItems(HomeShoppingData.ViewType.DEFAULT));
                }
            } else {
                List cellList = this.mHomeResult.getCellList();
                // A cell list with two or fewer entries is handled like missing data and shows the
                // DEFAULT placeholder; a list of 3 cells is shown as is.
                if (cellList.size() > 2) {
                    this.items.addAll(cellList);
                } else {
                    this.items.addAll(createPlaceholderItems(HomeShoppingData.ViewType.DEFAULT));
                }
            }
            // The adapter is still null if this runs before onCreateView.
            if (this.adapter != null) {
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns two entries: the first has a view type id one less than the given type, and the
     * second has id 11. For example, a type of 5 gives ids 4 and 11.
     */
    private static ArrayList<ListItem> createPlaceholderItems(int viewType) {
        ArrayList<ListItem> list = new ArrayList<>();
        ListItem model = new ListItem();
        model.setViewTypeId(viewType - 1);
        list.add(model);
        model = new ListItem();
        model.setViewTypeId(11);
        list.add(model);
        return list;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void loadHomeData() {
        if (!this.isLoading) {
            this.isLoading = true;
            showLoading();
            // Uses the application context, so the fragment must be attached to an activity when
            // this runs.
            new ApiRequest(getActivity().getApplicationContext()).prepare(HomeShoppingData.class, new HomeResultCallback(this)).load(ApiUrls.getWelmeTecHomeUrl(getActivity().getApplicationContext()));
        }
    }
}
