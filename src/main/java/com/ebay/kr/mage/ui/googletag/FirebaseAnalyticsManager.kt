/*
 * Sends analytics events and user properties to Firebase Analytics, building each event's
 * parameter Bundle from nullable inputs. Null strings become "default", a null price becomes 0 and
 * a null quantity becomes 1, so no parameter is left out. All calls go through the lazily created
 * firebaseAnalytics instance. That instance and the nested name holders EventNames, LabelNames and
 * ParamKeys read appContext when first touched, so setAppContext must run before any logging call.
 * Item turns one product into a Bundle that the item-based methods either merge flat into the
 * event or nest under "items".
 */
package com.ebay.kr.mage.ui.googletag

import android.app.Application
import android.content.Context
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.ebay.kr.mage.ui.MotionLayoutConstants
import com.google.firebase.analytics.FirebaseAnalytics

@Suppress("unused")
object FirebaseAnalyticsManager {
    const val positionTop = "top"
    const val positionMiddle = "middle"

    /**
     * Written as user-property values for boolean flags; defaultValue stands in for any null or
     * missing string parameter.
     */
    private const val yesValue = "Y"
    private const val noValue = "N"
    private const val defaultValue = "default"

    private const val currencyCode = "KRW"
    private const val defaultQuantity = 1
    private const val zeroValue = 0

    // Must be set through setAppContext before analytics or the string-resource holders are used.
    private lateinit var appContext: Context

    /**
     * getInstance runs only on the first read of firebaseAnalytics or on setEnabled; reading
     * appContext before setAppContext throws because the property is lateinit.
     */
    private val firebaseAnalyticsLazy = lazy { FirebaseAnalytics.getInstance(appContext) }

    fun setAppContext(application: Application) {
        appContext = application
    }

    /**
     * The first use of EventNames or ParamKeys here resolves every string in that holder at once.
     */
    fun logLocationEvent(name: String?, location: String?) {
        val bundle = bundleOf(
            ParamKeys.paramKey2 to (name ?: defaultValue),
            "location" to (location ?: defaultValue)
        )
        firebaseAnalytics.logEvent(EventNames.eventName1, bundle)
    }

    fun logItemEvent(
        affiliation: String?,
        service: String?,
        coupon: String?,
        itemCategory1: String?,
        itemCategory2: String?,
        itemCategory3: String?,
        itemId: String?,
        itemName: String?,
        price: Int?,
    ) {
        // Item gets quantity null, so toBundle already writes a quantity of 1 before the putAll
        // below.
        val itemBundle = Item(
            affiliation = affiliation,
            itemCategory1 = itemCategory1,
            itemCategory2 = itemCategory2,
            itemCategory3 = itemCategory3,
            itemId = itemId,
            itemName = itemName,
            price = price,
            quantity = null
        ).toBundle()
        // The event-level parameters are merged into the same Bundle as the item fields, so the
        // item is sent flat with no "items" list; "quantity" is overwritten with 1, and value is
        // the price alone, for example 5000 gives 5000.
        itemBundle.putAll(
            bundleOf(
                "quantity" to defaultQuantity,
                ParamKeys.paramKey1 to (service ?: defaultValue),
                "currency" to currencyCode,
                "value" to (price ?: zeroValue)
            )
        )
        firebaseAnalytics.logEvent(EventNames.eventName4, itemBundle)
    }

    fun logCustomItemEvent(
        event: String,
        affiliation: String?,
        service: String?,
        itemCategory1: String?,
        itemCategory2: String?,
        itemCategory3: String?,
        itemId: String?,
        itemName: String?,
        price: Int?,
        quantity: Int?
    ) {
        val itemBundle = Item(
            affiliation = affiliation,
            itemCategory1 = itemCategory1,
            itemCategory2 = itemCategory2,
            itemCategory3 = itemCategory3,
            itemId = itemId,
            itemName = itemName,
            price = price,
            quantity = quantity
        ).toBundle()
        // value is price times quantity with defaults applied: price 3000 and quantity 2 give
        // 6000, a null quantity gives 3000, and a null price gives 0. Int multiplication wraps on
        // overflow.
        itemBundle.putAll(
            bundleOf(
                "quantity" to (quantity ?: defaultQuantity),
                ParamKeys.paramKey1 to (service ?: defaultValue),
                "currency" to currencyCode,
                "value" to ((price ?: zeroValue) * (quantity ?: defaultQuantity))
            )
        )
        // The caller supplies the event name, unlike logItemEvent, which always uses
        // EventNames.eventName4.
        firebaseAnalytics.logEvent(event, itemBundle)
    }

    fun logEvent2(event: String) {
        // Sends the named event with no parameters.
        val bundle = bundleOf()
        firebaseAnalytics.logEvent(event, bundle)
    }

    fun setSmileClubUser(isSmileClub: Boolean) {
        // The flag is stored as "Y" or "N" under the name read from ParamKeys.paramKey3.
        firebaseAnalytics.setUserProperty(ParamKeys.paramKey3, if (isSmileClub) yesValue else noValue)
    }

    fun logItemsEvent(
        event: String,
        affiliation: String?,
        service: String?,
        itemCategory1: String?,
        itemCategory2: String?,
        itemCategory3: String?,
        itemId: String?,
        itemName: String?,
        price: Int?,
        quantity: Int?
    ) {
        // Here the item Bundle is nested as the only element of an "items" list instead of being
        // merged flat, and the total value is computed the same way as in logCustomItemEvent.
        val bundle = bundleOf(
            "items" to arrayListOf<Parcelable>(
                Item(
                    affiliation = affiliation,
                    itemCategory1 = itemCategory1,
                    itemCategory2 = itemCategory2,
                    itemCategory3 = itemCategory3,
                    itemId = itemId,
                    itemName = itemName,
                    price = price,
                    quantity = quantity
                ).toBundle()
            ),
            ParamKeys.paramKey1 to (service ?: defaultValue),
            "currency" to currencyCode,
            "value" to ((price ?: zeroValue) * (quantity ?: defaultQuantity))
        )
        firebaseAnalytics.logEvent(event, bundle)
    }

    fun logItemListEvent(
        event: String,
        service: String?,
        items: List<Item>?
    ) {
        // Sums price times quantity over every item: items (1000, qty 2) and (500, qty null) give
        // 2000 + 500 = 2500. A null or empty list gives 0.
        val maxValue = items?.sumOf { (it.price ?: zeroValue) * (it.quantity ?: defaultQuantity) } ?: zeroValue
        val bundle = bundleOf(
            "items" to (items?.map { it.toBundle() } ?: listOf()),
            ParamKeys.paramKey1 to (service ?: defaultValue),
            "currency" to currencyCode,
            "value" to maxValue
        )
        firebaseAnalytics.logEvent(event, bundle)
    }

    fun logSearch(
        searchTerm: String?,
        service: String?
    ) {
        val bundle = bundleOf(
            "search_term" to (searchTerm ?: defaultValue),
            ParamKeys.paramKey1 to (service ?: defaultValue)
        )
        firebaseAnalytics.logEvent("search", bundle)
    }

    fun logPromotionSelect(
        name: String?
    ) {
        val bundle = bundleOf("promotion_name" to (name ?: defaultValue))
        firebaseAnalytics.logEvent("select_promotion", bundle)
    }

    fun setUserLogin(userId: String?, keepSignedIn: Boolean, loginStatus: Boolean) {
        // A null or empty id is sent as "default" and does not clear the user id; the login
        // properties are then set on every call.
        firebaseAnalytics.setUserId(if (userId.isNullOrEmpty()) defaultValue else userId)
        setLoginProperties(keepSignedIn, loginStatus)
    }

    fun setLoginProperties(keepSignedIn: Boolean, loginStatus: Boolean) {
        // Both flags are written on every call, each as "Y" or "N" under its ParamKeys name.
        firebaseAnalytics.setUserProperty(ParamKeys.paramKey4, if (keepSignedIn) yesValue else noValue)
        firebaseAnalytics.setUserProperty(ParamKeys.paramKey5, if (loginStatus) yesValue else noValue)
    }

    /**
     * Holds one product's fields; callers build it directly for logItemListEvent, and the other
     * item methods build it from their arguments.
     */
    data class Item(
        val affiliation: String?,
        val itemCategory1: String?,
        val itemCategory2: String?,
        val itemCategory3: String?,
        val itemId: String?,
        val itemName: String?,
        val price: Int?,
        val quantity: Int?,
    ) {
        /**
         * itemCategory1 goes out under the key "item_category" without a number, while the other
         * two categories keep their suffixes. Every key is always present, with null strings
         * becoming "default", a null price 0 and a null quantity 1.
         */
        fun toBundle() = bundleOf(
            "affiliation" to (this.affiliation ?: defaultValue),
            "item_category" to (this.itemCategory1 ?: defaultValue),
            "item_category2" to (this.itemCategory2 ?: defaultValue),
            "item_category3" to (this.itemCategory3 ?: defaultValue),
            "item_id" to (this.itemId ?: defaultValue),
            "item_name" to (this.itemName ?: defaultValue),
            "price" to (this.price ?: zeroValue),
            "quantity" to (this.quantity ?: defaultQuantity)
        )
    }

    /**
     * Each read returns the same lazily created instance, so the first read needs appContext to be
     * set.
     */
    val firebaseAnalytics: FirebaseAnalytics get() = firebaseAnalyticsLazy.value

    /**
     * All ten names are read from string resources once, when the object is first accessed, and
     * keep those values afterwards. Touching the object before setAppContext throws.
     */
    object EventNames {
        val eventName1: String = appContext.getString(MotionLayoutConstants.StringIds.eventName1Id)
        val eventName2: String = appContext.getString(MotionLayoutConstants.StringIds.eventName2Id)
        val eventName3: String = appContext.getString(MotionLayoutConstants.StringIds.eventName3Id)
        val eventName4: String = appContext.getString(MotionLayoutConstants.StringIds.eventName4Id)
        val eventName5: String = appContext.getString(MotionLayoutConstants.StringIds.eventName5Id)
        val eventName6: String = appContext.getString(MotionLayoutConstants.StringIds.eventName6Id)
        val eventName7: String = appContext.getString(MotionLayoutConstants.StringIds.eventName7Id)
        val eventName8: String = appContext.getString(MotionLayoutConstants.StringIds.eventName8Id)
        val eventName9: String = appContext.getString(MotionLayoutConstants.StringIds.eventName9Id)
        val eventName10: String = appContext.getString(MotionLayoutConstants.StringIds.eventName10Id)
    }

    /**
     * Resolved in the same way as EventNames: every label is read from resources at first access
     * and fixed after that.
     */
    object LabelNames {
        val label1: String = appContext.getString(MotionLayoutConstants.StringIds.label1Id)
        val label2: String = appContext.getString(MotionLayoutConstants.StringIds.label2Id)
        val label3: String = appContext.getString(MotionLayoutConstants.StringIds.label3Id)
        val label4: String = appContext.getString(MotionLayoutConstants.StringIds.label4Id)
        val label5: String = appContext.getString(MotionLayoutConstants.StringIds.label5Id)
        val label6: String = appContext.getString(MotionLayoutConstants.StringIds.label6Id)
        val label7: String = appContext.getString(MotionLayoutConstants.StringIds.label7Id)
        val label8: String = appContext.getString(MotionLayoutConstants.StringIds.label8Id)
        val label9: String = appContext.getString(MotionLayoutConstants.StringIds.label9Id)
        val label10: String = appContext.getString(MotionLayoutConstants.StringIds.label10Id)
        val label11: String = appContext.getString(MotionLayoutConstants.StringIds.label11Id)
        val label12: String = appContext.getString(MotionLayoutConstants.StringIds.label12Id)
    }

    /**
     * Used both as Bundle keys and as user-property names, and resolved once from resources on
     * first access.
     */
    object ParamKeys {
        val paramKey1: String = appContext.getString(MotionLayoutConstants.StringIds.paramKey1Id)
        val paramKey2: String = appContext.getString(MotionLayoutConstants.StringIds.paramKey2Id)
        val paramKey3: String = appContext.getString(MotionLayoutConstants.StringIds.paramKey3Id)
        val paramKey4: String = appContext.getString(MotionLayoutConstants.StringIds.paramKey4Id)
        val paramKey5: String = appContext.getString(MotionLayoutConstants.StringIds.paramKey5Id)
    }

    /** Turns the analytics collection on or off (the home's top content says which). */
    fun setEnabled(enabled: Boolean) {
        firebaseAnalyticsLazy.value.setAnalyticsCollectionEnabled(enabled)
    }

    /** Logs a screen view (Firebase's screen_view) under the screen's name and class. */
    fun logScreenView(screenName: String, screenClass: String?) {
        // The screen name is passed through as given, and a null screen class becomes "default".
        val bundle = bundleOf(
            FirebaseAnalytics.Param.SCREEN_NAME to screenName,
            FirebaseAnalytics.Param.SCREEN_CLASS to (screenClass ?: defaultValue)
        )
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
