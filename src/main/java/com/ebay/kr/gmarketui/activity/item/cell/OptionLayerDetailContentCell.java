/*
 * Shows one selectable option entry as text inside a clickable container. createView binds the
 * views and, after requiring a click delegate, routes container clicks to the cell listener.
 * setData sets the display text and picks the styling from the model's availability and selection
 * state.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.gmarketui.activity.item.model.OptionBaseModel;

import o.ViewId;
import o.ViewInjector;

public class OptionLayerDetailContentCell extends BaseListCell<OptionBaseModel> {

    @ViewId(value = 2131428243)
    private LinearLayout mItemDetailOptionLayerContentContainer;

    @ViewId(value = 2131428244)
    private TextView mItemDetailOptionLayerContentText;

    public OptionLayerDetailContentCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(2130903215, null);
        ViewInjector.inject(this, view);
        ViewInjector.inject(this);
        if (getOnListCellClickDelegate() == null) {
            throw new IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
        }
        mItemDetailOptionLayerContentContainer.setOnClickListener(onCellClickListener);
        return view;
    }

    @Override
    public void setData(OptionBaseModel optionBaseModel) {
        super.setData(optionBaseModel);

        mItemDetailOptionLayerContentText.setText(optionBaseModel.getDisplayText());
        // Unavailable options get grey text on white and return early, so the selection styling
        // below is skipped for them.
        if (!optionBaseModel.isAvailable()) {
            mItemDetailOptionLayerContentText.setTextColor(Color.parseColor("#888888"));
            mItemDetailOptionLayerContentContainer.setBackgroundColor(Color.parseColor("#FFFFFF"));
            return;
        }
        // 선택상태
        if (optionBaseModel.isSelected()) {
            // Selected entries use a fixed blue, while unselected entries use a color state list
            // from resources so the text color can follow the view's state. Both states set the
            // same background resource.
            mItemDetailOptionLayerContentText.setTextColor(Color.parseColor("#3194F1"));
            mItemDetailOptionLayerContentContainer.setBackgroundResource(2130838318);
        } else { // 미선택상태
            mItemDetailOptionLayerContentText.setTextColor(
                    getResources().getColorStateList(2131361887));
            mItemDetailOptionLayerContentContainer.setBackgroundResource(2130838318);
        }
    }
}
