/*
 * Renders an option-list row whose arrow icon follows the OptionModel's selected flag and whose
 * container forwards taps to the cell click delegate. createView inflates the layout, runs
 * ViewInjector, and throws IllegalStateException unless an OnListCellClickDelegate is already
 * attached. setData then only swaps the arrow drawable.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketui.activity.item.model.OptionModel;

import o.ViewId;
import o.ViewInjector;

/**
 * 추가 타이틀 <br>
 * <br>
 * Model.class : {@link com.ebay.kr.gmarketui.activity.item.model.OptionModel}
 */

public class OptionLayerExtraTitleCell extends BaseListCell<OptionModel> {
    @ViewId(value = R.id.mItemDetailOptionLayerExtraTitleContainer)
    private LinearLayout mItemDetailOptionLayerExtraTitleContainer;

    @ViewId(value = R.id.mItemDetailOptionLayerExtraTitleArrowImage)
    private ImageView mItemDetailOptionLayerExtraTitleArrowImage;

    public OptionLayerExtraTitleCell(Context context) {
        super(context);
    }

    @Override
    public void setData(OptionModel model) {
        super.setData(model);

        // Selected shows ic_view_close and unselected shows ic_view_open; setData is the only
        // place here that changes the icon, so a change to the model's flag appears only after the
        // cell is bound again.
        if (model.isSelected())
            mItemDetailOptionLayerExtraTitleArrowImage.setImageResource(R.drawable.ic_view_close);
        else
            mItemDetailOptionLayerExtraTitleArrowImage.setImageResource(R.drawable.ic_view_open);

    }

    @Override
    public final View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.item_option_layer_extra_title, null);

        ViewInjector.inject(this, view);

        ViewInjector.bindViews(this);
        // 셀 클릭 델리게이트가 설정된 뒤에만 클릭 리스너를 연결할 수 있다
        if (getOnListCellClickDelegate() == null) {
            throw new IllegalStateException("Adapter\ub098 Cell\uc5d0 OnListCellClickDelegate \ub97c \uc124\uc815\ud55c \ud6c4\uc5d0 \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.");
        }
        // Only the title container takes taps, not the whole inflated view.
        mItemDetailOptionLayerExtraTitleContainer.setOnClickListener(cellClickListener);

        return view;
    }


}
