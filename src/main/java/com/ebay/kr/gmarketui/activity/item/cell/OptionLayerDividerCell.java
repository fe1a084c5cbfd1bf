/*
 * Draws a divider row in the option layer with an optional extra top margin. createView binds the
 * margin view, and each setData shows it or removes it from the layout according to the model's
 * isExtraMarginTopNeeded.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.gmarketui.activity.item.model.DividerOptionModel;

import o.ViewId;
import o.ViewInjector;

public class OptionLayerDividerCell extends BaseListCell<DividerOptionModel> {

    @ViewId(value = 2131428247)
    private View mExtraMargin;

    /**
     * This constructor takes attributes, so the cell can also be created by layout inflation.
     */
    public OptionLayerDividerCell(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public OptionLayerDividerCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(2130903217, null);
        ViewInjector.inject(this, view);
        ViewInjector.inject(this);
        return view;
    }

    @Override
    public void setData(DividerOptionModel dividerOptionModel) {
        super.setData(dividerOptionModel);

        // The margin is set to GONE rather than INVISIBLE, so it takes no height when no extra
        // margin is needed. Setting the visibility in both branches keeps recycled dividers
        // correct.
        if (dividerOptionModel.isExtraMarginTopNeeded()) {
            mExtraMargin.setVisibility(View.VISIBLE);
        } else {
            mExtraMargin.setVisibility(View.GONE);
        }
    }
}
