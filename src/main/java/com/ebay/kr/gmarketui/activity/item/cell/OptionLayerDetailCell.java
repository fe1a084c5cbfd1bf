/*
 * A list cell that shows one option's display text and styles its text colour and background from
 * the option's availability and selection state.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketui.activity.item.model.OptionBaseModel;

import o.ViewInjector;
import o.ViewId;

public class OptionLayerDetailCell extends BaseListCell<OptionBaseModel> {

    @ViewId(id = R.id.option_layer_content_ll)
    private LinearLayout item_detail_option_layer_content_ll;

    @ViewId(id = R.id.option_layer_content_tv)
    private TextView item_detail_option_layer_content_tv;

    public OptionLayerDetailCell(Context context) {
        super(context);
    }

    @Override
    public final View createCellView(Context context, LayoutInflater inflater) {
        View cellView = inflater.inflate(R.layout.item_detail_option_layer_list_layout, null);
        ViewInjector.Binder.bind((Object) this, (KeyEvent.Callback) cellView);
        ViewInjector.Binder.bindListeners(this);
        // Makes the content layout, not the whole cell view, the click target of the cell.
        setClickView(this.item_detail_option_layer_content_ll);
        return cellView;
    }

    @Override
    public void setData(OptionBaseModel data) {
        super.setData(data);
        this.item_detail_option_layer_content_tv.setText(data.displayText);
        // Availability is checked before selection, so isAvailable=false with isSelected=true
        // still gives grey text on a plain white background without the selector drawable.
        if (!data.isAvailable) {
            this.item_detail_option_layer_content_tv.setTextColor(Color.parseColor("#888888"));
            this.item_detail_option_layer_content_ll.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else if (data.isSelected) {
            this.item_detail_option_layer_content_tv.setTextColor(Color.parseColor("#3194F1"));
            this.item_detail_option_layer_content_ll.setBackgroundResource(R.drawable.btn_popup_select);
        } else {
            // Unselected options use a colour state list, so the text colour follows the view's
            // pressed and selected states.
            this.item_detail_option_layer_content_tv.setTextColor(getResources().getColorStateList(R.color.poupup_srp_sort_text_selector_color));
            this.item_detail_option_layer_content_ll.setBackgroundResource(R.drawable.btn_popup_select);
        }
    }
}
