/*
 * Lets the user enter a width and a height for a size-based option, with a third field for the
 * resulting value. createView attaches one text watcher to both size fields and an editor action
 * listener to the height field. Both helpers receive this cell and reach its private fields
 * through the static accessors at the end. setData sets the hints and a summary of the unit and
 * minimums, then restores earlier sizes from the option agent by sequence number or clears the
 * fields.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.gmarketui.activity.item.agent.OptionAgent;
import com.ebay.kr.gmarketui.activity.item.model.InputOptionModel;

import o.CalculateEditorActionListener;
import o.CalculateTextWatcher;
import o.ViewId;
import o.ViewInjector;

public class OptionLayerCalculateCell extends BaseListCell<InputOptionModel> {

    @ViewId(value = 2131428239)
    private TextView mItemDetailOptionLayerCalculateSummaryText;

    @ViewId(value = 2131428240)
    private EditText mItemDetailOptionLayerCalculateWidthEdit;

    @ViewId(value = 2131428241)
    private EditText mItemDetailOptionLayerCalculateHeightEdit;

    @ViewId(value = 2131428242)
    private EditText mItemDetailOptionLayerCalculateValueEdit;

    public OptionLayerCalculateCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(2130903214, null);
        ViewInjector.inject(this, view);
        ViewInjector.inject(this);

        // One watcher instance serves both fields, so a change in either one goes through the same
        // handler.
        CalculateTextWatcher textWatcher = new CalculateTextWatcher(this);
        mItemDetailOptionLayerCalculateWidthEdit.addTextChangedListener(textWatcher);
        mItemDetailOptionLayerCalculateHeightEdit.addTextChangedListener(textWatcher);
        // Only the height field gets the editor action listener.
        mItemDetailOptionLayerCalculateHeightEdit.setOnEditorActionListener(new CalculateEditorActionListener(this));

        return view;
    }

    @Override
    public void setData(InputOptionModel inputOptionModel) {
        super.setData(inputOptionModel);

        GoodsGroupData.OptionValueData item = inputOptionModel.getCalculateOption();
        mItemDetailOptionLayerCalculateWidthEdit.setHint(item.OptionValue);
        mItemDetailOptionLayerCalculateHeightEdit.setHint(item.OptionValue2);
        // For example, unit value 1, unit type cm, and options Width and Height with minimums 10
        // and 20 produce (단위: 1cm / 최소:Width=10, Height=20).
        mItemDetailOptionLayerCalculateSummaryText.setText(
                String.format("(단위: %s%s / 최소:%s=%s, %s=%s)", item.SellUnitValue, item.SellUnitType, item.OptionValue,
                        item.SellRangeMinValue1, item.OptionValue2, item.SellRangeMinValue2));

        // Looks up what was entered earlier for this option's sequence number; null means nothing
        // is stored.
        OptionAgent.InputData cacheData = inputOptionModel.getOptionAgent().getChosenInputOption(inputOptionModel.getSeq());
        if (cacheData != null) {
            // The watcher is already attached, so these setText calls fire it just as typing
            // would.
            mItemDetailOptionLayerCalculateWidthEdit.setText(cacheData.getTextValue1());
            mItemDetailOptionLayerCalculateHeightEdit.setText(cacheData.getTextValue2());
        } else {
            // All three fields are cleared, so a recycled cell shows no values from another
            // option.
            mItemDetailOptionLayerCalculateWidthEdit.setText("");
            mItemDetailOptionLayerCalculateHeightEdit.setText("");
            mItemDetailOptionLayerCalculateValueEdit.setText("");
        }
    }

    /**
     * These static accessors let the watcher and the editor listener, which hold the cell, reach
     * its private fields.
     */
    public static EditText getWidthEdit(OptionLayerCalculateCell cell) {
        return cell.mItemDetailOptionLayerCalculateWidthEdit;
    }

    public static EditText getHeightEdit(OptionLayerCalculateCell cell) {
        return cell.mItemDetailOptionLayerCalculateHeightEdit;
    }

    public static EditText getValueEdit(OptionLayerCalculateCell cell) {
        return cell.mItemDetailOptionLayerCalculateValueEdit;
    }
}
