/*
 * Shows a product's detail body inside VIPActivity through one GoodsDetailAdapter. The adapter is
 * bound either to a scroll view (web-view detail) or to a list view, and each sits in its own
 * SwipeRefreshLayout. Data arrive through setGoodsData, or are restored or reloaded in
 * onActivityCreated, and refreshViews rebuilds the shared items list from mGoodsGroupVipData.
 * Scroll state is kept on the hosting VIPActivity: onStop and onSaveInstanceState write it, and
 * onGlobalLayout (scroll view) or onResume (list view) replays it while isUseRestoreScrollPosition
 * is set. Adapter cell events add or remove favourites through a FavoriteItemHelper cached on the
 * activity, and public static accessors let outside listener classes reach private state.
 */
package com.ebay.kr.gmarketui.activity.item.tab;

import android.os.Build;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupItemDataResult;
import com.ebay.kr.gmarketui.activity.item.VIPActivity;
import com.ebay.kr.gmarketui.activity.item.cell.BodyMainImageCell;
import com.ebay.kr.gmarketui.main.fragment.GMKTFragment;

import java.util.ArrayList;
import java.util.HashMap;

import shared.ApiRequest;
import shared.ApiUrls;
import com.ebay.kr.base.model.ListItem;
import shared.DetailTabListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import o.ExtraKey;
import shared.FavoriteItemHelper;
import shared.FavoriteListener;
import shared.FavoriteRequestCallback;
import shared.FragmentStateHelper;
import shared.GMKTImageLoader;
import shared.GoodsDetailAdapter;
import app.image4.ImageLoadListener;
import shared.ImageLoadOptions;
import shared.ImageUrlCollection;
import shared.ItemScrollView;
import shared.ListRefreshListener;
import shared.ListScrollListener;
import o.LoadingDialog;
import shared.ResultListView;
import shared.ScaleFrameLayout;
import shared.ScreenShotLoadListener;
import shared.ScrollRefreshListener;
import o.ViewId;
import o.ViewInjector;

/**
 * Acts as the detail tab for the activity, the click handler for the two floating buttons, the
 * layout observer that replays the scroll view position, and the receiver of adapter cell events.
 */
public class ItemDetailFragment extends GMKTFragment implements DetailTabListener, View.OnClickListener,
        ViewTreeObserver.OnGlobalLayoutListener, BaseListAdapter.OnItemEventListener {
    @ViewId(id = R.id.item_detail_refresh_listview)
    private SwipeRefreshLayout item_detail_refresh_listview;
    @ViewId(id = R.id.item_detail_refresh_scrollview)
    private SwipeRefreshLayout item_detail_refresh_scrollview;
    /**
     * Set in setGoodsData from the RefreshUrl of the tab at the current page, or null when there
     * are no tabs or the page index is past the end.
     */
    @ExtraKey(storage = "memory", key = "mDetailRefreshUrl")
    private String mRefreshUrl;
    @ExtraKey(storage = "memory", key = "mGoodsGroupVipData")
    private GoodsGroupItemDataResult mGoodsGroupVipData;
    /**
     * True while a saved position is still waiting to be applied; onGlobalLayout clears it for the
     * scroll view and onResume clears it for the list view once they scroll.
     */
    @ExtraKey(key = "isUseRestoreScrollPosition", storage = "memory")
    boolean isUseRestoreScrollPosition = false;
    @ViewId(id = R.id.item_detail_scrollview)
    public ItemScrollView item_detail_scrollview;
    @ViewId(id = R.id.item_detail_listview)
    public ResultListView item_detail_listview;
    @ViewId(id = R.id.item_detail_top_btn, parent = "this")
    private Button item_detail_top_btn;
    @ViewId(id = R.id.item_detail_detail_btn, parent = "this")
    private Button item_detail_detail_btn;
    @ViewId(id = R.id.item_scale_framelayout)
    public ScaleFrameLayout item_scale_framelayout;
    @ViewId(id = R.id.item_detail_right_bottom_btn_ll)
    private LinearLayout item_detail_right_bottom_btn_ll;
    /**
     * The same instance is added to the helper in onCreateView and removed in onDestroyView, so
     * removal finds the registered object.
     */
    private FavoriteListener favoriteListener = new FavoriteListener(this);
    /**
     * The adapter's dataList points at this same list, so refreshViews clears and refills it in
     * place rather than replacing it.
     */
    private ArrayList<ListItem> items;
    private GoodsDetailAdapter adapter;
    /**
     * Becomes true only through markLoaded and is read only through isLoaded.
     */
    private boolean loaded;
    /**
     * 탭 표시 갱신에 쓰이는 리스트 포지션
     */
    private int currentPosition = 0;

    // 외부 리스너에서 사용하는 접근 메서드
    public static boolean isLoaded(ItemDetailFragment fragment) {
        return fragment.loaded;
    }

    public static GoodsGroupItemDataResult getGoodsGroupVipData(ItemDetailFragment fragment) {
        return fragment.mGoodsGroupVipData;
    }

    /**
     * Shows a LoadingDialog whose image is a fixed drawable resource, the same pattern onItemEvent
     * uses after adding a favourite but with a different resource.
     */
    public static void showFavoriteNotice(ItemDetailFragment fragment) {
        LoadingDialog dialog = new LoadingDialog(fragment.getContext());
        dialog.imageView.setBackgroundResource(2130838123);
        dialog.show();
    }

    /**
     * Returns the stored value so a caller can use the assignment inline.
     */
    public static int setCurrentPosition(ItemDetailFragment fragment, int position) {
        fragment.currentPosition = position;
        return position;
    }

    /**
     * Runs the same four reload calls as the fallback in onActivityCreated; does nothing when the
     * host is not a VIPActivity, including when getActivity() is null.
     */
    public static void reloadGoods(ItemDetailFragment fragment) {
        if (fragment.getActivity() instanceof VIPActivity) {
            VIPActivity activity = (VIPActivity) fragment.getActivity();
            activity.loadGoodsInfo();
            activity.loadShippingInfo();
            activity.loadPowerClickAds();
            activity.optionLayerFragment.reset();
        }
    }

    public static Button getTopButton(ItemDetailFragment fragment) {
        return fragment.item_detail_top_btn;
    }

    /**
     * One 300 ms fade-out Animation object drives both buttons, and both are set INVISIBLE at
     * once, so they keep their layout space.
     */
    public static void hideButtons(ItemDetailFragment fragment) {
        Animation animation = new AlphaAnimation(1.0F, 0.0F);
        animation.setDuration(300L);
        fragment.item_detail_top_btn.startAnimation(animation);
        fragment.item_detail_detail_btn.startAnimation(animation);
        animation.reset();
        fragment.item_detail_detail_btn.setVisibility(View.INVISIBLE);
        fragment.item_detail_top_btn.setVisibility(View.INVISIBLE);
    }

    /**
     * Mirror of hideButtons: a 300 ms fade-in on both buttons, which are made VISIBLE in the same
     * call.
     */
    public static void showButtons(ItemDetailFragment fragment) {
        Animation animation = new AlphaAnimation(0.0F, 1.0F);
        animation.setDuration(300L);
        fragment.item_detail_top_btn.startAnimation(animation);
        fragment.item_detail_detail_btn.startAnimation(animation);
        fragment.item_detail_detail_btn.setVisibility(View.VISIBLE);
        fragment.item_detail_top_btn.setVisibility(View.VISIBLE);
        animation.reset();
    }

    /**
     * Always returns true.
     */
    public static boolean markLoaded(ItemDetailFragment fragment) {
        fragment.loaded = true;
        return true;
    }

    public static GoodsDetailAdapter getAdapter(ItemDetailFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must run before any @ViewId field below is used, because those fields are null
        // until inject fills them.
        View view = inflater.inflate(R.layout.item_detail_fragment, container, false);
        ViewInjector.inject(this, view);
        ViewInjector.injectFields(this);
        //최초 로딩시
        isUseRestoreScrollPosition = false;
        // A fresh list on every view creation; the adapter is handed this exact object and later
        // refreshes mutate it.
        items = new ArrayList<ListItem>();
        adapter = new GoodsDetailAdapter(getActivity());
        adapter.dataList = items;
        adapter.notifyDataSetChanged();
        // Cells are built as BodyMainImageCell, with no divider and no footer.
        adapter.cellClass = BodyMainImageCell.class;
        adapter.showDivider = false;
        adapter.showFooter = false;
        adapter.itemClickListener = listItemClickListener;
        adapter.itemEventListener = this;
        // The pager for locking is passed only when the fragment is added and hosted by
        // VIPActivity; otherwise null is passed.
        item_scale_framelayout.setUseViewPagerLocking(isAdded() && getActivity() instanceof VIPActivity ? ((VIPActivity) getActivity()).mVIPPager : null, true);
        // Both refresh layouts use the same progress offset, taken from the
        // swipe_refresh_list_padding_top dimension.
        item_detail_refresh_listview.setProgressViewOffset(false, 0, (int) getResources().getDimension(R.dimen.swipe_refresh_list_padding_top));
        item_detail_refresh_listview.setOnRefreshListener(new ListRefreshListener(this));
        item_detail_refresh_scrollview.setProgressViewOffset(false, 0, (int) getResources().getDimension(R.dimen.swipe_refresh_list_padding_top));
        item_detail_refresh_scrollview.setOnRefreshListener(new ScrollRefreshListener(this));
        // Observes layouts of the scroll view's content so onGlobalLayout can restore the position
        // once the content height is known; removed again in onDestroyView.
        item_detail_scrollview.contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        item_detail_scrollview.setOnScrollListener(new ItemScrollView.ScrollHandler(this));
        item_detail_listview.setDivider(null);
        item_detail_listview.setOnScrollListener(new ListScrollListener(this));
        // The helper is null when the context is not a VIPActivity, so registration is skipped
        // then; the second call returns the same cached helper.
        FavoriteItemHelper favoriteItemHelper = getFavoriteItemHelper();
        if (favoriteItemHelper != null) {
            favoriteItemHelper = getFavoriteItemHelper();
            favoriteItemHelper.addListener(favoriteListener);
        }
        return view;
    }


    @Override
    public final void onItemEvent(int id, Object param, BaseListCell baseListCell) {
        // Event ids: 1 adds a favourite, 2 removes one, 3 picks another group item, 930516 scrolls
        // to the given cell; any other id is ignored.
        if (id == 1) {
            // 찜하기 추가
            //로그인 상태가 아니면 로그인 화면으로 보냄
            if (!RalmelixApplication.getInstance().getSession().isLoggedIn()) {
                // A logged-out user is sent to login instead; when the IsHomePlus flag is set the
                // request code is 325, otherwise -1, and no favourite is added.
                String url = ApiUrls.getLoginUrl(getContext());
                //홈플러스 상품이면 별도 요청 코드로 로그인
                if (mGoodsGroupVipData.GoodsData.Basic.IsHomePlus) {
                    LoginWebViewActivity.Companion.buildSpmIntent(getContext(), url, 325);
                } else {
                    LoginWebViewActivity.Companion.buildSpmIntent(getContext(), url, -1);
                }
                return;
            }

            // param is expected to be the goods code string; null or empty stops here after the
            // login check.
            if (param == null || TextUtils.isEmpty((String) param))
                return;

            //로컬에 찜하기 추가.
            FavoriteItemHelper favoriteItemHelper = getFavoriteItemHelper();
            // The local favourites map is updated before the server replies, so listeners such as
            // favoriteListener see the change at once.
            favoriteItemHelper.favorites.put((String) param, Boolean.TRUE);
            favoriteItemHelper.notifyFavoritesChanged();

            //파라메터 셋팅
            HashMap<String, String> params = new HashMap<String, String>();
            // CustNo comes from the session preferences, falling back to an empty string when
            // cust_no is absent.
            params.put("CustNo", RalmelixApplication.getInstance().getSession().preferences.getString("cust_no", ""));
            params.put("GoodsCodeList", (String) param);

            //찜하기 보냄.
            ApiRequest apiRequest = new ApiRequest(getContext());
            // POSTs the customer number and goods code; the reply is parsed as GoodsGroupData and
            // handled by FavoriteRequestCallback.
            apiRequest.request(GoodsGroupData.class, new FavoriteRequestCallback(this)).post(ApiUrls.getFavoriteUrl(getContext()), params);
            //찜하기 안내 이미지 표시
            LoadingDialog dialog = new LoadingDialog(getContext());
            // The notice is shown right after the request is sent, without waiting for the reply.
            dialog.imageView.setBackgroundResource(2130838121);
            dialog.show();
        } else if (id == 2) {
            // 찜하기 삭제
            if (param != null && !TextUtils.isEmpty((String) param)) {
                //삭제
                getFavoriteItemHelper().removeFavorite((String) param);
            }
        } else if (id == 3) {
            // 다른 상품 선택
            if (getActivity() instanceof VIPActivity) {
                // instanceof is false for null, so only a GroupVipItemResult param reaches
                // selectGroupVipItem.
                if (param != null && param instanceof GoodsGroupItemDataResult.GroupVipItemResult) {
                    GoodsGroupItemDataResult.GroupVipItemResult item = (GoodsGroupItemDataResult.GroupVipItemResult) param;
                    ((VIPActivity) getActivity()).selectGroupVipItem(item);
                }
            }
        } else if (id == 930516) {

            // Without a cell there is no position to scroll to. Web-view detail jumps to the
            // bottom of the scroll view; otherwise the list selects the cell's position, e.g. a
            // cell at position 4 becomes the selected list row.
            if (baseListCell == null)
                return;
            //웹뷰 타입이면
            if (mGoodsGroupVipData.GoodsData.isWebViewDetail()) {
                //최하단으로 이동
                item_detail_scrollview.fullScroll(View.FOCUS_DOWN);
            } else {
                //리스트 스크롤
                item_detail_listview.setSelection(baseListCell.position);
            }
        }
    }

    /**
     * Creates the helper lazily on the VIPActivity, so every caller sharing that activity shares
     * one helper and its favourites map; returns null for any other host.
     */
    private FavoriteItemHelper getFavoriteItemHelper() {
        FavoriteItemHelper favoriteItemHelper = null;
        if (getContext() != null && getContext() instanceof VIPActivity) {
            VIPActivity vipActivity = (VIPActivity) getContext();
            if (vipActivity.favoriteItemHelper == null) {
                vipActivity.favoriteItemHelper = new FavoriteItemHelper();
            }
            favoriteItemHelper = vipActivity.favoriteItemHelper;
        }
        return favoriteItemHelper;
    }

    @Override
    public final void updateTabIndicator() {
        // Only acts while added. It resets the scale to 1, then dims the tab indicator when the
        // item at currentPosition is image info or empty space, and shows it otherwise. For
        // example, with item 0 an ItemImageInfo and currentPosition 0, the indicator is dimmed.
        if (isAdded()) {
            item_scale_framelayout.setScaleFactor(1);
            if (adapter != null && currentPosition < adapter.getCount()) {
                if (adapter.getItem(currentPosition) instanceof GoodsGroupData.ItemImageInfo || adapter.getItem(currentPosition) instanceof GoodsGroupData.ItemEmptySpace) {
                    if (getActivity() instanceof VIPActivity) {
                        ((VIPActivity) getActivity()).dimTabIndicator();
                    }
                } else {
                    if (getActivity() instanceof VIPActivity) {
                        ((VIPActivity) getActivity()).showTabIndicator();
                    }
                }
            }
        }
    }

    @Override
    protected final boolean isTitleBarVisible() {
        // This fragment never shows the base title bar.
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //두 번째 진입 시 저장된 스크롤위치 값으로 이동하기
        int lastScrollPosition = 0;
        if (mGoodsGroupVipData != null) {
            if (mGoodsGroupVipData.GoodsData.isWebViewDetail() && item_detail_scrollview != null && getActivity() != null && getActivity() instanceof VIPActivity) {
                lastScrollPosition = ((VIPActivity) getActivity()).lastScrollPosition;

                if (lastScrollPosition != 0)
                    isUseRestoreScrollPosition = true;
            } else if (!mGoodsGroupVipData.GoodsData.isWebViewDetail() && item_detail_refresh_listview != null && getActivity() != null && getActivity() instanceof VIPActivity) {
                lastScrollPosition = ((VIPActivity) getActivity()).lastListPosition;

                if (lastScrollPosition != 0)
                    isUseRestoreScrollPosition = true;
            }
        }
        // 데이터가 없으면 복구시킨다.
        if (mGoodsGroupVipData == null && savedInstanceState != null) {
            // Saved state is read back only when no data is already in memory.
            FragmentStateHelper.restore(this, savedInstanceState);
        }
        // 데이터가 있으면 화면을 갱신하고, 없으면 액티비티에서 다시 불러온다.
        if (mGoodsGroupVipData != null && mGoodsGroupVipData.GoodsData != null) {
            // With data, the views are rebuilt now; without it, the activity is asked to load
            // goods, shipping info and ads, and its option layer is reset.
            refreshViews();
        } else if (getActivity() instanceof VIPActivity) {
            VIPActivity activity = (VIPActivity) getActivity();
            activity.loadGoodsInfo();
            activity.loadShippingInfo();
            activity.loadPowerClickAds();
            activity.optionLayerFragment.reset();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //두 번째 진입 시 리스트 포지션을 이전에 저장된 값으로 이동하기
        if (mGoodsGroupVipData != null && mGoodsGroupVipData.GoodsData.isWebViewDetail() == false && isUseRestoreScrollPosition) {
            int lastScrollPosition = 0;
            if (getActivity() != null && getActivity() instanceof VIPActivity) {
                lastScrollPosition = ((VIPActivity) getActivity()).lastListPosition;
            }
            if (lastScrollPosition != 0) {
                item_detail_listview.setSelection(getActivity() != null && getActivity() instanceof VIPActivity ? ((VIPActivity) getActivity()).lastListPosition : 0);
                isUseRestoreScrollPosition = false;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // 회전 시 데이터가 누락되지 않도록 한다.
        if (mGoodsGroupVipData != null && mGoodsGroupVipData.GoodsData != null) {
            // The position is recorded on the activity before the superclass call. In web-view
            // mode it may be stored through saveScrollPosition; in list mode the first visible row
            // is stored, and only when the list has state saving enabled. Either branch sets the
            // flag.
            if (mGoodsGroupVipData.GoodsData.isWebViewDetail() && item_detail_scrollview != null) {
                saveScrollPosition(item_detail_scrollview.getScrollY());
                isUseRestoreScrollPosition = true;

            } else if (!mGoodsGroupVipData.GoodsData.isWebViewDetail() && item_detail_listview != null && item_detail_listview.isSaveEnabled()) {
                int firstVisiblePosition = item_detail_listview.getFirstVisiblePosition();
                //마지막 위치값 기억하고 있음.
                if (getActivity() != null && getActivity() instanceof VIPActivity)
                    ((VIPActivity) getActivity()).lastListPosition = firstVisiblePosition;

                isUseRestoreScrollPosition = true;
            }
        }
        super.onSaveInstanceState(outState);
        // Pairs with FragmentStateHelper.restore in onActivityCreated, which runs only when the
        // data field comes back null.
        FragmentStateHelper.save(this, outState);
    }

    @Override
    public void onStop() {
        // Repeats the onSaveInstanceState capture so the position is also kept when the fragment
        // stops without a state save.
        if (mGoodsGroupVipData != null && mGoodsGroupVipData.GoodsData != null) {
            if (mGoodsGroupVipData.GoodsData.isWebViewDetail() && item_detail_scrollview != null) {
                saveScrollPosition(item_detail_scrollview.getScrollY());
                isUseRestoreScrollPosition = true;

            } else if (!mGoodsGroupVipData.GoodsData.isWebViewDetail() && item_detail_listview != null && item_detail_listview.isSaveEnabled()) {
                int firstVisiblePosition = item_detail_listview.getFirstVisiblePosition();
                if (getActivity() != null && getActivity() instanceof VIPActivity)
                    ((VIPActivity) getActivity()).lastListPosition = firstVisiblePosition;

                isUseRestoreScrollPosition = true;
            }
        }
        super.onStop();
    }

    /**
     * 스크롤뷰 높이가 이전과 비슷할 때만 스크롤 포지션값을 lastScrollPosition 에 저장한다.
     */
    private void saveScrollPosition(int currentScrollY) {

        int scrollViewHeight = item_detail_scrollview.contentView.getMeasuredHeight();
        // 이전 ScrollView 높이와 현재 ScrollView 높이가 차이가 많지 않으면 High or Low 가 같은 것으로 판단.
        boolean isSameHighOrLow = scrollViewHeight > 0 && (Math.abs((getActivity() != null && getActivity() instanceof VIPActivity ? ((VIPActivity) getActivity()).lastScrollViewHeight : 0) - scrollViewHeight) <= 100);

        if (isSameHighOrLow) {
            if (getActivity() != null && getActivity() instanceof VIPActivity)
                ((VIPActivity) getActivity()).lastScrollPosition = currentScrollY;
        }
    }

    @Override
    public void onGlobalLayout() {

        // Runs on every layout of the content view, so it sees the height grow as detail content
        // loads.
        int scrollViewHeight = item_detail_scrollview.contentView.getMeasuredHeight();

        // 이전 ScrollView 높이와 현재 ScrollView 높이가 차이가 많지 않으면 High or Low 가 같은 것으로 판단.
        boolean isSameHighOrLow = (scrollViewHeight > 0) && (Math.abs((getActivity() != null && getActivity() instanceof VIPActivity ? ((VIPActivity) getActivity()).lastScrollViewHeight : 0) - scrollViewHeight) <= 100);

        // Restores once: it needs a pending restore and a height within 100 px of the recorded
        // one. For example, recorded 3000 and now 3050 scrolls to lastScrollPosition and clears
        // the flag.
        if (isUseRestoreScrollPosition && isSameHighOrLow) {
            int lastScrollPosition = 0;
            if (getActivity() != null && getActivity() instanceof VIPActivity)
                lastScrollPosition = ((VIPActivity) getActivity()).lastScrollPosition;
            item_detail_scrollview.scrollTo(0, lastScrollPosition);
            isUseRestoreScrollPosition = false;
        }

        // 이전 스크롤 뷰 높이 보다 현재 지금 높이가 크는 경우 현재 높이를 lastScrollViewHeight에 저장함.
        int lastScrollViewHeight = getActivity() != null && getActivity() instanceof VIPActivity ? ((VIPActivity) getActivity()).lastScrollViewHeight : 0;

        // The recorded height is replaced only when the new one is strictly larger, so it keeps
        // the largest height ever measured; e.g. 3000 then 2800 stays 3000.
        if (lastScrollViewHeight <= scrollViewHeight) {
            if (getActivity() != null && getActivity() instanceof VIPActivity && ((VIPActivity) getActivity()).lastScrollViewHeight < scrollViewHeight)
                ((VIPActivity) getActivity()).lastScrollViewHeight = scrollViewHeight;
        }
    }

    /**
     * 아이템 데이터 셋팅하기.
     */
    @Override
    public final void setGoodsData(GoodsGroupItemDataResult goodsGroupItemDataResult, int currentPage) {
        // 로딩될 GroupVipItem 변경
        mRefreshUrl = (null != goodsGroupItemDataResult.GoodsData.Tabs && currentPage < goodsGroupItemDataResult.GoodsData.Tabs.size()) ? goodsGroupItemDataResult.GoodsData.Tabs.get(currentPage).RefreshUrl : null;
        this.mGoodsGroupVipData = goodsGroupItemDataResult;
        // When not yet added, the views are built later from onActivityCreated with the stored
        // data.
        if (isAdded() && goodsGroupItemDataResult != null && goodsGroupItemDataResult.GoodsData != null) {
            refreshViews();
        }
    }

    /**
     * Expects mGoodsGroupVipData and its GoodsData to be non-null; both callers check this first.
     */
    private void refreshViews() {
        //새로고침 표시 종료
        item_detail_refresh_listview.setRefreshing(false);
        item_detail_refresh_scrollview.setRefreshing(false);
        adapter.isLoading = false;

        // Web-view detail uses the scroll view and hides the list; other detail uses the list and
        // hides the scroll view. The adapter is re-bound to the chosen container on every refresh.
        if (mGoodsGroupVipData.GoodsData.isWebViewDetail()) {
            item_detail_refresh_scrollview.setVisibility(View.VISIBLE);
            item_detail_scrollview.setVisibility(View.VISIBLE);
            item_detail_scrollview.setAdapter(adapter);

            item_detail_listview.setVisibility(View.GONE);
        } else {
            item_detail_refresh_listview.setVisibility(View.VISIBLE);
            item_detail_listview.setVisibility(View.VISIBLE);
            item_detail_listview.setAdapter(adapter);
            item_detail_scrollview.setVisibility(View.GONE);
        }

        // For screenshot detail with a non-empty URL list, only the last image URL is loaded, and
        // ScreenShotLoadListener receives the result.
        if (mGoodsGroupVipData.GoodsData.isScreenShotDetail() && mGoodsGroupVipData.GoodsData.DetailView.ScreenShot != null && !ImageUrlCollection.isEmpty(mGoodsGroupVipData.GoodsData.DetailView.ScreenShot.ImageUrlList)) {
            String lastImageUrl = mGoodsGroupVipData.GoodsData.DetailView.ScreenShot.ImageUrlList.get(mGoodsGroupVipData.GoodsData.DetailView.ScreenShot.ImageUrlList.size() - 1);
            ImageLoadOptions options = null;
            DisplayImageOptions displayOptions = null;
            ImageLoadListener imageLoadListener = new ScreenShotLoadListener(this);
            GMKTImageLoader.getInstance().load(lastImageUrl, options, displayOptions, imageLoadListener);
        }
        // buildItems turns the data into cell items, which are copied into the shared list so
        // adapter.dataList keeps the same reference.
        ArrayList<ListItem> list = GoodsDetailAdapter.buildItems(mGoodsGroupVipData);
        items.clear();
        items.addAll(list);

        // When the activity marks the item sold out, the bottom padding of both containers and the
        // button bar is removed.
        if (getContext() instanceof VIPActivity && ((VIPActivity) getContext()).mIsSoldOut) {
            item_detail_scrollview.setPadding(0, 0, 0, 0);
            item_detail_listview.setPadding(0, 0, 0, 0);
            item_detail_right_bottom_btn_ll.setPadding(0, 0, 0, 0);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void setRefreshEnabled(boolean enabled) {
        // Toggles only the visible refresh layout, checking the list first; if neither is visible,
        // nothing changes.
        if (item_detail_refresh_listview != null && item_detail_refresh_listview.getVisibility() == View.VISIBLE) {
            item_detail_refresh_listview.setEnabled(enabled);
        } else if (item_detail_refresh_scrollview != null && item_detail_refresh_scrollview.getVisibility() == View.VISIBLE) {
            item_detail_refresh_scrollview.setEnabled(enabled);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The top button logs a click with a fixed tracking code and area name, then scrolls
            // whichever container is visible back to the top.
            case R.id.item_detail_top_btn:
                if (getContext() instanceof GMKTBaseActivity)
                    ((GMKTBaseActivity) getContext()).trackClick("200000385", "Utility");

                if (item_detail_listview.getVisibility() == View.VISIBLE) {
                    item_detail_listview.setSelection(0);
                } else if (item_detail_scrollview.getVisibility() == View.VISIBLE) {
                    item_detail_scrollview.scrollTo(0, 0);
                }
                break;

            // The detail button hands off to the activity's detail view, and only when hosted by
            // VIPActivity.
            case R.id.item_detail_detail_btn:
                if (getActivity() instanceof VIPActivity)
                    ((VIPActivity) getActivity()).showDetailView();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the same favoriteListener added in onCreateView, so the shared helper stops
        // calling into this fragment.
        if (getFavoriteItemHelper() != null) {
            FavoriteItemHelper favoriteItemHelper = getFavoriteItemHelper();
            favoriteItemHelper.removeListener(favoriteListener);
        }
        // Below API 16 only the older removeGlobalOnLayoutListener name exists, so the call is
        // chosen by SDK level.
        if (Build.VERSION.SDK_INT < 16) {
            item_detail_scrollview.contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            item_detail_scrollview.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
