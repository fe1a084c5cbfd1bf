/*
 * Shows one broadcast date group: a date header over a nested vertical list of AlarmBestItemData
 * items drawn by AlarmBroadcastItemCell. createView binds the views and creates the nested adapter
 * over itemList, and setData refills that list for each group. BroadcastGroupItem events from the
 * item cells are passed on to this cell's own adapter listener, and the container answers them by
 * fetching again. GroupDividerDecoration pads each item 16dp left and right and draws a divider
 * between items.
 */
package com.ebay.kr.homeshopping.corner.tabs.cell;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.data.ListItem;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.base.ui.list.BaseListAdapter2;
import com.ebay.kr.gmarket.R;
import o.DisplayUtils;
import com.ebay.kr.widget.RecyclerViewCompat;

import app.common.base.homeshopping.corner.tabs.model.AlarmBestItemData;
import app.common.base.homeshopping.corner.tabs.model.AlarmBroadcastData;
import app.common.base.homeshopping.corner.tabs.model.AlarmCellTypes;

import java.util.ArrayList;

public class AlarmBroadcastGroupItemCell extends BaseCell<AlarmBroadcastData.Group>{

    @ViewId(id = R.id.tv_broadcast_date)
    TextView mDateText;

    @ViewId(id = R.id.rv_items)
    RecyclerViewCompat rvItems;

    private ArrayList<ListItem> itemList;
    private BroadcastItemAdapter itemAdapter;

    public AlarmBroadcastGroupItemCell(Context context) {
        super(context);
    }

    /**
     * Items are tagged with the BroadcastItem view type so the nested adapter creates
     * AlarmBroadcastItemCell for them. getItems must not be null, or the loop throws.
     */
    private void bindGroup(AlarmBroadcastData.Group data) {
        mDateText.setText(data.getDate());

        // The same list object is refilled, so the adapter only needs to be notified.
        itemList.clear();
        for(AlarmBestItemData data2 : data.getItems()) {
            data2.setViewTypeId(AlarmCellTypes.ViewType.BroadcastItem.ordinal());
            itemList.add(data2);
        }

        if(itemAdapter != null) {
            itemAdapter.notifyDataSetChanged();
        }
    }

    private void initItemList() {
        itemList = new ArrayList<>();
        itemAdapter = new BroadcastItemAdapter(getContext());
        itemAdapter.setItems(itemList);
        itemAdapter.setCellEventListener(new BaseListAdapter2.CellEventListener() {
            @Override
            public void onCellEvent(int viewId, Object data, BaseCell cell) {
                // Only BroadcastGroupItem events from item cells are passed up; others are
                // dropped. The outer adapter must have a cell event listener, since it is used
                // without a null check.
                if(cell != null && viewId == AlarmCellTypes.ViewType.BroadcastGroupItem.ordinal()){
                    getAdapter().getCellEventListener().onCellEvent(AlarmCellTypes.ViewType.BroadcastGroupItem.ordinal(), null, AlarmBroadcastGroupItemCell.this);
                }
            }
        });

        rvItems.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext()));
        rvItems.setAdapter(itemAdapter);
        // Divider and padding come from GroupDividerDecoration below.
        rvItems.addItemDecoration(new GroupDividerDecoration(ContextCompat.getDrawable(getContext(), R.drawable.home_shopping_alarm_items_line_divider)));
    }

    public class BroadcastItemAdapter extends BaseListAdapter2<ListItem> {
        public BroadcastItemAdapter(Context context) {
            super(context);
        }

        @Override
        protected void registerCellTypes() {
            addCellType(AlarmCellTypes.ViewType.BroadcastItem.ordinal(), AlarmBroadcastItemCell.class);
        }
    }

    @Override
    public View createView(Context context, LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.home_shopping_alarm_myvod_broadcast_group_item_cell, null);
        ViewInjector.bind(this, view);
        // Must run before setData, because bindGroup uses itemList.
        initItemList();

        return view;
    }

    @Override
    public void setData(AlarmBroadcastData.Group data) {
        super.setData(data);

        // Null data leaves the previous group's date and items shown.
        if (data == null) {
            return;
        }

        bindGroup(data);
    }

    /**
     * Decoration for normal item drawing.
     */
    public class GroupDividerDecoration extends RecyclerView.ItemDecoration {
        private Drawable mDivider;
        private int spacing;

        public GroupDividerDecoration(Drawable divider) {
            mDivider = divider;
            // 16dp is converted once, with the cell's context, and reused for every item.
            spacing = (int) DisplayUtils.dpToPx(getContext(), 16F);
        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Drawable 이 null 이면 기본동작 수행
            if (mDivider == null) {
                super.onDrawOver(c, parent, state);
                return;
            }

            final int childCount = parent.getChildCount();
            if (childCount == 0) {
                return;
            }

            // 마지막 child 는 처리 안한다.
            for (int i = 0; i < childCount - 1; ++i) {
                final View child = parent.getChildAt(i);

                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int l = child.getLeft() - params.leftMargin;
                final int r = child.getRight() + params.rightMargin;

                final int t = child.getBottom() + params.bottomMargin;
                final int b = t + mDivider.getIntrinsicHeight();

                // divider 영역설정
                mDivider.setBounds(l, t, r, b);
                // draw
                mDivider.draw(c);
            }
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Side padding applies even without a drawable.
            outRect.left = spacing;
            outRect.right = spacing;
            if (mDivider == null) {
                return;
            }

            final int position = parent.getChildAdapterPosition(view);
            // The bottom space matches the drawn divider: example with 3 items, positions 0 and 1
            // get the drawable's height and position 2 gets none. Views with no adapter position
            // get no bottom space.
            if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
                outRect.bottom = mDivider.getIntrinsicHeight();
            }
        }

    }
}
