/*
 * Shows a no-result message block of a given height, with an optional button. createView binds the
 * views and, after requiring a click delegate, routes button clicks to the cell listener. setData
 * sets the message, resizes the block and shows or hides the button.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;

import o.DisplayUtils;
import o.ViewId;
import o.ViewInjector;

public class ItemNoResultCell extends BaseListCell<GoodsGroupData.ItemNoResult> {

    @ViewId(value = 2131428052)
    private LinearLayout item_noresult_ll;

    @ViewId(value = 2131428053)
    private TextView item_noresult_message_tv;

    @ViewId(value = 2131428054)
    private Button item_noresult_button;

    public ItemNoResultCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(2130903182, null);
        ViewInjector.inject(this, view);
        ViewInjector.inject(this);
        if (getOnListCellClickDelegate() == null) {
            throw new IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
        }
        item_noresult_button.setOnClickListener(onCellClickListener);

        return view;
    }

    @Override
    public void setData(GoodsGroupData.ItemNoResult itemNoResult) {
        super.setData(itemNoResult);
        item_noresult_message_tv.setText(itemNoResult.Message);

        // The height arrives in dp and is converted to device pixels before the block's layout
        // parameters are replaced.
        int heightPx = DisplayUtils.dpToPx(getContext(), itemNoResult.Height);
        item_noresult_ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightPx));

        // The tag records whether the button is offered. Both branches set it, so a recycled cell
        // never keeps a stale value. A hidden button is GONE, so it takes no space.
        if (itemNoResult.displayButton) {
            item_noresult_button.setTag(true);
            item_noresult_button.setText(itemNoResult.buttonText);
            item_noresult_button.setBackgroundResource(2130838046);
            item_noresult_button.setTextColor(Color.parseColor("#2E8DE5"));
            item_noresult_button.setVisibility(View.VISIBLE);
        } else {
            item_noresult_button.setTag(false);
            item_noresult_button.setVisibility(View.GONE);
        }
    }
}
