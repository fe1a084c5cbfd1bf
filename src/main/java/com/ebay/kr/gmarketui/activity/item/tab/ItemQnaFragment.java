/*
 * Shows the product Q&A tab as a swipe-refreshable list whose rows QnaListAdapter.createCellItems
 * rebuilds from the current Q&A section, optional group item data and the all-or-mine flag.
 * onCreateView injects views and extras, builds the group select box and wires helper listener
 * objects, and refreshList then refills the one shared items list in place. The section is fetched
 * from the refresh URL on resume when none is held, while onItemDataLoaded takes the URLs and data
 * from the item result. Static methods that take the fragment as an argument expose its private
 * state to code outside the instance, including the loading flag that canLoadMore checks.
 */
package com.ebay.kr.gmarketui.activity.item.tab;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupItemDataResult;
import com.ebay.kr.gmarketapi.data.item.GoodsQnaSection;
import com.ebay.kr.gmarketui.activity.item.VIPActivity;
import com.ebay.kr.gmarketui.activity.item.cell.GroupItemsSelectBoxCell;

import java.util.ArrayList;

import common.ResultListView;
import o.ExtraKey;
import common.ApiRequest;
import common.ItemDetailTab;
import common.QnaListAdapter;
import common.QnaSelectBoxCellClickDelegate;
import com.ebay.kr.base.model.ListItem;
import common.BaseFragment;
import o.ViewInjector;
import common.QnaInsertListener;
import common.QnaPagingRunnable;
import common.QnaCellListener;
import common.QnaRefreshListener;
import common.QnaScrollListener;
import common.QnaGroupItemSelectListener;
import common.QnaPopupDismissListener;
import o.AppContextHolder;
import common.ResourceHelper;
import common.QnaQuestionGroupListener;
import o.ViewId;
import common.QnaSectionListener;

public class ItemQnaFragment extends BaseFragment implements ItemDetailTab, View.OnClickListener {
    /**
     * Fixed user-facing texts set in the constructor. submitQna shows the kind and content
     * messages as toasts when validation fails, and mQnaDefaultKind holds the kind code "C".
     */
    private final String mQnaWriteRequiredMessage;
    private final String mQnaKindRequiredMessage;
    private final String mQnaContentRequiredMessage;
    private final String mQnaDefaultKind;

    /**
     * Fields marked ExtraKey with memory scope are passed to ViewInjector.injectExtras, which
     * onCreateView calls right after view injection. mRefreshUrl is the GET target of
     * loadQnaSection.
     */
    @ExtraKey(scope = "memory", value = "mQnaRefreshUrl")
    private String mRefreshUrl;
    /**
     * POST target for submitQna, replaced by the item's QnaInsertApiUrl whenever onItemDataLoaded
     * runs.
     */
    @ExtraKey(scope = "memory", value = "mQnaWriteUrl")
    private String mWriteUrl;
    /**
     * Current Q&A section. While it is null, onResume fetches it instead of only rebuilding the
     * list.
     */
    @ExtraKey(scope = "memory", value = "mQnaSection")
    private GoodsQnaSection mQnaSection;

    private final int INITIAL_PAGE = 0;
    /**
     * Chooses the whole list (true, the constructor default) or the user's own questions. It is
     * passed to createCellItems and compared against a page's MyOnly flag in canLoadMore.
     */
    @ExtraKey(value = "isActivatedTotalList", scope = "memory")
    private boolean isActivatedTotalList;
    /**
     * Single list instance given to the adapter as its data list in onCreateView. refreshList
     * clears and refills it in place, so the adapter keeps seeing the same list.
     */
    public ArrayList<ListItem> items;
    public QnaListAdapter adapter;
    /**
     * Set through setLoading while a page request runs; canLoadMore refuses further pages while it
     * is true.
     */
    private boolean isLoading;

    @ExtraKey(scope = "memory", value = "mRefreshBaseUrl")
    private String mRefreshBaseUrl;
    /**
     * Group item options shown in the filter select box. It is non-null only for a group item, and
     * whether it is set decides if the filter bar is visible.
     */
    @ExtraKey(scope = "memory", value = "mSelectGroupItem")
    private GoodsGroupItemDataResult.GroupItemsGroupResult mGroupItemSelectBoxResult;
    private GroupItemsSelectBoxCell selectBoxCell;
    /**
     * Created on the first showGroupItemPopup call and reused afterwards.
     */
    private GroupItemsSelectBoxListPopup selectBoxPopup;

    @ViewId(value = R.id.item_qna_refresh_listview)
    public SwipeRefreshLayout item_qna_refresh_listview;

    @ViewId(value = R.id.item_qna_listview)
    public ResultListView item_qna_listview;

    @ViewId(value = R.id.item_qna_list_filter)
    LinearLayout item_qna_list_filter;

    @ViewId(parent = "this", value = R.id.item_detail_top_btn)
    private Button item_detail_top_btn;

    @ViewId(value = R.id.item_detail_right_bottom_btn_ll)
    private LinearLayout item_detail_right_bottom_btn_ll;

    /**
     * Fades the top button out over 300 ms and marks it INVISIBLE, so it is hidden but keeps its
     * layout space.
     */
    public static void hideTopButton(ItemQnaFragment fragment) {
        Animation animation = new AlphaAnimation(1.0F, 0.0F);
        animation.setDuration(300L);
        fragment.item_detail_top_btn.startAnimation(animation);
        animation.reset();
        fragment.item_detail_top_btn.setVisibility(View.INVISIBLE);
    }

    /**
     * Reverse of hideTopButton: fades from transparent to opaque over 300 ms and makes the button
     * visible.
     */
    public static void showTopButton(ItemQnaFragment fragment) {
        Animation animation = new AlphaAnimation(0.0F, 1.0F);
        animation.setDuration(300L);
        fragment.item_detail_top_btn.startAnimation(animation);
        fragment.item_detail_top_btn.setVisibility(View.VISIBLE);
        animation.reset();
    }

    public static GoodsQnaSection getQnaSection(ItemQnaFragment fragment) {
        return fragment.mQnaSection;
    }

    public static GoodsGroupItemDataResult.GroupItemsGroupResult getGroupItemSelectBoxResult(ItemQnaFragment fragment) {
        return fragment.mGroupItemSelectBoxResult;
    }

    public static GoodsQnaSection setQnaSection(ItemQnaFragment fragment, GoodsQnaSection mQnaSection) {
        fragment.mQnaSection = mQnaSection;
        return mQnaSection;
    }

    // Expands the group item select box and opens its popup list just below the anchor view.
    public static void showGroupItemPopup(ItemQnaFragment fragment, View view) {
        // The cell is marked expanded and the adapter notified first, so the list redraws the box
        // as open before the popup appears.
        fragment.selectBoxCell.setExpand(true);
        fragment.adapter.notifyDataSetChanged();
        if (fragment.selectBoxPopup == null) {
            fragment.selectBoxPopup = new GroupItemsSelectBoxListPopup(fragment.getActivity());
        }
        // The application-wide AppContextHolder and its ResourceHelper are created on demand when
        // they do not exist yet.
        if (AppContextHolder.instance == null) {
            AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
        }
        AppContextHolder holder = AppContextHolder.instance;
        if (holder.resourceHelper == null) {
            holder.resourceHelper = new ResourceHelper(holder.context);
        }
        // Converts 1 dp to whole pixels for the vertical offset. At a density of 2.0 this gives 2,
        // and at 1.5 it gives 1 because the int cast drops the fraction.
        int offsetY = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0F, holder.resourceHelper.context.getResources().getDisplayMetrics());
        fragment.selectBoxPopup.setData(fragment.mGroupItemSelectBoxResult);
        // Shown with gravity 0 and x 0 after its data is set. The select and dismiss listeners are
        // replaced with new instances on every call.
        fragment.selectBoxPopup.showAtLocation(view, 0, 0, offsetY);
        fragment.selectBoxPopup.selectListener = new QnaGroupItemSelectListener(fragment);
        fragment.selectBoxPopup.setOnDismissListener(new QnaPopupDismissListener(fragment));
    }

    public static void loadQuestionGroup(ItemQnaFragment fragment, String url) {
        // GETs the given URL, parses the body as GoodsQuestionGroupData and passes it to a
        // QnaQuestionGroupListener bound to this fragment.
        new ApiRequest(fragment.getContext()).setResponseHandler(GoodsQnaSection.GoodsQuestionGroupData.class, new QnaQuestionGroupListener(fragment)).get(url);
    }

    public static void showMessage(ItemQnaFragment fragment, String first, String second) {
        // Nothing is shown when the context is not a GMKTBaseActivity, including when getContext
        // returns null.
        if (fragment.getContext() instanceof GMKTBaseActivity) {
            ((GMKTBaseActivity) fragment.getContext()).showMessage(first, second);
        }
    }

    // True when the data belongs to the currently shown list (all or mine only),
    // has more pages and no page is being loaded.
    public static boolean canLoadMore(ItemQnaFragment fragment, GoodsQnaSection.GoodsQuestionGroupData data) {
        // The middle term matches the list mode: with the total list active it needs MyOnly equal
        // to "N", otherwise any other MyOnly value. Example: total list active, MyOnly "N", PageNo
        // 2, TotalPage 3 and not loading gives true; PageNo 3 gives false.
        return data != null && fragment.isActivatedTotalList == "N".equals(data.MyOnly) && data.PageNo < data.TotalPage
                && !fragment.isLoading;
    }

    public static boolean setActivatedTotalList(ItemQnaFragment fragment, boolean isActivatedTotalList) {
        fragment.isActivatedTotalList = isActivatedTotalList;
        return isActivatedTotalList;
    }

    public static String setRefreshUrl(ItemQnaFragment fragment, String mRefreshUrl) {
        fragment.mRefreshUrl = mRefreshUrl;
        return mRefreshUrl;
    }

    public static boolean isActivatedTotalList(ItemQnaFragment fragment) {
        return fragment.isActivatedTotalList;
    }

    public static boolean setLoading(ItemQnaFragment fragment, boolean loading) {
        fragment.isLoading = loading;
        return loading;
    }

    public static String setWriteUrl(ItemQnaFragment fragment, String mWriteUrl) {
        fragment.mWriteUrl = mWriteUrl;
        return mWriteUrl;
    }

    public static ArrayList getItems(ItemQnaFragment fragment) {
        return fragment.items;
    }

    public static QnaListAdapter getAdapter(ItemQnaFragment fragment) {
        return fragment.adapter;
    }

    public static String getRefreshBaseUrl(ItemQnaFragment fragment) {
        return fragment.mRefreshBaseUrl;
    }

    public static Button getTopButton(ItemQnaFragment fragment) {
        return fragment.item_detail_top_btn;
    }

    public static GroupItemsSelectBoxCell getSelectBoxCell(ItemQnaFragment fragment) {
        return fragment.selectBoxCell;
    }

    /**
     * Starts in total-list mode with no popup created yet.
     */
    public ItemQnaFragment() {
        mQnaWriteRequiredMessage = "로그인이 필요합니다.";
        mQnaKindRequiredMessage = "문의유형을 선택해주세요.";
        mQnaContentRequiredMessage = "내용을 입력해 주세요.";
        mQnaDefaultKind = "C";
        isActivatedTotalList = true;
        selectBoxPopup = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView;

        // Inflated without attaching to the container; the container adds the returned view.
        View itemView = inflater.inflate(R.layout.item_tab_qna_fragment, container, false);
        rootView = itemView;

        // Views must be injected before any annotated view field is touched below, and extras are
        // injected after them.
        ViewInjector.injectViews(this, rootView);
        ViewInjector.injectExtras(this);

        // The select box cell is built by hand. Its cell view is created from the activity's
        // inflater and added only when non-null, then the cell goes into the filter bar, which
        // stays hidden until refreshList sees group item data.
        selectBoxCell = new GroupItemsSelectBoxCell(getActivity());
        selectBoxCell.setOnListCellClickDelegate(new QnaSelectBoxCellClickDelegate(this));
        BaseListCell cell = selectBoxCell;
        FragmentActivity activity = getActivity();
        cell.cellView = cell.createCellView(activity, LayoutInflater.from(activity));
        if (cell.cellView != null) {
            cell.addView(cell.cellView);
        }
        item_qna_list_filter.addView(selectBoxCell);
        item_qna_list_filter.setVisibility(View.GONE);

        // The adapter's dataList points at items, the same list refreshList changes, before the
        // adapter is attached to the list view.
        items = new ArrayList<ListItem>();
        adapter = new QnaListAdapter(getActivity());
        BaseListAdapter listAdapter = adapter;
        listAdapter.dataList = items;
        listAdapter.notifyDataSetChanged();
        item_qna_listview.setAdapter(adapter);

        // Paging and cell events go to helper objects that hold this fragment.
        adapter.pagingRunnable = new QnaPagingRunnable(this);
        adapter.cellListener = new QnaCellListener(this);
        // Offsets the refresh spinner by the tab bar height so it appears below the tabs.
        item_qna_refresh_listview.setProgressViewOffset(false, 0, (int) getResources().getDimension(R.dimen.item_detail_tab_height));
        item_qna_refresh_listview.setOnRefreshListener(new QnaRefreshListener(this));
        item_qna_listview.setOnScrollListener(new QnaScrollListener(this));
        // Draws whatever data the injected extras supplied, which may be empty until a section
        // arrives.
        refreshList();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // With no section yet a network fetch starts; otherwise the list is rebuilt from the
        // section already held.
        if (mQnaSection == null) {
            loadQnaSection();
        } else {
            refreshList();
        }
    }

    @Override
    public final void onRequestRetry() {
        // Requires a VIPActivity host, and the retry is passed to it only while the fragment is
        // added.
        if (isAdded()) ((VIPActivity) getActivity()).onRequestRetry();
    }

    @Override
    public final void setRefreshEnabled(boolean value) {
        if (item_qna_refresh_listview != null) item_qna_refresh_listview.setEnabled(value);
    }

    @Override
    public final void onItemDataLoaded(GoodsGroupItemDataResult dataResult, int index) {
        // Both tab URLs become null when Tabs is null or the index is past its end. For example,
        // index 3 with 2 tabs yields null.
        this.mRefreshUrl = (dataResult.GoodsData.Tabs == null || index >= dataResult.GoodsData.Tabs.size()) ? null : dataResult.GoodsData.Tabs.get(index).RefreshUrl;
        this.mRefreshBaseUrl = (dataResult.GoodsData.Tabs == null || index >= dataResult.GoodsData.Tabs.size()) ? null : dataResult.GoodsData.Tabs.get(index).BaseUrl;
        this.mWriteUrl = dataResult.GoodsData.GoodsQna.QnaInsertApiUrl;
        // A section already held, such as one loaded from the refresh URL, is kept rather than
        // replaced by the copy in the item result.
        if (mQnaSection == null) {
            mQnaSection = dataResult.GoodsData.GoodsQna;
        }
        // Only group items get select box data. Clearing it otherwise hides the filter bar on the
        // next refresh.
        if (dataResult.IsGroupVip) {
            this.mGroupItemSelectBoxResult = dataResult.getGroupItemsGroup();
        } else {
            this.mGroupItemSelectBoxResult = null;
        }
        // refreshList touches views, so it runs only once the fragment is added.
        if (isAdded()) refreshList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_detail_top_btn:
                // The top button jumps the list back to its first row.
                item_qna_listview.setSelection(0);
                break;
        }
    }

    public final void refreshList() {
        // Stops any swipe refresh spinner, since every refresh path ends here.
        item_qna_refresh_listview.setRefreshing(false);
        // For a sold-out item shown in VIPActivity, all padding of the list and of the
        // bottom-right button row is set to zero.
        if (getContext() instanceof VIPActivity && ((VIPActivity) getContext()).mIsSoldOut) {
            item_qna_listview.setPadding(0, 0, 0, 0);
            item_detail_right_bottom_btn_ll.setPadding(0, 0, 0, 0);
        }

        if (this.mGroupItemSelectBoxResult != null) {
            selectBoxCell.setData(mGroupItemSelectBoxResult);
            item_qna_list_filter.setVisibility(View.VISIBLE);
        } else {
            item_qna_list_filter.setVisibility(View.GONE);
        }

        // Rows are rebuilt from scratch and swapped into the shared list in place, and then the
        // adapter is notified once.
        ArrayList<ListItem> data = QnaListAdapter.createCellItems(mGroupItemSelectBoxResult, this.mQnaSection, isActivatedTotalList);
        items.clear();
        items.addAll(data);
        adapter.notifyDataSetChanged();
    }

    public final void loadQnaSection() {
        // Casts the context to VIPActivity, so the fragment must be hosted there. The soft
        // keyboard of any focused view is hidden before the request.
        VIPActivity activity = (VIPActivity) getContext();
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }

        // The parsed GoodsQnaSection is handled by QnaSectionListener.
        new ApiRequest(getContext()).setResponseHandler(GoodsQnaSection.class, new QnaSectionListener(this)).get(mRefreshUrl);
    }

    public final void submitQna(GoodsQnaSection.GoodsQnaInsertRequest data) {
        // Kind is checked before content, so when both are empty only the kind message is shown.
        // Either failure returns without sending a request.
        if (TextUtils.isEmpty(data.Kind)) {
            Toast.makeText(getContext(), mQnaKindRequiredMessage, Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(data.QaContent)) {
            Toast.makeText(getContext(), mQnaContentRequiredMessage, Toast.LENGTH_SHORT).show();
            return;
        }
        // POSTs the request's JSON to mWriteUrl, and the listener also receives the submitted
        // data.
        new ApiRequest(getContext()).setResponseHandler(GoodsQnaSection.GoodsQnaInsertResponse.class, new QnaInsertListener(this, data)).post(mWriteUrl, data.getJson());
    }
}
