package app.entity;

import com.ebay.kr.vip.presentation.detail.data.ShippingModuleResponse;

import app.model.ImageInfo;

import java.util.List;

public interface DetailContent extends DetailData {
    DetailAction getAction();

    ImageInfo getBadge();

    ImageInfo getIcon();

    List getImages();

    List getItems();

    ShippingModuleResponse.GuideData getGuide();

    List getOptions();

    String getSubtitle();

    String getTitle();

    boolean isSoldOut();
}
