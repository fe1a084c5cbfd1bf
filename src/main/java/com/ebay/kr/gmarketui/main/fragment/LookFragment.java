/*
 * Shows the LOOK main screen as a two-column staggered grid of items built from a LookMainResult,
 * with a category header, a top button, pull-to-refresh and a retry layout. onCreateView wires the
 * views, the listeners and a LookAdapter that shares the fragment's items list. onActivityCreated
 * either rebinds a result still held in lastLookMainResult or flags a refresh, and onResume then
 * requests the main URL when isRequireRefresh() is true. The static onResultLoaded and
 * onResultFailed methods report the outcome: success calls bindResult, which picks fashion or
 * beauty data by isSelectFashionTab and rebuilds the list in place, and failure shows the retry
 * layout and flags a refresh.
 */
package com.ebay.kr.gmarketui.main.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.ralmelix.base.event.GMKTEvent;
import com.ebay.kr.gmarketapi.data.main.look.LookMainResult;
import com.ebay.kr.gmarketui.main.adapter.look.LookCategoryCell;

import java.util.ArrayList;

import common.ApiRequest;
import common.ApiUrls;
import o.AppContextHolder;
import com.ebay.kr.base.model.ListItem;
import app.event3.EventBus;
import o.ExtraKey;
import common.FloatHeaderScrollListener;
import common.LookAdapter;
import common.LookCellClickDelegate;
import common.LookItemClickListener;
import common.LookRefreshListener;
import common.LookResultCallback;
import common.LookRetryClickListener;
import common.LookTopButtonClickListener;
import common.PullRefreshLayout;
import o.AppContextHolder2;
import common.ScrollRecyclerView;

/**
 * LOOK 메인 화면 프래그먼트
 * 
 */
public class LookFragment extends GMKTFragment {
	
	@ExtraKey(name = "lastLookMainResult", storage = "memory")
	public LookMainResult lastLookMainResult;
	
	@ExtraKey(name = "isSelectFashionTab", storage = "memory")
	public boolean isSelectFashionTab = true;
	
	/**
	 * Initialized true and not reassigned in this class, so the category header branches in
	 * onCreateView and bindResult run, and categoryContainer is only looked up when this is true.
	 */
	private boolean hasCategoryContainer = true;
	
	// RecyclerView
	public ScrollRecyclerView recyclerView;
	/**
	 * Built in onCreateView and detached in onDestroyView; its items field points at the same list
	 * as items, so changes to that list reach the adapter after notifyDataSetChanged.
	 */
	private LookAdapter adapter;
	
	// 카테고리
	private RelativeLayout categoryContainer;
	
	// 최상단으로 이동 버튼
	public Button topButton;
	
	// 새로고침
	public PullRefreshLayout refreshLayout;
	
	// 아이템 데이터 셋
	private ArrayList<ListItem> items = new ArrayList<ListItem>();
	
	/**
	 * Created lazily by getOnCellClickDelegate, so the adapter and the category cell share one
	 * instance.
	 */
	private LookCellClickDelegate cellClickDelegate;
	
	/**
	 * Stops both the progress bar and the pull-to-refresh spinner before binding, so a load
	 * started by a pull gesture also ends here.
	 */
	public static void onResultLoaded(LookFragment fragment) {
		fragment.hideProgress();
		fragment.refreshLayout.setRefreshing(false);
		fragment.bindResult();
	}
	
	/**
	 * Besides showing the retry layout, this sets mIsRequireRefresh so that a later refresh check,
	 * such as the one in onResume, can request again.
	 */
	public static void onResultFailed(LookFragment fragment) {
		fragment.hideProgress();
		if (fragment.retryLayout != null) {
			fragment.retryLayout.setVisibility(View.VISIBLE);
		}
		fragment.refreshLayout.setRefreshing(false);
		fragment.mIsRequireRefresh = true;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater pInflater, ViewGroup pContainer, Bundle pSavedInstanceState) {
		// Inflated without a parent container, so no parent is used for the root's layout
		// parameters.
		View view = pInflater.inflate(R.layout.fragment_look, null);
		
		EventBus.getDefault().register(this);
		
		progressBar = (ProgressBar)view.findViewById(R.id.progressBar);
		retryLayout = (LinearLayout)view.findViewById(R.id.layoutRetry);
		LookRetryClickListener retryListener = new LookRetryClickListener(this);
		
		// The retry layout may be absent from the layout, so the listener is attached only when it
		// is found; every later use checks for null too.
		if (retryLayout != null) {
		  retryLayout.setOnClickListener(retryListener);
		}
		
		if(hasCategoryContainer) {
			categoryContainer = (RelativeLayout)view.findViewById(R.id.titleCategory);
			// Hidden until data arrives; the same container is handed to the
			// FloatHeaderScrollListener below.
			categoryContainer.setVisibility(View.GONE);
		}
		
		topButton = (Button)view.findViewById(R.id.look_top_btn);
		topButton.setOnClickListener(new LookTopButtonClickListener(this));
		
		recyclerView = (ScrollRecyclerView)view.findViewById(R.id.data_mgr);
		// Two vertical columns; GridSpacingDecoration gives span index 0 its left edge margin and
		// every other span index its right edge margin.
		recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
		
		GridSpacingDecoration decoration = new GridSpacingDecoration();
		
		recyclerView.addDecoration(decoration);
		
		refreshLayout = (PullRefreshLayout)view.findViewById(R.id.store_ptr_frame);
		
		// 새로고침
		refreshLayout.setOnRefreshListener(new LookRefreshListener(this));
		
		// FloatHeaderScrollListener
		FloatHeaderScrollListener scrollListener = new FloatHeaderScrollListener(categoryContainer);
		scrollListener.topButton = topButton;
		scrollListener.scrollThreshold = 3;
		
		// 아이템 어댑터 설정
		adapter = new LookAdapter(getActivity());
		// The list is shared by reference, which is what lets bindResult update the adapter by
		// clearing and refilling items.
		adapter.items = this.items;
		adapter.cellClickDelegate = getOnCellClickDelegate();
		adapter.itemClickListener = new LookItemClickListener(this);
		
		recyclerView.setAdapter(adapter);
		recyclerView.setOnScrollListenerCompat(scrollListener);
		
		return view;
	}
	
	@Override
	public void onEvent(GMKTEvent pEvent) {
		super.onEvent(pEvent);
		
		// Auto-login and user changes only redraw the current cells; login and logout also jump
		// back to the first item.
		if(pEvent.type.equals("AUTOLOGIN_SUCCESS") || pEvent.type.equals("USER_CHANGED")) {
			adapter.notifyDataSetChanged();
		}
		else if(pEvent.type.equals("LOGIN_SUCCESS") || pEvent.type.equals("LOGOUT_SUCCESS")) {
			if(recyclerView != null) {
				adapter.notifyDataSetChanged();
				recyclerView.setSelection(0);
			}
		}
	}
	
	@Override
	public void onActivityCreated(Bundle pSavedInstanceState) {
		super.onActivityCreated(pSavedInstanceState);
		
		// On recreation with saved state and no pending refresh, a result still held in memory is
		// rebound; in every other case a refresh is flagged for onResume to act on.
		if(pSavedInstanceState != null && !isRequireRefresh()) {
			
			if(null == lastLookMainResult) {
				mIsRequireRefresh = true;
			}
			else {
				bindResult();
			}
		}
		else {
			mIsRequireRefresh = true;
		}
	}

  @Override
  public void onResume() {
    super.onResume();
    
    if(isRequireRefresh()) {
      requestLookMain();
    }
  }
  
	// 스타일 정보 요청
	public final void requestLookMain() {	
		// Shows progress and hides the retry layout, then starts the asynchronous request with a
		// LookResultCallback bound to this fragment.
		showProgress();
		
		if (retryLayout != null) {
			retryLayout.setVisibility(View.GONE);
		}
		
		new ApiRequest(getActivity())
				.withCallback(LookMainResult.class, new LookResultCallback(this))
				.execute(ApiUrls.getLookMainUrl(getActivity()));

		// Binds whatever result is held at this moment, before the response arrives; with no held
		// result bindResult does nothing.
		bindResult();
	}
	
	// 데이터 바인드
	private void bindResult() {
		// setFashion or setBeauty is applied before getLookCategory and buildItems read the
		// result, so both see the data of the selected tab.
		if(null != lastLookMainResult) {
			// 선택된 탭에 따라서 패션 / 뷰티 데이터를 결정
			if(isSelectFashionTab)
				lastLookMainResult.setFashion();
			else
				lastLookMainResult.setBeauty();
			
			if(hasCategoryContainer) {
				// The category cell is created once and added as the container's only child; later
				// binds reuse child 0 and pass it only the new category data.
				if(categoryContainer.getChildCount() == 0) {
					LookCategoryCell categoryCell = new LookCategoryCell(getActivity());
					categoryCell.setOnListCellClickDelegate(getOnCellClickDelegate());
					categoryCell.initView(getActivity());
					categoryCell.setData(lastLookMainResult.getLookCategory());
					categoryContainer.addView(categoryCell, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				}
				else {
					((LookCategoryCell)categoryContainer.getChildAt(0)).setData(lastLookMainResult.getLookCategory());
				}
			}
			
			// Cleared and refilled in place rather than replaced, because the adapter holds this
			// same list instance.
			items.clear();
			
			items.addAll(LookAdapter.buildItems(lastLookMainResult));
			adapter.notifyDataSetChanged();
			// After a rebind the list starts at the top, so the top button is hidden as well.
			recyclerView.setSelection(0);
			topButton.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onDestroyView() {
		// Undoes the registration made in onCreateView; items are cleared and the adapter detached
		// before super tears down the view.
		EventBus.getDefault().unregister(this);
		
		items.clear();
		recyclerView.setAdapter(null);
		
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}
	
	private LookCellClickDelegate getOnCellClickDelegate() {
		if(null == cellClickDelegate) {
			cellClickDelegate = new LookCellClickDelegate(this);
		}
		
		return cellClickDelegate;
	}
	
	// 그리드 간격
	public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
		
		private final int edgeSpacing;
		private final int innerSpacing;
		
		public GridSpacingDecoration() {
			// Creates the shared AppContextHolder and its resource holder on first use from the
			// application context, so display metrics can be read here.
			if (AppContextHolder.instance == null) {
				AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
			}
			AppContextHolder holder = AppContextHolder.instance;
			if (holder.resourceHolder == null) {
				holder.resourceHolder = new AppContextHolder2(holder.context);
			}
			this.edgeSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7.0f, holder.resourceHolder.context.getResources().getDisplayMetrics());
			
			if (AppContextHolder.instance == null) {
				AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
			}
			holder = AppContextHolder.instance;
			if (holder.resourceHolder == null) {
				holder.resourceHolder = new AppContextHolder2(holder.context);
			}
			// The int cast happens before the division, so odd pixel values round down: at density
			// 1.5, 6dp is 9px and innerSpacing becomes 4.
			this.innerSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, holder.resourceHolder.context.getResources().getDisplayMetrics()) / 2;
		}
		
		@Override
		public final void getItemOffsets(Rect pOutSet, View pView, RecyclerView pParent, RecyclerView.State pState) {
			StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams)pView.getLayoutParams();
			
			// Full-span cells get no offsets at all, and top and bottom stay zero for every cell,
			// so only horizontal spacing is added.
			if (lp.isFullSpan()) {
				pOutSet.top = pOutSet.bottom = pOutSet.left = pOutSet.right = 0;
			} 
			else {
				pOutSet.top = pOutSet.bottom = 0;
				// 첫 번째 열은 왼쪽, 두 번째 열은 오른쪽에 바깥 여백
				if (lp.getSpanIndex() == 0) {
					pOutSet.left = edgeSpacing;
					pOutSet.right = innerSpacing;
				} 
				else {
					pOutSet.left = innerSpacing;
					pOutSet.right = edgeSpacing;
				}
			}
		}
	};
}
