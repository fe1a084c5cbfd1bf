/*
 * A list cell for the bottom margin of the option layer. createView inflates the margin layout and
 * injects the annotated root field. setData only passes the model to the base class, because this
 * cell shows no model content.
 */
package com.ebay.kr.welmetec.option.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketui.activity.item.model.OptionBaseModel;

import com.ebay.kr.base.ui.list.BaseListCell;
import o.ViewId;
import o.ViewInjector;

/**
 * 옵션의 레이어 하단마진 셀
 */
public class OptionLayerBottomMarginCell extends BaseListCell<OptionBaseModel> {

    @ViewId(id = R.id.cell_smile_option_layer_bottom_margin)
    private LinearLayout mRoot;

    public OptionLayerBottomMarginCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater layoutInflater) {
        // Inflated with no parent, so the layout's root params are not applied against a container
        // here.
        View rootView = layoutInflater.inflate(R.layout.welmetec_cell_layer_bottom_margin, null);
        ViewInjector.injectViews(this, rootView);
        ViewInjector.inject(this);
        return rootView;
    }

    @Override
    public void setData(OptionBaseModel data) {
        super.setData(data);
    }
}
