/*
 * Shows the refund tab as a swipe-refreshable list whose rows RefundListAdapter.createCellItems
 * builds from the held RefundSection. The list is rebuilt when the view is created, on every
 * resume and whenever onItemDataLoaded delivers a new section and refresh URL. Cell, scroll and
 * swipe events go to helper listener objects that hold the fragment. Static methods expose its top
 * button, refresh URL and section setter to outside code, and RowViewFactory inflates title and
 * content rows from a shared layout.
 */
package com.ebay.kr.gmarketui.activity.item.tab;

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

import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupItemDataResult;
import com.ebay.kr.gmarketapi.data.item.RefundSection;
import com.ebay.kr.gmarketui.activity.item.VIPActivity;

import java.util.ArrayList;

import common.ResultListView;
import o.ExtraKey;
import common.ItemDetailTab;
import com.ebay.kr.base.model.ListItem;
import common.BaseFragment;
import o.ViewInjector;
import o.ViewId;
import common.RefundListAdapter;
import common.RefundCellListener;
import common.RefundScrollListener;
import common.RefundRefreshListener;

public class ItemRefundFragment extends BaseFragment implements ItemDetailTab, View.OnClickListener {
    @ViewId(parent = "this", value = R.id.item_detail_top_btn) private Button item_detail_top_btn;
    @ViewId(value = R.id.item_detail_right_bottom_btn_ll) private LinearLayout item_detail_right_bottom_btn_ll;
    @ViewId(value = R.id.item_refund_refresh_listview) SwipeRefreshLayout item_refund_refresh_listview;
    @ViewId(value = R.id.item_refund_listview) public ResultListView item_refund_listview;

    private ArrayList<ListItem> items;
    private RefundListAdapter adapter;

    /**
     * Both are injected by ViewInjector.injectExtras in onCreateView and later replaced by
     * onItemDataLoaded.
     */
    @ExtraKey(scope = "memory", value = "mRefundRefreshUrl") private String mRefreshUrl;
    @ExtraKey(scope = "memory", value = "mRefundSection") private RefundSection mRefundSection;

    public static Button getTopButton(ItemRefundFragment fragment) {
        return fragment.item_detail_top_btn;
    }

    public static RefundSection setRefundSection(ItemRefundFragment fragment, RefundSection mRefundSection) {
        fragment.mRefundSection = mRefundSection;
        return mRefundSection;
    }

    /**
     * Fades the top button out over 300 ms and leaves it INVISIBLE, so it keeps its layout space.
     */
    public static void hideTopButton(ItemRefundFragment fragment) {
        Animation animation = new AlphaAnimation(1.0F, 0.0F);
        animation.setDuration(300L);
        fragment.item_detail_top_btn.startAnimation(animation);
        animation.reset();
        fragment.item_detail_top_btn.setVisibility(View.INVISIBLE);
    }

    /**
     * Reverse fade over 300 ms that makes the button visible again.
     */
    public static void showTopButton(ItemRefundFragment fragment) {
        Animation animation = new AlphaAnimation(0.0F, 1.0F);
        animation.setDuration(300L);
        fragment.item_detail_top_btn.startAnimation(animation);
        fragment.item_detail_top_btn.setVisibility(View.VISIBLE);
        animation.reset();
    }

    public static String getRefreshUrl(ItemRefundFragment fragment) {
        return fragment.mRefreshUrl;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView;

        View itemView = inflater.inflate(R.layout.item_detail_tab_refund_fragment, container, false);
        rootView = itemView;

        // Views are injected first, so the list and refresh fields exist before the adapter and
        // listeners are attached.
        ViewInjector.injectViews(this, rootView);
        ViewInjector.injectExtras(this);

        // The adapter's data list is the same items instance that refreshList clears and refills.
        items = new ArrayList<ListItem>();
        adapter = new RefundListAdapter(getActivity());
        BaseListAdapter listAdapter = adapter;
        listAdapter.dataList = items;
        listAdapter.notifyDataSetChanged();
        adapter.cellListener = new RefundCellListener(this);
        item_refund_listview.setAdapter(adapter);
        item_refund_listview.setOnScrollListener(new RefundScrollListener(this));
        // Offsets the spinner by the tab bar height so it shows below the tabs.
        item_refund_refresh_listview.setProgressViewOffset(false, 0, (int) getResources().getDimension(R.dimen.item_detail_tab_height));
        item_refund_refresh_listview.setOnRefreshListener(new RefundRefreshListener(this));
        refreshList();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume only rebuilds rows from the held section; no request is made here.
        refreshList();
    }

    @Override
    public final void onRequestRetry() {
        // Requires a VIPActivity host, and the retry is passed to it only while the fragment is
        // added.
        if (isAdded()) ((VIPActivity) getActivity()).onRequestRetry();
    }

    @Override
    public final void setRefreshEnabled(boolean value) {
        item_refund_refresh_listview.setEnabled(value);
    }

    @Override
    public final void onItemDataLoaded(GoodsGroupItemDataResult groupItemData, int refundIndex) {
        // The refresh URL is null when Tabs is null or refundIndex is past its end, for example
        // index 2 with 2 tabs. The section is always replaced, even by null.
        this.mRefreshUrl = (groupItemData.GoodsData.Tabs == null || refundIndex >= groupItemData.GoodsData.Tabs.size()) ? null : groupItemData.GoodsData.Tabs.get(refundIndex).RefreshUrl;
        this.mRefundSection = groupItemData.GoodsData.Refund;
        // Rows are rebuilt only while the fragment is added, since refreshList needs the injected
        // views.
        if (isAdded()) refreshList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_detail_top_btn:
                item_refund_listview.setSelection(0);
                break;
        }
    }

    public final void refreshList() {
        // Stops the swipe spinner and rebuilds rows into the shared list. For a sold-out item in
        // VIPActivity it also zeroes the padding of the list and the bottom-right button row, then
        // notifies the adapter once.
        item_refund_refresh_listview.setRefreshing(false);
        ArrayList<ListItem> data = RefundListAdapter.createCellItems(mRefundSection);
        items.clear();
        items.addAll(data);
        if(getContext() instanceof VIPActivity && ((VIPActivity) getContext()).mIsSoldOut){
            item_refund_listview.setPadding(0, 0, 0, 0);
            item_detail_right_bottom_btn_ll.setPadding(0, 0, 0, 0);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds title and content rows from the goods_delivery_list_info_item layout using the
     * inflater the caller supplies.
     */
    public static final class RowViewFactory {
        public Context context;
        public LayoutInflater inflater;

        public RowViewFactory(Context context, LayoutInflater inflater) {
            this.inflater = inflater;
            this.context = context;
        }

        public final View createRowView(String title, String content) {
            // Inflated with no parent, so the caller must add the row, and the root's layout
            // params from the XML are not applied.
            View itemView = inflater.inflate(R.layout.goods_delivery_list_info_item, null);

            TextView itemTitle = (TextView)itemView.findViewById(R.id.goods_delivery_information_item_title_textView);
            TextView itemContent = (TextView)itemView.findViewById(R.id.goods_delivery_information_item_content_textView);

            // A null title or content leaves that TextView with the text the layout gives it.
            if(title != null) {
                itemTitle.setText(title);
            }

            if(content != null) {
                itemContent.setText(content);
            }

            return itemView;
        }
    }
}
