/*
 * Builds the search list row that carries a more button: createView inflates the layout, fills the
 * annotated btnMore field from it, and hands button clicks to the cell's shared cellClickListener.
 */
package com.ebay.kr.gmarketui.activity.search.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketapi.data.search.search.SearchResultModel;

import o.ViewInjector;
import o.ViewId;

/**
 * 더보기가 포함된 Cell.
 */
public class SrpSearchMoreCell extends BaseListCell<SearchResultModel.SearchMoreItem> {
    @ViewId(value=R.id.btnMore)
    View btnMore;

    /**
     * 생성자.
     * @param context context
     */
    public SrpSearchMoreCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater inflater) {
        View convertView = inflater.inflate(R.layout.search_cell_more, null);
        ViewInjector.inject(this, convertView);
        ViewInjector.bind(this);

        // A click delegate must already be set on the adapter or the cell before createView runs;
        // otherwise building the row fails with an IllegalStateException.
        if (getOnListCellClickDelegate() == null) {
            throw new IllegalStateException(
                    "Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
        }
        btnMore.setOnClickListener(cellClickListener);

        return convertView;
    }
}
