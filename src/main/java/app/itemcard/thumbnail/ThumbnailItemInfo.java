/*
 * Read-only accessors for what a thumbnail shows: image URL, title, label, badge, label info,
 * overlay and shape type, tag type, content description and an extra-info list.
 */
package app.itemcard.thumbnail;

import kotlinx.collections.immutable.ImmutableList;

import com.ebay.kr.ralmelix.feature.common.itemcard.ADTagType;
import com.ebay.kr.ralmelix.feature.common.itemcard.thumbnail.CardThumbnailInfoData;

public interface ThumbnailItemInfo {
    ImmutableList getExtraInfo();

    String getContentDescription();

    CardThumbnailInfoData.OverlayType getOverlayType();

    Label2 getBadge();

    String getLabel();

    String getImageUrl();

    HookingMessage getLabelInfo();

    String getTitle();

    ADTagType getTagType();

    CardThumbnailInfoData.Type getType();
}
