/*
 * Inflates a one-line notice and registers its text view with addClickableView. On each bind it
 * sets that view's text from the auto_save_off string passed through ImageUtils.formatText; the
 * bound item is not read.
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

public class LorriZaAutoSaveOnCell extends BaseCell<ListItem> {
    @ViewId(id = R.id.auto_save_on_noti_textview)
    private TextView mAutoSaveOn;

    public LorriZaAutoSaveOnCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.express_shop_auto_save_on, null);
        ViewInjector.bind(this, view);

        addClickableView(mAutoSaveOn);
        return view;
    }

    @Override
    public void setData(ListItem data) {
        super.setData(data);

        // The text depends only on the resource, so every bind shows the same notice.
        mAutoSaveOn.setText(ImageUtils.formatText(getContext().getString(R.string.auto_save_off)));
    }
}
