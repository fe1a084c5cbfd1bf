/*
 * Shows a single "more" button for a promotion list and, on click, logs and opens the data's
 * landing URL. Each bind schedules a delayed swap of the button's image.
 */
package com.ebay.kr.welmetec.home.cell;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarket.common.Navigator;

import domain.common.api.smiledelivery.home.result.model.PromotionMoreData;

public class PromotionAndBestChildItemMoreCell extends BaseCell<PromotionMoreData> implements View.OnClickListener {

    @ViewId(id = R.id.iv_btn_more)
    ImageView mIvBtnMore;

    public PromotionAndBestChildItemMoreCell(Context context) {
        super(context);
    }

    @Override
    public View createContentView(Context context, LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.smile_delivery_home_cell_promotion_child_item_more, null);
        ViewInjector.bind(this, v);
        this.setOnClickListener(PromotionAndBestChildItemMoreCell.this);
        return v;
    }

    @Override
    public void onClick(View v) {
        if (this.getData() == null)
            return;

        // Returns before any logging when there is no landing URL, so a click that cannot navigate
        // sends no log either.
        if (this.getData().getLandingUrl() == null || TextUtils.isEmpty(getData().getLandingUrl()))
            return;

        // The log is sent only when the payload is non-empty and the context is a
        // GMKTBaseActivity. Navigation below still happens when no log is sent.
        if (!TextUtils.isEmpty(getData().getPdsLogJson())) {
            String pdsLogJson = getData().getPdsLogJson();
            if (this.getContext() != null && this.getContext() instanceof GMKTBaseActivity) {
                ((GMKTBaseActivity) this.getContext()).sendPdsLog(pdsLogJson);
            }
        }
        Navigator.open(this.getContext(), getData().getLandingUrl(), "ANIM_TYPE_PUSH");
    }

    @Override
    public void setData(PromotionMoreData data) {
        super.setData(data);
        // Swap the "more" icon after a short delay.
        this.postDelayed(new Runnable() {
            @Override
            public void run() {
                mIvBtnMore.setImageResource(R.drawable.common_eventscroll_icon_more_p);
            }
        }, 500);

    }
}
