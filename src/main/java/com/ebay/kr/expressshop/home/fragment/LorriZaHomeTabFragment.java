/*
 * Express shop home tab. It fetches an ExpressListItem from the home URL, flattens it into
 * ListItem rows for ExpressShopHomeAdapter, and shows the shipping info block above the list.
 * loadData guards against overlapping requests with mIsLoading, and both callbacks store the
 * outcome and call updateList. updateList rebuilds mItems in place, and that is the same list
 * object handed to the adapter in onCreateView, so notifyDataSetChanged is enough to redraw.
 * Reloads come from swipe-to-refresh, the retry button, onResume after a failure, and login or
 * refresh events. Selection callbacks record a shop index that clearDailyFoodSelection uses when
 * cart info changes.
 */
package com.ebay.kr.expressshop.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.base.annotation.FieldKey;
import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.api.ApiCallback;
import com.ebay.kr.base.model.ListItem;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.base.ui.list.BaseListAdapter2;
import com.ebay.kr.expressshop.list.adapter.ExpressShopHomeAdapter;
import com.ebay.kr.expressshop.list.model.DailyFoodItem;
import com.ebay.kr.expressshop.list.model.DailyFoodList;
import com.ebay.kr.expressshop.list.model.DailyFoodShop;
import com.ebay.kr.expressshop.list.model.ExpressListItem;
import com.ebay.kr.expressshop.list.model.ExpressListItem.ExpressListItemViewType;
import com.ebay.kr.expressshop.common.DeliverySettings;
import com.ebay.kr.lorriza.home.cell.ShippingInfoCell;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.base.event.GMKTEvent;
import com.ebay.kr.ralmelix.common.AppUtils;
import com.ebay.kr.gmarketui.main.fragment.root.TopBtnShareFragment;
import com.ebay.kr.widget.RecyclerViewCompat;
import com.ebay.kr.widget.SwipeRefreshLayoutEx;

import de.greenrobot.event.EventBus;

import shared.core.lib.network.ApiRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 익스프레스샵 홈 탭 Fragment
 */
public class LorriZaHomeTabFragment extends TopBtnShareFragment implements BaseListAdapter2.OnSelectionChangedListener {

    /**
     * Selection type whose value carries the chosen shop index; onSelectionChanged ignores every
     * other type.
     */
    public static final int SELECTION_POSITION = 1;

    @ViewId(id = R.id.shipping_info_layout)
    ShippingInfoCell mShippingInfoLayout;

    @ViewId(id = R.id.express_shop_recyclerview)
    RecyclerViewCompat mRecyclerView;

    @ViewId(id = R.id.srle_swipe_refresh_layout)
    SwipeRefreshLayoutEx mSwipeRefreshLayout;

    /**
     * Last successful response. It is null before the first load and after a failure, and in both
     * cases updateList shows a placeholder instead of sections.
     */
    @FieldKey(name = "LorriZaHomeResult", type = "memory")
    private ExpressListItem mHomeResult;

    private ExpressShopHomeAdapter mAdapter;

    /// 로딩 상태
    private boolean mIsLoading = false;

    /// 리스트에 표시할 아이템
    private ArrayList<ListItem> mItems = new ArrayList<>();

    /// 데이터 로드 시 발생한 에러 코드 저장
    private int mErrorCode = 0;

    /**
     * Index into a DailyFood section's shop list, set through onSelectionChanged; it starts at 0.
     */
    private int mSelectedPosition;

    /**
     * 리스트 갱신
     */
    private void updateList() {
        if (mItems != null) {
            // Cleared in place rather than replaced, because the adapter holds this exact list
            // from setItems.
            mItems.clear();

            if (mHomeResult != null) {
                if (mHomeResult.getShippingInfo() != null && mHomeResult.getShippingInfo().getShippingInfoItem() != null) {
                    mShippingInfoLayout.setVisibility(View.VISIBLE);
                    mShippingInfoLayout.setData(mHomeResult.getShippingInfo().getShippingInfoItem());
                    // The delivery window goes into a shared settings singleton only when a
                    // shipping info item exists; otherwise the previously stored times stay.
                    DeliverySettings.getInstance().setDeliveryStartTime(mHomeResult.getShippingInfo().getDeliveryStartTime());
                    DeliverySettings.getInstance().setDeliveryEndTime(mHomeResult.getShippingInfo().getDeliveryEndTime());
                } else {
                    mShippingInfoLayout.setVisibility(View.GONE);
                }
                // A non-empty section list decides the branch, but the rows come from
                // getListItems.
                if (mHomeResult.getSections() != null && mHomeResult.getSections().size() > 0) {
                    mItems.addAll(mHomeResult.getListItems());
                } else {
                    mItems.addAll(createPlaceholderItems(ExpressListItemViewType.NoItem));
                }
            } else {
                mShippingInfoLayout.setVisibility(View.GONE);
                // Error code -1 or 3000 maps to ErrorUnknown and -2 maps to ErrorNetwork. Any
                // other code, including 0 after a successful call that returned a null result,
                // shows NoItem.
                switch(mErrorCode) {
                    case -1:
                    case 3000:
                        mItems.addAll(createPlaceholderItems(ExpressListItemViewType.ErrorUnknown));
                        break;
                    case -2:
                        mItems.addAll(createPlaceholderItems(ExpressListItemViewType.ErrorNetwork));
                        break;
                    default:
                        mItems.addAll(createPlaceholderItems(ExpressListItemViewType.NoItem));
                        break;
                }
            }

            // The adapter does not exist until onCreateView, so an earlier rebuild only fills
            // mItems.
            if (null != mAdapter) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    private void loadData() {
        // While a request is in flight, further calls from refresh, retry, events or onResume are
        // dropped rather than queued.
        if (mIsLoading) {
            // 중복 로딩 방지
            return;
        }
        mIsLoading = true;
        showLoading();

        new ApiRequest()
                .setCallback(ExpressListItem.class, new ApiCallback<ExpressListItem>() {
                    @Override
                    public void onFailure(int code, String message) {
                        // The flag is cleared before the activity check, so a detached fragment
                        // can still start a new load later.
                        mErrorCode = code;
                        mIsLoading = false;

                        if (getActivity() == null) {
                            return;
                        }

                        // The result is cleared only while attached, so updateList renders the
                        // error placeholder chosen from mErrorCode.
                        mHomeResult = null;
                        mSwipeRefreshLayout.setRefreshing(false);

                        // Marks the data stale, so the next onResume fetches again.
                        setNeedsReload(true);
                        hideLoading();

                        updateList();
                    }

                    @Override
                    public void onComplete(final ExpressListItem result) {
                        mErrorCode = 0;
                        mIsLoading = false;
                        // The result is stored even when the fragment is detached, so a later
                        // onResume can render it without refetching.
                        mHomeResult = result;
                        if (getActivity() == null) {
                            return;
                        }
                        mSwipeRefreshLayout.setRefreshing(false);

                        setNeedsReload(false);
                        hideLoading();

                        updateList();
                }}).execute(AppUtils.getLorriZaHomeUrl(true));
    }

    public static LorriZaHomeTabFragment newInstance() {
        return new LorriZaHomeTabFragment();
    }

    private void clearDailyFoodSelection() {
        // Every DailyFood section is reset using the same mSelectedPosition, and each of its items
        // is unselected with its quantity set back to 1.
        for (ListItem item : mItems) {
            if (item.getViewTypeId() == ExpressListItemViewType.DailyFood.ordinal()) {
                DailyFoodList dailyFoodList = (DailyFoodList) item;
                // Precondition: each DailyFood section must have more than mSelectedPosition
                // shops, or get throws.
                DailyFoodShop dailyFoodShop = (DailyFoodShop) dailyFoodList.getShops().get(mSelectedPosition);
                for (DailyFoodItem dailyFoodItem : dailyFoodShop.getItems()) {
                    dailyFoodItem.setSelected(false);
                    dailyFoodItem.setQuantity(1);
                }
            }
        }
    }

    /**
     * 상품 리스트 뷰 반환
     */
    @Override
    protected RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Always returns two rows, the requested placeholder followed by a footer; for example,
     * ErrorNetwork yields [ErrorNetwork, Footer].
     */
    public List<ListItem> createPlaceholderItems(ExpressListItemViewType viewType) {
        ArrayList<ListItem> items = new ArrayList<>();

        ListItem item = new ListItem();
        item.setViewTypeId(viewType.ordinal());
        items.add(item);

        ListItem footer = new ListItem();
        footer.setViewTypeId(ExpressListItemViewType.Footer.ordinal());
        items.add(footer);

        return items;
    }

    @Override
    public void onSelectionChanged(int type, Object value, BaseCell cell) {
        if (type == SELECTION_POSITION) {
            // The value is expected to be an Integer for this type.
            mSelectedPosition = (Integer) value;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.express_shop_home_tab_fragment, null);
        ViewInjector.bind(this, rootView);
        EventBus.getDefault().s(this);

        setProgressBar(rootView, com.facebook.R.id.progress_bar);
        // Hidden until updateList finds a shipping info item.
        mShippingInfoLayout.setVisibility(View.GONE);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayoutEx.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        mAdapter = new ExpressShopHomeAdapter(getActivity());
        // The whole tab comes from the single request in loadData, so paging is off.
        mAdapter.setLoadMoreEnabled(false);

        // Shares mItems by reference; updateList relies on this.
        mAdapter.setItems(mItems);
        mAdapter.setOnSelectionChangedListener(this);
        mAdapter.setListItemListener(new BaseListAdapter2.ListItemListener() {

            @Override
            public void onButtonClick(View view, BaseCell cell) {
                switch (view.getId()) {
                    // The retry button shown in the error placeholder restarts the load, subject
                    // to the mIsLoading guard.
                    case R.id.error_btn_retry:
                        loadData();
                        break;
                }
            }
        });

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOnScrollListenerCompat(new RecyclerViewCompat.OnScrollCompatListener() {
            @Override
            public void onStateChanged(RecyclerViewCompat recyclerViewCompat, int i) {

            }

            @Override
            public void onScrolled2(RecyclerViewCompat recyclerViewCompat, int i, int i1, int i2) {
                // Re-evaluates the top button on every scroll step.
                updateTopButton();
            }
        });

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().B(this);
    }

    @Override
    public void onEvent(GMKTEvent event) {
        super.onEvent(event);

        // These calls redraw the current rows at once. The fresh data only shows when the
        // request's callback runs updateList.
        if (event.eventName.equals("AUTOLOGIN_SUCCESS")
                || event.eventName.equals("USER_CHANGED")) {
            loadData();
            mAdapter.notifyDataSetChanged();
        } else if (event.eventName.equals("LOGIN_SUCCESS")
                || event.eventName.equals("LOGOUT_SUCCESS")
                || event.eventName.equals("GM_EXPRESS_SHOP_REFRESH")) {
            // Login, logout and explicit refresh also jump back to the first row, but only once
            // the list view exists.
            if (mRecyclerView != null) {
                loadData();
                // 로그인/로그아웃/새로고침 시 전체 갱신
                mAdapter.notifyDataSetChanged();
                mRecyclerView.setSelection(0);
            }
        } else if (event.eventName.equals("GM_EXPRESS_SHOP_CART_INFO")) {
            // Cart changes reset the daily food selections locally without refetching.
            clearDailyFoodSelection();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // needsReload is true after a failed load. Otherwise a cached result is redrawn without a
        // network call.
        if (needsReload()) {
            loadData();
        } else {
            if (mHomeResult != null) {
                updateList();
            }
        }
    }

    @Override
    public void onFragmentHidden() {
    }
}
