/*
 * View data for a shipping detail module, built from a ShippingInfoCardResponse.Detail. The image
 * becomes the header, the guide becomes the footer and the text list becomes the banner item list.
 */
package com.ebay.kr.vip.presentation.detail.data;

import app.entity.DetailCallback;

import java.util.List;

import kotlinx.collections.immutable.ImmutableList;

import app.model.ImageInfo;

import app.compose.support.AppUtils2;

public final class DetailModuleViewData implements DetailCallback {

    public final ImageInfo headerData;

    public final ShippingModuleResponse.GuideData footerData;

    public final ImmutableList itemList;

    public DetailModuleViewData(ShippingInfoCardResponse.Detail data) {
        this.headerData = data.getImage();
        List text = data.getText();
        // A null text list leaves itemList null rather than empty.
        this.itemList = text != null ? AppUtils2.toBannerItemList(text) : null;
        this.footerData = data.getGuide();
    }
}
