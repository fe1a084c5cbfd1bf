/*
 * Shows an item's detail content in one of two pull-to-refresh containers: a scroll view for
 * web-view detail, or a list view otherwise. Both containers are fed by one DetailAdapter over a
 * shared item list. Goods data arrives through setGoodsData, and bindData then picks the
 * container, reapplies its saved top margin, rebuilds the items and starts loading the last
 * screenshot image when there is one. The top margin and scroll position are captured in onStop
 * and onSaveInstanceState, and onGlobalLayout scrolls back once the content height settles near
 * the height recorded before. Static helpers take the fragment as an argument and read or change
 * its private views and flags.
 */
package com.ebay.kr.gmarketui.activity.item.fragment;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.gmarketui.activity.item.VIPActivity;
import com.ebay.kr.gmarketui.activity.item.cell.BodyMainImageCell;
import com.ebay.kr.gmarketui.activity.item.cell.DetailSlidingWebFragment;
import com.ebay.kr.gmarketui.main.fragment.GMKTFragment;

import java.util.ArrayList;

import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailAdapter;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailItem;
import o.DetailRefreshListener;
import o.DetailListView;
import o.DetailScrollRefreshListener;
import o.DetailListScrollListener;
import o.DraggableRefreshLayout;
import o.DraggableScrollView;
import o.CollectionUtils;
import o.FragmentRefreshable;
import o.FragmentStateHelper;
import o.FullShotCloseListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import o.LoadingDialog;
import o.ExtraKey;
import o.ScaleFrameLayout;
import o.ScreenShotLoadListener;
import o.ViewInjector;
import o.ViewId;

public class ItemDetailFragment extends GMKTFragment implements FragmentRefreshable, View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener {
    @ViewId(value=R.id.item_detail_right_bottom_btn_ll)
    private LinearLayout item_detail_right_bottom_btn_ll;
    @ViewId(value=R.id.activity_detail_bottom_top_btn, parent="this")
    private Button item_detail_top_btn;
    @ViewId(value=R.id.activity_detail_bottom_detail_btn, parent="this")
    private Button item_detail_detail_btn;
    @ViewId(value=R.id.item_detail_refresh_listview)
    private DraggableRefreshLayout item_detail_refresh_listview;
    @ViewId(value=R.id.item_detail_listview)
    public DetailListView item_detail_listview;
    @ViewId(value=R.id.item_detail_refresh_scrollview)
    private DraggableRefreshLayout item_detail_refresh_scrollview;
    @ViewId(value=R.id.item_detail_scrollview)
    public DraggableScrollView item_detail_scrollview;
    @ViewId(value=R.id.item_scale_framelayout)
    public ScaleFrameLayout item_scale_framelayout;

    /**
     * Set in setGoodsData from the tab at the selected index; null when Tabs is null or the index
     * is not below its size.
     */
    @ExtraKey(key="mDetailRefreshUrl", scope="memory")
    private String mRefreshUrl;
    @ExtraKey(key="mGoodsGroupData", scope="memory")
    private GoodsGroupData mGoodsGroupData;

    /**
     * Top margin of whichever refresh layout was visible when last captured; bindData applies it
     * to the layout it shows, so a dragged offset survives the view being rebuilt.
     */
    @ExtraKey(key="lastDraggableTopMargin", scope="memory")
    private int lastDraggableTopMargin = 0;
    /**
     * Scroll Y of the detail scroll view, captured only for web-view detail, and the target that
     * onGlobalLayout scrolls back to.
     */
    @ExtraKey(key="lastScrollPosition", scope="memory")
    private int lastScrollPosition;
    /**
     * Largest content height seen by onGlobalLayout; it only grows, so a temporary shrink during
     * relayout does not lower the reference used to decide when to restore.
     */
    @ExtraKey(key="lastScrollViewHeight", scope="memory")
    private int lastScrollViewHeight;

    /**
     * Set true only through markScrollRestored and read through isScrollRestored; nothing in this
     * class clears it.
     */
    private boolean scrollRestored;
    /**
     * Armed in onActivityCreated for web-view detail and cleared after onGlobalLayout performs the
     * one restore, so later layouts do not pull the scroll back again.
     */
    private boolean pendingScrollRestore;
    /**
     * Same list instance handed to the adapter, so bindData changes it in place and then notifies
     * the adapter instead of passing a new list.
     */
    private ArrayList<DetailItem> items;
    private DetailAdapter adapter;

    public static boolean isScrollRestored(ItemDetailFragment fragment) {
        return fragment.scrollRestored;
    }

    public static GoodsGroupData getGoodsGroupData(ItemDetailFragment fragment) {
        return fragment.mGoodsGroupData;
    }

    /**
     * Builds a new dialog on each call and shows it at once; no reference is kept, so nothing here
     * dismisses it.
     */
    public static void showLoadingDialog(ItemDetailFragment fragment) {
        LoadingDialog dialog = new LoadingDialog(fragment.getContext());
        dialog.contentView.setBackgroundResource(2130837981);
        dialog.show();
    }

    /**
     * Acts only when hosted by VIPActivity: it hides the activity's loading indicator and asks its
     * page loader to reload, the same fallback onActivityCreated uses when no data is available.
     */
    public static void reloadActivity(ItemDetailFragment fragment) {
        if (fragment.getActivity() instanceof VIPActivity) {
            VIPActivity activity = (VIPActivity)fragment.getActivity();
            activity.hideLoading();
            activity.pageLoader.reload();
        }
    }

    public static Button getTopButton(ItemDetailFragment fragment) {
        return fragment.item_detail_top_btn;
    }

    /**
     * A single 300 ms fade from opaque to transparent is started on both buttons, which are then
     * set INVISIBLE so they keep their layout space but no longer show.
     */
    public static void hideFloatingButtons(ItemDetailFragment fragment) {
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(300L);
        fragment.item_detail_top_btn.startAnimation(animation);
        fragment.item_detail_detail_btn.startAnimation(animation);
        animation.reset();
        fragment.item_detail_detail_btn.setVisibility(View.INVISIBLE);
        fragment.item_detail_top_btn.setVisibility(View.INVISIBLE);
    }

    /**
     * Mirror of hideFloatingButtons: the same 300 ms fade runs the other way and both buttons
     * become VISIBLE.
     */
    public static void showFloatingButtons(ItemDetailFragment fragment) {
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(300L);
        fragment.item_detail_top_btn.startAnimation(animation);
        fragment.item_detail_detail_btn.startAnimation(animation);
        fragment.item_detail_detail_btn.setVisibility(View.VISIBLE);
        fragment.item_detail_top_btn.setVisibility(View.VISIBLE);
        animation.reset();
    }

    /**
     * Always returns true, so a caller can set the flag and use the result in one expression.
     */
    public static boolean markScrollRestored(ItemDetailFragment fragment) {
        fragment.scrollRestored = true;
        return true;
    }

    public static DetailAdapter getAdapter(ItemDetailFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_item, viewGroup, false);
        // The first call binds the annotated view fields from the inflated layout and the second
        // binds against the fragment itself; both must run before any view field below is touched.
        ViewInjector.Injector.bind((Object)this, (KeyEvent.Callback)view);
        ViewInjector.Injector.bind(this);
        // The list and adapter are created anew for each view, so nothing from an earlier view
        // carries over until bindData refills them.
        items = new ArrayList();
        adapter = new DetailAdapter(getActivity());
        adapter.setItems(items);
        adapter.registerCell(BodyMainImageCell.class);
        adapter.setListener(getCellListener());
        // Both refresh layouts share the same maximum drag height, and each gets its own refresh
        // listener bound to this fragment.
        item_detail_refresh_listview.setMaxDraggableHeight(getResources().getDimension(R.dimen.item_refresh_listview_max_height));
        item_detail_refresh_listview.setOnRefreshListener(new DetailRefreshListener(this));
        item_detail_refresh_scrollview.setMaxDraggableHeight(getResources().getDimension(R.dimen.item_refresh_listview_max_height));
        item_detail_refresh_scrollview.setOnRefreshListener(new DetailScrollRefreshListener(this));
        // The layout listener sits on the scroll view's content so that onGlobalLayout can read
        // its measured height; onDestroyView removes it again.
        item_detail_scrollview.contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        item_detail_scrollview.setOnScrollListener(new DraggableScrollView.DraggableScrollListener(this));
        item_detail_listview.setDivider(null);
        item_detail_listview.setOnScrollListener(new DetailListScrollListener(this));
        return view;
    }

    @Override
    public final void resetView() {
        item_scale_framelayout.setScaleFactor(1.0f);
    }

    @Override
    protected final boolean isDefaultEnabled() {
        return false;
    }

    /**
     * Data delivered by setGoodsData before the fragment was added is bound here, and web-view
     * detail also arms the scroll restore that onGlobalLayout completes. Without data, state is
     * first read from the bundle, and restored data is bound the same way.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        if (mGoodsGroupData == null && bundle != null) {
            FragmentStateHelper.restoreState(this, bundle);
        }
        if (mGoodsGroupData != null) {
            if (mGoodsGroupData != null) {
                boolean webDetail = mGoodsGroupData.isWebViewDetail();
                boolean notNull = item_detail_scrollview != null;
                // The restore is armed only when the scroll view exists, since onGlobalLayout
                // scrolls that view.
                if (webDetail && notNull) {
                    pendingScrollRestore = true;
                }
            }
            bindData();
        }
        // If there is still no data after restoring state and the host is VIPActivity, the page is
        // reloaded through its loader.
        if (mGoodsGroupData == null && getActivity() instanceof VIPActivity) {
            VIPActivity activity = (VIPActivity)getActivity();
            activity.hideLoading();
            activity.pageLoader.reload();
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
    public void onSaveInstanceState(Bundle bundle) {
        // The fields are updated before FragmentStateHelper.saveState runs, so it sees the current
        // values; scroll Y is taken only for web-view detail, where the scroll view is the
        // container shown.
        if (mGoodsGroupData != null && mGoodsGroupData.isWebViewDetail() && item_detail_scrollview != null) {
            lastScrollPosition = item_detail_scrollview.getScrollY();
        }
        // Visibility 0 is View.VISIBLE: the margin comes from the list's refresh layout when that
        // layout shows, otherwise from the scroll view's layout.
        if (item_detail_refresh_listview.getVisibility() == 0) {
            FrameLayout.LayoutParams refLayoutParams = (FrameLayout.LayoutParams)item_detail_refresh_listview.getLayoutParams();
            lastDraggableTopMargin = refLayoutParams.topMargin;
        } else {
            FrameLayout.LayoutParams refLayoutParams = (FrameLayout.LayoutParams)item_detail_refresh_scrollview.getLayoutParams();
            lastDraggableTopMargin = refLayoutParams.topMargin;
        }
        super.onSaveInstanceState(bundle);
        FragmentStateHelper.saveState(this, bundle);
    }

    @Override
    public void onStop() {
        // Same capture as in onSaveInstanceState but kept only in the fields, so bindData can
        // reapply the margin when the view is rebuilt without a saved bundle.
        if (mGoodsGroupData != null && mGoodsGroupData.isWebViewDetail() && item_detail_scrollview != null) {
            lastScrollPosition = item_detail_scrollview.getScrollY();
        }
        if (item_detail_refresh_listview.getVisibility() == 0) {
            FrameLayout.LayoutParams refLayoutParams = (FrameLayout.LayoutParams)item_detail_refresh_listview.getLayoutParams();
            lastDraggableTopMargin = refLayoutParams.topMargin;
        } else {
            FrameLayout.LayoutParams refLayoutParams = (FrameLayout.LayoutParams)item_detail_refresh_scrollview.getLayoutParams();
            lastDraggableTopMargin = refLayoutParams.topMargin;
        }
        super.onStop();
    }

    @Override
    public final void setGoodsData(GoodsGroupData goodsGroupData, int selectedIndex) {
        // Example: with three tabs and selectedIndex 1, the second tab's RefreshUrl is kept; with
        // Tabs null or selectedIndex 3, the URL becomes null.
        mRefreshUrl = goodsGroupData.Tabs != null && selectedIndex < goodsGroupData.Tabs.size() ? goodsGroupData.Tabs.get(selectedIndex).RefreshUrl : null;
        mGoodsGroupData = goodsGroupData;
        // Before the fragment is added, only the fields are set, and onActivityCreated binds them
        // later.
        if (isAdded()) {
            bindData();
        }
    }

    @Override
    public void onGlobalLayout() {
        int measuredHeight = item_detail_scrollview.contentView.getMeasuredHeight();
        // Restore the saved scroll position once the content height has settled near the saved one.
        boolean restoreable = pendingScrollRestore && measuredHeight > 0 && Math.abs(lastScrollViewHeight - measuredHeight) <= 100;
        // Example: saved height 2000 and position 1500; a layout measuring 1950 differs by 50,
        // within 100, so the view scrolls to 1500 and the restore is disarmed. A layout measuring
        // 1200 keeps waiting, and a zero height never restores.
        if (restoreable) {
            item_detail_scrollview.scrollTo(0, lastScrollPosition);
            pendingScrollRestore = false;
        }
        // Updated after the check, so the comparison above uses the height known before this pass;
        // a smaller height leaves the stored value unchanged.
        if (lastScrollViewHeight <= measuredHeight) {
            lastScrollViewHeight = measuredHeight;
        }
    }

    /**
     * Requires mGoodsGroupData to be non-null, which both callers ensure. It first stops any
     * refresh spinner on both layouts.
     */
    private void bindData() {
        item_detail_refresh_listview.setRefreshing(false);
        item_detail_refresh_scrollview.setRefreshing(false);
        // Web-view detail shows the scroll view and hides the list; other detail does the reverse.
        // In either case the visible refresh layout gets the saved top margin and the container
        // gets the shared adapter.
        if (mGoodsGroupData.isWebViewDetail()) {
            DraggableRefreshLayout item_detail_refresh_scrollview = this.item_detail_refresh_scrollview;
            int lastDraggableTopMargin = this.lastDraggableTopMargin;
            FrameLayout.LayoutParams refLayoutParams = (FrameLayout.LayoutParams) item_detail_refresh_scrollview.getLayoutParams();
            refLayoutParams.setMargins(0, lastDraggableTopMargin, 0, 0);
            item_detail_refresh_scrollview.setLayoutParams(refLayoutParams);
            item_detail_refresh_scrollview.setVisibility(0);
            item_detail_scrollview.setVisibility(View.VISIBLE);
            item_detail_scrollview.setAdapter(adapter);
            item_detail_listview.setVisibility(View.GONE);
        } else {
            DraggableRefreshLayout item_detail_refresh_listview = this.item_detail_refresh_listview;
            int lastDraggableTopMargin = this.lastDraggableTopMargin;
            FrameLayout.LayoutParams refLayoutParams = (FrameLayout.LayoutParams) item_detail_refresh_listview.getLayoutParams();
            refLayoutParams.setMargins(0, lastDraggableTopMargin, 0, 0);
            item_detail_refresh_listview.setLayoutParams(refLayoutParams);
            item_detail_refresh_listview.setVisibility(0);
            item_detail_listview.setVisibility(View.VISIBLE);
            item_detail_listview.setAdapter(adapter);
            item_detail_scrollview.setVisibility(View.GONE);
        }
        // Only the last URL of a non-empty screenshot list is loaded, with ScreenShotLoadListener
        // receiving the result; a missing or empty list skips loading.
        if (mGoodsGroupData.isScreenShotDetail() && mGoodsGroupData.DetailView.ScreenShot != null) {
            if (!CollectionUtils.isEmpty(mGoodsGroupData.DetailView.ScreenShot.ImageUrlList)) {
                String last = mGoodsGroupData.DetailView.ScreenShot.ImageUrlList.get(mGoodsGroupData.DetailView.ScreenShot.ImageUrlList.size() - 1);
                ImageLoader.getInstance().loadImage(last, null, new ScreenShotLoadListener(this));
            }
        }
        // The new items replace the old ones in the shared list, and notifyDataSetChanged at the
        // end makes the adapter redraw them.
        ArrayList<DetailItem> detailItems = DetailAdapter.buildItems(mGoodsGroupData);
        items.clear();
        items.addAll(detailItems);
        // For a sold-out item shown in VIPActivity, all padding is removed from both containers
        // and from the button row.
        if (getContext() instanceof VIPActivity && ((VIPActivity)getContext()).mIsSoldOut) {
            item_detail_scrollview.setPadding(0, 0, 0, 0);
            item_detail_listview.setPadding(0, 0, 0, 0);
            item_detail_right_bottom_btn_ll.setPadding(0, 0, 0, 0);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void setRefreshEnabled(boolean enabled) {
        // The list's refresh layout wins when visible; otherwise the scroll view's layout is
        // toggled only if it is visible, and with neither visible nothing changes.
        if (item_detail_refresh_listview.getVisibility() == 0) {
            item_detail_refresh_listview.setEnabled(enabled);
            return;
        }
        if (item_detail_refresh_scrollview.getVisibility() == 0) {
            item_detail_refresh_scrollview.setEnabled(enabled);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The top button logs an event, then moves the visible container to its start: the first
        // item for the list, or y 0 for the scroll view.
        if (id == R.id.activity_detail_bottom_top_btn) {
            if (getContext() instanceof GMKTBaseActivity) {
                ((GMKTBaseActivity)getContext()).logEvent("200000385", "Utility");
            }
            if (item_detail_listview.getVisibility() == View.VISIBLE) {
                item_detail_listview.setSelection(0);
                return;
            } else if (item_detail_scrollview.getVisibility() == View.VISIBLE) {
                item_detail_scrollview.scrollTo(0, 0);
            }
        } else if (id == R.id.activity_detail_bottom_detail_btn) {
            if (getActivity() instanceof VIPActivity) {
                VIPActivity activity = (VIPActivity)getActivity();
                activity.logEvent("200000389", "Utility");
                // Reads the activity's own goodsGroupData, not this fragment's field. Full-shot
                // detail opens a dialog with a close listener; any other show type opens the
                // sliding web fragment at the original view URL.
                if (activity.goodsGroupData.DetailView.ShowType == GoodsGroupData.GoodsDetailViewShowType.FullShot) {
                    Dialog dialog = new Dialog(activity, R.style.ShareDialog);
                    dialog.setContentView(R.layout.dialog_vip_fullshot);
                    dialog.findViewById(R.id.dialog_vip_fullshot_btn_close).setOnClickListener(new FullShotCloseListener(activity, dialog));
                    dialog.show();
                } else {
                    DetailSlidingWebFragment.showWebFragment(activity, activity.goodsGroupData.DetailView.OriginalViewUrl, activity.mIsSoldOut);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Below API 16 only the older removeGlobalOnLayoutListener exists; either call undoes the
        // registration made in onCreateView.
        if (Build.VERSION.SDK_INT < 16) {
            item_detail_scrollview.contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            item_detail_scrollview.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

}
