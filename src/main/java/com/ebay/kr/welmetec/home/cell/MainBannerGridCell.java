/*
 * Shows a home-screen banner section as a two-column grid of child items inside a nested
 * RecyclerView. The outer cell inflates its layout, binds views, then builds one adapter, layout
 * manager and spacing decoration, and hands the adapter the item list on each bind. Grid items
 * take one column each, text items span both columns, and the decoration spaces grid columns and
 * draws a divider above text rows. Both child cell types send a log payload to the hosting
 * activity on click and then open the item's landing URL.
 */
package com.ebay.kr.welmetec.home.cell;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.context.AppComponents;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.base.ui.list.BaseListAdapter2;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarket.common.ImageUtils;
import com.ebay.kr.gmarket.common.Navigator;
import o.DisplayUtils;

import java.util.ArrayList;

import domain.common.api.smiledelivery.home.result.model.HomeCellData;
import domain.common.api.smiledelivery.home.result.model.MainBannerChildItem;

/**
 * Owns the nested list. The adapter, layout manager and decoration are created once per cell in
 * createContentView, so setData must only run after that.
 */
public class MainBannerGridCell extends BaseCell<HomeCellData> {
    @ViewId(id = R.id.rv_recyclerview)
    private RecyclerView mRvRecyclerview;

    private MainBannerAdapter adapter = null;
    private GridLayoutManager layoutManager = null;

    /**
     * Root of the inflated layout, kept so setData can hide the whole section when there are no
     * items.
     */
    private View cellView = null;

    public MainBannerGridCell(Context context) {
        super(context);
    }

    /**
     * The span lookup comes from the adapter because it reads the adapter's current items. The
     * decoration uses the same span count of 2 as the layout manager, which its column arithmetic
     * relies on.
     */
    private void setupRecyclerView() {
        adapter = new MainBannerAdapter(getContext());
        layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(adapter.createSpanSizeLookup());
        mRvRecyclerview.setLayoutManager(layoutManager);
        mRvRecyclerview.addItemDecoration(new MainBannerGridCell.GridSpacingDecoration(2,
                ContextCompat.getDrawable(getContext(), R.drawable.smile_delivery_main_tab_banner_divider)));

    }

    @Override
    public View createContentView(Context context, LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.smile_delivery_home_cell_main_banner_grid, null);
        ViewInjector.bind(this, v);
        // Must follow ViewInjector.bind, which fills mRvRecyclerview.
        setupRecyclerView();
        cellView = v;
        return v;
    }

    @Override
    public void setData(HomeCellData data) {
        super.setData(data);
        if (shouldBindData()) {

            // A null or empty list hides the section with GONE, so it takes no space in the parent
            // list.
            if (data.getItems() == null || data.getItems().size() == 0) {
                cellView.setVisibility(View.GONE);
            } else {
                cellView.setVisibility(View.VISIBLE);
                // The cast requires getItems() to return an ArrayList instance. The same adapter
                // is reattached on every bind after its items are replaced.
                adapter.setItems((ArrayList<MainBannerChildItem>) data.getItems());
                mRvRecyclerview.setAdapter(adapter);
            }
        }
    }

    /**
     * Maps each item's view type ordinal to a child cell class. The Text ordinal is what both the
     * span lookup and the decoration test for.
     */
    private class MainBannerAdapter extends BaseListAdapter2<MainBannerChildItem> {

        public MainBannerAdapter(Context context) {
            super(context);
        }

        @Override
        protected void onRegisterCells() {
            registerCell(MainBannerChildItem.ViewType.Grid.ordinal(), MainBannerGridChildItemCell.class);
            registerCell(MainBannerChildItem.ViewType.Text.ordinal(), MainBannerTextChildItemCell.class);
        }


        // Text items span the full row, grid items take one column.
        public GridLayoutManager.SpanSizeLookup createSpanSizeLookup() {
            return new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Positions outside the current item list, or a null list, fall back to a
                    // single span instead of throwing.
                    ArrayList<MainBannerChildItem> viewData = getItems();
                    if (viewData != null && viewData.size() > position
                            && viewData.get(position).getViewTypeId() == MainBannerChildItem.ViewType.Text.ordinal()) {
                        return 2;
                    }
                    return 1;
                }
            };
        }
    }

    /**
     * Splits a fixed 8dp gap between grid columns and optionally draws a divider above text rows.
     */
    public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        private int spacing;
        private int spanCount;
        private boolean includeEdge;
        private Drawable divider;

        /**
         * Without a divider, onDrawOver falls back to the default behaviour and only the offsets
         * apply.
         */
        public GridSpacingDecoration(int spanCount) {
            this.spanCount = spanCount;
            this.spacing = AppComponents.getInstance().getDisplayHelper().dpToPx(8f);
            this.includeEdge = false;
        }

        public GridSpacingDecoration(int spanCount, Drawable dr) {
            this.spanCount = spanCount;
            this.spacing = AppComponents.getInstance().getDisplayHelper().dpToPx(8f);
            this.includeEdge = false;
            this.divider = dr;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // The column comes from the adapter position modulo the span count, so it does not
            // account for full-width text items placed earlier in the list.
            int column = position % spanCount; // item column

            // Text items return before any offset is set, so full-width rows get no added spacing.
            if(parent.getAdapter().getItemViewType(position) == MainBannerChildItem.ViewType.Text.ordinal()){
                return;
            }

            if (includeEdge) {
                // With edges, spanCount 2 and spacing 16px, column 0 gets left 16 and right 8 and
                // column 1 gets left 8 and right 16, and only the first row gets top spacing.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, spanCount 2 and spacing 16px, column 0 gets left 0 and right 8
                // and column 1 gets left 8 and right 0. The total gap between columns is 16 and
                // nothing is added at the outer edges.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            }
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // Without a drawable, this defers to the base implementation and draws nothing extra.
            if (divider == null) {
                super.onDrawOver(c, parent, state);
                return;
            }

            final int childCount = parent.getChildCount();
            // Starting at 1 skips the first attached child. The type check passes the child index
            // i to getItemViewType, so it reads the adapter's type at that index.
            for(int i=1; i<childCount; i++) {
                if(parent.getAdapter().getItemViewType(i) == MainBannerChildItem.ViewType.Text.ordinal()){

                    final int dividerHeight = divider.getIntrinsicHeight();

                    final int dividerLeft = parent.getPaddingLeft();
                    final int dividerRight = parent.getWidth() - parent.getPaddingRight();

                    final View child = parent.getChildAt(i);
                    final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                    // The divider starts at the child's top edge minus its top margin and is as
                    // tall as the drawable's intrinsic height. It spans the parent's width between
                    // its horizontal padding.
                    final int dividerTop = child.getTop() - params.topMargin;
                    final int dividerBottom = dividerTop + dividerHeight;

                    divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
                    divider.draw(c);
                }
            }

        }
    }

    /**
     * One grid tile with a thumbnail and up to three text lines. The whole cell is its own click
     * target.
     */
    public static class MainBannerGridChildItemCell extends BaseCell<MainBannerChildItem> implements View.OnClickListener{
        /**
         * Thumbnail proportions of 164 by 124, used only as a ratio to derive the displayed height
         * from the computed width.
         */
        final int thumbnailWidth = 164;
        final int thumbnailHeight = 124;

        @ViewId(id = R.id.iv_thumbnail)
        ImageView mIvThumbnail;
        @ViewId(id = R.id.tv_title)
        TextView mTvTitle;
        @ViewId(id = R.id.tv_text_1)
        TextView mTvText1;
        @ViewId(id = R.id.tv_text_2)
        TextView mTvText2;

        public MainBannerGridChildItemCell(Context context) {
            super(context);
        }

        @Override
        public View createContentView(Context context, LayoutInflater inflater) {
            View v = inflater.inflate(R.layout.smile_delivery_home_cell_main_banner_grid_child_item, null);
            ViewInjector.bind(this, v);
            this.setOnClickListener(MainBannerGridChildItemCell.this);

            // 중요 리사이징 대응
            Point point = DisplayUtils.getScreenSize(getContext());
            // Each tile image takes half of the screen width minus 32dp. For example, on a 1080px
            // screen at density 3, 32dp is 96px, so the width is (1080-96)/2 = 492px. The height
            // is then scaled from 492 by the 164:124 ratio through DisplayUtils.getRatioHeight.
            // This is computed once, when the view is created.
            int imageViewWidth = (point.x - ImageUtils.dpToPx(getContext(), 32.0F)) / 2;

            int imageViewHeight = (int) DisplayUtils.getRatioHeight(imageViewWidth, thumbnailWidth, thumbnailHeight);
            mIvThumbnail.getLayoutParams().width = imageViewWidth;
            mIvThumbnail.getLayoutParams().height = imageViewHeight;

            return v;
        }

        @Override
        public void onClick(View v) {
            if (this.getData() == null || this.getContext() == null)
                return;

            String pdsLogJson = getData().getPdsLogJson();
            // The log is sent before the URL is checked, so a tile with no landing URL still logs
            // its click. Nothing is sent when the context is not a GMKTBaseActivity.
            if (this.getContext() instanceof GMKTBaseActivity)
                ((GMKTBaseActivity) this.getContext()).sendPdsLog(pdsLogJson);

            // Opens with the "ANIM_TYPE_PUSH" animation type, only when a landing URL is present.
            if (!TextUtils.isEmpty(getData().getLandingUrl()))
                Navigator.open(this.getContext(), getData().getLandingUrl(), "ANIM_TYPE_PUSH");
        }

        @Override
        public void setData(MainBannerChildItem data) {
            super.setData(data);
            if (shouldBindData()) {
                // An empty image URL skips loading, leaving whatever the ImageView already shows.
                if (mIvThumbnail != null && !TextUtils.isEmpty(data.getImageUrl()))
                    loadImage(data.getImageUrl(), mIvThumbnail);

                // Empty text fields use INVISIBLE rather than GONE, so each line keeps its space
                // and neighbouring tiles in a row keep the same layout.
                if (TextUtils.isEmpty(data.getTitle())) {
                    mTvTitle.setVisibility(View.INVISIBLE);
                } else {
                    mTvTitle.setVisibility(View.VISIBLE);
                    mTvTitle.setText(data.getTitle());
                }

                if (TextUtils.isEmpty(data.getText1())) {
                    mTvText1.setVisibility(View.INVISIBLE);
                } else {
                    mTvText1.setVisibility(View.VISIBLE);
                    mTvText1.setText(data.getText1());
                }

                if (TextUtils.isEmpty(data.getText2())) {
                    mTvText2.setVisibility(View.INVISIBLE);
                } else {
                    mTvText2.setVisibility(View.VISIBLE);
                    mTvText2.setText(data.getText2());
                }
            }
        }
    }

    /**
     * A full-width text row showing a title and one combined line from the item's two text fields,
     * with the same click behaviour as the grid tile.
     */
    public static class MainBannerTextChildItemCell extends BaseCell<MainBannerChildItem> implements View.OnClickListener {

        @ViewId(id = R.id.tv_title)
        TextView mTvTitle;
        @ViewId(id = R.id.tv_text1_2)
        TextView mTvText1;

        public MainBannerTextChildItemCell(Context context) {
            super(context);
        }

        @Override
        public View createContentView(Context context, LayoutInflater inflater) {
            View v = inflater.inflate(R.layout.smile_delivery_home_cell_main_banner_text_child_item, null);
            ViewInjector.bind(this, v);
            this.setOnClickListener(MainBannerTextChildItemCell.this);
            return v;
        }

        @Override
        public void onClick(View v) {
            if (this.getData() == null || this.getContext() == null)
                return;

            String pdsLogJson = getData().getPdsLogJson();
            if (this.getContext() instanceof GMKTBaseActivity)
                ((GMKTBaseActivity) this.getContext()).sendPdsLog(pdsLogJson);

            if (!TextUtils.isEmpty(getData().getLandingUrl()))
                Navigator.open(this.getContext(), getData().getLandingUrl(), "ANIM_TYPE_PUSH");
        }

        @Override
        public void setData(MainBannerChildItem data) {
            super.setData(data);
            if (shouldBindData()) {
                if (TextUtils.isEmpty(data.getTitle())) {
                    // Unlike the grid tile, an empty title is hidden with GONE, so the text line
                    // moves up into its place.
                    mTvTitle.setVisibility(View.GONE);
                } else {
                    mTvTitle.setVisibility(View.VISIBLE);
                    mTvTitle.setText(data.getTitle());
                }

                if (TextUtils.isEmpty(data.getText1()) && TextUtils.isEmpty(data.getText2())) {
                    mTvText1.setVisibility(View.INVISIBLE);
                } else {
                    mTvText1.setVisibility(View.VISIBLE);

                    // The two fields are joined with one space, which stays even when one side is
                    // empty. For example, text1 "A" and an empty text2 give "A ".
                    String text = !TextUtils.isEmpty(data.getText1()) ? data.getText1() : "";
                    text += " ";
                    text += !TextUtils.isEmpty(data.getText2()) ? data.getText2() : "";
                    mTvText1.setText(text);
                }
            }
        }
    }
}
