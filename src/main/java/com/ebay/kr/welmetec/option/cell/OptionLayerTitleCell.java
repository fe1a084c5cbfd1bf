/*
 * A title cell for the option layer. createView inflates the title layout and injects its views,
 * and setData shows the model's display text in the title view.
 */
package com.ebay.kr.welmetec.option.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketui.activity.item.model.OptionBaseModel;

import com.ebay.kr.base.ui.list.BaseListCell;
import o.ViewId;
import o.ViewInjector;

/**
 * 옵션의 레이어 타이틀 셀
 */
public class OptionLayerTitleCell extends BaseListCell<OptionBaseModel> {

    @ViewId(id = R.id.cell_smile_option_layer_title)
    private LinearLayout mRoot;
    @ViewId(id = R.id.cell_smile_option_layer_title_txt_title)
    private TextView tvTitle;

    public OptionLayerTitleCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater layoutInflater) {
        View rootView = layoutInflater.inflate(R.layout.welmetec_cell_layer_title, null);
        ViewInjector.injectViews(this, rootView);
        ViewInjector.inject(this);
        return rootView;
    }

    @Override
    public void setData(OptionBaseModel data) {
        super.setData(data);

        // tvTitle is filled by injection in createView, so this call depends on createView having
        // run first.
        this.tvTitle.setText(data.getDisplayText());
    }
}
