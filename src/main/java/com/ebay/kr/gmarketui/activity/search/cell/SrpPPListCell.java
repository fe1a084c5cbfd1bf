/*
 * Shows a horizontal strip of partner items from a search result, with a total count, an all-items
 * entry and a more icon. When adapterNeeded is set, setData builds a horizontal adapter over a
 * copy of the items. It then toggles the more icon and divider from the item count. Finally it
 * either shows the total goods count or passes the selected item's seller number to applySellerNo.
 * applySellerNo stores that number on the bound model and refreshes the adapter's holder. Each
 * PPItemCell marks its seller by comparing its seller number with the host's sort code, so the
 * host context must implement SearchFilterInterface.
 */
package com.ebay.kr.gmarketui.activity.search.cell;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.gmarketapi.data.search.search.SearchResultModel;
import com.ebay.kr.gmarketui.activity.search.SearchFilterInterface;

import java.text.DecimalFormat;
import java.util.ArrayList;

import o.AllItemsClickListener;
import o.AppContextHolder;
import o.AppContextHolder2;
import o.BaseRecyclerAdapter;
import com.ebay.kr.base.model.ListItem;
import o.PPItemClickListener;
import o.PPMoreClickListener;
import o.PPRecyclerView;
import o.ViewId;
import o.ViewInjector;

public class SrpPPListCell extends BaseListCell<SearchResultModel.SPPItemListResult> {
    /**
     * Only set inside setData when adapterNeeded is true; applySellerNo dereferences it, so some
     * bind must have built it before applySellerNo runs.
     */
    public PPItemAdapter adapter;

    @ViewId(id = 2131429034)
    public PPRecyclerView recyclerView;
    @ViewId(id = 2131429081)
    LinearLayout llPPAll;
    @ViewId(id = 2131429083)
    TextView tvPPAllCount;
    @ViewId(id = 2131429082)
    TextView tvAllItems;
    @ViewId(id = 2131429084)
    ImageView ivAllItems;
    @ViewId(id = 2131429086)
    ImageView ivPPMore;
    @ViewId(id = 2131429085)
    View ppDividerView;

    public SrpPPListCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(2130903418, null);

        ViewInjector.inject(this, view);
        ViewInjector.bind(this);

        return view;
    }

    @Override
    public void setData(SearchResultModel.SPPItemListResult data) {
        super.setData(data);

        // adapterNeeded comes from the base class; when it is false, the existing adapter keeps
        // its old item list, and data.Items is not copied into it here.
        if (adapterNeeded) {
            adapter = new PPItemAdapter(getContext());
            // The items are copied into a new ArrayList, so edits to the adapter's list do not
            // touch data.Items; a null data.Items throws here.
            adapter.items = new ArrayList<ListItem>(data.Items);
            adapter.onListCellClickListener = new PPItemClickListener(this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }

        // A result of -1 takes the unselected branch below; any other value is used directly as an
        // index into data.Items.
        int selectedIndex = data.getSelectedIndex();

        // The more icon appears only with three or more items; with 0, 1 or 2 it is INVISIBLE and
        // still keeps its layout space.
        if (data.Items != null && data.Items.size() > 2) {
            ivPPMore.setVisibility(View.VISIBLE);
        } else {
            ivPPMore.setVisibility(View.INVISIBLE);
        }

        if (data.Items != null && data.Items.size() != 0) {
            ppDividerView.setVisibility(View.VISIBLE);
        } else {
            ppDividerView.setVisibility(View.INVISIBLE);
        }

        if (selectedIndex == -1) {
            // The "#,##0" pattern groups thousands, so a TotalGoodsCount of 1234567 shows as
            // 1,234,567, and 0 shows as 0.
            tvPPAllCount.setText(new DecimalFormat("#,##0").format(data.TotalGoodsCount));
            // Passing null clears the seller selection, which makes applySellerNo show the
            // all-items icon.
            applySellerNo(null);
        } else {
            applySellerNo(data.Items.get(selectedIndex).SellerNo);
        }


        //전체보기
        llPPAll.setOnClickListener(new AllItemsClickListener(this));

        //자세히보기
        ivPPMore.setOnClickListener(new PPMoreClickListener(this));


        // The same index, -1 included, reaches the recycler view after applySellerNo has refreshed
        // the adapter.
        recyclerView.setSelection(data.getSelectedIndex());
    }

    /**
     * Registers PPItemCell as the cell type for SPPItemResult entries, so each strip entry is
     * drawn by that class.
     */
    public final class PPItemAdapter extends BaseRecyclerAdapter<ListItem> {

        public PPItemAdapter(Context context) {
            super(context);
        }

        @Override
        protected final void registerCellTypes() {
            addCellType(SearchResultModel.SPPItemResult.class, PPItemCell.class);
        }
    }

    /**
     * Draws one partner entry: a logo image, or the partner name when no image URL is set. It also
     * shows a sale icon and a seller marker that appears when its seller number equals the host's
     * sort code.
     */
    public static class PPItemCell extends BaseListCell<SearchResultModel.SPPItemResult> {
        private ImageView itemImage;
        private RelativeLayout itemContainer;
        private ImageView saleIcon;
        private ImageView sellerIcon;
        private TextView partnerNameText;


        public PPItemCell(Context context) {
            super(context);
        }

        @Override
        public final View createView(Context context, LayoutInflater inflater) {
            View convertView = inflater.inflate(2130903401, null);
            // The root click listener relies on a click delegate, so inflation fails with
            // IllegalStateException unless the adapter or cell has one set first.
            if (getClickDelegate() == null) {
                throw new IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
            }
            convertView.setOnClickListener(itemClickListener);
            this.itemContainer = (RelativeLayout) convertView.findViewById(2131429002);
            this.itemImage = (ImageView) convertView.findViewById(2131429005);
            this.partnerNameText = (TextView) convertView.findViewById(2131429006);
            this.saleIcon = (ImageView) convertView.findViewById(2131429004);
            this.sellerIcon = (ImageView) convertView.findViewById(2131429007);
            return convertView;
        }

        @Override
        public void setData(SearchResultModel.SPPItemResult data) {
            super.setData(data);

            // The unconditional cast means this cell can only be bound inside a host that
            // implements SearchFilterInterface.
            final String sortCode = ((SearchFilterInterface) getContext()).getSortCode();

            // Only position 0 gets a 6dp left inset; every other position explicitly resets to
            // zero, so an inset applied at position 0 does not linger.
            if (position == 0) {
                // The shared holder and its inner holder are created lazily on first use; the
                // inner holder's context supplies the display metrics for the dp conversion.
                if (AppContextHolder.instance == null) {
                    AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
                }
                AppContextHolder appContextHolder = AppContextHolder.instance;
                if (appContextHolder.contextHolder == null) {
                    appContextHolder.contextHolder = new AppContextHolder2(appContextHolder.context);
                }
                // For example, at density 2.0, 6dp becomes 12 pixels after the int cast.
                setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, appContextHolder.contextHolder.context.getResources().getDisplayMetrics()), 0, 0, 0);
            } else {
                setPadding(0, 0, 0, 0);
            }
            // data.SellerNo must be non-null, or equals throws; a null sortCode simply yields
            // false.
            if(data.SellerNo.equals(sortCode))
            {
                sellerIcon.setVisibility(View.VISIBLE);
            }
            else
            {
                sellerIcon.setVisibility(View.INVISIBLE);
            }

            if(data.IsForSale){
                saleIcon.setVisibility(View.VISIBLE);
            }else{
                // Unlike the seller marker, which goes INVISIBLE and keeps its space, a hidden
                // sale icon is GONE and takes no space.
                saleIcon.setVisibility(View.GONE);
            }

            // TextUtils.isEmpty treats null and "" the same way, so either one falls back to the
            // partner name text.
            if (!TextUtils.isEmpty(data.PppOffImageUrl)) {
                itemImage.setVisibility(View.VISIBLE);
                partnerNameText.setVisibility(View.GONE);
                loadImage(data.PppOffImageUrl, itemImage, false);
            } else {
                itemImage.setVisibility(View.GONE);
                partnerNameText.setVisibility(View.VISIBLE);

                partnerNameText.setText(data.PartnerNm);
            }
        }
    }

    /**
     * Records the chosen seller number on the bound model and refreshes the adapter's holder. It
     * shows the all-items icon only when no seller is chosen, meaning the number is null or empty.
     */
    private void applySellerNo(String sellerNo)
    {
        String sellCustNo = sellerNo;
        data.setSellCustNo(sellCustNo);

        // adapter must already exist here, which ties every call to a prior setData that built it.
        adapter.holder.refresh();

        if (TextUtils.isEmpty(sellCustNo)) {
            ivAllItems.setVisibility(View.VISIBLE);
        } else {
            ivAllItems.setVisibility(View.INVISIBLE);
        }
    }
}
