/*
 * Renders the seller-information list cell with the same layout and flow as the refund-information
 * cell. createView injects the views and builds a row factory; setData sets the title, clears the
 * sub-layout and refills it. The sub-layout first gets the seller detail summary rows and a
 * divider. Then comes the buy-safety block: an optional title, one row per description and a link
 * row whose arrow image opens the landing URL. Each null field drops only its own part.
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
import com.ebay.kr.main.domain.home.content.section.viewholder.LinkClickListener;

public class RefundSellerInfoCell extends BaseListCell<RefundSection.SellerInfo>
{

    @ViewId(R.id.item_refund_info_title_tv)
    private TextView          item_refund_info_title_tv;
    @ViewId(R.id.item_refund_info_sub_ll)
    private LinearLayout      item_refund_info_sub_ll;
    private ItemRefundFragment.RowViewFactory refundViewFactory;

    public RefundSellerInfoCell(final Context context) {
        super(context);
    }

    @Override
    public final View createView(final Context context, final LayoutInflater inflater) {
        View ret = inflater.inflate(R.layout.item_refund_info_refund_part, null);
        ViewInjector.inject(this, ret);
        ViewInjector.injectListeners(this);
        refundViewFactory = new ItemRefundFragment.RowViewFactory(context, inflater);
        return ret;
    }

    @Override
    public void setData(final RefundSection.SellerInfo data) {
        super.setData(data);

        item_refund_info_title_tv.setText(data.Title);

        // Without this clear, binding the cell again would append duplicate rows below the old
        // ones.
        item_refund_info_sub_ll.removeAllViews();
        RefundSellerInfoCell.addSummary(data.SellerDetailDesc, item_refund_info_sub_ll, refundViewFactory);
        // Called after addSummary so the buy-safety rows come after the summary's divider.
        RefundSellerInfoCell.addBuySafetyCheck(refundViewFactory, item_refund_info_sub_ll, data.BuySafetyServTitle, data.BuySafetyServDesc, data.BuySafetyServLinkText, data.BuySafetyServLandingUrl);
    }

    /**
     * Appends the buy-safety rows to parent; unlike the refund-standard block, no divider is added
     * here at all.
     */
    private static void addBuySafetyCheck(
        final ItemRefundFragment.RowViewFactory factory,
        final ViewGroup parent,
        final String bsTitle,
        final List<GoodsGroupData.GoodsTitleDescriptionData> bsDesc,
        final String linkText,
        final String landingUrl
    ) {
        if (bsTitle != null) {
            final View titleRow = factory.inflater.inflate(R.layout.item_refund_info_table_row_title, null);
            final TextView titleTv = (TextView) titleRow.findViewById(R.id.item_refund_info_table_row_title_tv);
            if (bsTitle != null) {
                titleTv.setText(bsTitle);
            }
            parent.addView(titleRow);
        }

        // Each row shows the entry's Description, not SubDescription as the refund-standard rows
        // do.
        if (bsDesc != null) {
            for (GoodsGroupData.GoodsTitleDescriptionData desc : bsDesc) {

                final View row = factory.inflater.inflate(R.layout.item_refund_info_std_desc, null);
                final TextView descTv = (TextView) row.findViewById(R.id.item_refund_info_std_desc_tv);
                if (descTv != null) {
                    descTv.setText(desc.Description);
                }
                parent.addView(row);

            }
        }

        // The link row appears only when both the text and the URL are non-null; if either is
        // null, no row is added.
        if ((linkText != null) && (landingUrl != null)) {
            final View row = factory.inflater.inflate(R.layout.item_refund_info_buy_safety_link, null);
            final TextView linkTv = (TextView) row.findViewById(R.id.item_refund_info_std_desc_tv);
            final ImageView linkIv = (ImageView) row.findViewById(R.id.item_refund_info_buy_safety_link_iv);
            if (linkTv != null) {
                linkTv.setText(linkText);
            }
            linkIv.setImageResource(R.drawable.link_arrow);
            // The click listener is attached to the arrow image only; it is handed the factory and
            // the landing URL.
            linkIv.setOnClickListener(new LinkClickListener(factory, landingUrl));
            parent.addView(row);
        }
    }

    /**
     * One factory row per entry, then a divider; a null list adds nothing, while an empty list
     * adds only the divider.
     */
    private static void addSummary(final List<GoodsGroupData.GoodsTitleDescriptionData> summaries, final ViewGroup parent, final ItemRefundFragment.RowViewFactory factory) {

        if (summaries == null) {
            return;
        }

        for (GoodsGroupData.GoodsTitleDescriptionData desc : summaries) {
            parent.addView(factory.createRowView(desc.SubTitle, desc.Description));
        }
        parent.addView(factory.inflater.inflate(R.layout.item_refund_info_split, null));
    }
}
