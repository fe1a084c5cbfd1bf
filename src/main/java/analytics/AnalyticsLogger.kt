package analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import app.analytics.EcommerceEvents
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the item page's e-commerce events (view_item and the like) to Firebase Analytics through
 * the app's shared client ([EcommerceEvents.getAnalytics]), with Firebase's item parameters.
 */
object AnalyticsLogger {
    /** The item's parameters, in Firebase's item parameter names. */
    private fun itemBundle(
        affiliation: String?,
        itemCategory: String?,
        itemBrand: String?,
        itemVariant: String?,
        itemId: String?,
        itemName: String?,
        price: Int?,
    ): Bundle = bundleOf(
        FirebaseAnalytics.Param.AFFILIATION to affiliation,
        FirebaseAnalytics.Param.ITEM_CATEGORY to itemCategory,
        FirebaseAnalytics.Param.ITEM_BRAND to itemBrand,
        FirebaseAnalytics.Param.ITEM_VARIANT to itemVariant,
        FirebaseAnalytics.Param.ITEM_ID to itemId,
        FirebaseAnalytics.Param.ITEM_NAME to itemName,
        FirebaseAnalytics.Param.PRICE to (price ?: 0),
    )

    /**
     * [eventName] with the item in its items list (and its quantity when one is given), in
     * [currency] at the item's [price] as the event's value.
     */
    @JvmStatic
    fun logEventWithItems(
        eventName: String,
        currency: String?,
        affiliation: String?,
        itemCategory: String?,
        itemBrand: String?,
        itemVariant: String?,
        itemId: String?,
        itemName: String?,
        price: Int?,
        quantity: Int?,
    ) {
        val item = itemBundle(affiliation, itemCategory, itemBrand, itemVariant, itemId, itemName, price)
        quantity?.let { item.putInt(FirebaseAnalytics.Param.QUANTITY, it) }
        val params = bundleOf(
            FirebaseAnalytics.Param.CURRENCY to currency,
            FirebaseAnalytics.Param.VALUE to (price ?: 0),
            FirebaseAnalytics.Param.ITEMS to arrayOf(item),
        )
        EcommerceEvents.getAnalytics().logEvent(eventName, params)
    }

    /** [eventName] with the item's parameters on the event itself, in [currency]. */
    @JvmStatic
    fun logEvent(
        eventName: String,
        currency: String?,
        affiliation: String?,
        itemCategory: String?,
        itemBrand: String?,
        itemVariant: String?,
        itemId: String?,
        itemName: String?,
        price: Int?,
    ) {
        val params = itemBundle(affiliation, itemCategory, itemBrand, itemVariant, itemId, itemName, price)
        params.putString(FirebaseAnalytics.Param.CURRENCY, currency)
        EcommerceEvents.getAnalytics().logEvent(eventName, params)
    }
}
