/*
 * Renders a refund-information list cell. createView inflates the layout, binds the annotated
 * views and builds one row factory; setData then sets the title and rebuilds the sub-layout from
 * scratch. The sub-layout is filled in a fixed order: summary rows and a divider, then the
 * refund-standard block of title, first description, numbered sub-descriptions, a divider, the
 * extra title and the extra descriptions. A null field drops only its own part. setData uses the
 * injected views and the factory, so it must not run before createView.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.gmarketapi.data.item.RefundSection;
import com.ebay.kr.gmarketui.activity.item.tab.ItemRefundFragment;

import java.util.List;

import o.ViewInjector;
import o.ViewId;

public class RefundRefundInfoCell extends BaseListCell<RefundSection.RefundInfo>
{

    @ViewId(R.id.item_refund_info_title_tv)
    private TextView          item_refund_info_title_tv;
    @ViewId(R.id.item_refund_info_sub_ll)
    private LinearLayout      item_refund_info_sub_ll;
    /**
     * Created once in createView from the cell's context and inflater; both static helpers inflate
     * every row through its inflater field.
     */
    private ItemRefundFragment.RowViewFactory refundViewFactory;

    public RefundRefundInfoCell(final Context context) {
        super(context);
    }

    @Override
    public final View createView(final Context context, final LayoutInflater inflater) {
        View ret = inflater.inflate(R.layout.item_refund_info_refund_part, null);
        // Fills the @ViewId fields from the inflated tree; setData dereferences them, so this must
        // run before any binding.
        ViewInjector.inject((Object) this, ret);
        ViewInjector.injectListeners(this);
        refundViewFactory = new ItemRefundFragment.RowViewFactory(context, inflater);
        return ret;
    }

    @Override
    public void setData(final RefundSection.RefundInfo data) {
        super.setData(data);
        item_refund_info_title_tv.setText(data.Title);

        // Clears rows left by earlier data; without it, binding the same cell again would append a
        // second copy of every row.
        item_refund_info_sub_ll.removeAllViews();
        // The summary goes first so that its trailing divider separates it from the
        // refund-standard block appended next.
        RefundRefundInfoCell.addSummary(data.RefundSummaryDesc, item_refund_info_sub_ll, refundViewFactory);
        RefundRefundInfoCell.addRefundStandard(refundViewFactory, item_refund_info_sub_ll, data.RefundStdTitle, data.RefundStdFirstDesc, data.RefundStdSubDesc, data.RefundStdEtcTitle, data.RefundStdEtcDesc);
    }

    /**
     * Appends the refund-standard rows to parent in a fixed order, skipping each null part; the
     * divider between the numbered list and the extra block is added even when every argument is
     * null.
     */
    private static void addRefundStandard(final ItemRefundFragment.RowViewFactory factory, final ViewGroup parent, final String stdTitle, final String stdFirstDesc, final List<GoodsGroupData.GoodsTitleDescriptionData> stdSubDesc, final String stdEtcTitle, final List<GoodsGroupData.GoodsTitleDescriptionData> stdEtcDesc) {

        if (stdTitle != null) {
            final View titleRow = factory.inflater.inflate(R.layout.item_refund_info_table_row_title, null);
            final TextView titleTv = (TextView) titleRow.findViewById(R.id.item_refund_info_table_row_title_tv);
            if (stdTitle != null) {
                titleTv.setText(stdTitle);
            }
            parent.addView(titleRow);
        }
        if (stdFirstDesc != null) {
            final View row = factory.inflater.inflate(R.layout.item_refund_info_std_desc, null);
            final TextView descTv = (TextView) row.findViewById(R.id.item_refund_info_std_desc_tv);
            if (descTv != null) {
                descTv.setText(stdFirstDesc);
            }
            parent.addView(row);
        }

        if (stdSubDesc != null) {
            // The position i picks the number icon, so the order of stdSubDesc is the order the
            // numbers appear in.
            for (int i = 0; i < stdSubDesc.size(); i++) {
                final GoodsGroupData.GoodsTitleDescriptionData item = stdSubDesc.get(i);
                final View row = factory.inflater.inflate(R.layout.item_refund_info_std_desc_list, null);
                final ImageView numberIv = (ImageView) row.findViewById(R.id.item_refund_info_std_desc_num_iv);
                final TextView descTv = (TextView) row.findViewById(R.id.item_refund_info_std_desc_tv);
                // 1~10 번호 아이콘, 그 외에는 아이콘 숨김
                final int[] numberIcons = {R.drawable.refund_number_1, R.drawable.refund_number_2, R.drawable.refund_number_3,
                        R.drawable.refund_number_4, R.drawable.refund_number_5, R.drawable.refund_number_6,
                        R.drawable.refund_number_7, R.drawable.refund_number_8, R.drawable.refund_number_9,
                        R.drawable.refund_number_10};
                // Example: the first item (i = 0) shows refund_number_1 and the tenth (i = 9)
                // shows refund_number_10; from the eleventh item on the icon is GONE and the row
                // shows only its text.
                if (i >= 0 && i < 10) {
                    numberIv.setVisibility(View.VISIBLE);
                    numberIv.setImageResource(numberIcons[i]);
                } else {
                    numberIv.setVisibility(View.GONE);
                }
                if (descTv != null) {
                    descTv.setText(item.SubDescription);
                }
                parent.addView(row);
            }
        }
        // Added unconditionally, so an all-null refund standard still leaves this divider after
        // the summary's own divider.
        parent.addView(factory.inflater.inflate(R.layout.item_refund_info_split, null));
        if (stdEtcTitle != null) {
            final View titleRow = factory.inflater.inflate(R.layout.item_refund_info_table_row_title, null);
            final TextView titleTv = (TextView) titleRow.findViewById(R.id.item_refund_info_table_row_title_tv);
            if (stdEtcTitle != null) {
                titleTv.setText(stdEtcTitle);
            }
            parent.addView(titleRow);
        }
        if (stdEtcDesc != null) {
            // Extra descriptions are unnumbered: they use the plain description layout but read
            // SubDescription like the numbered list.
            for (final GoodsGroupData.GoodsTitleDescriptionData desc : stdEtcDesc) {

                final View row = factory.inflater.inflate(R.layout.item_refund_info_std_desc, null);
                final TextView descTv = (TextView) row.findViewById(R.id.item_refund_info_std_desc_tv);
                if (descTv != null) {
                    descTv.setText(desc.SubDescription);
                }
                parent.addView(row);
            }
        } 
    }

    /**
     * Adds one factory-built row per entry from SubTitle and Description, then a divider; a null
     * list adds nothing, not even the divider, while an empty list adds only the divider.
     */
    private static void addSummary(final List<GoodsGroupData.GoodsTitleDescriptionData> summaries, final ViewGroup parent, final ItemRefundFragment.RowViewFactory factory) {

        if (summaries == null) {
            return;
        }

        for (final GoodsGroupData.GoodsTitleDescriptionData desc : summaries) {
            parent.addView(factory.createRowView(desc.SubTitle, desc.Description));
        }
        parent.addView(factory.inflater.inflate(R.layout.item_refund_info_split, null));
    }
}
