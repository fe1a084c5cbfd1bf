package content;

import app.review.model.ReviewItem;

import home.HomeInfoLabelsData;

import home.servicedelivery.HomeServiceDeliveryData;

import hooking.HomeHookingPurchaseData;

import tracker.Tracker;

/**
 * Getter names do not match their return types, so go by the types; for example, getLogger returns
 * service delivery data.
 */
public interface ContentSource {

    String getTitle();

    ReviewItem getRouter();

    HomeInfoLabelsData getActionHandler();

    HomeHookingPurchaseData getRepository();

    HomeServiceDeliveryData getLogger();

    Tracker getTracker();

    boolean isEnabled();

    /**
     * Whether the card shows no info block: none of its sections is there (isEnabled false). The
     * item card bodies drop the block then (ViewUtilsKt.ItemInfoSection, a_2.ItemCardContent).
     */
    default boolean isHidden() {
        return !isEnabled();
    }
}
