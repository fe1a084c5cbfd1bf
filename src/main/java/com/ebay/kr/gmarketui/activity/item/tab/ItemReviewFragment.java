/*
 * Shows a paged list of product reviews inside its host activity, with a swipe-to-refresh
 * container, an optional group-item select box above the list and a top button that scrolls back
 * to the first row. onCreateView wires the views, the listeners and a ReviewListAdapter that
 * shares the reviewItems list. onActivityCreated fetches the first ReviewSection when none is
 * held, and refreshView rebuilds the rows from mReviewSection, the select-box data and the
 * photo/text toggle. updateTabInfo stores the URLs and group data that loadReviews and refreshView
 * read later. Static methods that take the fragment read and change its private state from outside
 * the class, including the loading flag, the stored section and further photo or text review
 * requests.
 */
package com.ebay.kr.gmarketui.activity.item.tab;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupItemDataResult;
import com.ebay.kr.gmarketapi.data.item.ReviewSection;
import com.ebay.kr.gmarketui.activity.item.VIPActivity;
import com.ebay.kr.gmarketui.activity.item.cell.GroupItemsSelectBoxCell;

import java.util.ArrayList;
import java.util.List;

import common.ApiRequest;
import common.ApiUrls;
import o.AppContextHolder;
import o.AppContextHolder2;
import common.BaseFragment;
import com.ebay.kr.base.model.ListItem;
import o.ExtraKey;
import logging.AppLogger;
import common.PhotoReviewCallback;
import common.ResultListView;
import common.ReviewListAdapter;
import common.ReviewSectionCallback;
import common.RefreshListener;
import common.ScrollListener;
import common.SelectBoxDismissListener;
import common.SelectBoxItemListener;
import common.TabContentCallback;
import common.TextReviewCallback;
import common.AdapterClickCallback;
import common.AdapterLoadCallback;
import common.CellClickDelegate;
import o.ViewId;
import o.ViewInjector;

public class ItemReviewFragment extends BaseFragment implements TabContentCallback, View.OnClickListener {
    /**
     * URL that loadReviews requests; set from the host's goods code, from tab data or through
     * setRefreshUrl.
     */
    @ExtraKey(value = "mReviewRefreshUrl", storage = "bundle")
    private String mRefreshUrl;
    @ExtraKey(value = "mRefreshBaseUrl", storage = "memory")
    private String mRefreshBaseUrl;
    @ViewId(value = R.id.item_review_listview)
    public ResultListView item_review_listview;
    @ViewId(value = R.id.item_review_list_filter)
    public LinearLayout item_review_list_filter;
    @ViewId(value = R.id.item_review_refresh_listview)
    public SwipeRefreshLayout item_review_refresh_listview;
    /**
     * Selects which review list is shown and paged: photo reviews when true, text reviews when
     * false. It starts true.
     */
    @ExtraKey(value = "isActivatedPhotoReview", storage = "bundle")
    private boolean isActivatedPhotoReview = true;
    @ExtraKey(value = "mReviewSection", storage = "memory")
    private ReviewSection mReviewSection;
    /**
     * While true, loadReviews returns without sending a request and canLoadMore answers false;
     * only setLoading changes it.
     */
    private boolean isLoading;
    private ArrayList<ListItem> reviewItems;
    private ReviewListAdapter reviewAdapter;
    @ViewId(value = R.id.item_detail_top_btn, parent = "this")
    private Button item_detail_top_btn;
    @ViewId(value = R.id.item_detail_right_bottom_btn_ll)
    private LinearLayout item_detail_right_bottom_btn_ll;
    private GroupItemsSelectBoxCell selectBoxCell;
    /**
     * Created on the first showSelectBoxPopup call and reused afterwards.
     */
    private GroupItemsSelectBoxListPopup selectBoxPopup = null;
    @ExtraKey(value = "mSelectGroupItem", storage = "memory")
    private GoodsGroupItemDataResult.GroupItemsGroupResult mGroupItemSelectBoxResult;

    public ItemReviewFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(2130903253, container, false);
        // Views are injected into the fields from the inflated root first, then the fragment
        // itself is passed to the injector.
        ViewInjector.inject((Object) this, (KeyEvent.Callback) result);
        ViewInjector.inject(this);
        this.selectBoxCell = new GroupItemsSelectBoxCell(this.getContext());
        this.selectBoxCell.setOnListCellClickDelegate(new CellClickDelegate(this));
        BaseListCell cell = this.selectBoxCell;
        FragmentActivity activity = this.getActivity();
        // The cell's content view is built and attached by hand before the cell goes into the
        // filter bar; a null content view is simply not added.
        cell.contentView = cell.createContentView(activity, LayoutInflater.from(activity));
        if(cell.contentView != null) {
            cell.addView(cell.contentView);
        }
        this.item_review_list_filter.addView(this.selectBoxCell);
        // The filter bar stays hidden until refreshView finds group select-box data.
        this.item_review_list_filter.setVisibility(View.GONE);
        this.item_review_refresh_listview.setProgressViewOffset(false, 0, ((int) this.getResources().getDimension(2131230774)));
        this.item_review_refresh_listview.setOnRefreshListener(new RefreshListener(this));
        this.item_review_listview.setOnScrollListener(new ScrollListener(this));
        this.reviewItems = new ArrayList<ListItem>();
        this.reviewAdapter = new ReviewListAdapter(this.getActivity());
        BaseListAdapter adapter = this.reviewAdapter;
        // The adapter holds this same list object, so later clear, addAll and add calls on
        // reviewItems change what it shows once it is notified.
        adapter.items = this.reviewItems;
        adapter.notifyDataSetChanged();
        this.reviewAdapter.moreLoadEnabled = false;
        this.reviewAdapter.clickCallback = new AdapterClickCallback(this);
        this.reviewAdapter.loadCallback = new AdapterLoadCallback(this);
        this.item_review_listview.setAdapter(this.reviewAdapter);
        return result;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads only when no section is held yet and the host is a VIPActivity, whose goods code
        // forms the request URL; otherwise the held section is shown as is by onResume.
        if(this.mReviewSection == null && this.getContext() instanceof VIPActivity) {
            VIPActivity activity = (VIPActivity) this.getContext();
            this.mRefreshUrl = ApiUrls.getReviewUrl(activity, activity.mGoodsCode);
            this.loadReviews();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.refreshView();
    }

    @Override
    public final void requestNextPage() {
        // Requires that the attached activity is a VIPActivity, since it is cast without a check.
        if(this.isAdded()) {
            ((VIPActivity) this.getActivity()).showTabIndicator();
        }
    }

    @Override
    public final void setRefreshEnabled(boolean refreshEnabled) {
        // The null check allows calls that arrive before onCreateView has injected the view.
        if(this.item_review_refresh_listview != null) {
            this.item_review_refresh_listview.setEnabled(refreshEnabled);
        }
    }

    @Override
    public final void updateTabInfo(GoodsGroupItemDataResult result, int index) {
        // A missing tab list or an index past its end gives null for both URLs; with three tabs,
        // index 3 yields null while index 2 reads the third tab.
        this.mRefreshUrl = (((result.GoodsData.Tabs == null) || (index >= result.GoodsData.Tabs.size())) ? null : result.GoodsData.Tabs.get(index).RefreshUrl);
        this.mRefreshBaseUrl = (((result.GoodsData.Tabs == null) || (index >= result.GoodsData.Tabs.size())) ? null : result.GoodsData.Tabs.get(index).BaseUrl);
        // Only group listings keep select-box data; for any other result it is cleared, so
        // refreshView hides the filter bar.
        if(result.IsGroupVip) {
            this.mGroupItemSelectBoxResult = result.getGroupItemsGroup();
        } else {
            this.mGroupItemSelectBoxResult = null;
        }
    }

    public final void loadReviews() {
        // While a request is marked as in flight, a second call adds no duplicate request.
        if(this.isLoading) {
            return;
        }
        new ApiRequest(this.getContext()).request(ReviewSection.class, new ReviewSectionCallback(this)).execute(this.mRefreshUrl);
        AppLogger.log("[VIP] review url : " + this.mRefreshUrl);
    }

    public final void refreshView() {
        // Stops any swipe-refresh spinner before the rows are rebuilt.
        this.item_review_refresh_listview.setRefreshing(false);
        if(this.mGroupItemSelectBoxResult != null) {
            this.selectBoxCell.setData(this.mGroupItemSelectBoxResult);
            this.item_review_list_filter.setVisibility(View.VISIBLE);
        } else {
            this.item_review_list_filter.setVisibility(View.GONE);
        }
        // The whole list is rebuilt from the current section, group data and toggle; clear plus
        // addAll keeps the adapter's list reference valid.
        ArrayList<ListItem> itemList = ReviewListAdapter.buildItems(this.mGroupItemSelectBoxResult, this.mReviewSection, this.isActivatedPhotoReview);
        this.reviewItems.clear();
        this.reviewItems.addAll(itemList);
        // For a sold-out item the bottom padding of the list and of the bottom button bar is
        // removed.
        if((this.getContext() instanceof VIPActivity) && (((VIPActivity) this.getContext()).mIsSoldOut)) {
            this.item_review_listview.setPadding(0, 0, 0, 0);
            this.item_detail_right_bottom_btn_ll.setPadding(0, 0, 0, 0);
        }
        this.reviewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.item_detail_top_btn) {
            // The top button jumps the list straight to row zero, with no smooth scroll.
            this.item_review_listview.setSelection(0);
        }
    }

    public static ReviewSection getReviewSection(ItemReviewFragment self) {
        return self.mReviewSection;
    }

    public static boolean isActivatedPhotoReview(ItemReviewFragment self) {
        return self.isActivatedPhotoReview;
    }

    public static String getRefreshBaseUrl(ItemReviewFragment self) {
        return self.mRefreshBaseUrl;
    }

    public static GoodsGroupItemDataResult.GroupItemsGroupResult getGroupItemSelectBoxResult(ItemReviewFragment self) {
        return self.mGroupItemSelectBoxResult;
    }

    public static ReviewSection setReviewSection(ItemReviewFragment self, ReviewSection value) {
        return self.mReviewSection = value;
    }

    public static void showSelectBoxPopup(ItemReviewFragment self, View root) {
        // The cell is marked expanded before the popup opens; the dismiss listener is set on the
        // popup after it is shown.
        self.selectBoxCell.setExpand(true);
        if (self.selectBoxPopup == null) {
            self.selectBoxPopup = new GroupItemsSelectBoxListPopup(self.getContext());
        }
        // Creates the shared context holder from the application context if it does not exist yet,
        // and its resource provider likewise, so the dimension lookup below always has a context.
        if (AppContextHolder.instance == null) {
            AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
        }
        AppContextHolder holder = AppContextHolder.instance;
        if (holder.resourceProvider == null) {
            holder.resourceProvider = new AppContextHolder2(holder.context);
        }
        // 1dp vertical offset for the popup
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, holder.resourceProvider.context.getResources().getDisplayMetrics());
        // Data is set before showAtLocation so the popup opens with the current group items; the
        // item listener is attached only after showing.
        self.selectBoxPopup.setData(self.mGroupItemSelectBoxResult);
        self.selectBoxPopup.showAtLocation(root, Gravity.NO_GRAVITY, 0, margin);
        self.selectBoxPopup.itemListener = new SelectBoxItemListener(self);
        self.selectBoxPopup.setOnDismissListener(new SelectBoxDismissListener(self));
    }

    public static void requestPhotoReviews(ItemReviewFragment self, String reviewSectionUrl) {
        if(self.getContext() instanceof GMKTBaseActivity) {
            ((GMKTBaseActivity) self.getContext()).sendTrackingEvent("200000395", "Utility");
        }
        // Fetches the photo-review group data for the given URL; the tracking event above is sent
        // only when the host is a GMKTBaseActivity.
        new ApiRequest(self.getContext()).request(ReviewSection.PhotoReviewV2GroupData.class, new PhotoReviewCallback(self)).execute(reviewSectionUrl);
        AppLogger.log("[VIP] review url : " + reviewSectionUrl);
    }

    public static void trackEvent(ItemReviewFragment self, String pageName, String funcName) {
        if(self.getContext() instanceof GMKTBaseActivity) {
            ((GMKTBaseActivity) self.getContext()).sendTrackingEvent(pageName, funcName);
        }
    }

    /**
     * A null list adds no rows but still runs the last-page check and the notify. mReviewSection
     * must be set, since it is dereferenced without a check.
     */
    public static void appendReviews(ItemReviewFragment self, List reviews) {
        if(reviews != null) {
            self.reviewItems.addAll(reviews);
        }
        // On the last page of the active list a footer row is appended after the reviews.
        if(self.mReviewSection.getReviewListInfo(self.isActivatedPhotoReview).isLastPage()) {
            self.reviewItems.add(new GoodsGroupData.ItemDetailFooter());
        }
        self.reviewAdapter.notifyDataSetChanged();
    }

    public static boolean canLoadMore(ItemReviewFragment self, ReviewSection.ReviewListInfo reviewListInfo) {
        // True only for a list of the active kind that has pages left, whose section list is not
        // empty and while nothing is loading; for example PageNo 2 of TotalPage 5 passes, while
        // PageNo 5 of 5 or a photo list while text is active returns false.
        return (reviewListInfo != null) && (self.isActivatedPhotoReview == reviewListInfo.IsPhotoReview) && (reviewListInfo.PageNo < reviewListInfo.TotalPage) && (!self.mReviewSection.isReviewListEmpty(self.isActivatedPhotoReview)) && (!self.isLoading);
    }

    public static boolean setLoading(ItemReviewFragment self, boolean value) {
        return self.isLoading = value;
    }

    public static ReviewListAdapter getReviewAdapter(ItemReviewFragment self) {
        return self.reviewAdapter;
    }

    public static void requestTextReviews(ItemReviewFragment self, String reviewSectionUrl) {
        if(self.getContext() instanceof GMKTBaseActivity) {
            ((GMKTBaseActivity) self.getContext()).sendTrackingEvent("200000398", "Utility");
        }
        // Unlike the photo request, the text review URL is not logged.
        new ApiRequest(self.getContext()).request(ReviewSection.TextReviewV2GroupData.class, new TextReviewCallback(self)).execute(reviewSectionUrl);
    }

    public static boolean setActivatedPhotoReview(ItemReviewFragment self, boolean value) {
        return self.isActivatedPhotoReview = value;
    }

    public static Button getTopButton(ItemReviewFragment self) {
        return self.item_detail_top_btn;
    }

    public static String setRefreshUrl(ItemReviewFragment self, String refreshUrl) {
        return self.mRefreshUrl = refreshUrl;
    }

    public static void hideTopButton(ItemReviewFragment self) {
        // Fades the top button out over 300 ms; INVISIBLE keeps its layout space, unlike GONE.
        AlphaAnimation animation = new AlphaAnimation(1, 0);
        animation.setDuration(300);
        self.item_detail_top_btn.startAnimation(animation);
        animation.reset();
        self.item_detail_top_btn.setVisibility(View.INVISIBLE);
    }

    public static GroupItemsSelectBoxCell getSelectBoxCell(ItemReviewFragment self) {
        return self.selectBoxCell;
    }

    public static void showTopButton(ItemReviewFragment self) {
        // The button is made visible right away, so the 0 to 1 alpha fade is what the user sees
        // over 300 ms.
        AlphaAnimation animation = new AlphaAnimation(0, 1);
        animation.setDuration(300);
        self.item_detail_top_btn.startAnimation(animation);
        self.item_detail_top_btn.setVisibility(View.VISIBLE);
        animation.reset();
    }

    /**
     * Returns the live list the adapter uses, so callers that change it must notify the adapter
     * themselves.
     */
    public static ArrayList getReviewItems(ItemReviewFragment self) {
        return self.reviewItems;
    }
}
