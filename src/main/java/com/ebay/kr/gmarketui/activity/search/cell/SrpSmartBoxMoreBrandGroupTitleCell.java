/*
 * Shows a brand group's heading in the smart box list and spaces every heading after the first
 * from the row above. The constructor converts 5dp to pixels once through the application context
 * kept in AppContextHolder, and setData applies either no top padding or that amount to the top
 * spacer view before writing the name.
 */
package com.ebay.kr.gmarketui.activity.search.cell;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketapi.data.search.search.SearchSmartBoxResult;

import o.AppContextHolder;
import o.AppContextHolder2;
import o.ViewInjector;
import o.ViewId;

/**
 * Cell 객체.
 */
public class SrpSmartBoxMoreBrandGroupTitleCell extends BaseListCell<SearchSmartBoxResult.TileIndexTitle> {
    /**
     * 상단간격 영역.
     */
    @ViewId(value = R.id.top)
    View cellTop;

    /**
     * 브랜드 텍스트.
     */
    @ViewId(value=R.id.name)
    TextView cellText;

    /**
     * 상단 패딩.
     */
    private int topPadding  = 0;

    /**
     * 생성자.
     */
    public SrpSmartBoxMoreBrandGroupTitleCell(Context context) {
        super(context);

        // The shared holder and its inner holder are created lazily, so neither is null when the
        // display metrics are read.
        if (AppContextHolder.instance == null) {
            AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
        }
        AppContextHolder holder = AppContextHolder.instance;
        if (holder.contextHolder == null) {
            holder.contextHolder = new AppContextHolder2(holder.context);
        }
        // 5dp 를 px 로 변환
        topPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f,
                holder.contextHolder.context.getResources().getDisplayMetrics());
    }

    @Override
    public final View createView(Context context, LayoutInflater inflater) {
        View convertView = inflater.inflate(R.layout.srp_smartbox_more_cell_brand_group_title, null);
        ViewInjector.inject(this, convertView);
        ViewInjector.bind(this);
        return convertView;
    }

    @Override
    public void setData(SearchSmartBoxResult.TileIndexTitle data) {
        super.setData(data);
        // Row 0 gets no gap and other rows get topPadding, e.g. 7 px on a density 1.5 screen
        // because 5 × 1.5 = 7.5 is truncated; both branches are needed since a reused view keeps
        // its old padding, while left, right and bottom padding are kept as they are.
        if (position == 0) {
            cellTop
                    .setPadding(cellTop.getPaddingLeft(), 0,
                            cellTop.getPaddingRight(),
                            cellTop.getPaddingBottom());
        } else {
            cellTop.setPadding(cellTop.getPaddingLeft(), topPadding,
                    cellTop.getPaddingRight(),
                    cellTop.getPaddingBottom());
        }
        cellText.setText(data.Name);
    }
}
