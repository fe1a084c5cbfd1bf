/*
 * Shows an item's questions and answers in a swipe-refreshable list that QnaAdapter builds from
 * the GoodsQnaSection held in mQnaSection. setGoodsData stores that section along with the refresh
 * URL and the insert URL. refreshList then rebuilds the items from the section, filtered by the
 * isActivatedTotalList flag. fetchQnaList and loadQuestionPage send GET requests whose callbacks
 * receive this fragment, and submitQna checks a question before posting it. Static helpers let
 * other code read and change the section, flags and views, including loadingMore, which
 * canLoadMore checks so a second page request does not start while one is running.
 */
package com.ebay.kr.gmarketui.activity.item.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.gmarketapi.data.item.GoodsQnaSection;
import com.ebay.kr.gmarketui.activity.item.VIPActivity;

import java.util.ArrayList;

import o.ApiRequest;
import o.BaseFragment;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailItem;
import o.DetailListView;
import o.FragmentRefreshable;
import o.ExtraKey;
import o.QnaAdapter;
import com.ebay.kr.gmarketui.activity.miniitem.fragment.inner.QnaInsertCallback;
import o.QnaItemClickListener;
import o.QnaListCallback;
import o.QnaPageCallback;
import o.QnaRefreshListener;
import o.QnaScrollListener;
import o.ViewInjector;
import o.ViewId;

public class ItemQnaFragment extends BaseFragment implements FragmentRefreshable, View.OnClickListener {
    @ViewId(value=R.id.item_detail_right_bottom_btn_ll)
    private LinearLayout item_detail_right_bottom_btn_ll;
    @ViewId(value=R.id.activity_detail_bottom_top_btn, parent="this")
    private Button item_detail_top_btn;
    @ViewId(value=R.id.item_qna_listview)
    DetailListView item_qna_listview;
    @ViewId(value=R.id.item_qna_refresh_listview)
    SwipeRefreshLayout item_qna_refresh_listview;

    /**
     * Chooses which list QnaAdapter.buildItems produces; canLoadMore pairs true with a page whose
     * MyOnly is "N" and false with any other page.
     */
    @ExtraKey(key="isActivatedTotalList", scope="memory")
    private boolean isActivatedTotalList = true;

    @ExtraKey(key="mQnaRefreshUrl", scope="memory")
    private String mRefreshUrl;
    @ExtraKey(key="mQnaSection", scope="memory")
    private GoodsQnaSection mQnaSection;

    public ArrayList<DetailItem> items;
    public QnaAdapter adapter;
    /**
     * Insert API URL set in setGoodsData; submitQna posts to it, so it stays null until goods data
     * arrives.
     */
    private String qnaInsertUrl;
    /**
     * Changed only through setLoadingMore and read by canLoadMore.
     */
    private boolean loadingMore;
    private final String loginRequiredMessage = "로그인이 필요합니다.";
    private final String selectKindMessage = "문의유형을 선택해주세요.";
    private final String emptyContentMessage = "내용을 입력해 주세요.";
    private final String defaultCode = "C";
    private final int defaultIndex = 0;

    public static GoodsQnaSection getQnaSection(ItemQnaFragment fragment) {
        return fragment.mQnaSection;
    }

    public static QnaAdapter getAdapter(ItemQnaFragment fragment) {
        return fragment.adapter;
    }

    public static GoodsQnaSection setQnaSection(ItemQnaFragment fragment, GoodsQnaSection qnaSection) {
        fragment.mQnaSection = qnaSection;
        return qnaSection;
    }

    /**
     * Sends a GET to the given URL and hands the parsed GoodsQuestionGroupData to QnaPageCallback
     * along with this fragment.
     */
    public static void loadQuestionPage(ItemQnaFragment fragment, String url) {
        new ApiRequest(fragment.getContext())
                .request(GoodsQnaSection.GoodsQuestionGroupData.class, new QnaPageCallback(fragment))
                .get(url);
    }

    /**
     * Logs only when the context is a GMKTBaseActivity; otherwise the call does nothing.
     */
    public static void logEvent(ItemQnaFragment fragment, String code, String category) {
        if (fragment.getContext() instanceof GMKTBaseActivity) {
            ((GMKTBaseActivity)fragment.getContext()).logEvent(code, category);
        }
    }

    public static boolean isTotalListActivated(ItemQnaFragment fragment) {
        return fragment.isActivatedTotalList;
    }

    /**
     * Example: total list active, MyOnly "N", PageNo 2, TotalPage 5 and no load running gives
     * true. The same page in my-only mode, a last page where PageNo equals TotalPage, a set
     * loadingMore or null data each give false.
     */
    public static boolean canLoadMore(ItemQnaFragment fragment, GoodsQnaSection.GoodsQuestionGroupData data) {
        return data != null && fragment.isActivatedTotalList == "N".equals(data.MyOnly) && data.PageNo < data.TotalPage
                && !fragment.loadingMore;
    }

    public static boolean setActivatedTotalList(ItemQnaFragment fragment, boolean activatedTotalList) {
        fragment.isActivatedTotalList = activatedTotalList;
        return activatedTotalList;
    }

    public static ArrayList getItems(ItemQnaFragment fragment) {
        return fragment.items;
    }

    public static boolean setLoadingMore(ItemQnaFragment fragment, boolean loadingMore) {
        fragment.loadingMore = loadingMore;
        return loadingMore;
    }

    public static Button getTopButton(ItemQnaFragment fragment) {
        return fragment.item_detail_top_btn;
    }

    /**
     * A 300 ms fade to transparent, after which the button is set INVISIBLE; showTopButton runs
     * the same fade in reverse.
     */
    public static void hideTopButton(ItemQnaFragment fragment) {
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(300L);
        fragment.item_detail_top_btn.startAnimation(animation);
        animation.reset();
        fragment.item_detail_top_btn.setVisibility(View.INVISIBLE);
    }

    public static void showTopButton(ItemQnaFragment fragment) {
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(300L);
        fragment.item_detail_top_btn.startAnimation(animation);
        fragment.item_detail_top_btn.setVisibility(View.VISIBLE);
        animation.reset();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_item_qna, viewGroup, false);
        ViewInjector.Injector.bind((Object)this, (KeyEvent.Callback)view);
        ViewInjector.Injector.bind(this);
        items = new ArrayList();
        adapter = new QnaAdapter(getActivity());
        adapter.setItems(items);
        adapter.setItemClickListener(new QnaItemClickListener(this));
        item_qna_refresh_listview.setOnRefreshListener(new QnaRefreshListener(this));
        item_qna_listview.setOnScrollListener(new QnaScrollListener(this));
        // The list is built at once from whatever section is stored, and again in onResume, so
        // data set earlier through setGoodsData appears without another call.
        refreshList();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshList();
    }

    @Override
    public final void resetView() {
    }

    @Override
    public final void setRefreshEnabled(boolean enabled) {
        item_qna_refresh_listview.setEnabled(enabled);
    }

    @Override
    public final void setGoodsData(GoodsGroupData data, int position) {
        int i;
        // When Tabs is null or the position is not below its size, mRefreshUrl is null, and that
        // null is the URL fetchQnaList then requests.
        if ((data.Tabs != null) && ((i = position) < data.Tabs.size())) {
            mRefreshUrl = data.Tabs.get(i).RefreshUrl;
        } else {
            mRefreshUrl = null;
        }
        // data.GoodsQna must be non-null, since its insert URL is read here directly.
        qnaInsertUrl = data.GoodsQna.QnaInsertApiUrl;
        mQnaSection = data.GoodsQna;
        // If the fragment is not added yet, the stored fields wait for the refreshList call in
        // onCreateView.
        if (isAdded()) {
            refreshList();
        }
    }

    public final void refreshList() {
        item_qna_refresh_listview.setRefreshing(false);
        // For a sold-out item shown in VIPActivity, padding is removed from the list and the
        // button row.
        if ((getContext() instanceof VIPActivity) && ((VIPActivity)getContext()).mIsSoldOut) {
            item_qna_listview.setPadding(0, 0, 0, 0);
            item_detail_right_bottom_btn_ll.setPadding(0, 0, 0, 0);
        }
        ArrayList<DetailItem> list;
        list = QnaAdapter.buildItems(mQnaSection, isActivatedTotalList);
        items.clear();
        items.addAll(list);
        // Setting the adapter again after the in-place change makes the list rebind from the
        // refilled items.
        item_qna_listview.setAdapter(adapter);
    }

    public final void fetchQnaList() {
        // Assumes the context is a VIPActivity; the soft keyboard of the focused view is hidden
        // before the list is fetched.
        VIPActivity activity = (VIPActivity) getContext();
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        new ApiRequest(getContext())
                .request(GoodsQnaSection.class, new QnaListCallback(this))
                .get(mRefreshUrl);
    }

    public final void submitQna(GoodsQnaSection.GoodsQnaInsertRequest request) {
        // Kind is checked before content, so with both empty only the type prompt appears, and
        // nothing is sent while either is empty.
        if (TextUtils.isEmpty(request.Kind)) {
            Toast.makeText(getContext(), "문의유형을 선택해주세요.", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(request.QaContent)) {
            Toast.makeText(getContext(), "내용을 입력해 주세요.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Posts the request's JSON body to qnaInsertUrl; QnaInsertCallback receives both this
        // fragment and the request.
        new ApiRequest(getContext())
                .request(GoodsQnaSection.GoodsQnaInsertResponse.class, new QnaInsertCallback(this, request))
                .post(qnaInsertUrl, request.getJson());
    }

    @Override
    public void onClick(View view) {
        // The top button scrolls the list back to its first item.
        if (view.getId() == R.id.activity_detail_bottom_top_btn) {
            item_qna_listview.setSelection(0);
        }
    }

}
