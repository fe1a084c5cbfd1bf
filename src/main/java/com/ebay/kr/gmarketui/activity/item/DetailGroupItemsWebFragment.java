/*
 * Shows a group of related items as a horizontal pager of web pages, with one WebView per item,
 * plus a strip of thumbnail cells and prev/next buttons kept in step with the current page. show()
 * adds the fragment to the VIP activity and hands it the group data, start position and goods code
 * directly as fields. onActivityCreated then builds the thumbnail strip from GroupVipItems,
 * attaches the WebView pager adapter and selects the start position. updateItemView refreshes the
 * thumbnail selection, indicator texts, button states and option layer for one position, and the
 * static helpers let outside listener classes reach these private members.
 */
package com.ebay.kr.gmarketui.activity.item;

import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.TextView;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupItemDataResult;
import com.ebay.kr.gmarketui.activity.item.cell.DetailGroupThumbCell;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import o.AppContextHolder;
import common.BannerViewPager;
import common.BaseDetailFragment;
import o.ExtraKey;
import com.ebay.kr.vip.presentation.group.ui.GroupWebChromeClient;
import common.GroupWebViewClient;
import common.ItemSelectListener;
import common.NextNavAnimationListener;
import common.OverScrollWebView;
import app.search.viewholder.PageChangeListener;
import common.PrevNavAnimationListener;
import common.ScrollHandler;
import common.ScrollToRunnable;
import common.ThumbScroller;
import common.UserAgentBuilder;
import o.ViewId;
import o.ViewInjector;

public class DetailGroupItemsWebFragment extends BaseDetailFragment implements View.OnClickListener, OverScrollWebView.OnScrollChangedListener {
    /**
     * Tag under which show() adds the fragment to the layer container, so it can be looked up by
     * tag later.
     */
    public static String fragmentTag = "DETAIL_GROUP_ITEMS_FRAGMENT_TAG";
    /**
     * Creates the thumbnail cells; built in onActivityCreated and set to null in onDestroyView.
     */
    private GroupItemAdapter groupItemAdapter;
    /**
     * Owns one WebView per page; it has the same lifecycle as groupItemAdapter, and onDestroyView
     * detaches its WebViews before dropping it.
     */
    private WebViewPagerAdapter webViewAdapter;
    /**
     * Created on the first scroll event and reused, so each later scroll can cancel the pending
     * message.
     */
    private ScrollHandler handler;
    /**
     * Goods code given to show(); sent as g_goodscode with prev/next tracking.
     */
    private String goodsCode;
    /**
     * Index shown first by onActivityCreated; it must lie within GroupVipItems, since it indexes
     * that list through updateItemView.
     */
    private int startPosition;
    /**
     * Assigned directly by show(); if it is still null in onActivityCreated, the fragment asks the
     * activity to hide it and builds nothing.
     */
    @ExtraKey(value = "mGoodsGroupVipData", scope = "memory")
    GoodsGroupItemDataResult mGoodsGroupVipData;
    /**
     * Bound to item_detail_topbtn_ll, which onClick treats as the close button. It is distinct
     * from topBtn, which scrolls the current page to the top.
     */
    @ViewId(R.id.item_detail_topbtn_ll)
    View closeBtn;
    @ViewId(R.id.item_detail_group_thumbs_scroller)
    public ThumbScroller gropuItemScroller;
    @ViewId(R.id.item_detail_pager)
    public BannerViewPager groupItemPager;
    @ViewId(R.id.item_detail_prev_iv)
    public View prevBtn;
    @ViewId(R.id.item_detail_next_iv)
    public View nextBtn;
    @ViewId(R.id.item_detail_webview_top_iv)
    View topBtn;
    @ViewId(R.id.item_detail_num_text_tv)
    TextView indicatorItemNum;
    @ViewId(R.id.item_detail_group_name_tv)
    TextView indicatorItemName;
    @ViewId(R.id.item_detail_group_price_tv)
    TextView indicatorItemPrice;
    @ViewId(R.id.item_detail_group_price_unit_tv)
    TextView indicatorItemPriceUnit;

    /**
     * This accessor and the static ones below expose private state to listener and runnable
     * classes, which get the fragment passed to their constructors.
     */
    public static String getGoodsCode(DetailGroupItemsWebFragment fragment) {
        return fragment.goodsCode;
    }

    public static void showItemAt(DetailGroupItemsWebFragment fragment, int position) {
        fragment.updateItemView(position);
    }

    public static GoodsGroupItemDataResult.GroupVipItemResult getGroupVipItem(DetailGroupItemsWebFragment fragment, int position) {
        return fragment.mGoodsGroupVipData.GroupVipItems.get(position);
    }

    public static void showNavButtons(DetailGroupItemsWebFragment fragment) {
        fragment.animateNavButtons(true);
    }

    /**
     * Makes the view with that id visible and adds a new instance over the layer container, with a
     * slide-in enter animation and no exit animation. The data goes on fields rather than into a
     * Bundle, and the commit is allowed even after the activity's state was saved.
     */
    public static void show(VIPActivity activity, GoodsGroupItemDataResult groupVipData, int startPosition, String goodsCode) {
        activity.findViewById(2131429415).setVisibility(View.VISIBLE);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right_animation, 0);
        DetailGroupItemsWebFragment fragment = new DetailGroupItemsWebFragment();
        fragment.mGoodsGroupVipData = groupVipData;
        fragment.startPosition = startPosition;
        fragment.goodsCode = goodsCode;
        fragmentTransaction.add(R.id.item_detail_layer_content_fl, fragment, DetailGroupItemsWebFragment.fragmentTag);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params are not resolved against the
        // container here.
        View layout = inflater.inflate(R.layout.item_detail_group_item_fragment, null);
        // Views must be bound here, before onActivityCreated uses the @ViewId fields.
        ViewInjector.bindViews((Object) this, (KeyEvent.Callback) layout);
        ViewInjector.bindExtras(this);
        return layout;
    }

    /**
     * Fades both nav buttons to the end alpha over 300 ms; for example, show=false gives start 1
     * and end 0. The listeners receive the direction and the start alpha.
     */
    private void animateNavButtons(boolean show) {
        final float startAlpha = show ? 0F : 1F;
        final float endAlpha = show ? 1F : 0F;

        prevBtn.animate().setDuration(300).alpha(endAlpha).setListener(new PrevNavAnimationListener(this, show, startAlpha));
        nextBtn.animate().setDuration(300).alpha(endAlpha).setListener(new NextNavAnimationListener(this, show, startAlpha));
    }

    private void updateItemView(int position) {
        // Posting runs the thumbnail scroll after pending layout, so child positions are known.
        final ScrollToRunnable scroll = new ScrollToRunnable(this, position);
        gropuItemScroller.post(scroll);
        // Marks only the cell at position as selected. Each adapter index needs a matching child,
        // which onActivityCreated provides by adding one cell per item.
        for(int i = 0; i < groupItemAdapter.getCount(); i++) {
            DetailGroupThumbCell cell = (DetailGroupThumbCell) (i < gropuItemScroller.container.getChildCount()
                    ? (BaseListCell) gropuItemScroller.container.getChildAt(i) : null);
            cell.setSelected(position == i);
        }
        final GoodsGroupItemDataResult.GroupVipItemResult item = groupItemAdapter.getItem(position);
        // For example, SortOrder 3 is shown as "3.".
        indicatorItemNum.setText(item.SortOrder + ".");
        indicatorItemName.setText(item.GoodsName);
        indicatorItemPrice.setText(item.SalePrice);

        // Prev is disabled on the first item and next on the last; with a single item, position 0
        // is also count-1, so both are disabled.
        if (position == 0) {
            prevBtn.setEnabled(false);
        } else {
            prevBtn.setEnabled(true);
        }

        if (position == groupItemAdapter.getCount() - 1) {
            nextBtn.setEnabled(false);
        } else {
            nextBtn.setEnabled(true);
        }
        // Mirrors the selected item into the activity's option layer only when that layer exists.
        VIPActivity activity = ((VIPActivity) getActivity());
        if (activity.optionLayerFragment != null) {
            activity.optionLayerFragment.update(item, false, false, false);
        }
    }

    @Override
    public final void onScrollChanged(int scrollX) {
        animateNavButtons(false);
        if (handler == null) {
            handler = new ScrollHandler(this);
        }
        // Restarts the delay after every scroll event
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 500);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (webViewAdapter != null) {
            WebViewPagerAdapter adapter = webViewAdapter;
            if (adapter.webViews != null) {
                for(int i=0; i < adapter.getCount() ; i++)
                {
                    // Pages never instantiated have no entry, and a weak reference can already be
                    // cleared, so both levels are checked.
                    if (adapter.webViews.get(i) != null && adapter.webViews.get(i).get() != null) {
                        OverScrollWebView webView = adapter.webViews.get(i).get();
                        if (webView != null) {
                            webView.stopLoading();
                            webView.setOnScrollChangedListener(null);
                        }
                    }
                }

                adapter.webViews.clear();
            }
        }
        webViewAdapter = null;
        groupItemAdapter = null;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mGoodsGroupVipData == null) {
            ((VIPActivity) getActivity()).hideGroupItemsWebFragment();
            return;
        }
        groupItemAdapter = new GroupItemAdapter(getActivity());
        // The adapter receives the group data's own list object, not a copy.
        groupItemAdapter.items = (ArrayList) mGoodsGroupVipData.GroupVipItems;
        groupItemAdapter.notifyDataSetChanged();
        groupItemAdapter.itemSelectListener = new ItemSelectListener(this);
        // Clearing first keeps child index equal to item index, which updateItemView relies on.
        gropuItemScroller.container.removeAllViews();
        for(int i = 0; i < groupItemAdapter.getCount(); i++) {
            DetailGroupThumbCell view = (DetailGroupThumbCell) groupItemAdapter.getView(i, null, gropuItemScroller.container);
            // The flags mark the first and last cells; with 3 items they are (true,false),
            // (false,false), (false,true).
            view.setData(mGoodsGroupVipData.GroupVipItems.get(i), i == 0, i+1 == groupItemAdapter.getCount());
            gropuItemScroller.container.addView(view);
        }
        webViewAdapter = new WebViewPagerAdapter();
        groupItemPager.setAdapter(webViewAdapter);
        groupItemPager.addOnPageChangeListener(new PageChangeListener(this));
        // Called directly so the indicators are filled even when no page-change callback follows,
        // as when startPosition equals the pager's current item.
        updateItemView(startPosition);
        groupItemPager.setCurrentItem(startPosition);
        prevBtn.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
        closeBtn.setOnClickListener(this);
        topBtn.setVisibility(View.VISIBLE);
        topBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.item_detail_topbtn_ll) {
            ((VIPActivity) getActivity()).hideGroupItemsWebFragment();
            HashMap<String, String> params = new HashMap<String , String>();
            params.put("ASN", String.valueOf(groupItemPager.getCurrentItem()));
            int idx = groupItemPager.getCurrentItem();
            params.put("goodscode", mGoodsGroupVipData.GroupVipItems.get(idx).GoodsCode);
            ((GMKTBaseActivity) getContext()).sendTrackingWithParams("200000464", "Utility", params);
        } else if (view.getId() == R.id.item_detail_prev_iv) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("ASN", String.valueOf(groupItemPager.getCurrentItem()));
            int idx = groupItemPager.getCurrentItem();
            params.put("goodscode", mGoodsGroupVipData.GroupVipItems.get(idx).GoodsCode);
            params.put("g_goodscode", goodsCode);
            ((GMKTBaseActivity)getContext()).sendTrackingWithParams("200000466", "Item", params);
            // Moves one page; prev is disabled on the first page, and ViewPager also clamps the
            // index.
            groupItemPager.setCurrentItem(groupItemPager.getCurrentItem() - 1);
        } else if (view.getId() == R.id.item_detail_next_iv) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("ASN", String.valueOf(groupItemPager.getCurrentItem()));
            int idx = groupItemPager.getCurrentItem();
            params.put("goodscode", mGoodsGroupVipData.GroupVipItems.get(idx).GoodsCode);
            params.put("g_goodscode", goodsCode);
            ((GMKTBaseActivity)getContext()).sendTrackingWithParams("200000467", "Item", params);
            groupItemPager.setCurrentItem(groupItemPager.getCurrentItem() + 1);
        } else if (view.getId() == R.id.item_detail_webview_top_iv) {
            // The current page's WebView can be missing if the pager destroyed the page or the
            // reference was cleared; in that case nothing scrolls.
            OverScrollWebView currentWebView = webViewAdapter.webViews.get(groupItemPager.getCurrentItem()) != null ? webViewAdapter.webViews.get(groupItemPager.getCurrentItem()).get() : null;
            if (currentWebView != null) {
                currentWebView.scrollTo(0, 0);
            }
        }
    }

    /**
     * Maps each GroupVipItemResult to a DetailGroupThumbCell. Its views are copied into the
     * scroller container by onActivityCreated instead of being served to a list view.
     */
    final class GroupItemAdapter extends BaseListAdapter<GoodsGroupItemDataResult.GroupVipItemResult> {
        private DetailGroupItemsWebFragment owner;

        public GroupItemAdapter(FragmentActivity context) {
            super(context);
            owner = DetailGroupItemsWebFragment.this;
        }

        @Override
        protected final void registerCellTypes() {
            addCellType(GoodsGroupItemDataResult.GroupVipItemResult.class, DetailGroupThumbCell.class);
        }
    }

    /**
     * Creates a new WebView per page in instantiateItem and destroys it in destroyItem. The
     * WebView is itself the page object, so isViewFromObject compares identity.
     */
    public final class WebViewPagerAdapter extends PagerAdapter {
        // Weak references by page position, so the current page's WebView can be reached
        SparseArray<WeakReference<OverScrollWebView>> webViews = new SparseArray<WeakReference<OverScrollWebView>>(getCount());

        @Override
        public final int getCount() {
            // The page count follows the group data, and is 0 while the data is null.
            return mGoodsGroupVipData != null ? mGoodsGroupVipData.GroupVipItems.size() : 0;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            // Configures JavaScript, multiple windows, zoom with hidden controls on API 11 and
            // later, wide viewport with overview mode, and DOM storage. It then adds the view to
            // the container, loads the item's DetailUrl and records the view by position.
            final OverScrollWebView webView = new OverScrollWebView(getActivity());
            final WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            if (Build.VERSION.SDK_INT <= 10) {
                settings.setPluginState(WebSettings.PluginState.OFF);
            }
            // The user agent is the WebView default, then one space, then the builder's output for
            // "1.1". The builder is created once on the shared holder and reused.
            String defaultUserAgent = settings.getUserAgentString() + " ";
            BaseApplication.getInstance();
            AppContextHolder appContextHolder = BaseApplication.getAppContextHolder();
            if (appContextHolder.userAgentBuilder == null) {
                appContextHolder.userAgentBuilder = new UserAgentBuilder(appContextHolder.context);
            }
            settings.setUserAgentString(defaultUserAgent + appContextHolder.userAgentBuilder.build("1.1"));
            settings.setSupportMultipleWindows(true);
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(true);
            if (Build.VERSION.SDK_INT >= 11) {
                settings.setDisplayZoomControls(false);
            }
            settings.setCacheMode(-1);
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setLoadsImagesAutomatically(true);
            webView.setVerticalScrollBarEnabled(true);
            webView.setVerticalScrollbarOverlay(true);
            settings.setDomStorageEnabled(true);
            settings.setDatabasePath("/data/data/" + webView.getContext().getPackageName() + "/databases/");
            // Scrolling in any page fades the fragment's nav buttons.
            webView.setOnScrollChangedListener(DetailGroupItemsWebFragment.this);
            webView.setWebChromeClient(new GroupWebChromeClient(this));
            webView.setWebViewClient(new GroupWebViewClient(this));
            container.addView(webView, new ViewGroup.LayoutParams(-1, -1));
            webView.loadUrl(mGoodsGroupVipData.GroupVipItems.get(position).DetailUrl);
            webViews.put(position, new WeakReference<OverScrollWebView>(webView));
            return webView;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            OverScrollWebView webView = (OverScrollWebView) object;
            container.removeView(webView);
            webViews.remove(position);
            webView.stopLoading();
            webView.setOnScrollChangedListener(null);
            webView.destroy();
        }
    }
}
