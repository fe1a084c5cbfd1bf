/*
 * Shows a numbered product title row for an OptionBaseModel, with the number in bold and the title
 * container wired to the cell click delegate. createView inflates and injects the views and throws
 * IllegalStateException while no OnListCellClickDelegate is set. setData resets the background,
 * enables the arrow, makes the container visible and writes the HTML title.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketui.activity.item.model.OptionBaseModel;

import o.ViewId;
import o.ViewInjector;

/**
 * 상품 제목 <br>
 * <br>
 * Model.class : {@link com.ebay.kr.gmarketui.activity.item.model.OptionBaseModel}
 */

public class OptionLayerGoodsCell extends BaseListCell<OptionBaseModel> {
    @ViewId(parent = "this", value = R.id.mItemDetailOptionLayerTitleContainer)
    private LinearLayout mItemDetailOptionLayerTitleContainer;

    @ViewId(value = R.id.mItemDetailOptionLayerArrowImage)
    private View mItemDetailOptionLayerArrowImage;

    @ViewId(value = R.id.mItemDetailOptionLayerTitleText)
    private TextView mItemDetailOptionLayerTitleText;

    public OptionLayerGoodsCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.item_option_layer_goods, null);

        ViewInjector.inject(this, view);

        ViewInjector.bindViews(this);
        // 셀 클릭 델리게이트가 설정된 뒤에만 클릭 리스너를 연결할 수 있다
        if (getOnListCellClickDelegate() == null) {
            throw new IllegalStateException("Adapter\ub098 Cell\uc5d0 OnListCellClickDelegate \ub97c \uc124\uc815\ud55c \ud6c4\uc5d0 \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.");
        }
        mItemDetailOptionLayerTitleContainer.setOnClickListener(cellClickListener); // mItemDetailOptionLayerTitleContainer 를 클릭!

        return view;
    }

    @Override
    public void setData(OptionBaseModel model) {
        super.setData(model);

        // Background, arrow state and visibility are set again on each bind, so a reused cell
        // shows these values whatever was set on these views before.
        mItemDetailOptionLayerTitleContainer.setBackgroundResource(R.drawable.bg_selector_option_title);


            mItemDetailOptionLayerArrowImage.setEnabled(true);
            mItemDetailOptionLayerTitleContainer.setVisibility(View.VISIBLE);

            // The zero-based option number is shown one-based and padded to two digits: optionNo 0
            // gives "상품01.", 11 gives "상품12.", and 99 gives "상품100." because %02d only pads and
            // never truncates.
            String optionTitle = String.format("<b>상품%02d.</b> %s",
                    model.getOptionNo() + 1,
                    model.getDisplayText());
            // Html.fromHtml turns the <b> tags into a bold span.
            mItemDetailOptionLayerTitleText.setText(Html.fromHtml(optionTitle));

    }

}
