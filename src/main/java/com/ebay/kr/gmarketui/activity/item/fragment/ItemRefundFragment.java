/*
 * Shows an item's refund information as a list inside a swipe-to-refresh container, with a
 * scroll-to-top button. onDataLoaded (or the static setRefundSection) stores the refund section
 * and the current tab's refresh URL, and refreshItems rebuilds the list from that stored section.
 * refreshItems runs when the view is created, on resume, and after each data load while the
 * fragment is attached. ViewInjector binds the views and listeners in onCreateView, so
 * refreshItems and the top-button helpers need the view to exist first. The static helpers give
 * the scroll and refresh listener classes access to private state, and ItemRowInflater builds
 * single title/value rows.
 */
package com.ebay.kr.gmarketui.activity.item.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.gmarketapi.data.item.RefundSection;
import com.ebay.kr.gmarketui.activity.item.VIPActivity;

import java.util.ArrayList;

import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailItem;
import common.DetailListView;
import common.BaseFragment;
import common.FragmentRefreshable;
import o.ExtraKey;
import common.RefundAdapter;
import common.RefundRefreshListener;
import common.RefundScrollListener;
import o.ViewInjector;
import o.ViewId;

public class ItemRefundFragment extends BaseFragment implements FragmentRefreshable, View.OnClickListener
{
    @ExtraKey(key = "mRefundRefreshUrl", scope = "memory")
    private String mRefreshUrl;
    @ExtraKey(key = "mRefundSection", scope = "memory")
    private RefundSection mRefundSection;
    @ViewId(id = R.id.item_detail_top_btn, parent = "this")
    private Button item_detail_top_btn;
    @ViewId(id = R.id.item_detail_right_bottom_btn_ll)
    private LinearLayout item_detail_right_bottom_btn_ll;
    @ViewId(id = R.id.item_refund_listview)
    DetailListView item_refund_listview;
    @ViewId(id = R.id.item_refund_refresh_listview)
    SwipeRefreshLayout item_refund_refresh_listview;
    private RefundAdapter adapter;
    /**
     * The one list instance given to the adapter; refreshItems clears and refills it in place, so
     * the adapter always reads this same object.
     */
    private ArrayList<DetailItem> listItems;

    public ItemRefundFragment()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.layout_item_tab_refund, container, false);
        ViewInjector.Binder.bindViews(this, view);
        ViewInjector.Binder.bindListeners(this);


        listItems = new ArrayList<DetailItem>();
        adapter = new RefundAdapter(getActivity());
        adapter.setItems(listItems);

        item_refund_listview.setAdapter(adapter);
        item_refund_listview.setOnScrollListener(new RefundScrollListener(this));
        item_refund_refresh_listview.setOnRefreshListener(new RefundRefreshListener(this));

        // Fills the list straight away from whatever refund section is already stored, which may
        // have arrived before the view existed.
        refreshItems();

        return view;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        refreshItems();

    }

    // Nothing to do when this tab is selected.
    @Override
    public final void onTabSelected()
    {

    }

    @Override
    public final void setRefreshEnabled(boolean enabled)
    {
        item_refund_refresh_listview.setEnabled(enabled);
    }

    @Override
    public final void onDataLoaded(GoodsGroupData data, int currentTabIndex)
    {
        // Out-of-range tab indices give a null URL instead of an exception: with 3 tabs, index 3
        // yields null.
        mRefreshUrl = (data.Tabs == null || currentTabIndex >= data.Tabs.size()) ? null : data.Tabs.get(currentTabIndex).RefreshUrl;
        mRefundSection = data.Refund;

        // The fields above are stored even when the fragment is not attached, so the next
        // onCreateView or onResume shows the new data.
        if (isAdded() == false)
            return;
        refreshItems();
    }

    public final void refreshItems()
    {
        // The rebuild below uses only stored data and makes no request, so the refresh indicator
        // is stopped at once.
        item_refund_refresh_listview.setRefreshing(false);

        ArrayList<DetailItem> items = RefundAdapter.createItems(mRefundSection);

        listItems.clear();
        listItems.addAll(items);

        // Padding is cleared only when the host is a VIPActivity whose item is sold out, and
        // nothing here puts it back.
        if (VIPActivity.class.isInstance(getContext())
                && ((VIPActivity) getContext()).mIsSoldOut == true) {
            item_refund_listview.setPadding(0, 0, 0, 0);
            item_detail_right_bottom_btn_ll.setPadding(0, 0, 0, 0);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds detached title/value rows from the basic detail item layout, using the context and
     * inflater it was given.
     */
    public static final class ItemRowInflater
    {

        public LayoutInflater inflater;
        public Context context;

        public ItemRowInflater(Context context, LayoutInflater inflater)
        {
            this.inflater = inflater;
            this.context = context;
        }

        public final View createRow(String contentTitle, String contentName)
        {
            // Inflated with no parent, so the caller must attach the returned row to a container
            // itself.
            View branchItemRow = inflater.inflate(R.layout.layout_basic_detail_item, null);

            TextView content_title_tv = (TextView) branchItemRow.findViewById(R.id.content_title_tv);
            TextView content_cont_short_tv = (TextView) branchItemRow.findViewById(R.id.content_cont_short_tv);

            // A null argument leaves that text view with the layout's default text.
            if (contentTitle != null)
                content_title_tv.setText(contentTitle);
            if (contentName != null)
                content_cont_short_tv.setText(contentName);

            return branchItemRow;
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.item_detail_top_btn:
            {

                // The top button jumps the list back to its first row.
                item_refund_listview.setSelection(0);

                break;
            }
        }

    }

    public static Button getTopButton(ItemRefundFragment fragment) {
        return fragment.item_detail_top_btn;
    }

    /**
     * Only replaces the stored section and returns it; the list changes only on the next
     * refreshItems.
     */
    public static RefundSection setRefundSection(ItemRefundFragment fragment, RefundSection refundSection) {
        return fragment.mRefundSection = refundSection;
    }

    public static void hideTopButton(ItemRefundFragment fragment) {
        // Fades the top button out over 300 ms and leaves it INVISIBLE, so it keeps its space in
        // the layout.
        Animation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(300);
        fragment.item_detail_top_btn.startAnimation(animation);
        animation.reset();
        fragment.item_detail_top_btn.setVisibility(View.INVISIBLE);
    }

    public static void showTopButton(ItemRefundFragment fragment) {
        Animation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(300);
        fragment.item_detail_top_btn.startAnimation(animation);
        fragment.item_detail_top_btn.setVisibility(View.VISIBLE);
        animation.reset();
    }

    /**
     * Read from outside the fragment, for example by the refresh listener, to get the URL for the
     * current tab.
     */
    public static String getRefreshUrl(ItemRefundFragment fragment) {
        return fragment.mRefreshUrl;
    }
}
