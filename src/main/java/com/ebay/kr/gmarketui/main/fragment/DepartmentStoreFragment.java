/*
 * Shows a department-store listing in a RecyclerView with pull-to-refresh, a retry view and a
 * scroll-to-top button. loadDepartmentStores shows progress, hides retry and sends an ApiRequest
 * with a DepartmentStoreResponseCallback built on this fragment. The static helpers take the
 * fragment as a parameter, so outside objects such as the listeners built in onCreateView can
 * update its private state. A loaded result sits in lastResult, and bindLastResult copies its list
 * into items, the same list object the adapter reads. mIsRequireRefresh is set on failure or a
 * fresh start, which makes onResume request again.
 */
package com.ebay.kr.gmarketui.main.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.base.event.GMKTEvent;
import com.ebay.kr.gmarketapi.data.main.departmentstore.DepartmentStoreMainResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import o.ApiRequest;
import o.ApiUrls;
import o.AppContextHolder;
import com.ebay.kr.base.model.ListItem;
import o.CustomRecyclerView;
import o.DepartmentStoreAdapter;
import o.DepartmentStoreItemListener;
import o.DepartmentStoreRefreshListener;
import o.DepartmentStoreResponseCallback;
import o.DepartmentStoreResultType;
import o.DepartmentStoreRetryClickListener;
import o.DepartmentStoreScrollListener;
import o.DepartmentStoreScrollTopClickListener;
import app.event3.EventBus;
import o.ExtraKey;
import o.PullRefreshLayout;
import o.AppContextHolder2;

/**
 * 백화점 fragment.
 */
public class DepartmentStoreFragment extends GMKTFragment {

    // 롤리팝의 새로고침 progress view.
    private PullRefreshLayout swipeRefreshLayout;
    
    // 홈 결과.
    @ExtraKey(key = "lastDepartmentStoreMainResult", storage = "memory")
    public DepartmentStoreMainResult lastResult;

    // 백화점 어답터.
    private DepartmentStoreAdapter adapter;
    public CustomRecyclerView recyclerView;
    // 백화점 데이터.
    private ArrayList<ListItem> items = new ArrayList<>();
    // 전시 정보 끝으로 이동 버튼.
    public Button scrollTopButton;

    /**
     * 첫번째 보이는 item.
     * 3보다 작으면 scrollButton 을 보이지 않게 한다.
     */
    private int scrollPosition = 0;

    /**
     * Stores the first visible position that updateScrollTopButton reads, and returns it unchanged
     * so a caller can assign and use it in one expression.
     */
    public static int setScrollPosition(DepartmentStoreFragment fragment, int position) {
        fragment.scrollPosition = position;
        return position;
    }

    /**
     * Lets code outside the class start loadDepartmentStores, which is private.
     */
    public static void reload(DepartmentStoreFragment fragment) {
        fragment.loadDepartmentStores();
    }

    /**
     * 스크롤 위치가 3 이상이면 버튼의 하단 여백을 맞춰 보이고, 아니면 숨긴다.
     */
    public static void updateScrollTopButton(DepartmentStoreFragment fragment) {
        // The threshold is inclusive: position 3 shows the button, and position 2 falls through to
        // the GONE line below.
        if (fragment.scrollPosition >= 3) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fragment.scrollTopButton.getLayoutParams();
            fragment.getActivity();
            // With a bottom menu the button is lifted 57dp, otherwise 7dp. applyDimension scales
            // dp by display density, so at density 2.0 57dp becomes 114.0 and the int cast keeps
            // 114 pixels.
            if (GMKTBaseActivity.hasBottomMenu()) {
                // Creates the shared AppContextHolder from the application context only on first
                // use, and its resource context the same way, so later calls reuse both.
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
            // The margin was changed on the existing LayoutParams object, so requestLayout is
            // needed for the new bottom margin to take effect.
            fragment.scrollTopButton.requestLayout();
            return;
        }
        fragment.scrollTopButton.setVisibility(View.GONE);
    }

    /**
     * Failure path: stops the pull-to-refresh spinner and progress, shows the retry view when the
     * layout has one, and sets mIsRequireRefresh so the next onResume requests again.
     */
    public static void onLoadFailed(DepartmentStoreFragment fragment) {
        fragment.swipeRefreshLayout.setRefreshing(false);
        fragment.hideProgress();
        if (fragment.retryView != null) {
            fragment.retryView.setVisibility(View.VISIBLE);
        }
        fragment.mIsRequireRefresh = true;
    }

    /**
     * Success path: binds whatever lastResult holds, so the new result must already be stored
     * there.
     */
    public static void onResultLoaded(DepartmentStoreFragment fragment) {
        fragment.bindLastResult();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root layout params are not resolved against the
        // container.
        View frame = inflater.inflate(2130903264, null);

        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // and adapter exist, which onEvent relies on.
        EventBus.getDefault().register(this);

        progressBar = (ProgressBar) frame.findViewById(2131427562);

        // 재시도 버튼 초기화.
        retryView = (LinearLayout) frame.findViewById(2131427640);
        DepartmentStoreRetryClickListener retryClickListener = new DepartmentStoreRetryClickListener(this);
        if (retryView != null) {
            retryView.setOnClickListener(retryClickListener);
        }

        scrollTopButton = (Button) frame.findViewById(2131427569);
        scrollTopButton.setOnClickListener(new DepartmentStoreScrollTopClickListener(this));

        swipeRefreshLayout = (PullRefreshLayout) frame.findViewById(2131427550);
        swipeRefreshLayout.setOnRefreshListener(new DepartmentStoreRefreshListener(this));

        recyclerView = (CustomRecyclerView) frame.findViewById(2131428317);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DepartmentStoreAdapter(getActivity());
        // The adapter shares this very list; bindLastResult clears and refills it in place, and
        // assigning a new list to items would leave the adapter on the old one.
        adapter.items = items;
        adapter.itemListener = new DepartmentStoreItemListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnScrollListenerCompat(new DepartmentStoreScrollListener(this));

        return frame;
    }

    @Override
    public void onEvent(GMKTEvent event) {
        super.onEvent(event);
        // Auto-login or a user change only redraws rows; an explicit login or logout also jumps to
        // the top, but only once recyclerView exists.
        if (event.name.equals("AUTOLOGIN_SUCCESS") || event.name.equals("USER_CHANGED")) {
            adapter.notifyDataSetChanged();
        } else if (event.name.equals("LOGIN_SUCCESS") || event.name.equals("LOGOUT_SUCCESS")) {
            // 로그인 상태가 변경된 경우 처리.
            if (recyclerView != null) {
                adapter.notifyDataSetChanged();
                // 로그인 상태가 변경된 경우는 무조건 top 으로 이동.
                recyclerView.setSelection(0);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Only a restored instance with no pending refresh may reuse lastResult; a result whose
        // Item is null counts as missing and, like a fresh start, sets mIsRequireRefresh so
        // onResume loads.
        if (savedInstanceState != null && !isRefreshRequired()) {
            if (lastResult != null && lastResult.Item != null) {
                bindLastResult();
            } else {
                mIsRequireRefresh = true;
            }
        } else {
            mIsRequireRefresh = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isRefreshRequired()) {
            loadDepartmentStores();
        }
    }

    /**
     * 이전 결과를 기반으로 UI 를 갱신한다.
     */
    private void bindLastResult() {
        // A result with null Item is ignored entirely, leaving spinner and progress as they are. A
        // null or empty list from makeList keeps the previous rows but still ends the refresh
        // state below.
        if (lastResult != null && lastResult.Item != null) {
            List<ListItem> cellModels = lastResult.makeList();
            if (cellModels != null && cellModels.size() != 0) {
                items.clear();
                items.addAll(cellModels);
                adapter.notifyDataSetChanged();
            }
            swipeRefreshLayout.setRefreshing(false);
            mIsRequireRefresh = false;
            // Records when data was last bound; clearing mIsRequireRefresh just above stops
            // onResume from reloading.
            lastRefreshTime = Calendar.getInstance().getTimeInMillis();
            if (retryView != null) {
                retryView.setVisibility(View.GONE);
            }
            hideProgress();
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * 백화점 목록을 요청한다.
     */
    private void loadDepartmentStores() {
        showProgress();
        if (retryView != null) {
            retryView.setVisibility(View.GONE);
        }

        // The Type from DepartmentStoreResultType is handed to ApiRequest together with the
        // callback for the response.
        Type type = new DepartmentStoreResultType(this).getType();

        new ApiRequest(getActivity()).prepare(type, new DepartmentStoreResponseCallback(this))
                .execute(ApiUrls.getDepartmentStoreMainUrl(getActivity()));
    }
}
