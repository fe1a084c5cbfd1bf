/*
 * Shows one event banner image for a DailyFoodItem and opens the item's landing URL when the
 * banner is tapped. createView inflates the layout and binds the banner field; setData loads the
 * image; onClick reads the bound item.
 */
package com.ebay.kr.expressshop.home.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.expressshop.data.model.DailyFoodItem;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.gmarket.common.Navigator;

/**
 * 이벤트 배너 Cell
 */
public class EventBannerCell extends BaseCell<DailyFoodItem> implements View.OnClickListener {

    @ViewId(click ="this", id = R.id.express_shop_event_banner_image)
    private ImageView mEventBanner;

    public EventBannerCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.express_shop_promotion_banner, null);
        ViewInjector.bind(this, view);
        return view;
    }

    @Override
    public void onClick(View view) {
        DailyFoodItem data= getData();
        // A tap with no bound item is ignored.
        if(data == null){
            return;
        }

        switch (view.getId()){
            case R.id.express_shop_event_banner_image:
                Navigator.openUrl(getContext(), data.getLandingUrl(), null);
                break;
            default:
                break;
        }
    }

    @Override
    public void setData(DailyFoodItem item) {
        super.setData(item);
        // A null item skips the image load, so the banner keeps any image from an earlier bind.
        if(item != null) {
            loadImage(item.getImageUrl(),mEventBanner);
        }
    }
}
