/*
 * Builds the "more" row at the end of a search list. It inflates its layout, injects the button
 * field and hands that button to the base cell's click binding, so taps reach the list's listener
 * with this row's item.
 */
package com.ebay.kr.welmetec.search.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketapi.data.search.search.SearchResultModel;

public class WelmeTecMoreCell extends BaseListCell<SearchResultModel.SearchMoreItem> {

    @ViewId(id = R.id.search_item_more_btn)
    View btnMore;

    public WelmeTecMoreCell(Context context) {
        super(context);
    }

    @Override
    public View createContentView(Context context, LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.smile_delivery_row_more, null);
        ViewInjector.bind(this, v);
        // Only the button is made clickable; taps elsewhere on the row are not routed.
        bindClickListener(btnMore);
        return v;
    }
}
