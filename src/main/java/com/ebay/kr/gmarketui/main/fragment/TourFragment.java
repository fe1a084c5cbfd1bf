/*
 * Shows the tour home screen as a vertical RecyclerView of ListItem rows built from a
 * TourHomeResult, with a floating header view, a top button, pull-to-refresh and a retry layout.
 * The @ViewId fields are bound by ViewInjector in onCreateView before they are used. loadTour
 * requests the tour home URL, and the static setTourHomeResult, onResultLoaded and onResultFailed
 * methods store a result and report the outcome. bindTourResult rebuilds the shared items list
 * from mTourHomeResult, and onActivityCreated decides whether a held result can be rebound or a
 * refresh must be flagged for onResume.
 */
package com.ebay.kr.gmarketui.main.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.ebay.kr.ralmelix.base.event.GMKTEvent;
import com.ebay.kr.gmarketapi.data.main.tour.TourHomeResult;

import java.util.ArrayList;

import common.ApiRequest;
import common.ApiUrls;
import com.ebay.kr.base.model.ListItem;
import app.event3.EventBus;
import o.ExtraKey;
import common.FloatHeaderScrollListener;
import common.PullRefreshLayout;
import common.ScrollRecyclerView;
import common.TourAdapter;
import common.TourItemClickListener;
import common.TourRefreshListener;
import common.TourResultCallback;
import common.TourRetryClickListener;
import common.TourTopButtonClickListener;
import o.ViewId;
import o.ViewInjector;

public class TourFragment extends GMKTFragment {

	@ViewId(id = R.id.tour_recycler_view)
	public ScrollRecyclerView mRecyclerView;

	@ViewId(id = R.id.main_fragment_top)
	public Button mButtonMainTop;
	
	@ViewId(id = R.id.tour_float_header_view)
	RelativeLayout mTourFloatHeaderView;
	
	@ViewId(id = R.id.store_ptr_frame)
	public PullRefreshLayout mSrlRefreshLayout;
	
	private FloatHeaderScrollListener scrollListener = null;
	
	@ExtraKey(name = "tourHomeResult", storage = "memory")
	private TourHomeResult mTourHomeResult = null;
	
	private ArrayList<ListItem> items = null;
	private TourAdapter adapter = null;
	
	private PopupWindow popup_window = null;
	
	/**
	 * Stores the result on the fragment and returns the same value; binding happens separately, in
	 * onResultLoaded.
	 */
	public static TourHomeResult setTourHomeResult(TourFragment fragment, TourHomeResult mTourHomeResult) {
		fragment.mTourHomeResult = mTourHomeResult;
		return mTourHomeResult;
	}
	
	public static void reload(TourFragment fragment) {
		fragment.loadTour();
	}
	
	/**
	 * Does nothing once the fragment has no activity; otherwise it stops progress and the refresh
	 * spinner, shows retry and flags a refresh.
	 */
	public static void onResultFailed(TourFragment fragment) {
		if (fragment.getActivity() != null) {
			fragment.hideProgress();
			if (fragment.retryLayout != null) {
				fragment.retryLayout.setVisibility(View.VISIBLE);
			}
			fragment.mSrlRefreshLayout.setRefreshing(false);
			fragment.mIsRequireRefresh = true;
		}
	}
	
	public static void onResultLoaded(TourFragment fragment) {
		fragment.bindTourResult();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View view = inflater.inflate(R.layout.fragment_tour, null);
		// Fills the @ViewId fields from the inflated view; this must come before mButtonMainTop,
		// mSrlRefreshLayout, mRecyclerView and mTourFloatHeaderView are used below.
		ViewInjector.injectViews(this, view);
		ViewInjector.inject(this);
		
		EventBus.getDefault().register(this);
		
		progressBar = (ProgressBar)view.findViewById(R.id.progressBar);
        retryLayout = (LinearLayout)view.findViewById(R.id.layoutRetry);
        TourRetryClickListener retryListener = new TourRetryClickListener(this);
        
        if (retryLayout != null) {
          retryLayout.setOnClickListener(retryListener);
        }
        
        //상단버튼
        mButtonMainTop.setOnClickListener(new TourTopButtonClickListener(this));
        
        //새로고침
        mSrlRefreshLayout.setOnRefreshListener(new TourRefreshListener(this));
        
        // A new list and adapter are made for each view; the adapter keeps a reference to this
        // list, so bindTourResult updates the rows by refilling it.
        this.items = new ArrayList<ListItem>();
		this.adapter = new TourAdapter(getActivity());
		
		this.adapter.items = this.items;
		this.adapter.itemClickListener = new TourItemClickListener(this);
		
		this.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		this.mRecyclerView.setAdapter(this.adapter);
		
		// The floating header view goes to the scroll listener together with the top button.
		this.scrollListener = new FloatHeaderScrollListener(mTourFloatHeaderView);
		this.scrollListener.topButton = mButtonMainTop;
		this.scrollListener.scrollThreshold = 3;
		
		this.mRecyclerView.setOnScrollListenerCompat(this.scrollListener);
		
		return view;
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		
		// Removes the EventBus registration made in onCreateView.
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		
		super.onActivityCreated(savedInstanceState);
		
		// A held result is rebound only when state was saved and no refresh is pending; otherwise
		// a refresh is flagged for onResume to load.
		if(savedInstanceState != null && !isRequireRefresh()) {
			
			if(mTourHomeResult == null) {
				mIsRequireRefresh = true;
			}
			else {
				bindTourResult();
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
           loadTour();
        }
    }
    
    private void bindTourResult() {
    	
    	// Clears any children of the floating header view before the rows are rebuilt from
    	// mTourHomeResult.
    	mTourFloatHeaderView.removeAllViews();
		
    	items.clear();
		items.addAll(TourAdapter.buildItems(mTourHomeResult));
		
		adapter.notifyDataSetChanged();
	}
	
	@Override
    public void onEvent(GMKTEvent pEvent) {
        
        // A switch on a String throws NullPointerException when pEvent.type is null; only types
        // not matched here reach the base class handler.
        switch (pEvent.type) {
        
            case "AUTOLOGIN_SUCCESS":
            case "USER_CHANGED":
                adapter.notifyDataSetChanged();
                break;
            case "LOGIN_SUCCESS":
            case "LOGOUT_SUCCESS":
                if(mRecyclerView != null) {
                    adapter.notifyDataSetChanged();
                    mRecyclerView.setSelection(0);
                }
                break;
            
            case "GM_TOUR_CATEGORY_EVENT":
            	
            	// Reloads the tour home URL; the event's data is not read.
            	loadTour();
            	break;
            	
            default:
                super.onEvent(pEvent);
                break;
        }
    }
	
	private void loadTour() {
		
		// The home URL is built again on every load, so each reload, retry or category event
		// requests the same endpoint.
		String url = ApiUrls.getTourHomeUrl(getActivity());
    	
    	showProgress();
    	
    	if (retryLayout != null) 
    		retryLayout.setVisibility(View.GONE);
    	
    	new ApiRequest(getActivity())
    			.withCallback(TourHomeResult.class, new TourResultCallback(this))
    			.execute(url);
	}
}
