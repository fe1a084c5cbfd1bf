/*
 * Product Q&A list for the GOODS_CODE argument. It loads a GoodsQnaSection on activity creation,
 * and refreshList turns it into rows for the selected tab, with one footer row kept last. The
 * adapter shares the items list and reports clicks to tabClickListener: sending a question,
 * expanding or collapsing an answer, and switching tabs. Tab switches rebuild rows from the cached
 * qnaInfo without a new request. Scrolling to the end fetches the next page for the current tab;
 * loadingMore blocks duplicate requests while one is in flight. submitQna validates a question and
 * posts it, and QnaInsertCallback handles the reply, reloading the list on success or resubmitting
 * with ForcePush after confirmation.
 */
package com.ebay.kr.gmarketui.activity.miniitem.fragment.inner;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.base.BaseFragment;
import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.api.ApiCallback;
import com.ebay.kr.base.data.ListItem;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.base.ui.list.BaseListAdapter2;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.AppStateHolder;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.AppUtils;
import com.ebay.kr.gmarketapi.data.item.GoodsQnaSection;
import com.ebay.kr.gmarketui.activity.miniitem.MiniVipActivity;
import com.ebay.kr.gmarketui.activity.miniitem.fragment.inner.adapter.QnaAdapter;
import com.ebay.kr.gmarketui.widget.VisibilityButton;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import lib.core.app.net.ApiRequest;

/**
 * 상세화면 상품Q&A Fragment
 *
 */
public class QnaFragment extends BaseFragment implements VisibilityButton.TopButtonHost, AppBarAware {
    @ViewId(id = R.id.rv_recyclerview)
    private RecyclerView mRvRecyclerview;
    private LinearLayoutManager layoutManager;
    private QnaAdapter adapter;
    /**
     * Shared by reference with the adapter. Every mutation is followed by notifyDataSetChanged.
     */
    private ArrayList<ListItem> items = new ArrayList<>();
    /**
     * A single footer instance. addItems moves it back to the end after every append.
     */
    private ListItem footerItem = ListItem.wrap(QnaAdapter.ViewType.Footer.ordinal(), null);

    private String goodsCode;
    private GoodsQnaSection qnaInfo;
    private VisibilityButton topButton;
    private AppBarLayout appBarLayout;

    private final String loginRequiredMessage = "로그인이 필요합니다.";
    private final String inquiryTypeMessage = "문의유형을 선택해주세요.";
    private final String contentMessage = "내용을 입력해 주세요.";

    private final String loginErrorCode = "C";
    private boolean loadingMore;
    private final int initialTab = 0;
    /**
     * true selects the left tab and false the right tab. The value picks which list qnaInfo
     * returns and must match the page's MyOnly flag in canLoadMore.
     */
    private boolean secretTab = true;

    private BaseListAdapter2.ListItemListener tabClickListener = new BaseListAdapter2.ListItemListener() {
        @Override
        public void onItemClick(View v, BaseCell item) {
            int nId = v.getId();
            Object data = item.getData();
            switch (nId) {
                case R.id.item_qna_write_send_question:
                    logClick("200001413", "utility");
                    ((MiniVipActivity) getContext()).hideKeyboard();
                    if (!AppStateHolder.instance.isLoggedIn()) {
                        Toast.makeText(getContext(), loginRequiredMessage, Toast.LENGTH_SHORT).show();
                    } else if (data instanceof GoodsQnaSection.QnaWriteInfo) {
                        // The request object comes from the write cell's data, so whatever the
                        // user entered there is submitted as is.
                        submitQna(((GoodsQnaSection.QnaWriteInfo) data).QnaInsertRequest);
                    }
                    break;
                case R.id.item_qna_list_rl:
                    // The position is looked up by value in items, and toggleAnswer writes the
                    // opened state to the entry found there.
                    int position = items.indexOf(data);
                    if (data instanceof GoodsQnaSection.GoodsQuestion) {
                        GoodsQnaSection.GoodsQuestion oldData = ((GoodsQnaSection.GoodsQuestion) data);
                        if (oldData.IsOpenPossible) {
                            logClick("200001445", "utility");
                            toggleAnswer(position, oldData);
                        } else {
                            Toast.makeText(getContext(), "비밀글은 작성자만 조회할 수 있습니다.", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case R.id.item_common_lefttab_ll:
                    // Acts only on a real tab change; tapping the tab that is already selected
                    // neither logs nor rebuilds.
                    if (!secretTab) {
                        logClick("200001409", "utility");
                        secretTab = true;
                        refreshList();
                    }
                    break;
                case R.id.item_common_righttab_ll:
                    if (secretTab) {
                        logClick("200001410", "utility");
                        secretTab = false;
                        refreshList();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private BaseListAdapter2.BaseListEventListener tabScrollListener = new BaseListAdapter2.BaseListEventListener() {
        @Override
        public void onEvent(int nType, Object objResult, BaseCell baseCell) {
            // On event type 0 from a cell, collapses the app bar and scrolls to the top 50 ms
            // later. The delay lets the collapse begin before the scroll. appBarLayout must
            // already be set through setAppBarLayout.
            if (nType == 0 && baseCell != null) {
                appBarLayout.setExpanded(false);
                mRvRecyclerview.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRvRecyclerview.scrollToPosition(0);
                    }
                },50);

            }
        }
    };

    /**
     * Example: items [A, B, footer] plus [C] becomes [A, B, footer, C] after addAll. Removing the
     * footer gives [A, B, C], and adding it back gives [A, B, C, footer].
     */
    private void addItems(List<ListItem> newItems) {
        // footer 위까지 데이터를 구성한다.
        items.addAll(newItems);
        if (items.contains(footerItem)) {
            items.remove(footerItem);
        }
        items.add(footerItem);
    }

    private void readGoodsCode() {
        // goodsCode stays null when the fragment has no arguments.
        if (getArguments() != null)
            goodsCode = getArguments().getString("GOODS_CODE");
    }

    private void loadMore(String url) {
        // Set before the request so later onScrolled calls skip loading until this request
        // completes or fails.
        loadingMore = true;
        new ApiRequest()
                .withCallback(GoodsQnaSection.GoodsQuestionGroupData.class,
                        new ApiCallback<GoodsQnaSection.GoodsQuestionGroupData>() {
                            @Override
                            public void onComplete(GoodsQnaSection.GoodsQuestionGroupData data) {
                                loadingMore = false;
                                if (data != null) {
                                    // 이하 pagination 구성
                                    qnaInfo.addMoreQna(secretTab, data);
                                    boolean isLastPage = false;
                                    if (qnaInfo.getQnaListInfo(secretTab) != null) {
                                        isLastPage = qnaInfo.getQnaListInfo(secretTab).isLastPage();
                                    }

                                    ArrayList newItemList = QnaAdapter.createMoreItems(data.GoodsQuestionList, isLastPage);
                                    addItems(newItemList);
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onError(int i, String s, GoodsQnaSection.GoodsQuestionGroupData data) {
                                // On failure only the guard is cleared, so the next scroll to the
                                // end retries the same URL.
                                loadingMore = false;
                            }
                        })
                .get(url);
    }

    private boolean canLoadMore(GoodsQnaSection.GoodsQuestionGroupData data) {
        // Allows a load only if the page belongs to the current tab, a later page exists and no
        // load is running. With secretTab true, MyOnly must be "N"; with it false, MyOnly must be
        // anything else. PageNo 2 of TotalPage 3 passes, 3 of 3 does not.
        return data != null
                && secretTab == "N".equals(data.MyOnly)
                && data.PageNo < data.TotalPage
                && !loadingMore;
    }

    private void logClick(String eventCode, String type) {
        // Click tracking is skipped when the host is not a GMKTBaseActivity.
        if (getContext() instanceof GMKTBaseActivity) {
            GMKTBaseActivity baseActivity = (GMKTBaseActivity) getContext();
            baseActivity.trackClick(eventCode, type);
        }
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (topButton != null) {
                topButton.updateVisibility(mRvRecyclerview.canScrollVertically(-1));
            }
            // visibleItems is the number of rows on screen. Added to the first visible position,
            // it reaches totalItems when the last row is showing. For example, 5 on screen plus
            // position 15 reaches 20 of 20 and starts a load.
            int visibleItems = layoutManager.getChildCount();
            int totalItems = layoutManager.getItemCount();
            int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
            if (qnaInfo != null) {
                GoodsQnaSection.GoodsQuestionGroupData data = qnaInfo.getQnaListInfo(secretTab);
                if (data != null
                        && canLoadMore(data)
                        && !TextUtils.isEmpty(data.MoreButtonApiUrl)
                        && (visibleItems + pastVisibleItems) >= totalItems
                        && pastVisibleItems >= 0) {
                    loadMore(data.MoreButtonApiUrl);
                }
            }
        }
    };

    public View.OnClickListener topClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.item_detail_top_btn:
                    mRvRecyclerview.scrollToPosition(0);
                    break;
            }
        }
    };

    // 이하 아래 ~ 탭, 문의 등록 처리
    public void refreshList() {
        // The rows are built for the current tab from the cached qnaInfo. Clearing first and then
        // calling addItems leaves exactly one footer at the end.
        ArrayList newItems = QnaAdapter.createItems(qnaInfo, secretTab, 269);
        items.clear();
        addItems(newItems);
        adapter.notifyDataSetChanged();
    }

    // 답변 토글처리(위아래로 접기/펴기)
    public void toggleAnswer(int i, GoodsQnaSection.GoodsQuestion goodsQuestion) {
        // The entry in the list gets the new state, while the open flags are read from the
        // argument.
        GoodsQnaSection.GoodsQuestion oldData = (GoodsQnaSection.GoodsQuestion) items.get(i);
        if (!goodsQuestion.IsOpenPossible) {
            return;
        }
        // Collapsing only flips the flag locally. Expanding fetches the seller's answer and marks
        // the row opened only when a non-null answer arrives, so a failed request leaves it
        // closed.
        if (goodsQuestion.IsOpened) {
            oldData.IsOpened = false;
            adapter.notifyDataSetChanged();
        } else {
            new ApiRequest()
                    .withCallback(GoodsQnaSection.GoodsAnswer.class, new ApiCallback<GoodsQnaSection.GoodsAnswer>() {
                        @Override
                        public void onComplete(GoodsQnaSection.GoodsAnswer result) {
                            if (result != null) {
                                oldData.IsOpened = true;
                                oldData.SellerAnswer = result;
                                adapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onError(int errorCode, String strMessage, GoodsQnaSection.GoodsAnswer goodsAnswer) {

                        }
                    })
                    .get(goodsQuestion.SellerAnswerApiUrl);
        }
    }

    /**
     * Replaces qnaInfo and rebuilds the list only on a non-null result; an error leaves the
     * current list unchanged. QnaInsertCallback calls this again after a successful submit.
     */
    public void loadQnaList() {
        new ApiRequest()
                .withCallback(GoodsQnaSection.class, new ApiCallback<GoodsQnaSection>() {
                    @Override
                    public void onComplete(GoodsQnaSection result) {
                        if (result != null) {
                            qnaInfo = result;
                            refreshList();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String strMessage, GoodsQnaSection newintro) {

                    }
                })
                .get(AppUtils.getQnaListUrl(goodsCode));
    }

    public void submitQna(GoodsQnaSection.GoodsQnaInsertRequest request) {
        // Only the first missing field is reported: the inquiry type is checked before the
        // content.
        if (TextUtils.isEmpty(request.Kind)) {
            Toast.makeText(getContext(), inquiryTypeMessage, Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(request.QaContent)) {
            Toast.makeText(getContext(), contentMessage, Toast.LENGTH_SHORT).show();
            return;
        }

        // The callback keeps this fragment and the same request object, so a confirmed resubmit
        // can set ForcePush on it and call submitQna again.
        new ApiRequest()
                .withCallback(GoodsQnaSection.GoodsQnaInsertResponse.class, new QnaInsertCallback(this, request))
                .post(AppUtils.getQnaInsertUrl(), request.getJson());
    }

    @Override
    public View.OnClickListener bindTopButton(VisibilityButton button) {
        topButton = button;
        // Uses the RecyclerView, so this must be called after onCreateView.
        topButton.updateVisibility(mRvRecyclerview.canScrollVertically(-1));
        return topClickListener;
    }

    @Override
    public void setAppBarLayout(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A qnaInfo kept from an earlier view of this fragment instance is reused to rebuild rows
        // without a new request.
        if (qnaInfo == null) {
            loadQnaList();
        } else {
            refreshList();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mini_vip_inner_qna_fragment, container, false);
        ViewInjector.bind(this, view);
        readGoodsCode();

        layoutManager = new LinearLayoutManager(getActivity());
        adapter = new QnaAdapter(getActivity());

        // The adapter receives the fragment's own items list, so changes made by addItems and
        // refreshList reach it directly.
        adapter.setItems(items);
        adapter.setItemClickListener(tabClickListener);
        adapter.setListEventListener(tabScrollListener);

        mRvRecyclerview.setAdapter(adapter);
        mRvRecyclerview.setLayoutManager(layoutManager);
        mRvRecyclerview.addOnScrollListener(this.scrollListener);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
