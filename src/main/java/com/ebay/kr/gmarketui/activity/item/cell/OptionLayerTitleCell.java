/*
 * Renders one title row of an item's option layer from an OptionBaseModel. createView inflates and
 * binds the row and sends taps on the title container to the cell click delegate, and setData then
 * styles it. setData works in a fixed order: delivery label, availability, selection, then
 * visibility. Later steps overwrite colors and backgrounds set by earlier ones.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.gmarketui.activity.item.model.DeliveryOptionModel;
import com.ebay.kr.gmarketui.activity.item.model.OptionBaseModel;

import o.ViewId;
import o.ViewInjector;

public class OptionLayerTitleCell extends BaseListCell<OptionBaseModel> {

    @ViewId(value = 2131428251)
    private TextView mItemDetailOptionLayerTitleText;
    @ViewId(value = 2131428252)
    private View mItemDetailOptionLayerArrowImage;
    
    @ViewId(value = 2131428291)
	private View mItemDetailOptionLayerDeliveryTitleText;

    @ViewId(value = 2131428250, on = "this")
    private LinearLayout mItemDetailOptionLayerTitleContainer;

    public OptionLayerTitleCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater inflater) {
        View cellView = inflater.inflate(2130903226, null);
        ViewInjector.inject(this, cellView);
        ViewInjector.bind(this);

        // Taps are forwarded through cellClickListener, so the click delegate must be set on the
        // adapter or cell before the view is created; otherwise this throws IllegalStateException.
        if (getOnListCellClickDelegate() == null) {
            throw new IllegalStateException("Adapter\ub098 Cell\uc5d0 OnListCellClickDelegate \ub97c \uc124\uc815\ud55c \ud6c4\uc5d0 \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.");
        }
        mItemDetailOptionLayerTitleContainer.setOnClickListener(cellClickListener);
        return cellView;
    }

    @Override
    public void setData(OptionBaseModel data) {
        super.setData(data);
        
        // The extra delivery title is shown only for DeliveryOptionModel rows and hidden for every
        // other OptionBaseModel subtype.
        if (data instanceof DeliveryOptionModel) {
        	mItemDetailOptionLayerDeliveryTitleText.setVisibility(View.VISIBLE);
		} else {
			mItemDetailOptionLayerDeliveryTitleText.setVisibility(View.GONE);
		}

        // data must be non-null. Both branches set the container background and the arrow's
        // enabled state, so a cell bound again never keeps the other branch's look.
        if (data.isAvailable()) {
            mItemDetailOptionLayerTitleContainer
                    .setBackgroundResource(2130838156);
            mItemDetailOptionLayerArrowImage.setEnabled(true);
        } else {
            mItemDetailOptionLayerTitleText.setTextColor(Color.parseColor("#5e636d"));
            mItemDetailOptionLayerTitleContainer
                    .setBackgroundResource(2130838154);
            mItemDetailOptionLayerArrowImage.setEnabled(false);
        }


        // This runs after the availability block, so a selected row ends with this background and
        // text color. Both branches set the text and a text color.
        if (data.isSelected() == true) {
            mItemDetailOptionLayerTitleText.setText(data.getDisplayText());
            mItemDetailOptionLayerTitleContainer
                    .setBackgroundResource(2130838156);
            mItemDetailOptionLayerTitleText.setTextColor(Color.parseColor("#2e8de5"));
        } else {
            mItemDetailOptionLayerTitleText.setTextColor(Color.parseColor("#233549"));
            mItemDetailOptionLayerTitleText.setText(data.getDisplayText());
        }

        // GONE makes the row take no space at all instead of leaving an empty gap.
        if (data.isVisible()) {
            mItemDetailOptionLayerTitleContainer.setVisibility(View.VISIBLE);
        } else {
            mItemDetailOptionLayerTitleContainer.setVisibility(View.GONE);
        }

    }

}
