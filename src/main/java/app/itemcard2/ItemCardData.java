package app.itemcard2;

import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType;
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;

import app.ats.ATSData;
import content.ContentSource;
import description.DescriptionInfo;
import itemcard.thumbnail.ThumbnailInfo;
import slot.SlotInfo;
import tracking.UtsData;

/**
 * This is what a card needs to render and react to clicks. getClickHandler may return null.
 */
public interface ItemCardData {
    ATSData getBadge();

    ItemScaleType getScaleType();

    ContentSource getStyleInfo();

    DescriptionInfo getPriceInfo();

    ActionHandler2 getClickHandler();

    ThumbnailInfo getDetailInfo();

    UtsData getImageInfo();

    float getRatio();

    float getSpacing();

    ATrackingData getTrackingData();

    SlotInfo getSlotInfo();

    String getTitle();
}
