/*
 * Shows a static promotion card with a benefit image and a buyer-message image, each opening its
 * own landing URL when tapped. setData walks the content's benefit items and fills the view that
 * matches each item's type. It attaches a click listener that reports that item's area code and
 * then navigates. Missing data, content or item list hides the whole card.
 */
package com.ebay.kr.homeshopping.home.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarket.common.Navigator;

import logging.AppLogger;
import com.ebay.kr.mage.common.ImageLoader;
import lib.core.app.homeshopping.home.model.BenefitItemData;
import lib.core.app.homeshopping.home.model.CellData;

import java.util.List;

public class BenefitCell extends BaseCell<CellData> {
    @ViewId(click = "this", id = R.id.iv_benefit_img)
    private ImageView mBenefitImg;
    @ViewId(click = "this", id = R.id.iv_buyer_message)
    private ImageView mBuyerMessage;

    /**
     * Set in createView; setData uses it before any isViewBound check, so createView must run
     * first.
     */
    private View container = null;

    public BenefitCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.home_shopping_tab_cell_static_promotion, null);

        ViewInjector.bind(this, view);

        container = view;

        return view;
    }

    @Override
    public void setData(CellData data) {
        super.setData(data);

        if (data == null || data.getContent() == null) {
            container.setVisibility(View.GONE);
            return;
        }

        if (isViewBound()) {
            final List<BenefitItemData> itemList = data.getContent().getBenefitItems();

            if (itemList != null) {
                container.setVisibility(View.VISIBLE);
                // Each matching item overwrites the image and the listener, so with several items
                // of one type the last one wins; items of any other type are skipped.
                for (final BenefitItemData item : itemList) {
                    // Type 7 fills the buyer-message image and makes it visible.
                    if (item.getType() == 7) {
                        mBuyerMessage.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().load(getContext(), item.getImageUrl(), mBuyerMessage);
                        // The listener captures this item, so the tap uses the item's own area
                        // code and landing URL rather than getData().
                        mBuyerMessage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(getContext() != null && getContext() instanceof GMKTBaseActivity) {
                                    String areaCode = item.getAreaCode();
                                    AppLogger.debug("AreaCode", "BenefitCell : " + areaCode);
                                    ((GMKTBaseActivity)getContext()).sendAreaCode(areaCode);
                                }
                                Navigator.openUrl(getContext(), item.getLandingUrl(), null);
                            }
                        });
                    }

                    // Type 1 fills the benefit image through BaseCell's loadImage rather than the
                    // ImageLoader singleton used for the buyer-message image.
                    if (1 == item.getType()) {
                        loadImage(item.getImageUrl(), mBenefitImg);
                        mBenefitImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(getContext() != null && getContext() instanceof GMKTBaseActivity) {
                                    String areaCode = item.getAreaCode();
                                    AppLogger.debug("AreaCode", "BenefitCell : " + areaCode);
                                    ((GMKTBaseActivity)getContext()).sendAreaCode(areaCode);
                                }
                                Navigator.openUrl(getContext(), item.getLandingUrl(), null);
                            }
                        });
                    }
                }
            } else {
                container.setVisibility(View.GONE);
            }
        }
    }
}
