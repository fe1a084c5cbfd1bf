/*
 * Renders a two-tab header, left and right, each with a title and a count, and marks one tab as
 * active. createView inflates the layout and binds the annotated views. After checking that a
 * click delegate exists, it wires both tab containers to the same cell click listener. setData
 * copies the four texts from the tab info, then restyles both tabs according to
 * IsActivatedLeftTab.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;

import o.ViewId;
import o.ViewInjector;

public class ItemListTabCell extends BaseListCell<GoodsGroupData.ItemListTabInfo> {

    @ViewId(value = 2131428046)
    LinearLayout item_common_lefttab_ll;
    @ViewId(value = 2131428047)
    TextView item_common_lefttab_title;
    @ViewId(value = 2131428048)
    TextView item_common_lefttab_cnt;

    @ViewId(value = 2131428049)
    LinearLayout item_common_righttab_ll;
    @ViewId(value = 2131428050)
    TextView item_common_righttab_title;
    @ViewId(value = 2131428051)
    TextView item_common_righttab_cnt;

    public ItemListTabCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater inflater) {
        // Inflated with no parent, so the returned view gets its layout parameters from whatever
        // adds it.
        View view = inflater.inflate(2130903181, null);
        ViewInjector.inject(this, view);
        ViewInjector.inject(this);

        if (getOnListCellClickDelegate() == null) {
            throw new IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
        }
        // Both tab containers share one listener, so only the clicked view tells the two tabs
        // apart.
        item_common_lefttab_ll.setOnClickListener(onCellClickListener);
        if (getOnListCellClickDelegate() == null) {
            throw new IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
        }
        item_common_righttab_ll.setOnClickListener(onCellClickListener);

        return view;
    }

    @Override
    public void setData(GoodsGroupData.ItemListTabInfo itemListTabInfo) {
        super.setData(itemListTabInfo);

        item_common_lefttab_title.setText(itemListTabInfo.LeftTabTitle);
        item_common_lefttab_cnt.setText(itemListTabInfo.LeftTabCnt);
        item_common_righttab_title.setText(itemListTabInfo.RightTabTitle);
        item_common_righttab_cnt.setText(itemListTabInfo.RightTabCnt);

        // Each branch sets the background, text color and typeface of every tab view, so a
        // recycled cell never keeps the previous row's active styling. The active tab gets a bold
        // dark title and a blue count; the inactive one gets grey, normal-weight text.
        if (itemListTabInfo.IsActivatedLeftTab()) {
            item_common_lefttab_ll.setBackgroundResource(2130838189);
            item_common_righttab_ll.setBackgroundResource(2130838190);

            item_common_lefttab_title.setTextColor(Color.parseColor("#233549"));
            item_common_lefttab_title.setTypeface(null, Typeface.BOLD);
            item_common_lefttab_cnt.setTextColor(Color.parseColor("#2E8DE5"));
            item_common_righttab_title.setTextColor(Color.parseColor("#94989F"));
            item_common_righttab_title.setTypeface(null, Typeface.NORMAL);
            item_common_righttab_cnt.setTextColor(Color.parseColor("#94989F"));
        } else {
            // Mirror of the branch above, with the right tab active.
            item_common_lefttab_ll.setBackgroundResource(2130838188);
            item_common_righttab_ll.setBackgroundResource(2130838191);

            item_common_righttab_title.setTextColor(Color.parseColor("#233549"));
            item_common_righttab_title.setTypeface(null, Typeface.BOLD);
            item_common_righttab_cnt.setTextColor(Color.parseColor("#2E8DE5"));
            item_common_lefttab_title.setTextColor(Color.parseColor("#94989F"));
            item_common_lefttab_title.setTypeface(null, Typeface.NORMAL);
            item_common_lefttab_cnt.setTextColor(Color.parseColor("#94989F"));
        }

    }
}
