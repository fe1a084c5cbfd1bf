package itemcard.thumbnail;

import com.ebay.kr.ralmelix.feature.common.itemcardv2.thumbnail.ThumbnailData;


import app.display.image.ImageComponentData;

/**
 * Thumbnail data. getSubtitle and getCaption may be null; ThumbnailContent skips either image when
 * it or its URL is null.
 */
public interface ThumbnailInfo {
    ImageComponentData getCaption();

    ThumbnailData.GuideLabelType getGuideLabelType();

    ThumbnailFrame getBadge();

    ImageComponentData getSubtitle();

    ThumbnailData.HookingMessage getLabelContent();

    Long getEndTime();

    float getProgress();

    ImageComponentData getTitle();

    boolean isHighlighted();

    ScaleSize getScale();

    /** The deal's end time the card's ticker counts to (getEndTime); null for none. */
    default Long getTimerInfo() {
        return getEndTime();
    }

    /** The deal's end time (getEndTime), under the name the home gallery card's expiry reads. */
    default Long getDeadline() {
        return getEndTime();
    }
}
