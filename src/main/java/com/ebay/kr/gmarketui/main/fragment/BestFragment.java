/*
 * Shows a best-items list under a pull-to-refresh layout, with a floating button whose visibility
 * and bottom margin depend on the tab index and on the bottom bar. onCreateView builds the views
 * and gives the adapter the fragment's own items list, so later loads refill that shared list in
 * place. onActivityCreated decides whether a reload is needed, and onResume then calls
 * loadBestList, which builds or reuses lastApiUrl and sends the request with BestApiCallback. The
 * fragment registers with the EventBus in onCreateView and unregisters in onDestroyView.
 */
package com.ebay.kr.gmarketui.main.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.base.event.GMKTEvent;
import com.ebay.kr.gmarketapi.data.main.best.BestMainResult;
import com.ebay.kr.gmarketui.main.popup.HomeBestInfoView;

import java.util.ArrayList;
import java.util.HashMap;

import common.ApiRequest;
import common.ApiUrls;
import o.AppContextHolder;
import o.AppContextHolder2;
import common.BestApiCallback;
import common.BestAdapterActionListener;
import common.BestAdapterItemListener;
import common.BestButtonClickListener;
import common.BestContainerClickListener;
import common.BestListAdapter;
import common.BestRefreshListener;
import common.BestScrollListener;
import com.ebay.kr.base.model.ListItem;
import app.event3.EventBus;
import o.ExtraKey;
import common.PullRefreshLayout;

public class BestFragment extends GMKTFragment {

	public ListView listView;
	public PullRefreshLayout swipeRefresh;
	public Button floatingButton;

	public PopupWindow popupWindow = null;
	public HomeBestInfoView homeBestInfoView = null;

	@ExtraKey(key = "bestMainResult", scope = "memory")
	public BestMainResult lastBestMainResult = null;

	/**
	 * Holds the last requested URL with forMobile already appended; loadBestList reuses it instead
	 * of rebuilding it, so a later load repeats the same request.
	 */
	@ExtraKey(key = "lastApiUrl")
	public String lastApiUrl = null;

	/**
	 * This is the same list object the adapter reads as itemList, so it must be cleared and
	 * refilled, never reassigned, or the adapter would keep showing the old list.
	 */
	private ArrayList<ListItem> items = new ArrayList<ListItem>();
	private BestListAdapter bestListAdapter;
	private int tabIndex = 0;

	/**
	 * The static methods here expose private state and methods to code outside the class; this one
	 * returns the index it stored.
	 */
	public static int setTabIndex(BestFragment fragment, int index) {
		fragment.tabIndex = index;
		return index;
	}

	public static void loadBestList(BestFragment fragment) {
		fragment.loadBestList();
	}

	public static void refreshButtonLayout(BestFragment fragment) {
		fragment.updateButtonLayout();
	}

	/**
	 * Hides the progress view, shows the error box when the layout has one, and sets
	 * mIsRequireRefresh.
	 */
	public static void showLoadingAndRefresh(BestFragment fragment) {
		fragment.hideProgress();
		if (fragment.errorLayout != null) {
			fragment.errorLayout.setVisibility(View.VISIBLE);
		}

		fragment.mIsRequireRefresh = true;
	}

	public static PopupWindow getPopupWindow(BestFragment fragment) {
		return fragment.popupWindow;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_best, null);

		EventBus.getInstance().register(this);

		progressBar = (ProgressBar) view.findViewById(R.id.progress);
		errorLayout = (LinearLayout) view.findViewById(R.id.errorbox);
		if (errorLayout != null) {
			errorLayout.setOnClickListener(new BestContainerClickListener(this));
		}

		floatingButton = (Button) view.findViewById(R.id.floating_button);
		floatingButton.setOnClickListener(new BestButtonClickListener(this));

		swipeRefresh = (PullRefreshLayout) view.findViewById(R.id.pull_refresh);
		swipeRefresh.setOnRefreshListener(new BestRefreshListener(this));

		listView = (ListView) view.findViewById(R.id.listview);

		bestListAdapter = new BestListAdapter(getActivity());
		BaseListAdapter adapter = bestListAdapter;
		// The adapter is handed the items list itself, so updateItemsFromResult can refresh the
		// view just by refilling items and calling notifyDataSetChanged.
		adapter.itemList = items;
		adapter.notifyDataSetChanged();
		bestListAdapter.itemListener = new BestAdapterItemListener(this);
		bestListAdapter.actionListener = new BestAdapterActionListener(this);
		listView.setAdapter(bestListAdapter);
		listView.setOnScrollListener(new BestScrollListener(this));

		return view;
	}

	/**
	 * Shows the floating button only from tab index 3 upward, otherwise it is gone. Its margin is
	 * 57dp above a visible bottom bar and 7dp without one, converted through display metrics and
	 * truncated by the int cast: at density 3.0 that is 171px or 21px.
	 */
	private void updateButtonLayout() {
		if (tabIndex >= 3) {
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) floatingButton.getLayoutParams();
			if (GMKTBaseActivity.isBottomBarVisible()) {
				// Lazily create the shared context holder
				if (AppContextHolder.instance == null) {
					AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
				}
				AppContextHolder holder = AppContextHolder.instance;
				// The display context is also created on first use, and its resources supply the
				// metrics for the dp conversion.
				if (holder.displayContext == null) {
					holder.displayContext = new AppContextHolder2(holder.context);
				}
				params.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 57, holder.displayContext.context.getResources().getDisplayMetrics());
			} else {
				if (AppContextHolder.instance == null) {
					AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
				}
				AppContextHolder holder = AppContextHolder.instance;
				if (holder.displayContext == null) {
					holder.displayContext = new AppContextHolder2(holder.context);
				}
				params.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, holder.displayContext.context.getResources().getDisplayMetrics());
			}

			floatingButton.setVisibility(View.VISIBLE);
			// requestLayout makes the changed bottomMargin take effect, since editing the params
			// object alone does not trigger a new layout pass.
			floatingButton.requestLayout();
		} else {
			floatingButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// On a restore with no pending refresh, the list is rebuilt from the cached result, and if
		// that leaves it empty a reload is flagged. A fresh start always flags one.
		if (savedInstanceState != null && !needsRefresh()) {
			if (lastBestMainResult != null) {
				updateItemsFromResult();
			}

			if (items.isEmpty()) {
				mIsRequireRefresh = true;
			}
		} else {
			mIsRequireRefresh = true;
		}

	}

	@Override
	public void onResume() {
		super.onResume();

		if (needsRefresh()) {
			loadBestList();
		}
	}


	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroyView() {
		// Unregisters to pair with the register call in onCreateView; the list is emptied and the
		// adapter detached before the view is destroyed.
		EventBus.getInstance().unregister(this);

		items.clear();
		listView.setAdapter(null);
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

	@Override
	public void onEvent(GMKTEvent e) {
		// Auto-login only redraws the rows. Login and logout also jump to the top, guarded by the
		// listView check. A recent-item update re-runs the button layout.
		if (e.type.equals("AUTOLOGIN_SUCCESS")) {
			bestListAdapter.notifyDataSetChanged();
		} else if (e.type.equals("LOGIN_SUCCESS") || e.type.equals("LOGOUT_SUCCESS")) {
			if (listView != null) {
				bestListAdapter.notifyDataSetChanged();
				listView.setSelection(0);
			}
		} else if (e.type.equals("GM_RECENT_ITEM_UPDATE")) {
			updateButtonLayout();
		}
	}

	private void loadBestList() {
		showProgress();

		// The URL is built only once and cached, so refreshes reuse the last URL.
		if (lastApiUrl == null) {
			lastApiUrl = ApiUrls.getBestUrl(getActivity());
		}
		loadFromUrl(lastApiUrl);
	}

	private void loadFromUrl(String url) {
		showProgress();

		// Appends forMobile=true unless some forMobile= value is already present: '/best' becomes
		// '/best?forMobile=true' and '/best?a=1' becomes '/best?a=1&forMobile=true'. Because the
		// result is saved back to lastApiUrl, the next call finds the parameter and leaves the URL
		// alone.
		if (url.contains("forMobile=") == false) {
			url += url.contains("?") ? "&" : "?";
			url += "forMobile=true";
		}
		lastApiUrl = url;

		// The button is hidden and the list scrolled to the top while the request runs.
		floatingButton.setVisibility(View.GONE);
		listView.setSelection(0);

		HashMap<String, String> param = new HashMap<String, String>();

		ApiRequest request = new ApiRequest(getActivity());
		// The response is parsed as BestMainResult and handed to BestApiCallback together with
		// this fragment.
		request.setCallback(BestMainResult.class, new BestApiCallback(this));
		request.request(lastApiUrl);
	}

	public final void updateItemsFromResult() {
		// Returns when the fragment is not attached; a null lastBestMainResult leaves the current
		// items untouched.
		if (!isAdded()) {
			return;
		}

		if (lastBestMainResult != null) {
			items.clear();
			items.addAll(lastBestMainResult.makeBestHomeList());
			bestListAdapter.notifyDataSetChanged();
		}
	}
}
