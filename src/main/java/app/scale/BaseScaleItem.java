package app.scale;

import com.ralmelix.gds.component.common.ItemScaleType;

import kotlinx.collections.immutable.ImmutableList;

/**
 * An info-label list under the names the VIP's label data gives it (label, items, max lines,
 * visibility, the bordered background flag), read as the {@link ItemScaleModel} that
 * ItemTextUtils.getJoinedText and the label views read: the items are the descriptor, the max
 * lines the count, the border flag "enabled" and visibility "selected" (as PelvaTorInfoLabelsData
 * pairs them).
 */
public interface BaseScaleItem extends ItemScaleModel {
    @Override
    String getLabel();

    @Override
    ItemScaleType getScaleType();

    ImmutableList getItems();

    boolean isVisible();

    int getMaxLines();

    boolean getShowBackgroundCheckWithBorder();

    @Override
    default ImmutableList getDescriptor() {
        return getItems();
    }

    @Override
    default int getCount() {
        return getMaxLines();
    }

    @Override
    default boolean isEnabled() {
        return getShowBackgroundCheckWithBorder();
    }

    @Override
    default boolean isSelected() {
        return isVisible();
    }
}
