/*
 * Holds an item's shipping details as read-only values: highlight and normal texts, an image URL,
 * two detail lines, a shipping info text, a display type and a transport type, a delay notice and
 * a list of display texts. Only the has-shipping flag can change after the object is built,
 * through its setter. Several getters use shorter names than the fields they return, such as
 * getHighlightText for ShippingHighlightText.
 */
package com.ebay.kr.gmarketapi.data.item;

import androidx.annotation.Nullable;

import com.ebay.kr.base.data.ListItem;
import com.ebay.kr.mage.ui.common.DisplayText;

import java.util.List;

/**
 * 상품 배송 정보
 *
 */
public class GoodsShippingInfo extends ListItem {
    private String ShippingHighlightText;
    private String ShippingNormalText;
    private String ShippingImageUrl;
    private String ShippingInfoDetailText1;
    private String ShippingInfoDetailText2;
    private boolean HasShippingInfo;

    public String getDisplayType() {
        return DisplayType;
    }

    private String DisplayType;
    public String getTransType() {
        return TransType;
    }

    private String TransType;

    public boolean hasShippingInfo() {
        return HasShippingInfo;
    }

    /**
     * The only setter here, so a screen can mark the item as having or lacking shipping info apart
     * from what was loaded.
     */
    public void setHasShippingInfo(boolean hasShippingInfo) {
        HasShippingInfo = hasShippingInfo;
    }

    /**
     * Null when there is no delay to announce.
     */
    @Nullable
    public String getDelayNoticeText() {
        return DelayNoticeText;
    }

    private String DelayNoticeText;

    /**
     * Null when no display texts were sent; callers must check before going through the list.
     */
    @Nullable
    public List<DisplayText> getDisplayTexts() {
        return DisplayTexts;
    }

    private List<DisplayText> DisplayTexts;

    public String getHighlightText() {
        return ShippingHighlightText;
    }

    public String getNormalText() {
        return ShippingNormalText;
    }

    public String getImageUrl() {
        return ShippingImageUrl;
    }

    public String getDetailText1() {
        return ShippingInfoDetailText1;
    }

    private String ShippingInfo;

    public String getShippingInfo() {
        return ShippingInfo;
    }

    public String getDetailText2() {
        return ShippingInfoDetailText2;
    }
}
