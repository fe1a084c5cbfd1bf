/*
 * Shows an item's reviews as a swipe-to-refresh list that can switch between photo and text
 * reviews and load more pages. If no review section is stored when the fragment is created and the
 * host is a VIPActivity, onCreate builds a review URL from the goods code and requests a
 * ReviewSection, and ReviewSectionCallback handles the result. refreshList rebuilds the shared
 * items list from mReviewSection, using the isActivatedPhotoReview flag to pick the review type.
 * Paging is driven from outside through static helpers: canLoadMore decides whether to ask for
 * another page, setLoadingMore marks a request in progress, and appendReviews adds the results.
 * openPhotoReview and openTextReview record a click and fetch the chosen review type.
 */
package com.ebay.kr.gmarketui.activity.item.fragment;

import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.gmarketapi.data.item.ReviewSection;
import com.ebay.kr.gmarketui.activity.item.VIPActivity;

import java.util.ArrayList;
import java.util.List;

import common.ApiRequest;
import common.BaseFragment;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailItem;
import common.DetailListView;
import common.FragmentRefreshable;
import o.ExtraKey;
import common.ReviewAdapter;
import common.ReviewAdapterListener;
import common.ReviewRefreshListener;
import common.ReviewScrollListener;
import common.ReviewSectionCallback;
import common.PhotoReviewCallback;
import common.TextReviewCallback;
import common.UrlUtils;
import o.ViewInjector;
import o.ViewId;

/**
 * 상품 상세 후기 Fragment
 *
 *
 */
public class ItemReviewFragment extends BaseFragment implements FragmentRefreshable, View.OnClickListener
{

    @ExtraKey(key = "mReviewSection", scope = "memory")
    private ReviewSection mReviewSection;
    @ExtraKey(key = "mReviewRefreshUrl", scope = "memory")
    private String mRefreshUrl;
    @ViewId(id = R.id.item_detail_top_btn, parent = "this")
    private Button item_detail_top_btn;
    @ViewId(id = R.id.item_detail_right_bottom_btn_ll)
    private LinearLayout item_detail_right_bottom_btn_ll;
    /**
     * Starts as true; decides which list of the section refreshList, appendReviews and canLoadMore
     * use.
     */
    @ExtraKey(key = "isActivatedPhotoReview", scope = "memory")
    private boolean isActivatedPhotoReview = true;

    @ViewId(id = R.id.item_review_listview)
    DetailListView item_review_listview;

    @ViewId(id = R.id.item_review_refresh_listview)
    SwipeRefreshLayout item_review_refresh_listview;
    /**
     * Changed only through setLoadingMore; while it is true, loadReviews returns early and
     * canLoadMore returns false.
     */
    private boolean loadingMore;

    /**
     * The one list given to the adapter; refreshList and appendReviews change it in place.
     */
    private ArrayList<DetailItem> items;

    private ReviewAdapter adapter;

    public ItemReviewFragment()
    {

    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // A request is made only when no section is stored yet and the host is a VIPActivity;
        // otherwise the stored section is shown as it is.
        if (mReviewSection == null)
        {
            if (getContext() instanceof VIPActivity)
            {
                VIPActivity activity = ((VIPActivity) getContext());
                // 후기 데이터를 가져오기 위한 URL 설정
                this.mRefreshUrl = UrlUtils.getReviewUrl(activity, activity.mGoodsCode);
                // This runs before onCreateView, so the request starts before any list view
                // exists.
                loadReviews();
            }
        }
    }// End of Method

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.layout_item_tab_review, container, false);
        ViewInjector.Binder.bindViews(this, view);
        ViewInjector.Binder.bindListeners(this);

        item_review_refresh_listview.setOnRefreshListener(new ReviewRefreshListener(this));
        item_review_listview.setOnScrollListener(new ReviewScrollListener(this));
        // Adapter 기본 할당
        items = new ArrayList<DetailItem>();
        adapter = new ReviewAdapter(getActivity());
        adapter.setItems(items);
        adapter.setListener(new ReviewAdapterListener(this));
        item_review_listview.setAdapter(adapter);

        // Shows the stored section at once; the list is empty if the section is still null.
        this.refreshList();

        return view;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        refreshList();
    }

    // Nothing to do when this tab is selected.
    @Override
    public final void onTabSelected()
    {
    }// End of Method

    @Override
    public final void setRefreshEnabled(boolean enabled)
    {
        item_review_refresh_listview.setEnabled(enabled);
    }// End of Method

    @Override
    public final void onDataLoaded(GoodsGroupData data, int currentTabIndex)
    {
        // Only the URL is updated here; the stored section and the list stay as they are.
        mRefreshUrl = (data.Tabs == null || currentTabIndex >= data.Tabs.size()) ? null : data.Tabs.get(currentTabIndex).RefreshUrl;
    }// End of Method

    public final void loadReviews()
    {
        // Stops a full reload from starting while a page request is still in progress.
        if (this.loadingMore)
            return;

        // Fetches the section from mRefreshUrl; the response goes to ReviewSectionCallback.
        new ApiRequest(this.getContext()).request(ReviewSection.class, new ReviewSectionCallback(this)).execute(this.mRefreshUrl);
    }// End of Method

    public final void refreshList()
    {
        item_review_refresh_listview.setRefreshing(false);

        // Builds the rows for the active review type only, so switching the flag needs another
        // refreshList to take effect.
        ArrayList<DetailItem> items = ReviewAdapter.createItems(this.mReviewSection, this.isActivatedPhotoReview);

        this.items.clear();
        this.items.addAll(items);

        // Padding is cleared only when the host is a VIPActivity whose item is sold out, and
        // nothing here puts it back.
        if(VIPActivity.class.isInstance(getContext())
                && ((VIPActivity)getContext()).mIsSoldOut == true){
            item_review_listview.setPadding(0, 0, 0, 0);
            item_detail_right_bottom_btn_ll.setPadding(0, 0, 0, 0);
        }
        this.adapter.notifyDataSetChanged();
    }// End of Method

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.item_detail_top_btn:
            {

                item_review_listview.setSelection(0);

                break;
            }
        }

    }

    /**
     * Returns the live list, not a copy, so changes made by callers show up in the adapter.
     */
    public static ArrayList getItems(ItemReviewFragment fragment) {
        return fragment.items;
    }

    public static ReviewAdapter getAdapter(ItemReviewFragment fragment) {
        return fragment.adapter;
    }

    public static Button getTopButton(ItemReviewFragment fragment) {
        return fragment.item_detail_top_btn;
    }

    /**
     * Only replaces the stored section; the list changes only on the next refreshList.
     */
    public static ReviewSection setReviewSection(ItemReviewFragment fragment, ReviewSection reviewSection) {
        return fragment.mReviewSection = reviewSection;
    }

    /**
     * Records a click with a fixed page id when the host is a GMKTBaseActivity, then fetches photo
     * reviews from the given URL for PhotoReviewCallback.
     */
    public static void openPhotoReview(ItemReviewFragment fragment, String url) {
        if (fragment.getContext() instanceof GMKTBaseActivity) {
            ((GMKTBaseActivity) fragment.getContext()).trackClick("200000395", "Utility");
        }
        new ApiRequest(fragment.getContext()).request(ReviewSection.PhotoReviewV2GroupData.class, new PhotoReviewCallback(fragment)).execute(url);
    }

    public static void trackEvent(ItemReviewFragment fragment, String pageId, String linkId) {
        if (fragment.getContext() instanceof GMKTBaseActivity) {
            ((GMKTBaseActivity) fragment.getContext()).trackClick(pageId, linkId);
        }
    }

    /**
     * Needs mReviewSection to be set. A null reviews list adds nothing, but the last-page check
     * still runs and can add the footer.
     */
    public static void appendReviews(ItemReviewFragment fragment, List reviews) {
        if (reviews != null) {
            fragment.items.addAll(reviews);
        }

        // Once the active review list reports its last page, a footer row is added after the
        // reviews.
        if (fragment.mReviewSection.getReviewListInfo(fragment.isActivatedPhotoReview).isLastPage()) {
            fragment.items.add(new GoodsGroupData.ItemDetailFooter());
        }

        fragment.adapter.notifyDataSetChanged();
    }

    // 후기 더 로드할 수 있는 조건 확인
    public static boolean canLoadMore(ItemReviewFragment fragment, ReviewSection.ReviewListInfo listInfo) {
        // Example: photo tab active, listInfo.IsPhotoReview true, PageNo 2, TotalPage 5, a
        // non-empty list and no request in progress gives true; PageNo 5 of 5 gives false.
        if (listInfo == null)
            return false;

        boolean isSameTypeReviewList = fragment.isActivatedPhotoReview == listInfo.IsPhotoReview;
        // Holds true while more pages remain, that is while PageNo is below TotalPage.
        boolean isLastPage = listInfo.PageNo < listInfo.TotalPage;
        // Needs mReviewSection to be set, because it checks whether the active review list is
        // empty.
        boolean isNotEmptyList = !fragment.mReviewSection.isReviewListEmpty(fragment.isActivatedPhotoReview);

        return isSameTypeReviewList && isLastPage && isNotEmptyList && !fragment.loadingMore;
    }

    /**
     * The assignment returns the new value.
     */
    public static boolean setLoadingMore(ItemReviewFragment fragment, boolean loadingMore) {
        return fragment.loadingMore = loadingMore;
    }

    /**
     * Fades the top button out over 300 ms and leaves it INVISIBLE, so it keeps its space in the
     * layout.
     */
    public static void hideTopButton(ItemReviewFragment fragment) {
        Animation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(300);
        fragment.item_detail_top_btn.startAnimation(animation);
        animation.reset();
        fragment.item_detail_top_btn.setVisibility(View.INVISIBLE);
    }

    /**
     * Records a click with a fixed page id when the host is a GMKTBaseActivity, then fetches text
     * reviews from the given URL for TextReviewCallback.
     */
    public static void openTextReview(ItemReviewFragment fragment, String url) {
        if (fragment.getContext() instanceof GMKTBaseActivity) {
            ((GMKTBaseActivity) fragment.getContext()).trackClick("200000398", "Utility");
        }
        new ApiRequest(fragment.getContext()).request(ReviewSection.TextReviewV2GroupData.class, new TextReviewCallback(fragment)).execute(url);
    }

    /**
     * Only changes the flag; the list shows the other review type only after refreshList or
     * appendReviews runs.
     */
    public static boolean setPhotoReviewActivated(ItemReviewFragment fragment, boolean activated) {
        return fragment.isActivatedPhotoReview = activated;
    }

    /**
     * Sets the button VISIBLE while it fades in over 300 ms.
     */
    public static void showTopButton(ItemReviewFragment fragment) {
        Animation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(300);
        fragment.item_detail_top_btn.startAnimation(animation);
        fragment.item_detail_top_btn.setVisibility(View.VISIBLE);
        animation.reset();
    }

    public static ReviewSection getReviewSection(ItemReviewFragment fragment) {
        return fragment.mReviewSection;
    }

    public static boolean isPhotoReviewActivated(ItemReviewFragment fragment) {
        return fragment.isActivatedPhotoReview;
    }
}// End of Class
