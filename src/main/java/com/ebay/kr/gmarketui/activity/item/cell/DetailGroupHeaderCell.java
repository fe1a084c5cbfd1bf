/*
 * Renders the header row of a grouped item list: createView inflates the layout and binds the two
 * annotated views, then each setData shows the pinch hint image and sets a fixed guide sentence
 * whose middle word is tinted blue. The bound header data goes to the base class, but no field of
 * it is read here.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupItemDataResult;

import o.ViewId;
import o.ViewInjector;

public class DetailGroupHeaderCell extends BaseListCell<GoodsGroupItemDataResult.GroupVipItemHeaderResult> implements View.OnClickListener
{
    @ViewId(value=2131428128) private ImageView item_detail_detail_header_pinch_iv;
    @ViewId(value=2131428129) private TextView item_detail_detailshot_header_title_tv;

    public DetailGroupHeaderCell(Context context)
    {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater layoutInflate)
    {
        // Inflating with a null parent returns a detached layout for the list to attach, and
        // injection must finish before setData touches either field.
        View cellLayout = layoutInflate.inflate(2130903201, null);
        ViewInjector.inject(this, cellLayout);
        ViewInjector.finishInjection(this);
        return cellLayout;
    }

    @Override
    public void onClick(View v)
    {
    }

    @Override
    public void setData(GoodsGroupItemDataResult.GroupVipItemHeaderResult data) {
        super.setData(data);
        
        String guideText = "상품이미지를 " + "터치" + "하면 자세히 볼 수 있어요."; 
        SpannableStringBuilder ssb = new SpannableStringBuilder(guideText);
        // The span runs from the prefix length to the prefix plus the middle word: 7 to 9, so only
        // "터치" is colored. The offsets come from the same literals that build guideText, so
        // changing one literal alone would misplace the color.
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#2E8DE5")), "상품이미지를 ".length(), "상품이미지를 ".length() + "터치".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        item_detail_detail_header_pinch_iv.setVisibility(View.VISIBLE);
        item_detail_detailshot_header_title_tv.setText(ssb);
    }
}
