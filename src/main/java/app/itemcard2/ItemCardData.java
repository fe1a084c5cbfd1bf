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

    // The same parts under the names the list item card row (draganddrop a_2.ItemCardContent)
    // reads them by; see ItemCardDataNames for what each getter holds.

    /** The thumbnail (getDetailInfo). */
    default ThumbnailInfo getItemInfo() {
        return getDetailInfo();
    }

    /** The price slot (getSlotInfo) when it carries the price texts, else null. */
    default app.itemcard3.ItemCardData getPriceData() {
        SlotInfo slotInfo = getSlotInfo();
        return slotInfo instanceof app.itemcard3.ItemCardData ? (app.itemcard3.ItemCardData) slotInfo : null;
    }

    /** The card info block (getStyleInfo). */
    default ContentSource getContentSource() {
        return getStyleInfo();
    }

    /** The theme colour the thumbnail's labels take (getTitle). */
    default String getThumbnail() {
        return getTitle();
    }

    /** The space above the price (getSpacing), in dp. */
    default float getTitleSpacing() {
        return getSpacing();
    }
}
