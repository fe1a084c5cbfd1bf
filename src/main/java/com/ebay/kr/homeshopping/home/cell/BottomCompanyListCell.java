/*
 * Lists companies in a two-column vertical grid. createView binds the RecyclerView, sets up the
 * grid and creates CompanyAdapter, which maps each CompanyData to a BottomCompanyItemCell. setData
 * then hides the cell when the data, content or company list is missing or empty; otherwise it
 * fills the adapter and attaches it. ItemSpacingDecoration sets grid gaps by adapter position.
 */
package com.ebay.kr.homeshopping.home.cell;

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
import com.ebay.kr.ralmelix.R;
import o.DisplayUtils;

import lib.common.core.homeshopping.home.model.CellData;
import lib.common.core.homeshopping.home.model.CompanyData;
import lib.common.core.homeshopping.home.model.HomeShoppingTabContent;

import java.util.ArrayList;

public class BottomCompanyListCell extends BaseCell<CellData> {
    /**
     * 하단 company 리스트
     */
    @ViewId(id = R.id.rv_bottom_company)
    private RecyclerView mBottomCompanyList;

    private CompanyAdapter companyAdapter;
    private View rootView;


    public BottomCompanyListCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.home_shopping_tab_cell_bottom_company, null);

        ViewInjector.bind(this, view);

        // A span count of 2 puts even positions in the left column and odd positions in the right.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);

        mBottomCompanyList.setLayoutManager(linearLayoutManager);

        companyAdapter = new CompanyAdapter(getContext());

        // Kept so setData can hide or show the whole cell; it is null until this method runs.
        rootView = view;

        return view;
    }

    @Override
    public void setData(CellData data) {
        super.setData(data);

        // Checked before isDataChanged, so missing data or content hides the cell even when the
        // data did not change.
        if (data == null || data.getContent() == null) {
            rootView.setVisibility(View.GONE);
            return;
        }

        if (isDataChanged()) {
            HomeShoppingTabContent content = data.getContent();

            if (content.getCompanies() != null && content.getCompanies().size() > 0) {
                rootView.setVisibility(View.VISIBLE);
                ArrayList<ListItem> items = new ArrayList<>();
                // Copies the CompanyData references into the ListItem list the adapter takes.
                items.addAll(content.getCompanies());

                if (companyAdapter != null) {
                    companyAdapter.setItems(items);
                    mBottomCompanyList.setAdapter(companyAdapter);
                }
            } else {
                rootView.setVisibility(View.GONE);
            }
        }
    }

    public class CompanyAdapter extends BaseListAdapter2<ListItem> {

        public CompanyAdapter(Context context) {
            super(context);
        }

        @Override
        protected void registerCellTypes() {
            // Each CompanyData entry is drawn by a BottomCompanyItemCell, which also handles its
            // own tap.
            registerCell(CompanyData.class, BottomCompanyItemCell.class);
        }
    }

    public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Even positions, the left column in a two-span grid, get an 8 dp right gap; for
            // example, position 2 gets 8 dp and position 3 gets 0. Every item gets a 10 dp bottom
            // gap.
            if (parent.getChildAdapterPosition(view) % 2 == 0) {
                outRect.right = (int) (DisplayUtils.dpToPx(getContext(), 8.0F));
            } else {
                outRect.right = 0;
            }
            outRect.bottom = (int) (DisplayUtils.dpToPx(getContext(), 10.0F));
        }
    }
}
