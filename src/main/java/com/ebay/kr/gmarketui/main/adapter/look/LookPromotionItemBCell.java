/*
 * Shows a promotion item with a tag, two title lines, a subtitle, an optional price and a banner.
 * On tap it logs a tracking event chosen by position, then opens the landing URL. createView binds
 * the views and registers the listener. setData fills them and puts the URL on the container tag,
 * which onClick reads to act.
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

public class LookPromotionItemBCell extends BaseListCell<LookMainResult.LookPromotionItemResult> implements View.OnClickListener {

    public LookPromotionItemBCell(Context context) {
        super(context);
    }

    @Override
    public final boolean isSelectable() {
        return true;
    }

    @ViewId(id = R.id.view_item_container) View itemContainer;
    @ViewId(id = R.id.image_item) ImageView itemImage;
    @ViewId(id = R.id.text_item_tag) TextView itemTag;
    @ViewId(id = R.id.text_item_title1) TextView itemTitle1;
    @ViewId(id = R.id.text_item_title2) TextView itemTitle2;
    @ViewId(id = R.id.text_item_sub_title) TextView itemSubTitle;
    @ViewId(id = R.id.text_item_price) TextView itemPrice;

    @Override
    public final View createView(Context context, LayoutInflater layoutInflater) {
        View v = layoutInflater.inflate(R.layout.look_promotion_item_cell_b, null);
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
        itemTitle1.setText(data.MainText1);

        // An empty second title is hidden with INVISIBLE and also cleared, so no stale text
        // remains. INVISIBLE keeps its layout space.
        if(TextUtils.isEmpty(data.MainText2)) {
            itemTitle2.setVisibility(View.INVISIBLE);
            itemTitle2.setText("");
        } else {
            itemTitle2.setVisibility(View.VISIBLE);
            itemTitle2.setText(data.MainText2);
        }

        itemSubTitle.setText(data.SubText);

        // Price follows the same visibility rule but is not cleared, so earlier text stays in the
        // view without being drawn.
        if(TextUtils.isEmpty(data.Price)) {
            itemPrice.setVisibility(View.INVISIBLE);
        } else {
            itemPrice.setVisibility(View.VISIBLE);
            itemPrice.setText(data.Price);
        }

        loadImage(data.BannerImageUrl, itemImage);

        // This tag is the only input onClick takes from the view; with a null URL a tap does
        // nothing.
        itemContainer.setTag(data.LandingUrl);
    }

    @Override
    public void onClick(View v) {
        if(v.getTag() != null && v.getTag() instanceof String) {
            String landingUrl = (String)v.getTag();

            // IsFashionTab picks the code table, and data.Index picks the entry.
            String[] codes = data.IsFashionTab ? EventTracker.Codes.fashionCodes : EventTracker.Codes.defaultCodes;

            RalmelixApplication application = RalmelixApplication.getApp();
            if(application.eventTracker == null) {
                application.eventTracker = new EventTracker(application.getApplicationContext());
            }
            EventTracker eventTracker = application.eventTracker;

            int index = data.Index;
            // Indexes outside 0 to 4 skip tracking; for example, 7 logs nothing, yet navigation
            // still runs.
            if(index < 5 && index >= 0) {
                eventTracker.trackEvent(codes[index], null);
            }

            LandingUrlHandler.openLandingUrl(getContext(), landingUrl);
        }
    }

}
