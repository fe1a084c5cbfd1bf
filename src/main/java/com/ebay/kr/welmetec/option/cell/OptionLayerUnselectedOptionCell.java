/*
 * A cell that shows an unselected option in the option layer. createView inflates its layout and
 * injects the title view, and setData writes the model's display text into that view.
 */
package com.ebay.kr.welmetec.option.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketui.activity.item.model.OptionBaseModel;

import com.ebay.kr.base.ui.list.BaseListCell;
import o.ViewId;
import o.ViewInjector;

/**
 * 옵션의 레이어 미선택 옵션 셀
 */
public class OptionLayerUnselectedOptionCell extends BaseListCell<OptionBaseModel> {

    @ViewId(id = R.id.cell_smile_option_layer_unselected_option_txt_title)
    private TextView tvTitle;

    public OptionLayerUnselectedOptionCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater layoutInflater) {
        View rootView = layoutInflater.inflate(R.layout.welmetec_cell_layer_unselected_option, null);
        ViewInjector.injectViews(this, rootView);
        ViewInjector.inject(this);
        return rootView;
    }

    @Override
    public void setData(OptionBaseModel data) {
        super.setData(data);

        // tvTitle is filled by the injection in createView, so binding depends on createView
        // having run first.
        this.tvTitle.setText(data.getDisplayText());
    }
}
