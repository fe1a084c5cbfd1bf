/*
 * Inflates the header row for recent keywords and registers the delete-all and auto-save text
 * views with addClickableView. Each bind only resets the auto-save label from the auto_save_on
 * string through ImageUtils.formatText; the item itself is not read.
 */
package com.ebay.kr.expressshop.search.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.model.ListItem;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.common.ImageUtils;

public class LorriZaRecentHeaderCell extends BaseCell <ListItem> {
    @ViewId(id = R.id.whole_delete_textview)
    private TextView mDeleteAll;

    @ViewId(id = R.id.auto_save_off_textview)
    private TextView mAutoSaveOffTextView;

    public LorriZaRecentHeaderCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.smile_delivery_search_keyword_tool_cell, null);
        ViewInjector.bind(this, view);

        addClickableView(mAutoSaveOffTextView);
        addClickableView(mDeleteAll);
        return view;
    }

    @Override
    public void setData(ListItem data) {
        super.setData(data);

        // Uses the same formatting call as the auto-save notice cell, but with the opposite string
        // resource.
        mAutoSaveOffTextView.setText(ImageUtils.formatText(getContext().getResources().getString(R.string.auto_save_on)));

    }
}
