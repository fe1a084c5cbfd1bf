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

    // The same parts under the names the home gallery card (V2ModuleComposables.renderItemCard)
    // reads them by, as the list item card row above draws them.

    /** The thumbnail (getItemInfo), whose end time the card's expiry follows. */
    default ThumbnailInfo getItem() {
        return getItemInfo();
    }

    /** The overlay the thumbnail takes (getThumbnail, the theme colour). */
    default String getDisplayStyle() {
        return getThumbnail();
    }

    /** The price row under the description (the price slot, getPriceData); null without one. */
    default app.edge.EdgeInfo getEdgeInfo() {
        app.itemcard3.ItemCardData priceData = getPriceData();
        return priceData != null ? new app.edge.EdgeInfo(priceData) : null;
    }

    /** The card info block (getContentSource) at the card's scale; null without one. */
    default cardinfo.ContentSourceCardInfo getBadgeInfo() {
        ContentSource source = getContentSource();
        return source != null ? new cardinfo.ContentSourceCardInfo(source, getScaleType()) : null;
    }

    /** The description block (getPriceInfo) when it is the home and search cards' kind, else null. */
    default app.description.DescriptionInfo getDescriptionInfo() {
        DescriptionInfo info = getPriceInfo();
        return info instanceof app.description.DescriptionInfo ? (app.description.DescriptionInfo) info : null;
    }
}
