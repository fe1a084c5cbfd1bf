package itemdata;

import app.item.display.ItemScale;
import com.ralmelix.gds.component.common.ItemScaleType;

/**
 * The review and item line an item card shows under its title: the score and counts of its
 * reviews, its name, seller, brand and category, in the card's scale. An item that has no value
 * for a part returns null for it.
 */
public interface ItemData {

    ItemScaleType getItemScaleType();

    /** The scale type under its other name. */
    default ItemScaleType getScaleType() {
        return getItemScaleType();
    }

    default String getAvgStarScore() {
        return null;
    }

    default String getFeedbackCount() {
        return null;
    }

    default String getPayCountPrefix() {
        return null;
    }

    default String getPayCount() {
        return null;
    }

    default ItemScale getPriceInfo() {
        return null;
    }

    default String getFeedbackText() {
        return null;
    }

    default String getSummaryText() {
        return null;
    }

    default String getLabel() {
        return null;
    }

    default String getDescription() {
        return null;
    }

    default String getImageUrl() {
        return null;
    }

    default String getLinkUrl() {
        return null;
    }

    default ItemScale getTrackingInfo() {
        return null;
    }

    default String getName() {
        return null;
    }

    default String getSellerName() {
        return null;
    }

    default String getBrand() {
        return null;
    }

    default String getCategory() {
        return null;
    }
}
