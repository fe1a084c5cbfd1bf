/*
 * Shows the shops of a DailyFoodList as a two-column vertical grid inside a single list cell.
 * createView inflates the layout, binds the annotated views and sets up the grid once. setData
 * then either hides the whole cell when there are no shops, or copies the shops into a new list
 * and hands it to the nested adapter. The adapter is created and attached on the first non-empty
 * data and reused afterwards. It renders every DailyFoodShop with WeeklyCellItem, while the
 * spacing decoration pads each column by position parity and adds a fixed gap below every tile.
 */
package com.ebay.kr.expressshop.home.cell;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.model.ListItem;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.base.ui.list.BaseListAdapter2;
import com.ebay.kr.expressshop.list.model.DailyFoodList;
import com.ebay.kr.expressshop.list.model.DailyFoodShop;
import com.ebay.kr.gmarket.R;
import o.DisplayUtils;
import com.ebay.kr.widget.RecyclerViewCompat;

import java.util.ArrayList;

/**
 * 반찬가게 목록을 2열 그리드로 보여주는 셀
 */
public class WeeklyCell extends BaseCell<DailyFoodList> {
    @ViewId(id = R.id.weekly_item_recyclerview)
    private RecyclerViewCompat mWeeklyItemRecyclerview;

    /**
     * Assigned in createView and used by both branches of setData, so setData must not run before
     * createView.
     */
    private View mRootView = null;
    /**
     * Stays null until the first setData with at least one shop; later calls reuse it instead of
     * building a new adapter.
     */
    private WeeklyCellAdapter mAdapter;

    public WeeklyCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.express_shop_weekly_cell, null);
        ViewInjector.bind(this, view);
        mRootView = view;
        initRecyclerView();
        return view;
    }

    @Override
    public void setData(DailyFoodList d) {
        super.setData(d);
        // A null list, a null shop list and an empty shop list all take the GONE branch, which
        // collapses the whole cell.
        if (null != d && null != d.getShops() && d.getShops().size() > 0) {
            mRootView.setVisibility(View.VISIBLE);
            // The shops go into a fresh list, so the adapter never holds the model's own list
            // object.
            ArrayList items = new ArrayList<>();
            items.addAll(d.getShops());
            if(null != mAdapter) {
                mAdapter.setItems(items);
                // A reused adapter needs a full redraw after its items are replaced; the
                // first-time branch below relies on setAdapter for the initial layout instead.
                mAdapter.notifyDataSetChanged();
            }else {
                mAdapter = new WeeklyCellAdapter(getContext());
                mAdapter.setItems(items);
                mWeeklyItemRecyclerview.setAdapter(mAdapter);
            }
        } else {
            mRootView.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView() {
        // With two spans and the default span size of one, items fill left then right, so even
        // adapter positions land in the left column.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false);
        mWeeklyItemRecyclerview.setLayoutManager(gridLayoutManager);
        // 5 dp is the side gap added by the decoration, and 22 dp is the gap under every tile.
        final int spacingInPixels_top = (int) DisplayUtils.dpToPx(getContext(), 5);
        final int spacingInPixels_bottom = (int) DisplayUtils.dpToPx(getContext(), 22);
        mWeeklyItemRecyclerview.addItemDecoration(new ItemSpacingDecoration(spacingInPixels_top, spacingInPixels_bottom));
    }

    public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
        private int mSpacing;
        private int mBottomSpacing;

        /**
         * With this constructor mBottomSpacing stays 0, so tiles get no bottom gap.
         */
        public ItemSpacingDecoration(int spacing) {
            mSpacing = spacing;
        }

        public ItemSpacingDecoration(int spacing, int bottomSpacing) {
            mSpacing = spacing;
            mBottomSpacing = bottomSpacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
            final int viewPosition = params.getViewAdapterPosition();
            // A left-column item gets the gap on its right and a right-column item gets it on its
            // left, so the gap between columns is twice mSpacing (10 dp with 5 dp) while the outer
            // edges get none.
            if(viewPosition %2 == 0) {
                outRect.right = mSpacing;
            }else {
                outRect.left = mSpacing;
            }
            outRect.bottom = mBottomSpacing;
        }
    }

    /**
     * Used only by WeeklyCell to turn the copied shop list into grid tiles.
     */
    public class WeeklyCellAdapter extends BaseListAdapter2<ListItem> {

        public WeeklyCellAdapter(Context context) {
            super(context);
        }

        @Override
        protected void registerViewTypes() {
            // Maps each DailyFoodShop entry to a WeeklyCellItem view.
            addViewType (
                    DailyFoodShop.class, WeeklyCellItem.class
            );
        }
    }
}
