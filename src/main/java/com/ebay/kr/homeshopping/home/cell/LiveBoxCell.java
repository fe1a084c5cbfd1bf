/*
 * Shows the live box section: a title, a more link, and a two-column grid of live items taken from
 * the cell's HomeShoppingTabContent. setData numbers each item from 1. When the count is odd it
 * marks the first item as the wide type, and it marks the rest as the narrow type. It then feeds
 * the list to LiveBoxAdapter, which maps those type ids to LiveBoxCellBig and LiveBoxCellSmall.
 * The adapter's span lookup reads the same type ids, so a wide item fills both columns and every
 * following row is a full pair. onCreateView must run before setData, because it creates the
 * layout manager, decoration and adapter that setData uses.
 */
package com.ebay.kr.homeshopping.home.cell;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.model.ListItem;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.base.ui.list.BaseListAdapter2;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import o.DisplayUtils;
import com.ebay.kr.homeshopping.common.pds.PdsLogItem;
import com.ebay.kr.homeshopping.common.pds.PdsLogRequest;
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerTabActivity;

import lib.core.app.shopping.home.model.CellData;
import lib.core.app.shopping.home.model.HomeShoppingTabContent;
import lib.core.app.shopping.home.model.LiveBoxItem;

import java.util.ArrayList;

public class LiveBoxCell extends BaseCell<CellData> implements View.OnClickListener {

    @ViewId(id = R.id.tv_livebox_title)
    private TextView mLiveBoxTitle;

    /**
     * Routes taps on the more link to onClick.
     */
    @ViewId(click = "this", id = R.id.ll_live_more)
    private LinearLayout mLiveMore;

    @ViewId(id = R.id.rv_livebox)
    private RecyclerView mLiveBoxRecyclerView;

    private LiveBoxAdapter adapter;

    private View rootView;

    private GridLayoutManager layoutManager;

    public LiveBoxCell(@NonNull Context context) {
        super(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull Context context, @NonNull LayoutInflater layoutInflater) {
        View contentView = layoutInflater.inflate(R.layout.home_shopping_tab_cell_livebox, null);
        ViewInjector.bind(this, contentView);
        rootView = contentView;

        // Two spans in a vertical grid. The span lookup set in setData decides whether an item
        // takes one span or both.
        layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        mLiveBoxRecyclerView.setLayoutManager(layoutManager);
        // Adds fixed dp offsets around each grid item.
        mLiveBoxRecyclerView.addItemDecoration(new LiveBoxItemDecoration());

        adapter = new LiveBoxAdapter(getContext());

        return contentView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_live_more:
                // The log request is built here with a fixed area code and area type instead of
                // being taken from the data, and it is sent only from a GMKTBaseActivity. The
                // corner tab screen opens either way.
                if (getContext() != null && getContext() instanceof GMKTBaseActivity) {
                    PdsLogRequest pdsLogRequest = new PdsLogRequest();
                    pdsLogRequest.pdsItem = new PdsLogItem();
                    pdsLogRequest.areaCode = "200001114";
                    pdsLogRequest.areaType = "utility";
                    String pdsLogJson = pdsLogRequest.toJson();
                    ((GMKTBaseActivity) getContext()).sendPdsLog(pdsLogJson);
                }
                SyroTroCornerTabActivity.start(getContext());
                break;
        }
    }

    @Override
    public void setData(CellData cellData) {
        super.setData(cellData);

        // Missing data or missing content hides the whole section.
        if (cellData == null || cellData.getContent() == null) {
            rootView.setVisibility(View.GONE);
            return;
        }

        HomeShoppingTabContent content = cellData.getContent();
        if (content.getLiveItems() != null && content.getLiveItems().size() > 0) {
            rootView.setVisibility(View.VISIBLE);
            // The lookup is set on every bind. It reads the adapter's items only when layout asks
            // for span sizes, so installing it before setItems still sees the new list.
            layoutManager.setSpanSizeLookup(adapter.getSpanSizeLookup());

            ArrayList<ListItem> itemList = new ArrayList<>();

            int itemCount = content.getLiveItems().size();

            for (int i = 0; i < itemCount; i++) {
                // The cast requires every live item to be a LiveBoxItem; any other type throws
                // ClassCastException here.
                LiveBoxItem item = (LiveBoxItem) content.getLiveItems().get(i);

                // A 1-based number stored on the model itself and shown by the item cells.
                item.setIndex(i + 1);

                // 아이템 수가 홀수인 경우 첫번째 아이템은 두 칸(span 2)을 차지
                if (itemCount % 2 != 0 && i == 0) {
                    // Example: 5 items make item 1 wide (2 spans) and items 2 to 5 narrow, giving
                    // rows [1], [2,3], [4,5]. With 4 items, all are narrow, two per row.
                    item.setViewTypeId(LiveBoxViewType.LIVE_BIG_TYPE.ordinal());
                }
                else {
                    item.setViewTypeId(LiveBoxViewType.LIVE_SMALL_TYPE.ordinal());
                }

                itemList.add(item);
            }
            if (adapter != null) {
                adapter.setItems(itemList);
                mLiveBoxRecyclerView.setAdapter(adapter);
            }
        } else {
            // An empty or null live item list hides the section. A later non-empty bind shows it
            // again.
            rootView.setVisibility(View.GONE);
        }
    }

    public class LiveBoxPlaceholderCell extends BaseCell<ListItem> {

        public LiveBoxPlaceholderCell(@NonNull Context context) {
            super(context);
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull Context context, @NonNull LayoutInflater layoutInflater) {
            return null;
        }
    }

    public class LiveBoxAdapter extends BaseListAdapter2<ListItem> {

        public LiveBoxAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemCount() {
            return super.getItemCount();
        }

        @Override
        protected void registerViewTypes() {
            // The type ids are the enum ordinals, the same values setData writes into each item,
            // so the enum order ties the two together.
            addViewType(LiveBoxViewType.LIVE_BIG_TYPE.ordinal(), LiveBoxCellBig.class);
            addViewType(LiveBoxViewType.LIVE_SMALL_TYPE.ordinal(), LiveBoxCellSmall.class);
        }

        /**
         * Returns 2 for a position holding a LIVE_BIG_TYPE item and 1 for any other position,
         * including positions past the end of the list.
         */
        public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
            return new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    ArrayList<ListItem> itemList = LiveBoxAdapter.this.getItems();
                    if (itemList != null && itemList.size() > position && itemList.get(position).getViewTypeId() == LiveBoxViewType.LIVE_BIG_TYPE.ordinal()) {
                        return 2;
                    }
                    return 1;
                }
            };
        }
    }

    /**
     * The ordinals double as adapter view type ids.
     */
    public enum LiveBoxViewType {
        LIVE_BIG_TYPE, // 방송중 상품 수가 홀수일 때 첫번째 아이템
        LIVE_SMALL_TYPE;
    }

    public class LiveBoxItemDecoration extends RecyclerView.ItemDecoration {

        private int spacing;

        public LiveBoxItemDecoration() {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Offsets are converted from dp on every call: 16 dp above, 4 dp below and 6 dp on
            // each side, so the two columns sit 12 dp apart.
            outRect.top = (int) DisplayUtils.dpToPx(getContext(), 16);
            outRect.left = (int) DisplayUtils.dpToPx(getContext(), 6);
            outRect.right = (int) DisplayUtils.dpToPx(getContext(), 6);
            outRect.bottom = (int) DisplayUtils.dpToPx(getContext(), 4);
        }
    }
}
