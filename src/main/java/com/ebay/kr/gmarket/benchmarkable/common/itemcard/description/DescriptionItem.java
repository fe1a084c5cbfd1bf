package com.ebay.kr.gmarket.benchmarkable.common.itemcard.description;

import com.ebay.kr.mage.arch.list.ListItem;
import com.ebay.kr.mage.ui.common.DeliveryTag;

/**
 * A nudging label beside an item card's title (a super deal or an official brand mark): the tag
 * it draws, its kind (a brand label sits flush and has a larger icon) and its box colour, which
 * falls back to the tag's background colour when absent.
 */
public interface DescriptionItem extends ListItem<DescriptionItem> {
    DeliveryTag getContent();

    default DescriptionNudgingType getType() {
        return null;
    }

    default String getBackgroundColor() {
        return null;
    }

    @Override
    default boolean isItemsSame(DescriptionItem target) {
        return equals(target);
    }

    @Override
    default boolean isContentsSame(DescriptionItem target) {
        return equals(target);
    }
}
