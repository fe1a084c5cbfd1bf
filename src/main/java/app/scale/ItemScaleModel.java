package app.scale;

import com.ralmelix.gds.component.common.ItemScaleType;

import kotlinx.collections.immutable.ImmutableList;

/**
 * Data read by UiHelpers.ImageBadge; it exposes getters only, no setters.
 */
public interface ItemScaleModel {

    int getCount();

    ImmutableList getDescriptor();

    String getLabel();

    ItemScaleType getScaleType();

    boolean isEnabled();

    boolean isSelected();
}
