/*
 * Shows a vertical best-items list inside a home shopping cell, with a "see all" row below it.
 * createView binds the views, fixes the list to a non-scrolling vertical layout and creates the
 * adapter, whose item taps send a company PDS log and hand the item URL to CommonWebViewActivity.
 * setData must run after createView because it toggles rootView and fills that adapter. setData
 * also sizes the list to fit every row, so the whole list lays out without scrolling on its own.
 * Each row is a BestItemCell, chosen by BestItemAdapter for BestItemData entries, and draws its
 * rank, badges and divider from the item's order.
 */
package com.ebay.kr.homeshopping.home.cell;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.model.ListItem;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.base.ui.list.BaseListAdapter2;
import com.ebay.kr.ralmelix.R;
import o.DisplayUtils;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import com.ebay.kr.homeshopping.common.tracking.PdsLogItem;
import com.ebay.kr.homeshopping.common.tracking.PdsLogRequest;
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerTabActivity;

import logging.AppLogger;
import lib.common.core.homeshopping.home.model.BestItemData;
import lib.common.core.homeshopping.home.model.CellData;

import java.util.ArrayList;
import java.util.List;

public class BestCell extends BaseCell<CellData> implements View.OnClickListener {
    /**
     * 하단 베스트 전체 보기
     */
    @ViewId(id = R.id.rl_best_more, click = "this")
    private RelativeLayout mBestAll;

    /**
     * 하단 베스트 리스트
     */
    @ViewId(id = R.id.rv_best)
    private RecyclerView mBestList;

    /**
     * Created once in createView and refilled on each data change; its click listener is attached
     * there as well.
     */
    private BestItemAdapter bestItemAdapter;

    /**
     * Null until createView runs; setData reads it to hide or show the whole cell.
     */
    private View rootView = null;

    public BestCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.home_shopping_tab_cell_best, null);

        ViewInjector.bind(this, view);

        // Vertical scrolling is switched off so the list never scrolls by itself; its full height
        // is set in setData instead.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBestList.setLayoutManager(linearLayoutManager);

        bestItemAdapter = new BestItemAdapter(getContext());
        bestItemAdapter.setItemListener(new BaseListAdapter2.ListItemListener() {

            @Override
            public void onItemClick(View view, BaseCell cell) {
                // The adapter registers only BestItemData, so this cast matches every row cell.
                BestItemData data = (BestItemData) cell.getData();

                // Logging needs the activity's sendPdsLog, so it is skipped when the context is
                // any other kind; the URL call below runs either way.
                if (getContext() != null && getContext() instanceof GMKTBaseActivity) {
                    String pdsLogJson = data.getCompanyPdsLog();

                    AppLogger.log("AreaCode", "company : " + pdsLogJson);

                    ((GMKTBaseActivity) getContext()).sendPdsLog(pdsLogJson);
                }

                CommonWebViewActivity.Companion.buildSpmIntent(getContext(), data.getItemUrl(), false, null, null);
            }
        });


        rootView = view;

        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Routed here by the click = "this" binding on mBestAll.
            case R.id.rl_best_more:
                if (getContext() != null && getContext() instanceof GMKTBaseActivity) {
                    PdsLogRequest request = new PdsLogRequest();
                    request.item = new PdsLogItem();
                    // A fixed area code and the type "utility" tag this "see all" tap in the PDS
                    // log, sent with a newly created PdsLogItem.
                    request.areaCode = "200001136";
                    request.areaType = "utility";

                    ((GMKTBaseActivity) getContext()).sendPdsLog(request.toJson());
                }

                // Opens the corner tab screen at index 1, passing the cell's corner data when it
                // exists and opening by index alone otherwise.
                if (getData() != null && getData().getCornerData() != null) {
                    SyroTroCornerTabActivity.openWithCornerData(getContext(), 1, getData().getCornerData());
                } else {
                    SyroTroCornerTabActivity.open(getContext(), 1);
                }
                break;
        }
    }


    @Override
    public void setData(CellData data) {
        super.setData(data);

        // Rebinding is skipped when the base class reports the same data, so an unchanged cell
        // keeps its list and height.
        if (isDataChanged()) {
            if (data.getContent() != null) {
                final List<BestItemData> list = data.getContent().getBestItems();

                // A missing or empty best list hides the cell entirely instead of leaving an empty
                // block.
                if (data == null || list == null || list.size() <= 0) {
                    rootView.setVisibility(View.GONE);
                } else {
                    rootView.setVisibility(View.VISIBLE);
                    ArrayList<ListItem> items = new ArrayList<>();
                    // Copies the item references into a ListItem list the adapter accepts; the
                    // BestItemData objects themselves are shared, so setIndex below changes the
                    // adapter's items.
                    items.addAll(list);
                    bestItemAdapter.setItems(items);

                    ViewGroup.LayoutParams param = mBestList.getLayoutParams();

                    // Each row is given 115 dp, so the height grows with the count; for example, 5
                    // items give 575 dp, converted to pixels and truncated to an int.
                    int pixels = (int) (DisplayUtils.dpToPx(getContext(), 115f) * items.size());
                    param.height = pixels;

                    mBestList.setLayoutParams(param);

                    // Stores each item's zero-based position; the rows display getOrder, not this
                    // index.
                    for (int i = 0; i < items.size(); i++) {
                        ((BestItemData) items.get(i)).setIndex(i);
                    }
                    // The adapter is attached after the items and the height are set, so the first
                    // layout already has both.
                    mBestList.setAdapter(bestItemAdapter);
                }
            } else {
                rootView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * One row of the best list: product image, company logo and name, title, price, rank number, a
     * best tag and a divider line.
     */
    public static class BestItemCell extends BaseCell<BestItemData> {
        // 어노테이션으로 특정 ID의 뷰를 바인딩.
        @ViewId(id = R.id.iv_product_img)
        private ImageView mItemImage;

        @ViewId(id = R.id.iv_icon_play)
        private ImageView mIconPlay;

        @ViewId(id = R.id.iv_company_logo)
        private ImageView mCompanyLogo;

        @ViewId(id = R.id.tv_company_name)
        private TextView mCompanyName;

        @ViewId(id = R.id.tv_product_title)
        private TextView mProductTitle;

        @ViewId(id = R.id.tv_best_order)
        private TextView mItemOrder;

        @ViewId(id = R.id.tv_product_price)
        private TextView mProductPrice;

        @ViewId(id = R.id.iv_best_tag)
        private ImageView mBestTag;

        @ViewId(id = R.id.iv_product_dim)
        private ImageView mBestDim;

        @ViewId(id = R.id.v_line)
        private View line;

        public BestItemCell(Context c) {
            super(c);
        }

        @Override
        public View createView(Context context, LayoutInflater inflater) {
            View itemView = inflater.inflate(R.layout.home_shopping_tab_cell_best_item, null);
            ViewInjector.bind(this, itemView);
            bindItemClick(this);
            return itemView;
        }

        @Override
        public void setData(BestItemData data) {
            super.setData(data);

            // super.setData still runs first, so a null item leaves whatever this row showed
            // before on screen.
            if (data == null) {
                return;
            }

            loadImage(data.getImageUrl(), mItemImage);
            loadImage(data.getCompanyLogoUrl(), mCompanyLogo);

            mCompanyName.setText(data.getCompanyName());

            mProductTitle.setText(data.getTitle());
            mProductPrice.setText(data.getPrice());

            // Both "Y" and "y" count as video and show the play icon with its dim overlay; any
            // other value, null included, hides both.
            if (TextUtils.equals("Y", data.getVideoYn()) || TextUtils.equals("y", data.getVideoYn())) {
                mIconPlay.setVisibility(View.VISIBLE);
                mBestDim.setVisibility(View.VISIBLE);
            } else {
                mIconPlay.setVisibility(View.GONE);
                mBestDim.setVisibility(View.GONE);
            }

            mItemOrder.setText(Integer.toString(data.getOrder()));

            // Ranks 1 to 3 get the accent text color, the best tag and always a divider, even if
            // they are the last row.
            if (data.getOrder() <= 3) {
                mItemOrder.setTextColor(Color.parseColor("#365ad5"));
                mBestTag.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            } else {
                mBestTag.setVisibility(View.GONE);
                mItemOrder.setTextColor(Color.parseColor("#666666"));
                // For lower ranks the divider is hidden only when the order equals the adapter's
                // item count; with 10 items, order 10 has no line while order 9 keeps it.
                if (data.getOrder() == getAdapter().getItemCount()) {
                    line.setVisibility(View.GONE);
                } else {
                    line.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * Maps BestItemData entries to BestItemCell rows; getItemCount only passes through to the base
     * count.
     */
    private class BestItemAdapter extends BaseListAdapter2<ListItem> {
        public BestItemAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemCount() {
            return super.getItemCount();
        }

        @Override
        protected void registerCellTypes() {
            registerCell(BestItemData.class, BestItemCell.class);
        }
    }
}
