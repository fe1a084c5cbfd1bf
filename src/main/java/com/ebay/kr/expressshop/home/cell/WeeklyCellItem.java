/*
 * Renders one shop tile with an image, a shop name and an item name, and sizes the image from the
 * screen width. setData fills the views. Each view is bound with click = "this", and onClick
 * branches on exactly those three ids. When the host is a GMKTBaseActivity, a tap first sends a
 * tracking payload, and it then always opens a landing URL. The image and the item name share the
 * item landing URL but send different payloads, and the shop name opens the shop's own URL.
 */
package com.ebay.kr.expressshop.home.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.expressshop.list.model.DailyFoodShop;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarket.common.Navigator;
import o.DisplayUtils;
import com.ebay.kr.base.context.AppComponents;

import logging.AppLogger;

public class WeeklyCellItem extends BaseCell<DailyFoodShop> implements View.OnClickListener {
    @ViewId(click = "this", id = R.id.item_image)
    private ImageView mItemImage;

    @ViewId(click = "this", id = R.id.item_shop_name)
    private TextView mItemShopName;

    @ViewId(click = "this", id = R.id.item_name)
    private TextView mItemName;

    public WeeklyCellItem(Context context) {
        super(context);
    }


    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.express_shop_weekly_item, null);
        ViewInjector.bind(this, view);
        return view;
    }

    @Override
    public void setData(DailyFoodShop data) {
        super.setData(data);

        // Null data leaves the views as they were, showing whatever was bound last.
        if(null == data) {
            return;
        }else {
            // Half of the screen width minus 50 dp, then a 155:105 aspect ratio. For example, on a
            // 1080 px screen at 3x density, 50 dp is 150 px, so the width is (1080 - 150) / 2 =
            // 465 and the height is 465 * 105 / 155 = 315.
            int widthPixel = (AppComponents.getInstance().getDeviceInfo().getScreenSize()[0] - (int) DisplayUtils.dpToPx(getContext(), 50)) / 2;
            int heightPixel = widthPixel * 105 / 155;
            mItemImage.getLayoutParams().height = heightPixel; // 가로가 467 일때 세로 316

            loadImage(data.getImageUrl(), mItemImage);

            mItemShopName.setText(data.getShopName());

            mItemName.setText(data.getName());
        }
    }

    @Override
    public void onClick(View view) {
        // Taps before any data is bound are ignored.
        final DailyFoodShop item = getData();
        if(null == item) {
            return;
        }
        String trackEventName = "";
        switch(view.getId()) {
            case R.id.item_image:
                trackEventName = item.getPdsLogJson();
                // Only a GMKTBaseActivity host receives the tracking payload, but navigation
                // happens in every case.
                if(getContext() instanceof GMKTBaseActivity) {
                    ((GMKTBaseActivity) getContext()).sendPdsLog(trackEventName);
                }
                Navigator.openUrl(getContext(), item.getLandingUrl(), null);
                AppLogger.debug("WeeklyCellItem","onClick : item_image");
                break;
            // Same landing URL as the image, but it sends the name-specific tracking payload.
            case R.id.item_name:
                trackEventName = item.getNamePdsLogJson();
                if(getContext() instanceof GMKTBaseActivity) {
                    ((GMKTBaseActivity) getContext()).sendPdsLog(trackEventName);
                }
                Navigator.openUrl(getContext(), item.getLandingUrl(), null);
                AppLogger.debug("WeeklyCellItem","onClick : item_name");
                break;
            case R.id.item_shop_name:
                trackEventName = item.getShopPdsLogJson();
                if(getContext() instanceof GMKTBaseActivity) {
                    ((GMKTBaseActivity) getContext()).sendPdsLog(trackEventName);
                }
                // Unlike the other two views, the shop name opens the shop-level landing URL.
                Navigator.openUrl(getContext(), item.getShopLandingUrl(), null);
                AppLogger.debug("WeeklyCellItem","onClick : item_shop_name");
                break;
            default:
                break;
        }
    }

}
