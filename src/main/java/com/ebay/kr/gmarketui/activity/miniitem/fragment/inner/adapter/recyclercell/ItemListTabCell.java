/*
 * Renders the two-tab header above the review list. createView binds the views and registers both
 * tab layouts as click views; the fragment's item listener switches on these same view ids to
 * change tabs. setData fills in each tab's title and count and styles the tab chosen by
 * IsActivatedLeftTab as active and the other as inactive.
 */
package com.ebay.kr.gmarketui.activity.miniitem.fragment.inner.adapter.recyclercell;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;

/**
 * VIP 미니 페이지 상세 Item Data의 전체 리뷰 상단의 "전체/포토 리뷰 Tab" View Cell
 */
public class ItemListTabCell extends BaseCell<GoodsGroupData.ItemListTabInfo> {
    /**
     * These view ids must match the cases in the fragment's tab click handler.
     */
    @ViewId(id = R.id.item_common_lefttab_ll)
    LinearLayout item_common_lefttab_ll;
    @ViewId(id = R.id.item_common_righttab_ll)
    LinearLayout item_common_righttab_ll;

    @ViewId(id = R.id.item_common_lefttab_title)
    TextView item_common_lefttab_title;
    @ViewId(id = R.id.item_common_lefttab_cnt)
    TextView item_common_lefttab_cnt;
    @ViewId(id = R.id.item_common_righttab_title)
    TextView item_common_righttab_title;
    @ViewId(id = R.id.item_common_righttab_cnt)
    TextView item_common_righttab_cnt;

    /**
     * 생성자
     *
     * @param context
     * @see #createView(Context, LayoutInflater)
     */
    public ItemListTabCell(Context context) {
        super(context);
    }

    /**
     * OnCreate() 역할의 UI 구성 Method
     */
    @Override
    public View createView(Context context, LayoutInflater inflater) {
        // The layout is inflated without a parent; BaseCell receives the returned view.
        View lay = inflater.inflate(R.layout.item_common_listtab_cell, null);

        ViewInjector.bind(this, lay);

        // 클릭 이벤트는 Adapter의 Item Listener에서 처리
        this.registerClickView(item_common_lefttab_ll);
        // Neither tab gets its own OnClickListener here; registering hands the click to the
        // adapter's listener.
        this.registerClickView(item_common_righttab_ll);

        return lay;
    }

    /**
     * 데이터 처리
     */
    @Override
    public void setData(GoodsGroupData.ItemListTabInfo mData) {
        super.setData(mData);

        item_common_lefttab_title.setText(mData.LeftTabTitle);
        item_common_lefttab_cnt.setText(mData.LeftTabCnt);
        item_common_righttab_title.setText(mData.RightTabTitle);
        item_common_righttab_cnt.setText(mData.RightTabCnt);

        // Both branches set every background, text color and typeface on both tabs, so the result
        // does not depend on any earlier state.
        if (mData.IsActivatedLeftTab()) {
            item_common_lefttab_ll.setBackgroundResource(R.drawable.home_vip_tab_left_on);
            item_common_righttab_ll.setBackgroundResource(R.drawable.home_vip_tab_right_off);

            item_common_lefttab_title.setTextColor(Color.parseColor("#233549"));
            item_common_lefttab_title.setTypeface(null, Typeface.BOLD);
            item_common_lefttab_cnt.setTextColor(Color.parseColor("#2E8DE5"));
            item_common_righttab_title.setTextColor(Color.parseColor("#94989F"));
            item_common_righttab_title.setTypeface(null, Typeface.NORMAL);
            item_common_righttab_cnt.setTextColor(Color.parseColor("#94989F"));

        } else {
            // Mirror of the branch above, with the right tab active.
            item_common_lefttab_ll.setBackgroundResource(R.drawable.home_vip_tab_left_off);
            item_common_righttab_ll.setBackgroundResource(R.drawable.home_vip_tab_right_on);

            item_common_righttab_title.setTextColor(Color.parseColor("#233549"));
            item_common_righttab_title.setTypeface(null, Typeface.BOLD);
            item_common_righttab_cnt.setTextColor(Color.parseColor("#2E8DE5"));
            item_common_lefttab_title.setTextColor(Color.parseColor("#94989F"));
            item_common_lefttab_title.setTypeface(null, Typeface.NORMAL);
            item_common_lefttab_cnt.setTextColor(Color.parseColor("#94989F"));
        }
    }
}
