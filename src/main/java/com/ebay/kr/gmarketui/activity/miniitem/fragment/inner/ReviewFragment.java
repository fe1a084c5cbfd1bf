/*
 * Shows a product's reviews in one RecyclerView that switches between a photo-review list and a
 * text-review list. The product code comes from the fragment arguments. loadReviewSection fetches
 * the whole review section, and refreshList rebuilds the shared items list from it for the current
 * tab, always ending with one footer item. When scrolling reaches the end, the scroll listener
 * takes the next-page URL from the current tab's list info and calls loadPhotoReviews or
 * loadTextReviews, whose results are merged into the section and appended to the list. One loading
 * flag, set by every caller before a request and cleared in every callback, keeps requests from
 * overlapping. The callbacks use the adapter built in onCreateView, so loads start only after it.
 */
package com.ebay.kr.gmarketui.activity.miniitem.fragment.inner;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.base.BaseFragment;
import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.api.ApiCallback;
import com.ebay.kr.base.data.ListItem;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.base.ui.list.BaseListAdapter2.ListItemListener;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.AppUtils;
import logging.AppLogger;
import com.ebay.kr.gmarketapi.data.item.ReviewSection;
import com.ebay.kr.gmarketui.activity.miniitem.fragment.inner.list.ReviewListAdapter;
import com.ebay.kr.gmarketui.widget.VisibilityButton;

import java.util.ArrayList;
import java.util.List;

import app.network.api.request.ApiRequest;

/**
 * 포토 리뷰 / 전체 리뷰 Fragment (VIP 미니 페이지 내부)
 */
public class ReviewFragment extends BaseFragment implements VisibilityButton.Attachable {
    /**
     * 리스트 관련 member variable 모음
     */
    @ViewId(id = R.id.rv_recyclerview)
    private RecyclerView mRvRecyclerview;
    /**
     * Used by the scroll listener to read the first visible position and the child and item
     * counts.
     */
    private LinearLayoutManager layoutManager;
    private ReviewListAdapter adapter;
    /**
     * Never reassigned, only cleared and appended to; every change is followed by
     * adapter.notifyDataSetChanged().
     */
    private ArrayList<ListItem> items = new ArrayList<ListItem>();
    /**
     * Created once and reused on every append, so addItemsKeepFooter can find it and move it back
     * to the end.
     */
    private ListItem footerItem = ListItem.wrap(ReviewListAdapter.ViewType.Footer.ordinal(), null);

    /**
     * 전체 리뷰 전체 API 호출 결과를 저장하는 member variable
     */
    private ReviewSection reviewSection;

    /**
     * 전체/포토 리뷰 구분 플래그
     */
    private boolean photoReview = true;

    /**
     * API 요청 중복 실행 방지 플래그 (전체/포토 리뷰에서 공통 사용)
     */
    private boolean loading;

    /**
     * 상품 번호를 저장하는 variable
     */
    private String goodsCode;

    /**
     * 최상단 이동용 버튼
     */
    private VisibilityButton visibilityButton;

    /**
     * FooterView 중복 생성 방지를 위해 Footer View를 포함하는 List에 전체 아이템 추가 처리 시 항상 FootertView를 지워·생성 처리
     */
    private void addItemsKeepFooter(List<ListItem> newItems) {
        // Appends first, then drops the old footer and re-adds it, so the footer always ends up
        // last. E.g. [A, F] plus [B, C] gives [A, F, B, C], then [A, B, C], then [A, B, C, F].
        items.addAll(newItems);
        if (items.contains(footerItem)) {
            items.remove(footerItem);
        }
        items.add(footerItem);
    }

    /**
     * FragmentArgument를 통해 전달된 상품 번호를 App 내부에 저장
     *
     * @see #loadReviewSection()
     */
    private void readGoodsCodeArgument() {
        // Without arguments goodsCode stays null and is passed as it is to the review URL builder.
        if (getArguments() != null) {
            goodsCode = getArguments().getString("GOODS_CODE");
        }
    }

    /**
     * 포토 리뷰 더보기 API(V2) 호출 메소드
     *
     * @param url
     */
    private void loadPhotoReviews(String url) {
        // Does not check or set loading itself; the scroll listener sets it before calling, and
        // both callbacks clear it.
        new ApiRequest().setCallback(ReviewSection.PhotoReviewV2GroupData.class, new ApiCallback<ReviewSection.PhotoReviewV2GroupData>() {
            @Override
            public void onComplete(ReviewSection.PhotoReviewV2GroupData result) {
                loading = false;
                if (result != null) {
                    // The page is merged into reviewSection even if the user has switched to the
                    // text tab meanwhile; only the visible list update is skipped then.
                    reviewSection.addMoreReview(result);
                    if (!photoReview) return;
                    List<ListItem> result_items = ReviewListAdapter.buildPhotoItems(result.PhotoReviewList);
                    // Items are appended only when the page carries a photo list, but the adapter
                    // is refreshed either way.
                    if (result.PhotoReviewList != null) {
                        addItemsKeepFooter(result_items);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int state, String msg, ReviewSection.PhotoReviewV2GroupData data) {
                loading = false;
            }
        }).execute(url);
        AppLogger.log("[VIP] review url : " + url);
    }

    /**
     * 전체 리뷰 더보기 API(V2) 호출 메소드
     *
     * @param url
     */
    private void loadTextReviews(String url) {
        // Same contract as loadPhotoReviews: the caller sets loading, and both callbacks clear it.
        new ApiRequest().setCallback(ReviewSection.TextReviewV2GroupData.class, new ApiCallback<ReviewSection.TextReviewV2GroupData>() {
            @Override
            public void onComplete(ReviewSection.TextReviewV2GroupData result) {
                loading = false;
                if (result != null) {
                    reviewSection.addMoreReview(result);
                    if (photoReview) return;
                    // Read after the merge. isLastPage stays false when the section has no list
                    // info for this tab, and the value is passed to buildTextItems with the new
                    // page.
                    ReviewSection.ReviewListInfo reviewListInfo = reviewSection.getReviewListInfo(photoReview);

                    boolean isLastPage = false;
                    if (reviewListInfo != null) {
                        isLastPage = reviewListInfo.isLastPage();
                    }

                    ArrayList<ListItem> result_items = ReviewListAdapter.buildTextItems(result.TextReviewList, isLastPage);

                    addItemsKeepFooter(result_items);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int state, String msg, ReviewSection.TextReviewV2GroupData data) {
                loading = false;
            }
        }).execute(url);
    }

    /**
     * 추가 로딩 가능 여부 계산·반환 Method
     *
     * @param reviewListInfo
     * @return
     */
    private boolean canLoadMore(ReviewSection.ReviewListInfo reviewListInfo) {
        // True only when the info belongs to the tab on screen, more pages remain, that tab's list
        // is not empty and no request is running. E.g. PageNo 2 of TotalPage 3 on the matching tab
        // gives true; PageNo 3 of 3 gives false.
        if (reviewListInfo == null) return false;
        return photoReview == reviewListInfo.IsPhotoReview &&
                reviewListInfo.PageNo < reviewListInfo.TotalPage &&
                !reviewSection.isReviewListEmpty(photoReview) && !loading;
    }

    /**
     * 트래킹 이벤트 전송
     *
     * @param event_code
     * @param category
     */
    private void trackEvent(String event_code, String category) {
        // The event is sent only when the host is a GMKTBaseActivity; in any other host it is
        // dropped.
        if (getContext() instanceof GMKTBaseActivity) {
            ((GMKTBaseActivity) getContext()).sendTracking(event_code, category);
        }
    }

    /**
     * API 호출 Method : 리뷰 정보 조회
     */
    public void loadReviewSection() {
        // The flag is shared with paging, so a full reload is ignored while a page request is
        // pending.
        if (loading) return;
        loading = true;
        new ApiRequest().setCallback(ReviewSection.class, new ApiCallback<ReviewSection>() {
            @Override
            public void onComplete(ReviewSection result) {
                loading = false;
                if (result != null) {
                    reviewSection = result;
                    // The result can switch the start tab to text. Otherwise the current tab is
                    // kept, which is photo by default.
                    if (result.isToActivateTextReviewTab()) {
                        photoReview = false;
                    }
                    refreshList();
                }
            }

            @Override
            public void onError(int state, String msg, ReviewSection errData) {
                // On error the list and section stay as they were, and a later call can retry.
                loading = false;
            }
        }).execute(AppUtils.buildReviewUrl(goodsCode));
    }

    /**
     * Adatper 데이터 구성 및 화면 갱신
     */
    public void refreshList() {
        // Clearing first means the list shows only what buildItems returns for the tab now
        // selected, plus the footer.
        ArrayList<ListItem> result_items = ReviewListAdapter.buildItems(reviewSection, photoReview, 380);
        items.clear();
        addItemsKeepFooter(result_items);
        adapter.notifyDataSetChanged();
    }

    /**
     * 전체/포토 리뷰 Tab Click Listener 구현
     */
    private ListItemListener itemClickListener = new ListItemListener() {
        @Override
        public void onItemClick(View v, BaseCell s) {
            // Each tab case acts only when switching away from the other tab, so tapping the tab
            // already shown sends no tracking and does not rebuild the list.
            switch (v.getId()) {
                case R.id.item_common_lefttab_ll: // 포토 리뷰
                    if (!photoReview) {
                        trackEvent("200001407", "utility");
                        photoReview = true;
                        refreshList();
                    }
                    break;
                case R.id.item_common_righttab_ll: // 전체 리뷰
                    if (photoReview) {
                        trackEvent("200001408", "utility");
                        photoReview = false;
                        refreshList();
                    }
                    break;
                case R.id.item_noresult_button: // 결과 없음 안내 버튼: 비활성화 후 리뷰 정보 재조회

                    // The tag is the enabled flag that ItemNoResultCell sets in setData. Setting
                    // it to false with the greyed look makes later taps do nothing until the cell
                    // is bound again.
                    if (v instanceof Button && (Boolean) v.getTag()) {
                        Button button = (Button) v;
                        button.setBackgroundResource(R.drawable.home_vip_btn_blueline_d);
                        button.setTextColor(Color.parseColor("#CCCCCC"));
                        button.setTag(Boolean.valueOf(false));
                        loadReviewSection();
                    }
                    break;
            }
        }
    };

    /**
     * List Scroll Listener 구현
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // 최상단 이동 버튼 visibility 관리
            if (visibilityButton != null) {
                // The top button is shown whenever the list can still scroll up, that is, whenever
                // it is not at the top.
                visibilityButton.updateVisibility(mRvRecyclerview.canScrollVertically(-1));
            }

            // 첫번째로 보이는 Child Item의 Index
            int firstCompletelyVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

            // Current Page에 해당하는 Child Item수
            int visibleItemCount = layoutManager.getChildCount();

            // LayoutManager의 전체 Item 수
            int totalItemCount = layoutManager.getItemCount();

            // 다음 페이지 호출을 위해 "더보기 버튼 정보" 가져오기
            if (reviewSection != null) {
                ReviewSection.ReviewListInfo reviewListInfo = reviewSection.getReviewListInfo(photoReview);

                if (!loading) {
                    if (reviewListInfo != null && canLoadMore(reviewListInfo)) {
                        // Fires when the last laid-out child reaches the end of the data. E.g.
                        // first visible 17 with 3 children and 20 items gives 20 >= 20, so the
                        // next page is requested.
                        if ((visibleItemCount + firstCompletelyVisibleItemPosition) >= totalItemCount
                                && firstCompletelyVisibleItemPosition >= 0) {

                            // 중복 실행 방지용 Flag 설정
                            loading = true;

                            // API 실행
                            if (photoReview) {
                                // MoreButtonApiUrl is the next-page URL taken from the current
                                // tab's list info.
                                loadPhotoReviews(reviewListInfo.MoreButtonApiUrl);
                            } else if (!photoReview) {
                                loadTextReviews(reviewListInfo.MoreButtonApiUrl);
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * 최상단 이동 버튼 Click Listener 구현 (전체 리뷰 Fragment에서 리스트 최상단으로 이동)
     */
    public View.OnClickListener topButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.item_detail_top_btn) {
                mRvRecyclerview.scrollToPosition(0);
            }
        }
    };

    /**
     * 최상단 이동 버튼 Binding
     *
     * @param button
     * @return
     */
    @Override
    public View.OnClickListener attachTopButton(VisibilityButton button) {
        // Keeps the button so onScrolled can go on updating it, and sets its first state at once.
        // mRvRecyclerview must already be bound, so this has to run after onCreateView.
        visibilityButton = button;
        visibilityButton.updateVisibility(mRvRecyclerview.canScrollVertically(-1));
        return topButtonClickListener;
    }

    /**
     * 초기 UI 구성 Method
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views are bound before any field is used. The adapter, click listener, layout
        // manager and scroll listener are each set once here.
        View lay = inflater.inflate(com.ebay.kr.ralmelix.R.layout.mini_vip_inner_review_fragment, container, false);
        ViewInjector.bind(this, lay);

        readGoodsCodeArgument();

        layoutManager = new LinearLayoutManager(getActivity());
        adapter = new ReviewListAdapter(getActivity());
        adapter.setItems(items);
        adapter.setItemListener(itemClickListener);
        mRvRecyclerview.setAdapter(adapter);
        mRvRecyclerview.setLayoutManager(layoutManager);
        mRvRecyclerview.addOnScrollListener(scrollListener);

        return lay;
    }

    /**
     * 초기 자료 호출 Method
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When the view is recreated and reviewSection survives, the list is rebuilt locally
        // without a new request.
        if (reviewSection == null) {
            // 불러온 데이터가 없을 때만 API 호출
            loadReviewSection();
        } else {
            // 기존 데이터로 리스트 재구성
            refreshList();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
