/*
 * Shows a titled, collapsible block of selling detail rows inside a list. createView inflates the
 * cell and keeps the inflater, which every row builder uses, so it must run before setData.
 * setData sets the title, clears the sub-layout and rebuilds it in list order from SellingInfos,
 * one inflated row per entry, with each row builder revealing a different part of the same row
 * layout. Tapping the title logs a click and toggles the sub-layout and its arrow image. The
 * bottom separator's height follows ImBeforeFooterFlag.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;

import java.util.Iterator;

import o.ViewId;
import o.ViewInjector;

public class SellingDetailInfoCell extends BaseListCell<GoodsGroupData.ItemSellingDetailInfo> implements View.OnClickListener {
    @ViewId(value=2131428299, listener="this")
    LinearLayout item_detail_selling_detail_info_title_ll;
    @ViewId(2131428303)
    LinearLayout item_detail_selling_detail_info_bottom_separator;
    @ViewId(2131428301)
    ImageView item_detail_selling_detail_info_title_arrow_iv;
    @ViewId(2131428300)
    TextView item_detail_selling_detail_info_title_tv;
    @ViewId(2131428302)
    LinearLayout item_detail_selling_detail_info_sub_ll;
    /**
     * Null until createView runs; it is set there and read only by the create*View helpers.
     */
    private LayoutInflater layoutInflater;

    public SellingDetailInfoCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(2130903231, null);
        ViewInjector.inject(this, view);
        ViewInjector.inject(this);
        this.layoutInflater = inflater;
        return view;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.item_detail_selling_detail_info_title_ll) {
            // The click log is sent on every tap, whether the block is opening or closing.
            if(this.getContext() instanceof GMKTBaseActivity) {
                ((GMKTBaseActivity) this.getContext()).sendClickLog("200000392", "Utility");
            }

            // The expanded state lives only in the sub-layout's visibility, and setData never
            // changes it, so a reused cell keeps whatever state it last had.
            if(this.item_detail_selling_detail_info_sub_ll.getVisibility() == View.VISIBLE) {
                this.item_detail_selling_detail_info_sub_ll.setVisibility(View.GONE);
                this.item_detail_selling_detail_info_title_arrow_iv.setImageResource(2130838079);
            }
            else {
                this.item_detail_selling_detail_info_sub_ll.setVisibility(View.VISIBLE);
                this.item_detail_selling_detail_info_title_arrow_iv.setImageResource(2130838080);
            }
        }
    }

    @Override
    public void setData(GoodsGroupData.ItemSellingDetailInfo data) {
        super.setData(data);
        // Clearing first keeps a reused cell from appending the new rows after the previous item's
        // rows.
        this.item_detail_selling_detail_info_sub_ll.removeAllViews();
        this.item_detail_selling_detail_info_title_tv.setText(data.Title);
        Iterator iterator = data.SellingInfos.iterator();
        while(iterator.hasNext()) {
            Object detail = iterator.next();
            // Each entry is cast to GoodsSellingDetail and its Type picks the row builder, so a
            // Type matching none of the cases adds no row.
            switch(((GoodsGroupData.GoodsSellingDetail) detail).Type) {
                case Line: {
                    this.item_detail_selling_detail_info_sub_ll.addView(this.createLineView());
                    break;
                }
                case DotLine: {
                    this.item_detail_selling_detail_info_sub_ll.addView(this.createDotLineView());
                    break;
                }
                case Title: {
                    this.item_detail_selling_detail_info_sub_ll.addView(this.createTitleView(((GoodsGroupData.GoodsSellingDetail) detail).Title));
                    break;
                }
                case Description: {
                    this.item_detail_selling_detail_info_sub_ll.addView(this.createDescriptionView(((GoodsGroupData.GoodsSellingDetail) detail).Description));
                    break;
                }
                case BottomDescription: {
                    // The bottom-description row takes its text from the entry's Title field, not
                    // from Description.
                    this.item_detail_selling_detail_info_sub_ll.addView(this.createBottomDescriptionView(((GoodsGroupData.GoodsSellingDetail) detail).Title));
                    break;
                }
                case TitleDescription: {
                    this.item_detail_selling_detail_info_sub_ll.addView(this.createTitleDescriptionView(((GoodsGroupData.GoodsSellingDetail) detail).Title, ((GoodsGroupData.GoodsSellingDetail) detail).Description));
                    break;
                }
            }
        }

        // Unit 1 is dip, giving 20 dp when the flag is true and 10 dp otherwise; at density 3.0
        // that is 60 or 30 pixels. The height is written into the separator's existing layout
        // params.
        this.item_detail_selling_detail_info_bottom_separator.getLayoutParams().height = ((int) TypedValue.applyDimension(1, (data.ImBeforeFooterFlag.booleanValue() ? 20 : 10), this.getResources().getDisplayMetrics()));
    }

    /**
     * Every row builder inflates the same row layout and makes the part it needs visible; this one
     * reveals only the solid line (0 is View.VISIBLE).
     */
    private View createLineView() {
        View rowView = this.layoutInflater.inflate(2130903232, null);
        rowView.findViewById(R.id.item_detail_selling_detail_info_line).setVisibility(0);
        return rowView;
    }

    private View createDotLineView() {
        View rowView = this.layoutInflater.inflate(2130903232, null);
        rowView.findViewById(R.id.item_detail_selling_detail_info_dot_line).setVisibility(0);
        return rowView;
    }

    /**
     * In a title-only row the description view is removed from layout, and the title loses its
     * padding and spans the full width with wrap-content height (-1 and -2).
     */
    private View createTitleView(String title) {
        View rowView = this.layoutInflater.inflate(2130903232, null);
        rowView.findViewById(R.id.item_detail_selling_detail_info_title_description_ll).setVisibility(View.VISIBLE);
        TextView titleView = (TextView) rowView.findViewById(2131428307);
        TextView descriptionView = (TextView) rowView.findViewById(R.id.item_detail_selling_detail_info_description_tv);
        titleView.setText(title);
        titleView.setPadding(0, 0, 0, 0);
        titleView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        descriptionView.setVisibility(View.GONE);
        return rowView;
    }

    private View createDescriptionView(String description) {
        View rowView = this.layoutInflater.inflate(2130903232, null);
        View containerView = rowView.findViewById(R.id.item_detail_selling_detail_info_title_description_ll);
        containerView.setVisibility(View.VISIBLE);
        // Dropping the container's top margin to 0 removes that gap above a description-only row.
        LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) containerView.getLayoutParams());
        layoutParams.topMargin = 0;
        containerView.setLayoutParams(layoutParams);
        TextView titleView = (TextView) rowView.findViewById(2131428307);
        TextView descriptionView = (TextView) rowView.findViewById(R.id.item_detail_selling_detail_info_description_tv);
        descriptionView.setText(description);
        descriptionView.setPadding(0, 0, 0, 0);
        descriptionView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        titleView.setVisibility(View.GONE);
        return rowView;
    }

    /**
     * Only the bottom-description container is revealed, and it is filled with the given text.
     */
    private View createBottomDescriptionView(String title) {
        View rowView = this.layoutInflater.inflate(2130903232, null);
        rowView.findViewById(R.id.item_detail_selling_detail_info_bottom_description_ll).setVisibility(View.VISIBLE);
        ((TextView) rowView.findViewById(R.id.item_detail_selling_detail_info_bottom_description_tv)).setText(title);
        return rowView;
    }

    /**
     * Unlike the title-only and description-only rows, both texts are filled, and their padding
     * and layout params are left as the row layout defines them.
     */
    private View createTitleDescriptionView(String title, String description) {
        View rowView = this.layoutInflater.inflate(2130903232, null);
        rowView.findViewById(R.id.item_detail_selling_detail_info_title_description_ll).setVisibility(View.VISIBLE);
        TextView titleView = (TextView) rowView.findViewById(2131428307);
        TextView descriptionView = (TextView) rowView.findViewById(R.id.item_detail_selling_detail_info_description_tv);
        titleView.setText(title);
        descriptionView.setText(description);
        return rowView;
    }
}
