/*
 * Shows the hosting VIPActivity's group-item data in a pull-to-refresh list and passes cell
 * actions back to that activity. onCreateView injects the views and binds the adapter to the
 * shared items list. Data arrives either as a memory-scoped extra restored in onActivityCreated or
 * later through onVipDataLoaded, and both paths rebuild that list in showItemList. With no data
 * yet, the fragment asks the activity to load goods, shipping and ad info instead. Favorites go
 * through a FavoriteItemHelper owned by the activity; its listener is added in onCreateView and
 * removed in onDestroyView, so those two calls must stay paired.
 */
package com.ebay.kr.gmarketui.activity.item.tab;

import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupItemDataResult;
import com.ebay.kr.gmarketui.activity.item.VIPActivity;
import com.ebay.kr.gmarketui.main.fragment.GMKTFragment;

import java.util.ArrayList;
import java.util.HashMap;

import shared.ApiRequest;
import shared.ApiUrls;
import com.ebay.kr.base.model.ListItem;
import o.ExtraKey;
import shared.FavoriteItemHelper;
import shared.FavoriteListener;
import shared.GoodsGroupDataCallback;
import shared.GroupItemAdapter;
import shared.InstanceStateHelper;
import shared.ItemGroupCallbacks;
import o.LoadingDialog;
import shared.RefreshListener;
import shared.ResultListView;
import shared.ScrollListener;
import o.ViewId;
import o.ViewInjector;

/**
 * List fragment for group items; it is its own cell-event and click listener, so adapter cells and
 * injected buttons report back here.
 */
public class ItemGroupFragment extends GMKTFragment implements ItemGroupCallbacks, View.OnClickListener, BaseListAdapter.CellEventListener {

    @ViewId(id = 2131428140)
    private LinearLayout item_detail_right_bottom_btn_ll;

    @ViewId(id = 2131428141, click = "this")
    private Button item_detail_top_btn;

    @ExtraKey(key = "mGoodsGroupVipData", scope = "memory")
    private GoodsGroupItemDataResult mGoodsGroupVipData;

    @ViewId(id = 2131428313)
    public ResultListView mItemGroupListview;

    @ViewId(id = 2131428312)
    private SwipeRefreshLayout smSrlItemGroupRefresh;
    /**
     * Its dataList is the same object as items, so changing items and then notifying the adapter
     * is how the list updates.
     */
    private GroupItemAdapter mListAdapter;
    private ArrayList<ListItem> items;
    private int lastIndex = 0;
    /**
     * Created once per instance so the exact object registered with the helper can be removed
     * again later.
     */
    private FavoriteListener favoriteListener = new FavoriteListener(this);

    // Dims the tab indicator while the list starts with the image header, shows it otherwise.
    @Override
    public final void updateScrollButtons() {
        // Does nothing while the fragment is detached.
        if (!isAdded()) {
            return;
        }
        if (this.mListAdapter != null) {
            // With an empty list the indicator is left in whatever state it already has.
            if (0 >= this.mListAdapter.getCount()) {
                return;
            }
            if ((this.mListAdapter.getItem(0) instanceof GoodsGroupData.ItemImageInfo) || (this.mListAdapter.getItem(0) instanceof GoodsGroupData.ItemEmptySpace)) {
                if (getActivity() instanceof VIPActivity) {
                    ((VIPActivity) getActivity()).dimTabIndicator();
                    return;
                }
                return;
            } else {
                if (getActivity() instanceof VIPActivity) {
                    ((VIPActivity) getActivity()).showTabIndicator();
                    return;
                }
                return;
            }
        }
    }

    /**
     * Runs the same load sequence as the no-data branch of onActivityCreated; it does nothing
     * unless the host is a VIPActivity.
     */
    public static void reloadVipActivity(ItemGroupFragment fragment) {
        if (fragment.getActivity() instanceof VIPActivity) {
            VIPActivity vipAc = (VIPActivity) fragment.getActivity();
            vipAc.loadGoodsInfo();
            vipAc.loadShippingInfo();
            vipAc.loadPowerClickAds();
            vipAc.groupOptionView.show();
        }
    }

    public static GroupItemAdapter getListAdapter(ItemGroupFragment fragment) {
        return fragment.mListAdapter;
    }

    public static Button getTopButton(ItemGroupFragment fragment) {
        return fragment.item_detail_top_btn;
    }

    /**
     * Fades from alpha 1 to 0 over 300 ms, then sets visibility 4 (View.INVISIBLE), so the button
     * keeps its layout space.
     */
    public static void fadeOutTopButton(ItemGroupFragment fragment) {
        AlphaAnimation animation = new AlphaAnimation(1f, 0.0f);
        animation.setDuration(300L);
        fragment.item_detail_top_btn.startAnimation(animation);
        animation.reset();
        fragment.item_detail_top_btn.setVisibility(4);
    }

    /**
     * Visibility 0 (View.VISIBLE) is set right after the animation starts, so the button appears
     * while it fades in.
     */
    public static void fadeInTopButton(ItemGroupFragment fragment) {
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1f);
        animation.setDuration(300L);
        fragment.item_detail_top_btn.startAnimation(animation);
        fragment.item_detail_top_btn.setVisibility(0);
        animation.reset();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(2130903234, container, false);
        // Injection must come before click binding and before any use of the @ViewId fields, which
        // stay null until this call.
        ViewInjector.injectViews(this, v);
        ViewInjector.bindClickListeners(this);
        this.items = new ArrayList<>();
        this.mListAdapter = new GroupItemAdapter(getActivity());
        BaseListAdapter adapter = this.mListAdapter;
        // Assigns the list reference rather than copying it; showItemList depends on this sharing.
        adapter.dataList = this.items;
        adapter.notifyDataSetChanged();
        this.mListAdapter.imageLoader = this.imageLoader;
        this.mListAdapter.cellListener = this;
        this.smSrlItemGroupRefresh.setProgressViewOffset(false, 0, (int) getResources().getDimension(2131230774));
        this.smSrlItemGroupRefresh.setOnRefreshListener(new RefreshListener(this));
        this.mItemGroupListview.setDivider(null);
        this.mItemGroupListview.setOnScrollListener(new ScrollListener(this));
        // The listener is registered only when the host is a VIPActivity, because otherwise no
        // helper exists.
        if (getFavoriteItemHelper() != null) {
            getFavoriteItemHelper().addListener(this.favoriteListener);
        }
        return v;
    }

    // The helper lives on the hosting VIPActivity and is created on first use.
    private FavoriteItemHelper getFavoriteItemHelper() {
        // The instanceof test is already false for a null context; the helper is shared by
        // everything in that activity.
        if (getContext() != null && getContext() instanceof VIPActivity) {
            VIPActivity context = (VIPActivity) getContext();
            if (context.favoriteItemHelper == null) {
                context.favoriteItemHelper = new FavoriteItemHelper();
            }
            return context.favoriteItemHelper;
        }
        return null;
    }

    @Override
    public final void onCellEvent(int action, Object data, BaseListCell cell) {
        // Adds a favorite; data is expected to be a goods number string.
        if (action == 1) {
            // When logged out, the method returns after building the login intent, with no state
            // change and no request.
            if (!RalmelixApplication.getInstance().getLoginInfo().isLoggedIn()) {
                String returnUrl = ApiUrls.getLoginReturnUrl(getContext());
                // The value passed depends on the IsHomePlus flag of the loaded goods data.
                if (this.mGoodsGroupVipData.GoodsData.Basic.IsHomePlus) {
                    LoginWebViewActivity.Companion.buildSpmIntent(getContext(), returnUrl, 325);
                } else {
                    LoginWebViewActivity.Companion.buildSpmIntent(getContext(), returnUrl, -1);
                }
                return;
            }
            String goodsNo = (String) data;
            // An empty goods number adds nothing and sends no request.
            if (!TextUtils.isEmpty(goodsNo)) {
                if (getFavoriteItemHelper() != null) {
                    FavoriteItemHelper favoriteItemHelper = getFavoriteItemHelper();
                    // Marks the item as a favorite before the server answers and notifies
                    // listeners, so cells redraw at once.
                    favoriteItemHelper.favoriteStates.put(goodsNo, Boolean.TRUE);
                    favoriteItemHelper.notifyChanged();
                }
                HashMap<String, String> params = new HashMap<>();
                // The customer number is read from login preferences and falls back to an empty
                // string.
                params.put("CustNo", RalmelixApplication.getInstance().getLoginInfo().preferences.getString("cust_no", ""));
                params.put("GoodsCodeList", goodsNo);
                // The server reply is handled by GoodsGroupDataCallback with this fragment.
                new ApiRequest(getContext()).setResultHandler(GoodsGroupData.class, new GoodsGroupDataCallback(this)).execute(ApiUrls.getAddFavoriteUrl(getContext()), params);
                // The loading dialog is shown after the request is sent.
                LoadingDialog normalDialog = new LoadingDialog(getContext());
                normalDialog.contentView.setBackgroundResource(2130838121);
                normalDialog.show();
            }
        } else if (action == 2) {
            // Removes a favorite; unlike the add branch it has no login check here and delegates
            // entirely to the helper.
            String goodsNo2 = (String) data;
            if (!TextUtils.isEmpty(goodsNo2)) {
                if (getFavoriteItemHelper() != null) {
                    getFavoriteItemHelper().removeFavorite(goodsNo2);
                }
            }
        } else if (action == 3) {
            if (getActivity() instanceof VIPActivity) {
                // Only a GroupVipItemResult payload is forwarded for selection; other payloads are
                // ignored.
                if (data != null && (data instanceof GoodsGroupItemDataResult.GroupVipItemResult)) {
                    GoodsGroupItemDataResult.GroupVipItemResult vipItemData = (GoodsGroupItemDataResult.GroupVipItemResult) data;
                    ((VIPActivity) getActivity()).selectGroupVipItem(vipItemData);
                }
            }
        } else if (action == 930516) {
            // Scroll the list to the cell that raised the event.
            if (cell != null) {
                this.mItemGroupListview.setSelection(cell.position);
            }
        }
    }

    @Override
    protected final boolean canRefresh() {
        // Always returns false.
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // State is restored first so a restored mGoodsGroupVipData counts as loaded data in the
        // check below.
        if (savedInstanceState != null) {
            InstanceStateHelper.restoreState(this, savedInstanceState);
        }
        // With goods data present the list is built now; otherwise the activity is asked to load
        // it, and the result comes back through onVipDataLoaded.
        if (this.mGoodsGroupVipData != null && this.mGoodsGroupVipData.GoodsData != null) {
            showItemList();
        } else if (getActivity() instanceof VIPActivity) {
            VIPActivity vipAc = (VIPActivity) getActivity();
            vipAc.loadGoodsInfo();
            vipAc.loadShippingInfo();
            vipAc.loadPowerClickAds();
            vipAc.groupOptionView.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Counterpart of restoreState in onActivityCreated.
        InstanceStateHelper.saveState(this, outState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the addListener call in onCreateView, so the helper does not keep calling a
        // destroyed view.
        if (getFavoriteItemHelper() != null) {
            getFavoriteItemHelper().removeListener(this.favoriteListener);
        }
    }

    @Override
    public final void onVipDataLoaded(GoodsGroupItemDataResult result, int count) {
        // Stored even when not attached, so onActivityCreated can show it later; the list is built
        // now only while attached and with goods data present.
        this.mGoodsGroupVipData = result;
        if (isAdded() && this.mGoodsGroupVipData != null && this.mGoodsGroupVipData.GoodsData != null) {
            showItemList();
        }
    }

    private void showItemList() {
        // Stops any refresh spinner and clears the adapter's loading flag before the rows are
        // replaced.
        this.smSrlItemGroupRefresh.setRefreshing(false);
        this.mListAdapter.loading = false;
        this.smSrlItemGroupRefresh.setVisibility(0);
        this.mItemGroupListview.setVisibility(0);
        // Attaches the adapter on each call, including the first time data is shown.
        this.mItemGroupListview.setAdapter(this.mListAdapter);
        ArrayList<ListItem> newItems = GroupItemAdapter.buildItems(this.mGoodsGroupVipData);
        // Clear then addAll keeps the list object that the adapter holds as dataList.
        this.items.clear();
        this.items.addAll(newItems);
        // For sold-out goods the bottom padding of the list and button bar is removed.
        if ((getContext() instanceof VIPActivity) && ((VIPActivity) getContext()).mIsSoldOut) {
            this.mItemGroupListview.setPadding(0, 0, 0, 0);
            this.item_detail_right_bottom_btn_ll.setPadding(0, 0, 0, 0);
        }
        this.mListAdapter.notifyDataSetChanged();
    }

    @Override
    public final void setRefreshEnabled(boolean enabled) {
        // Ignored until the refresh layout is visible (0), so calls before showItemList have no
        // effect.
        if (this.smSrlItemGroupRefresh != null && this.smSrlItemGroupRefresh.getVisibility() == 0) {
            this.smSrlItemGroupRefresh.setEnabled(enabled);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The top button logs a click and scrolls to the first row, but only while the list is
        // visible.
        if (i == 2131428141) {
            if (getContext() instanceof GMKTBaseActivity) {
                ((GMKTBaseActivity) getContext()).sendClickLog("200000385", "Utility");
            }
            if (this.mItemGroupListview.getVisibility() == 0) {
                this.mItemGroupListview.setSelection(0);
            }
        } else if (i == 2131428148 && (getActivity() instanceof VIPActivity)) {
            ((VIPActivity) getActivity()).showDetailView();
        }
    }
}
