/*
 * Shows the power-partner sellers from the filter info in a three-column grid of seller names.
 * setData replaces the list and the picked seller number, then notifies the adapter, which draws
 * each name as a centered single-line TextView: bold when its SellerNo equals the picked one, and
 * disabled-looking when it is not for sale. A tap goes to the hosting context's setBrandFilter,
 * but only when that context implements SearchFilterInterface.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.ebay.kr.gmarketapi.data.search.search.SearchResultModel;
import com.ebay.kr.gmarketui.activity.search.SearchFilterInterface;

import java.util.ArrayList;

/**
 * The seller layer of the search and category screens (their layouts name it): the power-partner
 * sellers of the result in a grid, the picked one in bold; a tap narrows the list to that seller
 * (the screen's setBrandFilter), tapping the picked one again shows every seller.
 */
public class PowerClickGridView extends GridView {
    /**
     * The adapter reads this same list, so setData refills it in place rather than replacing it.
     */
    private final ArrayList<SearchResultModel.SPPItemResult> sellers = new ArrayList<>();
    /**
     * Compared with equals, so a seller whose SellerNo is null never counts as picked; null means
     * nothing is picked.
     */
    private String selectedSellerNo;
    private final SellerAdapter adapter = new SellerAdapter();

    public PowerClickGridView(Context context) {
        super(context);
        init();
    }

    public PowerClickGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PowerClickGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setNumColumns(3);
        setAdapter(adapter);
        // The position indexes sellers directly, which matches the adapter, since getItem and
        // getItemId both use the position.
        setOnItemClickListener((parent, view, position, id) -> {
            SearchResultModel.SPPItemResult seller = sellers.get(position);
            if (getContext() instanceof SearchFilterInterface) {
                // With "A" picked, tapping "A" passes an empty string and tapping "B" passes "B".
                // selectedSellerNo itself changes only on the next setData.
                boolean same = seller.SellerNo != null && seller.SellerNo.equals(selectedSellerNo);
                ((SearchFilterInterface) getContext()).setBrandFilter(same ? "" : seller.SellerNo);
            }
        });
    }

    /** Shows the sellers of the filter bar, with sellCustNo as the picked one (null: none). */
    public void setData(SearchResultModel.SearchFilterInfo filterInfo, String sellCustNo) {
        sellers.clear();
        // If any link in this chain is null, the grid is left empty.
        if (filterInfo != null && filterInfo.PPItemList != null && filterInfo.PPItemList.Items != null) {
            sellers.addAll(filterInfo.PPItemList.Items);
        }
        selectedSellerNo = sellCustNo;
        adapter.notifyDataSetChanged();
    }

    private class SellerAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return sellers.size();
        }

        @Override
        public Object getItem(int position) {
            return sellers.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view is reused, so every property is set again below; otherwise bold or
            // disabled state from an earlier seller would carry over.
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, parent.getResources().getDisplayMetrics());
            view.setPadding(padding, padding, padding, padding);
            view.setGravity(Gravity.CENTER);
            view.setSingleLine(true);
            SearchResultModel.SPPItemResult seller = sellers.get(position);
            view.setText(seller.PartnerNm);
            boolean selected = seller.SellerNo != null && seller.SellerNo.equals(selectedSellerNo);
            view.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            // Only the look changes here; clicks are still handled by the grid's item listener.
            view.setEnabled(seller.IsForSale);
            return view;
        }
    }
}
