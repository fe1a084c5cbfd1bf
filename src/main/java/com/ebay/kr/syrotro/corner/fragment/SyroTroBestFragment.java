/*
 * A fragment showing the "best" product list in a pull-to-refresh RecyclerView. loadCategory asks
 * the server for BestData for a category code. BestCallback and the listener classes get this
 * fragment and use the static accessors at the bottom to store the result, set the tab and load
 * count, clear the loading flag and call rebuildItems. rebuildItems turns bestData into the items
 * list, which the adapter shares by reference, then notifies the adapter. onResume reloads when
 * logged in and otherwise rebuilds from cached data. Login events redraw the list. When bottomBar
 * is set, it gets the category list and the bottom bar's visibility.
 */
package com.ebay.kr.syrotro.corner.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.event.GMKTEvent;
import com.ebay.kr.gmarketui.main.adapter.common.HomeFooterRecyclerCell;
import com.ebay.kr.gmarketui.main.fragment.GMKTFragment;
import com.ebay.kr.syrotro.corner.cell.CornerBestCell;
import com.ebay.kr.syrotro.corner.ui.SyroTroCornerHomeActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

import common.LoadingCell;
import common.BestData;
import common.BestRequest;
import common.BestRecyclerView;
import com.ebay.kr.syrotro.corner.tabs.fragment.BestCallback;
import common.ScrollListener;
import common.RefreshListener;
import common.TopButtonListener;
import common.PullRefreshLayout;
import app.event3.EventBus;
import common.ApiUrls;
import common.ApiRequest;
import com.ebay.kr.base.model.ListItem;
import o.ViewInjector;
import common.BaseRecyclerAdapter;
import o.AppContextHolder;
import o.AppContextHolder2;
import o.ViewId;

import pl.droidsonroids.gif.GifImageView;

public class SyroTroBestFragment extends GMKTFragment {
	
    /**
     * Wraps the host corner activity so the fragment can show or hide that activity's bottom bar
     * view.
     */
    public static final class BottomBarController {
    	
        public SyroTroCornerHomeActivity activity;
        
        public BottomBarController(SyroTroCornerHomeActivity activity) {
            this.activity = activity;
        }
        
        /**
         * 하단바 보기/가리기 토글 처리. 
         * @param isVisible 하단바 표시 여부
         */
        public final void setBottomBarVisible(boolean isVisible) {
            if (isVisible) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)SyroTroCornerHomeActivity.getBottomBarView(this.activity).getLayoutParams();
                // Both context holders are created lazily on first use and then reused through the
                // static instance.
                if (AppContextHolder.instance == null) {
                    AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
                }
                AppContextHolder holder = AppContextHolder.instance;
                if (holder.resourceHolder == null) {
                    holder.resourceHolder = new AppContextHolder2(holder.context);
                }
                // Showing the bar also gives it a 50dp bottom margin in pixels; at density 3.0
                // that is 150 px.
                params.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, holder.resourceHolder.context.getResources().getDisplayMetrics());
                SyroTroCornerHomeActivity.getBottomBarView(this.activity).setVisibility(View.VISIBLE);
                SyroTroCornerHomeActivity.getBottomBarView(this.activity).requestLayout();
            } else {
                // Hiding changes only visibility; the margin set by an earlier show stays.
                SyroTroCornerHomeActivity.getBottomBarView(this.activity).setVisibility(View.GONE);
            }
        }
    }
    
	/**
	 * Null unless assigned from outside; rebuildItems and updateTopButton skip all bar work while
	 * it is null.
	 */
	public BottomBarController bottomBar;
	private BestData bestData;
    private ArrayList<ListItem> categoryItems;
    /**
     * The same list object as adapter.dataList, so rebuildItems can clear and refill it in place
     * and then just notify the adapter.
     */
    private ArrayList<ListItem> items;
    /**
     * True from the start of loadCategory until a callback calls resetLoading; while true, new
     * load requests return early.
     */
    private boolean loading = false;
    private BestAdapter adapter;
    private String categoryCode;
	@ViewId(id = R.id.pull_refresh_list)
    public PullRefreshLayout mSrlSwipeRefreshLayout;
	@ViewId(id = R.id.rv_best)
    public BestRecyclerView mRvBest;
	@ViewId(id = R.id.btn_top)
    public Button mBtnTop;
	/**
	 * 0 shows the real best items; any other value shows the loading placeholder rows instead.
	 */
	private int selectedTab = 0;
	/**
	 * Set through setLoadCount; updateTopButton shows the bottom bar once it reaches 3.
	 */
	private int loadCount = 0;
	@ViewId(id = R.id.gif_progress)
    public GifImageView mGifProgress;

    public static SyroTroBestFragment newInstance() {
        SyroTroBestFragment fragment = new SyroTroBestFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onEvent(GMKTEvent event) {
        super.onEvent(event);

        // Auto-login and user changes notify the adapter directly, while login and logout do so
        // only once the recycler view has been injected.
        if (event.name.equals("AUTOLOGIN_SUCCESS") || event.name.equals("USER_CHANGED")) {
    		adapter.notifyDataSetChanged();
        } else if (event.name.equals("LOGIN_SUCCESS") || event.name.equals("LOGOUT_SUCCESS")) {
            if (mRvBest != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_shopping_commend_layout, container, false);
        ViewInjector.inject(this, view);
        ViewInjector.inject(this);
        // Registered here and unregistered in onDestroyView, so events reach the fragment only
        // while its views exist.
        EventBus.getInstance().register(this);
        
        mIsRequireRefresh = true;
        
        items = new ArrayList<ListItem>();
        categoryItems = new ArrayList<ListItem>();

        adapter = new BestAdapter(getContext());

        // Must be assigned before any rebuild, because rebuildItems writes into items and relies
        // on the adapter seeing the same list.
        adapter.dataList = items;
        mRvBest.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getContext().getApplicationContext()));
        mRvBest.setAdapter(adapter);
        mRvBest.addOnScrollListener(this.scrollListener);
        mSrlSwipeRefreshLayout.setRefreshing(false);
        mSrlSwipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        mBtnTop.setOnClickListener(new TopButtonListener(this));
        
		return view;
    }



	private ScrollListener scrollListener = new ScrollListener(this);

    /**
     * 카테고리 선택 시 데이터 로드
     * @param CategoryCode
     */
	public final void loadCategory(String CategoryCode) {
		// Cached data and the category code are replaced even when an earlier request is still
		// pending and this call returns early, so the next rebuild uses the newest code.
		bestData = null;
        this.categoryCode = CategoryCode;
        
        if (this.loading)
            return;
        
        this.loading = true;
    	mGifProgress.setVisibility(View.VISIBLE);
    	if( emptyView != null ) emptyView.setVisibility(View.GONE);


        // onResume passes null here, so the request then carries no category.
        BestRequest httpRequest = new BestRequest(CategoryCode);

        ApiRequest apiRequest = new ApiRequest(getActivity().getApplicationContext());
        apiRequest.setCallback(BestData.class, new BestCallback(this))
                  .requestJson(ApiUrls.getBestUrl(getContext()), new Gson().toJson(httpRequest));
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
		// The saved tab index is always 1, whatever tab is showing.
		savedInstanceState.putInt("tabIndex", 1);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A logged-in user always gets a fresh load; otherwise cached data, if any, is rebuilt
        // without a request.
        if (isLoggedIn()) {
        	loadCategory(null);
        } else {
        	if( bestData != null )
        		rebuildItems();
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getInstance().unregister(this);
        super.onDestroyView();
    }

    /**
     * Example: with bestData present and selectedTab 0, items become bestData's items and, when
     * logged in, the categories for categoryCode go to the bottom bar; with selectedTab 2, items
     * become one loading row plus a footer.
     */
    private void rebuildItems() {
        // Categories are cleared and refilled only when logged in, so a logged-out rebuild hands
        // the bar the list it already had.
        if (categoryItems != null && isLoggedIn()) {
            categoryItems.clear();
        }

        if (this.items != null) {
            this.items.clear();

        	if( bestData != null ) {
	            if (this.selectedTab != 0) {
	                this.items.addAll(createPlaceholderItems(BestData.ViewType.LOADING));
	            } else {
	                this.items.addAll(bestData.getItems());
	                if (isLoggedIn()) {
	                    categoryItems.addAll(bestData.getCategoryItems(this.categoryCode));
	                }
	                
	                // The bar's category view gets this list object itself, not a copy made here.
	                if( this.bottomBar != null ) SyroTroCornerHomeActivity.getCategoryView(this.bottomBar.activity).setCategoryList(categoryItems);
	            }
            } else if (this.selectedTab != 0) {
            	// 데이터가 아직 없으면 로딩 셀 표시
                this.items.addAll(createPlaceholderItems(BestData.ViewType.LOADING));
            }

            // 데이터 갱신 
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 로딩 아이콘 등을 표시하기 위한 가짜 셀아이템 등을 생성. 
     * @param typeLoading : 로딩 셀뷰 타입 id
     * @return list;
     */
    private static ArrayList createPlaceholderItems(int typeLoading) {
        // Always returns two rows, loading then footer; their view type ids must match those
        // registered in BestAdapter, or the adapter has no cell class for them.
        ArrayList<ListItem> list = new ArrayList<ListItem>();
        // 로딩
        ListItem data = new ListItem();
        data.setViewTypeId(typeLoading - 1);
        // The loading cell is registered under typeLoading itself, not the id below it.
        data.setViewTypeId(typeLoading);
        list.add(data);
        // 푸터
        data = new ListItem();
        data.setViewTypeId(BestData.ViewType.FOOTER);
        list.add(data);
        
        return list;
    }


    final class BestAdapter extends BaseRecyclerAdapter<ListItem> {

        public BestAdapter(Context context) {
            super(context);
        }

        @Override
        protected final void registerViewTypes() {
            // Maps each row's view type id to the cell class that renders it; items from bestData
            // rely on the ITEM id.
            this.viewTypes.put(BestData.ViewType.ITEM, CornerBestCell.class);
            this.viewTypes.put(BestData.ViewType.FOOTER, HomeFooterRecyclerCell.class);
            this.viewTypes.put(BestData.ViewType.LOADING, LoadingCell.class);
        }
    }
    
    /**
     * 로딩 표시
     */
    @Override
    public final void showLoading() {
    	mGifProgress.setVisibility(View.VISIBLE);
    }
    /**
     * 로딩 표시 해제
     */
    @Override
    public final void hideLoading() {
    	mGifProgress.setVisibility(View.GONE);
    }
    
    /**
     * 로드 횟수에 따라 하단바 표시 여부 처리.
     */
    public static void updateTopButton(SyroTroBestFragment f) {
        if (f.bottomBar == null) return;

        if (f.loadCount >= 3) {
        	f.bottomBar.setBottomBarVisible(true);
        } else {
        	f.bottomBar.setBottomBarVisible(false);
        }
    }

    // 콜백 클래스에서 사용하는 접근자
    public static int setSelectedTab(SyroTroBestFragment f, int tab) {
        f.selectedTab = tab;
        return tab;
    }

    public static String getCategoryCode(SyroTroBestFragment f) {
        return f.categoryCode;
    }

    public static BestData setBestData(SyroTroBestFragment f, BestData data) {
        f.bestData = data;
        return data;
    }

    public static int setLoadCount(SyroTroBestFragment f, int count) {
        f.loadCount = count;
        return count;
    }

    public static BestRecyclerView getRecyclerView(SyroTroBestFragment f) {
        return f.mRvBest;
    }

    public static boolean resetLoading(SyroTroBestFragment f) {
        f.loading = false;
        return false;
    }

    public static void refreshItems(SyroTroBestFragment f) {
        f.rebuildItems();
    }

    public static BestData getBestData(SyroTroBestFragment f) {
        return f.bestData;
    }
}
