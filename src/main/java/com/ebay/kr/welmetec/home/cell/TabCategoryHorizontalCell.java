/*
 * Shows a horizontally scrolling row of category tiles and a search shortcut on the home screen.
 * createView binds the views first and then sets up a horizontal layout manager, the spacing
 * decoration and one CategoryChildAdapter. setData hides the cell for a null or empty category
 * list. Otherwise it hands the list to the adapter and attaches it, but only when isDataChanged()
 * reports new data. Each tile loads its image and name and, when tapped, sends a PDS log through
 * the hosting activity before opening its landing URL.
 */
package com.ebay.kr.welmetec.home.cell;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.base.context.AppComponents;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.base.ui.list.BaseListAdapter2;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarket.common.Navigator;
import com.ebay.kr.gmarket.welmetec.WelmeTecSearchActivity;
import o.ViewId;
import o.ViewInjector;

import app.common.feature.analytics.Analytics;
import app.common.feature.smile.home.model.HomeResult;

import java.util.ArrayList;

public class TabCategoryHorizontalCell extends BaseCell<HomeResult.HomeCellData> implements View.OnClickListener {

    @ViewId(id = R.id.rv_recyclerview)
    private RecyclerView mRvRecyclerview;
    @ViewId(id = R.id.iv_goto_search, click = "this")
    private LinearLayout mGotoSearch;

    /**
     * Created once in setupRecycler and reused; setData replaces its items and reattaches it.
     */
    private CategoryChildAdapter categoryAdapter;
    private View rootView = null;

    // 마지막 아이템에만 오른쪽 여백을 준다.
    public class LastItemSpacingDecoration extends RecyclerView.ItemDecoration {
        /**
         * Stays 0 unless it is set from outside, so every offset except the last item's right edge
         * comes out as 0.
         */
        int spacing = 0;

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // An item counts as last when position + 1 reaches the item count. With 5 items,
            // position 4 gets a 4 dp right inset, and positions 0 to 3 get spacing on both sides.
            if ( (position + 1) >= parent.getAdapter().getItemCount()) {
                outRect.left = spacing;
                outRect.right = AppComponents.getInstance().getDisplay().dpToPixel(4.0f);
            }
            else {
                outRect.left = spacing;
                outRect.right = spacing;
            }
        }
    }

    public TabCategoryHorizontalCell(Context context) {
        super(context);
    }

    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        categoryAdapter = new CategoryChildAdapter(getContext());

        mRvRecyclerview.setLayoutManager(layoutManager);
        // Item decorations accumulate, so this must run only once per RecyclerView; createView is
        // its only caller here.
        mRvRecyclerview.addItemDecoration(new LastItemSpacingDecoration());
    }

    @Override
    public View createView(Context context, LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.smile_delivery_home_tab_cell_category_horizontal, null);
        ViewInjector.bind(this, view);

        // Must follow ViewInjector.bind, because it uses the bound RecyclerView.
        setupRecycler();
        rootView = view;

        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_goto_search:
                // The search screen opens for any context, but the analytics event is only sent
                // when the host is a GMKTBaseActivity.
                WelmeTecSearchActivity.launch(getContext());

                if (getContext() != null && getContext() instanceof GMKTBaseActivity) {
                    Analytics.getInstance().sendEvent(((GMKTBaseActivity)getContext()).getPageId(), "click", "200002095", "link", null);
                }
                break;
        }
    }

    @Override
    public void setData(HomeResult.HomeCellData homeCellData) {
        super.setData(homeCellData);

        // When the data has not changed, the visibility and adapter stay as they were. This
        // includes the hidden state left by an earlier empty list.
        if (isDataChanged()) {
            if (homeCellData.getCategoryList() == null || homeCellData.getCategoryList().size() == 0){
                rootView.setVisibility(View.GONE);
                return;
            }
            rootView.setVisibility(View.VISIBLE);

            // The raw cast passes the list as an ArrayList. It requires getCategoryList to
            // actually return an ArrayList at runtime, or the cast throws.
            categoryAdapter.setItems((ArrayList)homeCellData.getCategoryList());
            // Setting the adapter again after setItems makes the RecyclerView lay out the new
            // items from scratch.
            mRvRecyclerview.setAdapter(categoryAdapter);
        }
    }

    public static class CategoryChildItemCell extends BaseCell<HomeResult.CategoryItemData> implements View.OnClickListener {

        @ViewId(id = R.id.iv_category)
        ImageView mIvCategory;
        @ViewId(id = R.id.tv_name)
        TextView mTvName;

        public CategoryChildItemCell(Context context) {
            super(context);
        }

        @Override
        public View createView(Context context, LayoutInflater layoutInflater) {
            View view = layoutInflater.inflate(R.layout.smile_delivery_home_cell_category_horizontal_child_item, null);
            ViewInjector.bind(this, view);
            // The whole tile view is the click target, and its taps go to onClick below.
            view.setOnClickListener(this);
            return view;
        }

        @Override
        public void onClick(View v) {
            // Without data or a context, nothing happens. Otherwise the log is sent first, and
            // navigation follows only when the landing URL is non-empty.
            if (getData() != null && getContext() != null) {
                String pds_log = getData().getPdsLogJson();
                if (getContext() instanceof GMKTBaseActivity) {
                    ((GMKTBaseActivity) getContext()).sendPdsLog(pds_log);
                }

                if(!TextUtils.isEmpty(getData().getLandingUrl()))
                {
                    Navigator.openUrl(getContext(), getData().getLandingUrl(), "ANIM_TYPE_PUSH");
                }
            }
        }

        @Override
        public void setData(HomeResult.CategoryItemData categoryItemData) {
            super.setData(categoryItemData);

            // The image is not reloaded and the name is not reset when the bound data has not
            // changed.
            if (isDataChanged()) {
                loadImage(categoryItemData.getImageUrl(), mIvCategory);
                mTvName.setText(categoryItemData.getName());
            }
        }
    }

    private class CategoryChildAdapter extends BaseListAdapter2<HomeResult.CategoryItemData> {

        public CategoryChildAdapter(Context context) {
            super(context);
        }

        @Override
        protected void registerViewTypes() {
            registerCell(HomeResult.CategoryItemData.class, CategoryHorizontalCell.CategoryChildItemCell.class);
        }
    }

}
