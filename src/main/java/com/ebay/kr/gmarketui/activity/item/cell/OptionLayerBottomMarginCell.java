/*
 * Binds a single spacer view at the bottom of the option layer. On each setData it fixes the
 * spacer's height from a dimension resource and lets it fill the parent's width. The option model
 * is passed to the base cell but not read here.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.gmarketui.activity.item.model.OptionModel;

import o.ViewId;
import o.ViewInjector;

public class OptionLayerBottomMarginCell extends BaseListCell<OptionModel> {

    @ViewId(value = 2131428238)
    private LinearLayout mItemDetailOptionBottomMargin;

    public OptionLayerBottomMarginCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(2130903213, null);
        ViewInjector.inject(this, view);
        ViewInjector.inject(this);
        return view;
    }

    @Override
    public void setData(OptionModel optionModel) {
        super.setData(optionModel);

        // The height comes from a resource in pixels, so it scales with the device. Setting it on
        // every bind keeps a recycled view at the same size.
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        getResources().getDimensionPixelSize(2131230721));
        mItemDetailOptionBottomMargin.setLayoutParams(layoutParams);
    }
}
