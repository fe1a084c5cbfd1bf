/*
 * Builds a fixed list row that shows a free-delivery notice. The row's text comes from a string
 * resource rather than from the bound model, so every instance shows the same message.
 */
package com.ebay.kr.welmetec.search.cell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.common.ImageUtils;
import com.ebay.kr.welmetec.api.response.WelmeTecFreeModel;

public class WelmeTecFreeCell extends BaseListCell<WelmeTecFreeModel> {
    @ViewId(id = R.id.free_delivery_desc)
    private TextView mFreeDeliveryDesc;

    public WelmeTecFreeCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WelmeTecFreeCell(Context context) {
        super(context);
    }

    @Override
    public View createContentView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.smile_delivery_free_cell, null);
        ViewInjector.bind(this, view);
        // The text is set once, at view creation, because it never depends on the row's data; the
        // resource string goes through ImageUtils.formatText before it reaches the TextView.
        mFreeDeliveryDesc.setText(ImageUtils.formatText(getContext().getResources().getString(R.string.smile_delivery_free_text)));
        return view;
    }
}
