/*
 * Sends ecommerce events to a single Firebase Analytics client held in a lazily created static:
 * caller-named item events, add_to_cart, search, select_promotion and a location event, plus
 * consent user properties. Each logger builds a Bundle from its arguments and replaces null text
 * with "default". Money events get currency KRW and a computed value, and their item fields come
 * from AnalyticsItem.toBundle. No state is kept between calls, so the methods can be called in any
 * order. The first getAnalytics call, from here or from the JavaScript bridge, creates the client.
 */
package app.analytics;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.os.BundleKt;

import factory.ServiceFactory;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class EcommerceEvents {
    public static Application application;
    /**
     * Built from ServiceFactory(10) on the first getValue() and reused afterwards. Kotlin's lazy
     * without a mode argument is synchronized, so concurrent first calls still create it once.
     */
    public static final Lazy analytics = LazyKt.lazy(new ServiceFactory(10));

    public static FirebaseAnalytics getAnalytics() {
        return (FirebaseAnalytics) analytics.getValue();
    }

    /** The analytics client the screens log their own events to (the same one as getAnalytics). */
    public static FirebaseAnalytics getInstance() {
        return getAnalytics();
    }

    /**
     * Logs the event named by AppStrings.confirmText. A null warning value becomes "default",
     * while location is passed through even when null.
     */
    public static void logLocation(String warningValue, String location) {
        if (warningValue == null) {
            warningValue = "default";
        }
        getAnalytics().logEvent(AppStrings.confirmText, BundleKt.bundleOf(new Pair(MessageStrings.warningText, warningValue), new Pair("location", location)));
    }

    /**
     * Item fields go flat into the event bundle, then putAll lays quantity, prompt, currency and
     * value over them, replacing any same-named keys from toBundle. A null quantity counts as 1
     * and a null price as 0: price 1500 with quantity 3 gives value 4500, and with quantity null
     * it gives quantity 1 and value 1500.
     */
    public static void logPurchase(String eventName, String itemId, String promptValue, String itemName, String itemCategory, String itemBrand, String itemVariant, String itemListName, Integer price, Integer quantity) {
        Bundle bundle = new AnalyticsItem(itemId, itemName, itemCategory, itemBrand, itemVariant, itemListName, price, quantity).toBundle();
        if (promptValue == null) {
            promptValue = "default";
        }
        Pair pair = new Pair("quantity", Integer.valueOf(quantity != null ? quantity.intValue() : 1));
        Pair pair2 = new Pair(MessageStrings.promptText, promptValue);
        Pair pair3 = new Pair("currency", "KRW");
        int priceValue = price != null ? price.intValue() : 0;
        bundle.putAll(BundleKt.bundleOf(pair, pair2, pair3, new Pair("value", Integer.valueOf(priceValue * (quantity != null ? quantity.intValue() : 1)))));
        getAnalytics().logEvent(eventName, bundle);
    }

    /**
     * Unlike logPurchase, the item bundle is nested as the only element of an "items" list. The
     * item is built without a quantity, so value is just the price, with null taken as 0.
     */
    public static void logPurchaseSingleItem(String eventName, String itemId, String promptValue, String itemName, String itemCategory, String itemBrand, String itemVariant, String itemListName, Integer price) {
        Bundle bundle = new AnalyticsItem(itemId, itemName, itemCategory, itemBrand, itemVariant, itemListName, price, null).toBundle();
        if (promptValue == null) {
            promptValue = "default";
        }
        Pair pair = new Pair("items", CollectionsKt.arrayListOf(new Parcelable[]{bundle}));
        Pair pair2 = new Pair(MessageStrings.promptText, promptValue);
        Pair pair3 = new Pair("currency", "KRW");
        if (price == null) {
            price = 0;
        }
        getAnalytics().logEvent(eventName, BundleKt.bundleOf(pair, pair2, pair3, new Pair("value", price)));
    }

    /**
     * An item event with one item's fields and its price, as the item-card click listener logs
     * add_to_cart; the same event logPurchaseSingleItem sends.
     */
    public static void logEvent(String eventName, String itemId, String promptValue, String itemName, String itemCategory, String itemBrand, String itemVariant, String itemListName, Integer price) {
        logPurchaseSingleItem(eventName, itemId, promptValue, itemName, itemCategory, itemBrand, itemVariant, itemListName, price);
    }

    public static void logAddToCart(String promptValue, ArrayList<AnalyticsItem> cartItems) {
        List items;
        // A null list logs an empty items list and value 0.
        if (cartItems != null) {
            ArrayList bundles = new ArrayList(CollectionsKt.collectionSizeOrDefault(cartItems, 10));
            Iterator<AnalyticsItem> it = cartItems.iterator();
            while (it.hasNext()) {
                bundles.add(it.next().toBundle());
            }
            items = bundles;
        } else {
            items = EmptyList.INSTANCE;
        }
        // value sums price times quantity over all items, with a null price as 0 and a null
        // quantity as 1. For example, items (1000, 2) and (500, null) give 2500.
        int value = 0;
        if (cartItems != null) {
            Iterator<AnalyticsItem> it2 = cartItems.iterator();
            while (it2.hasNext()) {
                AnalyticsItem next = it2.next();
                Integer price = next.price;
                int priceValue = price != null ? price.intValue() : 0;
                Integer quantity = next.quantity;
                value += priceValue * (quantity != null ? quantity.intValue() : 1);
            }
        }
        if (promptValue == null) {
            promptValue = "default";
        }
        getAnalytics().logEvent("add_to_cart", BundleKt.bundleOf(new Pair("items", items), new Pair(MessageStrings.promptText, promptValue), new Pair("currency", "KRW"), new Pair("value", Integer.valueOf(value))));
    }

    /**
     * Both parameters fall back to "default" when null, so the search event carries both keys.
     */
    public static void logSearch(String searchTerm, String promptValue) {
        if (searchTerm == null) {
            searchTerm = "default";
        }
        Pair pair = new Pair("search_term", searchTerm);
        if (promptValue == null) {
            promptValue = "default";
        }
        getAnalytics().logEvent("search", BundleKt.bundleOf(pair, new Pair(MessageStrings.promptText, promptValue)));
    }

    public static void logPromotionSelect(String promotionName) {
        if (promotionName == null) {
            promotionName = "default";
        }
        getAnalytics().logEvent("select_promotion", BundleKt.bundleOf(new Pair("promotion_name", promotionName)));
    }

    /**
     * An empty or null user id becomes "default" instead of clearing the id, so this method never
     * unsets the user id. Each consent flag is stored as "Y" or "N" under its MessageStrings key.
     */
    public static void setConsent(String analyticsUserId, boolean primaryGranted, boolean secondaryGranted) {
        FirebaseAnalytics analytics = getAnalytics();
        String str = analyticsUserId;
        if (str == null || str.length() == 0) {
            str = null;
        }
        if (str == null) {
            str = "default";
        }
        analytics.setUserId(str);
        FirebaseAnalytics analytics2 = getAnalytics();
        String primaryKey = MessageStrings.primaryConsentText;
        analytics2.setUserProperty(primaryKey, primaryGranted ? "Y" : "N");
        String secondaryKey = MessageStrings.secondaryConsentText;
        analytics2.setUserProperty(secondaryKey, secondaryGranted ? "Y" : "N");
    }
}
