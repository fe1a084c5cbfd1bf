package app.scale;

import com.ralmelix.gds.component.common.ItemScaleType;

import app.banner.BannerItemList;

/**
 * Data read by UiHelpers.ImageBadge; it exposes getters only, no setters.
 */
public interface ItemScaleModel {

    int getCount();

    BannerItemList getDescriptor();

    String getLabel();

    ItemScaleType getScaleType();

    boolean isEnabled();

    boolean isSelected();
}
