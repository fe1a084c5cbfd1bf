/*
 * Shows the e-coupon home in a ListView with pull-to-refresh, a retry view and a scroll-to-top
 * button. loadEcouponHome sends an ApiRequest for an EcouponHomeResult with an
 * ECouponResponseCallback, and the loading flag makes a call made while it is set return without a
 * second request. onLoadFailed clears that flag, shows retry and sets mIsRequireRefresh.
 * bindLastResult copies lastEcouponHomeResult.makeEcouponList() into items, the list the adapter
 * holds. A fresh start requests at once in onActivityCreated, and onResume either requests again
 * when a refresh is required or just redraws the rows.
 */
package com.ebay.kr.gmarketui.main.fragment;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.base.event.GMKTEvent;
import com.ebay.kr.gmarketapi.data.main.ecoupon.EcouponHomeResult;

import java.util.ArrayList;
import java.util.List;

import o.ApiRequest;
import o.ApiUrls;
import o.AppContextHolder;
import com.ebay.kr.base.model.ListItem;
import o.ECouponAdapter;
import o.ECouponItemListener;
import o.ECouponRefreshListener;
import o.ECouponResponseCallback;
import o.ECouponRetryClickListener;
import o.ECouponScrollListener;
import o.ECouponScrollTopClickListener;
import app.event3.EventBus;
import o.ExtraKey;
import o.PullRefreshLayout;
import o.AppContextHolder2;

/**
 * 이쿠폰 fragment.
 */
public class ECouponFragment extends GMKTFragment {

    // 롤리팝의 새로고침 progress view.
    public PullRefreshLayout swipeRefreshLayout;
    
    // 홈 결과.
    @ExtraKey(key = "lastEcouponHomeResult", storage = "memory")
    public EcouponHomeResult lastEcouponHomeResult;

    private FragmentActivity activity;

    public ListView listView;
    // 이쿠폰 데이터.
    private ArrayList<ListItem> items = new ArrayList<>();
    // 이쿠폰 어답터.
    private ECouponAdapter adapter;
    // 전시 정보 끝으로 이동 버튼.
    public Button scrollTopButton;
    // 목록 로딩 중 플래그.
    public boolean loading = false;
    /**
     * 첫번째 보이는 item.
     * 3보다 작으면 scrollButton 을 보이지 않게 한다.
     */
    private int scrollPosition = 0;

    /**
     * Stores the first visible position that updateScrollTopButton reads and returns it unchanged.
     */
    public static int setScrollPosition(ECouponFragment fragment, int position) {
        fragment.scrollPosition = position;
        return position;
    }

    /**
     * 스크롤 위치가 3 이상이면 버튼의 하단 여백을 맞춰 보이고, 아니면 숨긴다.
     */
    public static void updateScrollTopButton(ECouponFragment fragment) {
        // Position 3 or more shows the button; 0 to 2 set it GONE so it takes no layout space.
        if (fragment.scrollPosition >= 3) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fragment.scrollTopButton.getLayoutParams();
            fragment.getActivity();
            // The bottom margin is 57dp above a bottom menu and 7dp without one; at density 3.0,
            // 7dp becomes 21.0 and the int cast keeps 21 pixels.
            if (GMKTBaseActivity.hasBottomMenu()) {
                // The shared AppContextHolder and its resource context are each built only when
                // still null, then reused.
                if (AppContextHolder.instance == null) {
                    AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
                }
                AppContextHolder holder = AppContextHolder.instance;
                if (holder.resourceContext == null) {
                    holder.resourceContext = new AppContextHolder2(holder.context);
                }
                layoutParams.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 57.0F,
                        holder.resourceContext.context.getResources().getDisplayMetrics());
            } else {
                if (AppContextHolder.instance == null) {
                    AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
                }
                AppContextHolder holder = AppContextHolder.instance;
                if (holder.resourceContext == null) {
                    holder.resourceContext = new AppContextHolder2(holder.context);
                }
                layoutParams.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7.0F,
                        holder.resourceContext.context.getResources().getDisplayMetrics());
            }
            fragment.scrollTopButton.setVisibility(View.VISIBLE);
            // The margin was set on the existing LayoutParams object, so requestLayout applies it.
            fragment.scrollTopButton.requestLayout();
            return;
        }
        fragment.scrollTopButton.setVisibility(View.GONE);
    }

    /**
     * Clearing loading lets the retry view or the next onResume start a new request;
     * mIsRequireRefresh makes onResume do so.
     */
    public static void onLoadFailed(ECouponFragment fragment) {
        fragment.loading = false;
        fragment.hideProgress();
        if (fragment.retryView != null) {
            fragment.retryView.setVisibility(View.VISIBLE);
        }
        fragment.mIsRequireRefresh = true;
    }

    /**
     * Binds lastEcouponHomeResult, which must already hold the new result.
     */
    public static void onResultLoaded(ECouponFragment fragment) {
        fragment.bindLastResult();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Cached once at creation; getActivity is non-null here because onCreate runs after the
        // fragment is attached.
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root layout params are not resolved against the
        // container.
        View view = inflater.inflate(2130903265, null);

        // Paired with unregister in onDestroyView, so onEvent only runs while adapter and listView
        // exist.
        EventBus.getDefault().register(this);

        progressBar = (ProgressBar) view.findViewById(2131427562);

        // 재시도 버튼 초기화.
        retryView = (LinearLayout) view.findViewById(2131427640);
        ECouponRetryClickListener retryClickListener = new ECouponRetryClickListener(this);
        if (retryView != null) {
            retryView.setOnClickListener(retryClickListener);
        }

        swipeRefreshLayout = (PullRefreshLayout) view.findViewById(2131427550);
        swipeRefreshLayout.setOnRefreshListener(new ECouponRefreshListener(this));

        listView = (ListView) view.findViewById(2131428317);

        // 페이지 맨 위로 이동 스크롤 버튼.
        scrollTopButton = (Button) view.findViewById(2131428413);
        scrollTopButton.setOnClickListener(new ECouponScrollTopClickListener(this));

        adapter = new ECouponAdapter(getActivity());
        // The items field is set through the BaseListAdapter type; the adapter then reads the same
        // list object that bindLastResult clears and refills in place.
        BaseListAdapter listAdapter = adapter;
        listAdapter.items = items;
        listAdapter.notifyDataSetChanged();
        adapter.itemListener = new ECouponItemListener(this);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new ECouponScrollListener(this));

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Restored without a pending refresh: reuse a held result, or mark a refresh for onResume.
        // Fresh start: request now; if onResume calls loadEcouponHome again before the response
        // arrives, the loading flag makes that call return.
        if (savedInstanceState != null && !isRefreshRequired()) {
            if (lastEcouponHomeResult != null) {
                bindLastResult();
            } else {
                mIsRequireRefresh = true;
            }
        } else {
            mIsRequireRefresh = true;
            loadEcouponHome();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isRefreshRequired()) {
            loadEcouponHome();
        } else {
            // No refresh needed: redraws the current rows from items without any request.
            adapter.notifyDataSetChanged();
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
        EventBus.getDefault().unregister(this);

        super.onDestroyView();
    }

    /**
     * 이전 결과를 기반으로 UI 를 갱신한다.
     */
    private void bindLastResult() {
        // Only a null result is skipped; a null or empty list from makeEcouponList leaves the old
        // rows in place.
        if (lastEcouponHomeResult != null) {
            List<ListItem> cellModels = lastEcouponHomeResult.makeEcouponList();
            if (cellModels != null && cellModels.size() != 0) {
                items.clear();
                items.addAll(cellModels);
                adapter.notifyDataSetChanged();
            }
        }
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
    public void onEvent(GMKTEvent event) {
        // Auto-login or a user change only redraws rows; an explicit login or logout also selects
        // the first row, but only once listView exists.
        if (event.name.equals("AUTOLOGIN_SUCCESS") || event.name.equals("USER_CHANGED")) {
            adapter.notifyDataSetChanged();
        } else if (event.name.equals("LOGIN_SUCCESS") || event.name.equals("LOGOUT_SUCCESS")) {
            // 로그인 상태가 변경된 경우 처리.
            if (listView != null) {
                adapter.notifyDataSetChanged();
                // 로그인 상태가 변경된 경우는 무조건 top 으로 이동.
                listView.setSelection(0);
            }
        }
    }

    /**
     * 이쿠폰 홈 정보를 요청한다.
     */
    public final void loadEcouponHome() {
        // A call made while loading is true returns before showing progress or hiding retry, so
        // one request at a time is sent from here.
        if (loading) {
            return;
        }
        loading = true;

        showProgress();
        if (retryView != null) {
            retryView.setVisibility(View.GONE);
        }

        // The response is parsed as EcouponHomeResult and passed to an ECouponResponseCallback
        // built on this fragment.
        new ApiRequest(getActivity()).prepare(EcouponHomeResult.class, new ECouponResponseCallback(this))
                .execute(ApiUrls.getEcouponHomeUrl(getActivity()));
    }
}
