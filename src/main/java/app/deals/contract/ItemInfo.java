/*
 * Read-only string fields of one item: badge, discount, image, link, price, subtitle and title.
 */
package app.deals.contract;

public interface ItemInfo {
    String getBadge();

    String getDiscount();

    String getImageUrl();

    String getLinkUrl();

    String getPrice();

    String getSubtitle();

    String getTitle();
}
