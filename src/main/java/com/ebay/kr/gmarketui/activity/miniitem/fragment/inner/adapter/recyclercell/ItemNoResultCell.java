/*
 * Shows an empty-result message with an optional action button. setData sets the message, sizes
 * the container from data.Height in dp, and either shows the button with its normal look and a
 * true tag or hides it with a false tag. The fragment's click handler reads that tag, greys the
 * button and sets the tag to false, so the button acts once per bind.
 */
package com.ebay.kr.gmarketui.activity.miniitem.fragment.inner.adapter.recyclercell;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.common.ImageUtils;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;

/**
 * VIP 미니 페이지 상세 Item Data의 전체 리뷰가 없는 경우에 나오는 Cell <br/>
 * 버튼 노출 처리 및 메세지 내용 정도 처리
 */
public class ItemNoResultCell extends BaseCell<GoodsGroupData.ItemNoResult> {
    @ViewId(id = R.id.item_noresult_button)
    private Button item_noresult_button;

    @ViewId(id = R.id.item_noresult_ll)
    private LinearLayout item_noresult_ll;

    @ViewId(id = R.id.item_noresult_message_tv)
    private TextView item_noresult_message_tv;

    /**
     * 생성자
     *
     * @param context
     * @see #createView(Context, LayoutInflater)
     */
    public ItemNoResultCell(Context context) {
        super(context);
    }

    /**
     * 초기 Layout 구성 Method
     */
    @Override
    public View createView(Context context, LayoutInflater inflater) {
        // Clicks on the button are handled by the adapter's item listener, which reads the
        // button's tag.
        View lay = inflater.inflate(R.layout.item_common_noresult_cell, null);

        ViewInjector.bind(this, lay);

        // 클릭 이벤트는 Adapter의 Item Listener에서 처리
        registerClickView(item_noresult_button);

        return lay;
    }

    /**
     * 데이터 처리 Method
     */
    @Override
    public void setData(GoodsGroupData.ItemNoResult data) {
        super.setData(data);

        item_noresult_message_tv.setText(data.Message);

        int dpToPx = ImageUtils.dpToPx(getContext(), (float)data.Height);
        // The layout params are replaced, so the width is always MATCH_PARENT whatever the layout
        // file sets.
        item_noresult_ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx));

        if (data.displayButton) {
            // The true tag lets the fragment react to a tap. The normal background and color are
            // set again here because a tap greys them.
            item_noresult_button.setTag(Boolean.valueOf(true));
            item_noresult_button.setText(data.buttonText);
            item_noresult_button.setBackgroundResource(R.drawable.home_vip_btn_blueline_n);
            item_noresult_button.setTextColor(Color.parseColor("#2E8DE5"));
            item_noresult_button.setVisibility(View.VISIBLE);
        } else {
            // A false tag keeps the hidden button from doing anything.
            item_noresult_button.setTag(Boolean.valueOf(false));
            item_noresult_button.setVisibility(View.GONE);
        }
    }
}
