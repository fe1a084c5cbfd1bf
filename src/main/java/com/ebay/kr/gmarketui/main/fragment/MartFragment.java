/*
 * Shows the mart deal list in a ListView with an optional time-deal banner, a top button,
 * pull-to-refresh and a retry layout. Every request goes through requestMartByUrl, which records
 * the URL in mLastApiUrl. loadMart reuses that URL or falls back to the mart main URL, so reloads
 * and retries repeat the last chosen category. The static reload, onResultLoaded and
 * onResultFailed methods call back into the fragment. bindMartResult turns mMartViewResult into
 * MartEntity rows in the list the adapter shares, and shows the time deal only when the result
 * carries one.
 */
package com.ebay.kr.gmarketui.main.fragment;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.ebay.kr.ralmelix.base.event.GMKTEvent;
import com.ebay.kr.gmarketapi.data.main.mart.MartEntity;
import com.ebay.kr.gmarketapi.data.main.mart.MartViewResult;
import com.ebay.kr.gmarketui.main.adapter.mart.TimeDealView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import common.ApiRequest;
import common.ApiUrls;
import app.event3.EventBus;
import o.ExtraKey;
import logging.AppLogger;
import common.MartAdapter;
import common.MartItemClickListener;
import common.MartRefreshListener;
import common.MartResultCallback;
import common.MartRetryClickListener;
import common.MartScrollListener;
import common.MartTopButtonClickListener;
import common.PullRefreshLayout;

public class MartFragment extends GMKTFragment {
	
	private int pageNumber = 1; 
	
	private MartScrollListener scrollListener = null;
	
	// ListView 리스트 아이템 콜렉션
	private ArrayList<MartEntity> entities = new ArrayList<MartEntity>();
	
	private MartAdapter adapter;
	
	/**
	 * API 호출 시 필요한 데이터
	 */
	@ExtraKey(name = "mart_last_url")
	String mLastApiUrl;
	
	/**
	 * Read by bindMartResult and checked in onActivityCreated to decide whether a result can be
	 * rebound after recreation.
	 */
	@ExtraKey(name = "mart_view_model", storage = "memory")
    public MartViewResult mMartViewResult;
	
	public ListView listView;
	
	//탑버튼
	public Button topButton;
	
	// 타임딜 정보
	private View timeDealContainer;
	
	/**
	 * Added to listenerRegistry by weak reference in onCreateView and removed in onDestroyView;
	 * bindMartResult fills it and starts its countdown.
	 */
	private TimeDealView timeDealView;
	
	// 액티비티 변수
	private FragmentActivity activity;
	
	public PullRefreshLayout refreshLayout;
	
	public static void reload(MartFragment fragment) {
		fragment.loadMart();
	}
	
	/**
	 * Stops the progress bar and the refresh spinner, shows retry when present, and sets
	 * mIsRequireRefresh so that a later refresh check can request again.
	 */
	public static void onResultFailed(MartFragment fragment) {
		fragment.hideProgress();
		if (fragment.retryLayout != null) {
			fragment.retryLayout.setVisibility(View.VISIBLE);
		}
		fragment.refreshLayout.setRefreshing(false);
		fragment.mIsRequireRefresh = true;
	}
	
	public static void onResultLoaded(MartFragment fragment) {
		fragment.bindMartResult();
	}
	
	@Override
	protected final boolean isLazyLoadEnabled() {
		return true;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		activity = getActivity();
	}
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View view = inflater.inflate(R.layout.fragment_deal_mart, null);
		
		EventBus.getDefault().register(this);
		
		progressBar = (ProgressBar)view.findViewById(R.id.progressBar);
        retryLayout = (LinearLayout)view.findViewById(R.id.layoutRetry);
        
        MartRetryClickListener retryListener = new MartRetryClickListener(this);
        
        if (retryLayout != null) {
          retryLayout.setOnClickListener(retryListener);
        }
        
        timeDealContainer = (View)view.findViewById(R.id.time_deal_container);
        timeDealView = (TimeDealView) view.findViewById(R.id.time_deal_view);
        
        if (listenerRegistry.listeners != null) {
        	// Held only by weak reference, so the registry does not keep the view reachable on its
        	// own; onDestroyView still removes it explicitly.
        	listenerRegistry.listeners.add(new WeakReference(timeDealView));
        }
        
        // Hidden until bindMartResult finds a usable time deal in the result.
        timeDealContainer.setVisibility(View.GONE);
        
        // 최상단으로 버튼
        topButton = (Button)view.findViewById(R.id.mart_top_btn);
        topButton.setOnClickListener(new MartTopButtonClickListener(this));
        
        // 아이템 어댑터
        this.adapter = new MartAdapter(getActivity());
        // The adapter shares entities by reference; bindMartResult refills that same list in
        // place.
        this.adapter.items = this.entities;
        this.adapter.notifyDataSetChanged();
        this.adapter.itemClickListener = new MartItemClickListener(this);
        
        this.listView = (ListView)view.findViewById(R.id.data_mgr);
        // A transparent selector removes the list's pressed highlight.
        this.listView.setSelector(android.R.color.transparent);
        this.listView.setAdapter(adapter);
        
        refreshLayout = (PullRefreshLayout)view.findViewById(R.id.store_ptr_frame);
        refreshLayout.setOnRefreshListener(new MartRefreshListener(this));

        this.scrollListener = new MartScrollListener();
        this.scrollListener.topButton = topButton;
        this.scrollListener.scrollThreshold = 3;
        this.listView.setOnScrollListener(this.scrollListener);
		
        return view;
	}
	
	@Override
	public final boolean isTimeDealShowing() {
		// Reports false when no time-deal view has been found yet.
		return timeDealView != null ? timeDealView.isParentVisible() :false;
	}
	
	@Override
	public final void onHidden() {
		super.onHidden();
		// timeDealView is set in onCreateView, so this expects the view to exist when the fragment
		// is hidden.
		timeDealView.hideDeal();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {		
		super.onActivityCreated(savedInstanceState);
		
		// With saved state and no pending refresh, any in-memory result is rebound; if the list is
		// still empty afterwards, because no result survived or it built no rows, a refresh is
		// flagged anyway.
		if(savedInstanceState != null && !isRequireRefresh()) {
			
			if(mMartViewResult != null) {
				bindMartResult();
			}
			
			if(entities.isEmpty()) {
				mIsRequireRefresh = true;
			}
		}
		else {
			mIsRequireRefresh = true;
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		AppLogger.debug("Fragment " + this + ", isRequireRefresh() " + isRequireRefresh() + ", (" + mIsRequireRefresh + "," + lastRefreshTime + ")");
		
		if(isRequireRefresh()) {
			loadMart();
		}
	}
	
	@Override
	public void onDestroyView() {
		
		EventBus.getDefault().unregister(this);
		
		listenerRegistry.removeListener(timeDealView);
		
		listView.setAdapter(null);
		
		super.onDestroyView();
	}
	
	@Override
	public void onEvent(GMKTEvent pEvent) {

		if(pEvent.type.equals("AUTOLOGIN_SUCCESS") || pEvent.type.equals("USER_CHANGED")) {
			adapter.notifyDataSetChanged();
		}
		else if(pEvent.type.equals("LOGIN_SUCCESS") || pEvent.type.equals("LOGOUT_SUCCESS")) {
			if(listView != null) {
				adapter.notifyDataSetChanged();
				listView.setSelection(0);
			}
		}
		else if(pEvent.type.equals("GM_MART_CATEGORY_EVENT")) {
			
			// The category event may carry a CategoryItemResult, whose ApiUrl is requested, or a
			// plain URL string; data of any other type is ignored.
			if(pEvent.data instanceof MartViewResult.CategoryItemResult) {
				requestMartByUrl(((MartViewResult.CategoryItemResult)pEvent.data).ApiUrl);
			}
			else if(pEvent.data instanceof String) {
				requestMartByUrl((String)pEvent.data);
			}
			
			return;
		}
		else if(pEvent.type.equals("GM_RECENT_ITEM_UPDATE")) {
			scrollListener.resetScroll();
		}
	}
	
	private void loadMart() {
		
		showProgress();
		
		if (retryLayout != null) {
			retryLayout.setVisibility(View.GONE);
		}
		
		// TextUtils.isEmpty covers both null and "", so a first load, or a restore without a saved
		// URL, starts from the mart main URL.
		if(TextUtils.isEmpty(mLastApiUrl)) {
			mLastApiUrl = ApiUrls.getMartMainUrl(getActivity());
		}
		
		requestMartByUrl(mLastApiUrl);
	}
	
	private void requestMartByUrl(String pUrl) {

		showProgress();
		
		// Recorded so that loadMart, reached through reload, retry or onResume, requests this same
		// URL again, for example the last selected category.
		mLastApiUrl = pUrl;
		
		// Each new request starts the list from the top, so the top button is hidden too.
		topButton.setVisibility(View.GONE);
		listView.setSelection(0);
		
		new ApiRequest(getActivity())
				.withCallback(MartViewResult.class, new MartResultCallback(this))
				.execute(pUrl);
	}

	private void bindMartResult() {
		
		// Binding is skipped while the fragment is not added to an activity or no result is held.
		if(!isAdded() || mMartViewResult == null) {
			return;
		}
		
		// The banner shows only when TimeDeal exists, HasTimeDeal is true and Id is non-empty; if
		// any one of these fails, the container is hidden.
		if(mMartViewResult.TimeDeal == null || !mMartViewResult.TimeDeal.HasTimeDeal || TextUtils.isEmpty(mMartViewResult.TimeDeal.Id)) {
			timeDealContainer.setVisibility(View.GONE);
		}
		else {
			timeDealContainer.setVisibility(View.VISIBLE);
			timeDealView.setData(mMartViewResult.TimeDeal);
			timeDealView.scheduleCountdown();
		}
		
		// This local list shadows the field; its rows are copied into the field's list because
		// that is the instance the adapter reads.
		ArrayList<MartEntity> entities = MartAdapter.buildItems(mMartViewResult);
		this.entities.clear();
		this.entities.addAll(entities);
		
		adapter.notifyDataSetChanged();
	}
}
