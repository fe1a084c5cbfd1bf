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

    /** The images the item badge (UiHelpers.ImageBadge) arranges: the model's descriptor. */
    default ImmutableList getBannerList() {
        return getDescriptor();
    }

    /** How many images the item badge arranges in its box: the model's count. */
    default int getScale() {
        return getCount();
    }
}
