/*
 * Shows one promotion item with a tag, title, optional price and banner, and on tap logs a
 * position-based tracking event before opening the item's landing URL. createView binds the views
 * and registers the click listener. setData fills them and stores the URL on the container tag,
 * which onClick reads back.
 */
package com.ebay.kr.gmarketui.main.adapter.look;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.gmarketapi.data.main.look.LookMainResult;

import com.ebay.kr.base.ui.list.BaseListCell;
import o.EventTracker;
import o.LandingUrlHandler;
import o.ViewId;
import o.ViewInjector;

public class LookPromotionItemACell extends BaseListCell<LookMainResult.LookPromotionItemResult> implements View.OnClickListener {

    public LookPromotionItemACell(Context context) {
        super(context);
    }

    @Override
    public final boolean isSelectable() {
        return true;
    }

    @ViewId(id = R.id.view_item_container) View itemContainer;
    @ViewId(id = R.id.image_item) ImageView itemImage;
    @ViewId(id = R.id.text_item_tag) TextView itemTag;
    @ViewId(id = R.id.text_item_title) TextView itemTitle;
    @ViewId(id = R.id.text_item_price) TextView itemPrice;

    @Override
    public final View createView(Context context, LayoutInflater layoutInflater) {
        View v = layoutInflater.inflate(R.layout.look_promotion_item_cell_a, null);
        ViewInjector.inject(this, v);
        ViewInjector.inject(this);

        itemContainer.setOnClickListener(this);
        itemImage.setTag(v);

        return v;
    }

    @Override
    public void setData(LookMainResult.LookPromotionItemResult data) {
        super.setData(data);

        itemTag.setText(data.TagText);
        itemTitle.setText(data.MainText1);

        // An empty or null price hides the text with INVISIBLE, which still keeps its layout
        // space.
        if(TextUtils.isEmpty(data.Price)) {
            itemPrice.setVisibility(View.INVISIBLE);
        } else {
            itemPrice.setVisibility(View.VISIBLE);
            itemPrice.setText(data.Price);
        }

        loadImage(data.BannerImageUrl, itemImage);

        // onClick depends on this tag; with a null URL a tap neither tracks nor navigates.
        itemContainer.setTag(data.LandingUrl);
    }

    @Override
    public void onClick(View v) {
        if(v.getTag() != null && v.getTag() instanceof String) {
            String landingUrl = (String)v.getTag();

            // IsFashionTab picks the code table, and data.Index selects the entry within it.
            String[] codes = data.IsFashionTab ? EventTracker.Codes.fashionCodes : EventTracker.Codes.defaultCodes;

            RalmelixApplication application = RalmelixApplication.getApp();
            if(application.eventTracker == null) {
                application.eventTracker = new EventTracker(application.getApplicationContext());
            }
            EventTracker eventTracker = application.eventTracker;

            int index = data.Index;
            // Only indexes 0 to 4 are tracked. Any other index, such as 5 or -1, skips tracking
            // but still opens the URL.
            if(index < 5 && index >= 0) {
                eventTracker.trackEvent(codes[index], null);
            }

            LandingUrlHandler.openLandingUrl(getContext(), landingUrl);
        }
    }

}
