package app.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * One item of an e-commerce event: its id, name, category, brand, variant, the list it was shown
 * in, its price and quantity. {@link #toBundle} gives it in Firebase's item parameter names; a
 * missing price or quantity is left out of the bundle.
 */
public final class AnalyticsItem {
    public final String itemId;
    public final String itemName;
    public final String itemCategory;
    public final String itemBrand;
    public final String itemVariant;
    public final String itemListName;
    public final Integer price;
    public final Integer quantity;

    public AnalyticsItem(String itemId, String itemName, String itemCategory, String itemBrand, String itemVariant,
                         String itemListName, Integer price, Integer quantity) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.itemCategory = itemCategory;
        this.itemBrand = itemBrand;
        this.itemVariant = itemVariant;
        this.itemListName = itemListName;
        this.price = price;
        this.quantity = quantity;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCategory);
        bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, itemBrand);
        bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, itemVariant);
        bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, itemListName);
        if (price != null) {
            bundle.putLong(FirebaseAnalytics.Param.PRICE, price.longValue());
        }
        if (quantity != null) {
            bundle.putLong(FirebaseAnalytics.Param.QUANTITY, quantity.longValue());
        }
        return bundle;
    }
}
