/*
 * Shows one selectable broadcast keyword chip. createView binds the views and registers the
 * wrapper as the cell's click view. setData then copies the keyword into the text and into the
 * wrapper's tag, and mirrors the model's selected flag onto the wrapper.
 */
package com.ebay.kr.homeshopping.corner.tabs.cell;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.ralmelix.R;

import lib.core.app.homeshopping.corner.tabs.data.BroadcastKeywordData;

public class AlarmBroadcastKeywordItemCell extends BaseCell<BroadcastKeywordData> {

    //TextView
    @ViewId(id = R.id.tv_broadcast_keyword)
    TextView mBroadcastKeyword;

    @ViewId(id = R.id.ll_broadcast_keyword_wrapper)
    LinearLayout mBroadcastKeywordWrapper;

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.home_shopping_alarm_myvod_broadcast_keyword_item_cell, null);
        ViewInjector.bind(this, view);
        // Registered after bind because the field is only set there; the tag set in setData lets a
        // click handler read the keyword from the view.
        registerClickView(mBroadcastKeywordWrapper);

        return view;
    }

    public AlarmBroadcastKeywordItemCell(Context context) {
        super(context);
    }

    @Override
    public void setData(BroadcastKeywordData model) {
        super.setData(model);

        if (model == null) {
            return;
        }

        // Binding waits until the view exists, because the bound fields are only filled by
        // ViewInjector in createView.
        if (isViewCreated()) {
            // An empty keyword leaves the old text and tag untouched.
            if (!TextUtils.isEmpty(model.getKeyword())) {
                mBroadcastKeyword.setText(model.getKeyword());
                mBroadcastKeywordWrapper.setTag(model.getKeyword());
            }

            // The wrapper's selected state follows the model flag; the model is written back with
            // the value it already had.
            if (model.isSelected()) {
                mBroadcastKeywordWrapper.setSelected(true);
                model.setSelected(true);
            } else {
                mBroadcastKeywordWrapper.setSelected(false);
                model.setSelected(false);
            }
        }
    }
}
