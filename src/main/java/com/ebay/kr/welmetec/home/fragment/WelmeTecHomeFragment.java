/*
 * Hosts the home list. It fetches a HomeResult from the home URL, turns it into ListItem rows, and
 * shows them through a HomeListAdapter inside a swipe-to-refresh RecyclerView. onCreateView wires
 * up the views, adapter and listeners, while onActivityCreated and onResume decide whether to
 * fetch again or redraw the cached result. loadHomeData is guarded by isLoading. Both of its
 * callbacks end in updateList, which refills displayItems with either the real rows or a
 * placeholder row plus a footer. Row buttons report back through itemActionListener, which handles
 * the favorite, cart and option buttons by sending PDS logs and opening the product or option
 * flow.
 */
package com.ebay.kr.welmetec.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.base.binding.FieldKey;
import o.ViewInjector;
import com.ebay.kr.base.data.ListItem;
import com.ebay.kr.base.network.ApiCallback;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.base.ui.list.BaseListAdapter2;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.gmarket.apps.AppStateHolder;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.base.event.GMKTEvent;
import com.ebay.kr.ralmelix.common.AppUtils;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.gmarket.common.Navigator;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.gmarketui.main.fragment.GMKTFragment;
import com.ebay.kr.smiledelivery.home.ui.WelmeTecHomeActivity;
import com.ebay.kr.widget.RecyclerViewCompat;
import com.ebay.kr.widget.SwipeRefreshLayoutEx;
import o.ViewId;

import app.common.feature.api.ApiRequest;
import app.common.feature.dialog.LoadingDialog;
import app.common.feature.smile.home.adapter.HomeListAdapter;
import app.common.feature.smile.home.model.HomeResult;
import app.common.feature.smile.option.CartOptionLauncher;
import app.common.feature.smile.option.model.ShareArgs;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WelmeTecHomeFragment extends GMKTFragment {

    /**
     * The last loaded result. It stays in place after a later failed load, and updateList uses it
     * in preference to any error code.
     */
    @FieldKey(name = "WelmeTecHomeResult", type = "memory")
    private HomeResult mHomeResult;

    @ViewId(id = R.id.home_button_main_top)
    Button mBtnTop;

    @ViewId(id = R.id.srle_swipe_refresh_layout)
    SwipeRefreshLayoutEx mSrleSwipeRefreshLayout;

    @ViewId(id = R.id.rvc_recyclerview_compat)
    RecyclerViewCompat mRvcRecycler;

    private HomeListAdapter listAdapter;
    /**
     * Given to the adapter once in onCreateView. updateList clears and refills this same list
     * instead of replacing it.
     */
    private ArrayList<ListItem> displayItems = new ArrayList<>();
    /**
     * Set while a request is in flight, so repeated refreshes or retry taps do not start a second
     * request.
     */
    private boolean isLoading = false;
    private WelmeTecHomeActivity.HomeListener homeListener;
    /**
     * Set from the dx argument of the latest onScrolled2 callback and read by updateTopButton when
     * scrolling stops.
     */
    private int scrollOffset = 0;
    /**
     * Holds the code from the last onError and is reset to 0 on success. updateList maps -2 and -1
     * to error rows.
     */
    private int errorCode = 0;


    private BaseListAdapter2.ListItemListener itemActionListener = new BaseListAdapter2.ListItemListener() {
        @Override
        public void onItemClick(View view, BaseCell baseCell) {
            // A row with no payload is ignored. For the favorite, cart and option buttons, the
            // payload must be a BestChildItemData, or the cast throws.
            ListItem itemData = (ListItem)baseCell.getData();
            if (itemData == null) {
                return;
            }

            switch (view.getId()) {
                case R.id.iv_btn_favorite: // 좋아요 버튼
                    toggleFavorite(view, (HomeResult.BestChildItemData)itemData);
                    break;

                case R.id.iv_btn_cart: // 장바구니 레이어
                    HomeResult.BestChildItemData cartItem = (HomeResult.BestChildItemData)itemData;
                    String cartPdsLog = cartItem.getCartPdsLogJson();
                    // Items with options log 0. An item without options and an order count of 2
                    // gets "itemCnt":"2" written into the log's Parameter object.
                    int productCount = cartItem.hasOption() ? 0 : cartItem.getOrderCount();
                    // If the log is not valid JSON or has no Parameter object, the JSONException
                    // is swallowed and the original log string is sent unchanged.
                    try {
                        JSONObject pdsLog = new JSONObject(cartPdsLog);
                        JSONObject parameter = pdsLog.getJSONObject("Parameter");
                        parameter.put("itemCnt", String.valueOf(productCount));
                        pdsLog.put("Parameter",parameter);

                        cartPdsLog = pdsLog.toString();
                    }
                    catch (JSONException e) {
                    }

                    if (getContext() instanceof GMKTBaseActivity) {
                        ((GMKTBaseActivity)getContext()).sendPdsLog(cartPdsLog);
                    }

                    openProduct(cartItem);
                    break;

                case R.id.iv_btn_open_option_layer: // 옵션 창 열기
                    HomeResult.BestChildItemData openOptionLayerItem = (HomeResult.BestChildItemData)itemData;
                    String itemPdsLog = openOptionLayerItem.getOptionPdsLogJson();

                    if (getContext() instanceof GMKTBaseActivity) {
                        ((GMKTBaseActivity)getContext()).sendPdsLog(itemPdsLog);
                    }

                    openProduct(openOptionLayerItem);
                    break;

                // A retry goes through the same isLoading guard, so a tap while a load is running
                // does nothing.
                case R.id.tv_btn_click_retry: // 재시도 버튼
                    loadHomeData();
                    break;
            }
        }
    };

    private void updateList() {
        // The header listener is told first, even when redrawing a cached result.
        if (mHomeResult != null && homeListener != null) {
            homeListener.onHomeInfoLoaded(mHomeResult.getHeaderInfo());
        }

        if (displayItems == null) {
            return;
        }
        displayItems.clear();

        // Rows are shown only when there are more than two. Three list items appear as they are,
        // while two or fewer are replaced by a NoItem row and a footer.
        if (mHomeResult != null && mHomeResult.getContents() != null) {
            List<ListItem> listItems = mHomeResult.getListItems();

            // 아이템이 2개 이하면 NoItem 더미 아이템과 푸터를 넣어준다.
            if (listItems.size() > 2) {
                displayItems.addAll(listItems);
            } else {
                displayItems.addAll(createPlaceholderItems(HomeResult.HomeItemViewType.NoItem));
            }
        } else {
            // Without a result, the last error code picks the placeholder. -2 gives ErrorNetwork,
            // -1 gives ErrorUnknown, and anything else, including 0 before the first load, gives
            // NoItem.
            if (errorCode == -2) {
                displayItems.addAll(createPlaceholderItems(HomeResult.HomeItemViewType.ErrorNetwork));
            } else if (errorCode == -1) {
                displayItems.addAll(createPlaceholderItems(HomeResult.HomeItemViewType.ErrorUnknown));
            } else {
                displayItems.addAll(createPlaceholderItems(HomeResult.HomeItemViewType.NoItem));
            }
        }

        // listAdapter is null before onCreateView; in that case only displayItems is filled.
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    private void loadHomeData() {
        if (isLoading == true) {
            return;
        }

        isLoading = true;

        prepareLoad();
        showProgress();
        ApiRequest request = new ApiRequest();
        request.withCallback(HomeResult.class, new ApiCallback<HomeResult>() {
            @Override
            public void onError(int i, String s) {
                errorCode = i;

                // isLoading is cleared before the activity check, so a request that finishes after
                // the fragment detaches does not block later loads.
                isLoading = false;
                if (getActivity() == null) {
                    return;
                }
                mSrleSwipeRefreshLayout.setRefreshing(false);
                setNetworkError(true);
                hideProgress();
                updateList();
            }

            @Override
            public void onComplete(HomeResult result) {
                errorCode = 0;

                isLoading = false;
                // The result is stored even if the fragment has detached, so a later updateList
                // can draw it.
                mHomeResult = result;
                if (getActivity() == null) {
                    return;
                }

                /* 긴급 공지 Show */
                if(mHomeResult != null)
                {
                    // Urgent notices are passed on after every successful load, before the list is
                    // redrawn.
                    UrgentNoticeFragment.show(getContext(), getChildFragmentManager(), mHomeResult.getUrgentNotices(), true);
                }

                mSrleSwipeRefreshLayout.setRefreshing(false);
                setNetworkError(false);
                hideProgress();
                updateList();
            }

        }).get(AppUtils.getWelmeTecHomeUrl());
    }

    /**
     * Hides the button right away instead of waiting for the next idle-scroll check.
     */
    private void onTopButtonClick(View v) {
        mRvcRecycler.setSelection(0);
        mBtnTop.setVisibility(View.GONE);
    }

    private void onRefreshSwipe() {
        showProgress();
        loadHomeData();
    }

    public static WelmeTecHomeFragment newInstance(){
        WelmeTecHomeFragment fragment = new WelmeTecHomeFragment();
        return fragment;
    }

    private void openProduct(HomeResult.BestChildItemData data) {
        if (data != null) {
            // Only an item that has options but no available option layer goes to its landing
            // page. Every other item opens the cart option launcher, which is told whether the
            // item has options.
            if (data.hasOption() && (data.isOptionLayerAvailable() == false)) {
                Navigator.openUrl(getContext(), data.getLandingUrl(), null);
            }
            else {
                ShareArgs shareArgs = new ShareArgs(data.getItemKind(),
                        data.getItemName(), data.getImageUrl(), data.getGoodsCode(), Integer.toString(data.getOrderCount()));
                CartOptionLauncher provider = new CartOptionLauncher();
                // getActivity() must be non-null here, so this only works while the fragment is
                // attached.
                provider.open(getContext(), data.hasOption(), shareArgs, getActivity().getSupportFragmentManager(), true);
            }
        }
    }

    private void toggleFavorite(View view, HomeResult.BestChildItemData itemData) {
        AppStateHolder stateHolder = AppStateHolder.INSTANCE;

        // A logged-out user gets a toast and the login screen, and nothing is logged or toggled.
        // REORDER_TO_FRONT brings an existing login activity in the task forward instead of
        // stacking a new one.
        if (stateHolder.isLoggedIn() == false) {
            Toast.makeText(view.getContext(), "로그인이 필요합니다.", Toast.LENGTH_SHORT).show();

            Intent i = new Intent(view.getContext(), LoginWebViewActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            view.getContext().startActivity(i);
            return;
        }

        String pds_log = itemData.getFavoritePdsLogJson();
        if (getContext() instanceof GMKTBaseActivity) {
            ((GMKTBaseActivity)getContext()).sendPdsLog(pds_log);
        }

        // Only an unselected button sends the add request and shows the dialog. Both callbacks
        // ignore the request's outcome.
        if (view.isSelected() == false) {
            HashMap<String, String> param = new HashMap<>();
            param.put("CustNo", stateHolder.getCustNo());
            param.put("GoodsCodeList", itemData.getGoodsCode());

            ApiRequest request = new ApiRequest();
            request.withCallback(GoodsGroupData.class, new ApiCallback<GoodsGroupData>() {
                @Override
                public void onComplete(GoodsGroupData result) {
                }
                @Override
                public void onError(int error, String message) {
                }
            }).post(AppUtils.getAddFavoriteUrl(), param);

            showFavoriteDialog();
        }

        // Must run before setSelected, because both lines read the old selection. An unselected
        // button therefore sets the favorite flag to true and becomes selected.
        itemData.setFavorite(!view.isSelected());
        view.setSelected(!view.isSelected());
    }

    private void showFavoriteDialog() {
        LoadingDialog.Factory.create(getContext()).show();
    }

    private void updateTopButton() {
        // The button is shown once the stored offset is at least 3, and requestLayout has the
        // newly visible button measured.
        if (scrollOffset >= 3) {
            mBtnTop.setVisibility(View.VISIBLE);
            mBtnTop.requestLayout();
        } else {
            mBtnTop.setVisibility(View.GONE);
        }
    }

    @Override
    public void scrollToTop() {
        if (mRvcRecycler != null) {
            mRvcRecycler.setSelection(0);
        }
    }

    @Override
    public void onShowFragment() {
        super.onShowFragment();
    }

    /**
     * Returns exactly two rows: one of the given view type, then a Footer. View type ids are enum
     * ordinals, so reordering HomeItemViewType changes the ids these rows carry.
     */
    public List<ListItem> createPlaceholderItems(HomeResult.HomeItemViewType seeMoreType) {
        ArrayList<ListItem> items = new ArrayList<>();

        ListItem soldoutItem = new ListItem();
        soldoutItem.setViewTypeId(seeMoreType.ordinal());
        items.add(soldoutItem);

        ListItem footerItem = new ListItem();
        footerItem.setViewTypeId(HomeResult.HomeItemViewType.Footer.ordinal());
        items.add(footerItem);

        return items;
    }

    public void setHomeListener(WelmeTecHomeActivity.HomeListener listener) {
        homeListener = listener;
    }

    /********************************
     * fragment life cycle
     * ***************************************/
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Fetches on a fresh start, when needsRefresh() asks for it, or when no result has been
        // kept; otherwise the cached result stays.
        if (savedInstanceState == null || needsRefresh() || mHomeResult == null) {
            setNetworkError(false);
            loadHomeData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.smile_delivery_home_fragment, null);
        ViewInjector.bind(this, view);

        EventBus.e().s(this);
        setProgressBar(view, com.facebook.R.id.progress_bar);

        mBtnTop.setOnClickListener(v -> onTopButtonClick(v));
        mSrleSwipeRefreshLayout.setOnRefreshListener(() -> onRefreshSwipe());

        mRvcRecycler.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));

        listAdapter = new HomeListAdapter(getActivity());
        listAdapter.setOnItemActionListener(itemActionListener);
        listAdapter.setItems(displayItems);

        mRvcRecycler.setAdapter(listAdapter);
        mRvcRecycler.setOnScrollListenerCompat(new RecyclerViewCompat.OnScrollCompatListener() {
            @Override
            public void onScrollStateChanged(RecyclerViewCompat recyclerview, int newState) {
                // The top button is only re-evaluated when scrolling settles, not on every scroll
                // step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateTopButton();
                }
            }
            @Override
            public void onScrolled2(RecyclerViewCompat recyclerview, int dx, int dy, int scrollY) {
                scrollOffset = dx;
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        EventBus.e().B(this);
        super.onDestroyView();
    }

    @Override
    public void onEvent(GMKTEvent event) {
        super.onEvent(event);
        // A login or user change rebinds every row without fetching again.
        if (event.eventName.equals("AUTOLOGIN_SUCCESS") || event.eventName.equals("USER_CHANGED")) {
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A pending refresh request takes priority. Otherwise an existing result is redrawn, which
        // also notifies the header listener again.
        if (needsRefresh()) {
            loadHomeData();
        } else {
            if (mHomeResult != null) {
                updateList();
            }
        }
    }

    @Override
    public boolean isSwipeEnabled() {
        return super.isSwipeEnabled();
    }
}
