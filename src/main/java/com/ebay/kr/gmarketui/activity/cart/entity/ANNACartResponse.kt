/*
 * Holds a cart API response that Gson fills through the SerializedName keys: cart details,
 * cookies, a checkout URL, a summary, add-cart event data, a success flag and a context map. The
 * summary is private and is reached only through the CartCountSource override getItems, while
 * getType hands the whole response to cartTypeOf. The nested AddCartEvent groups one payload per
 * event kind, and two of those payloads are Parcelable. Their writeToParcel methods emit fields in
 * a fixed order with 0/1 presence flags, and the companion creators must read them back in exactly
 * that order.
 */
package com.ebay.kr.gmarketui.activity.cart.entity

import android.os.Parcel
import android.os.Parcelable
import app.api.result.ApiErrorResult
import app.cart.CartCountSource
import app.cart.Cookies
import app.cart.Detail
import com.ebay.kr.gmarketui.activity.cart.entity.BaseCartResponse.RequestInfo
import app.cart.Summary
import com.ebay.kr.gmarketui.activity.cart.entity.BaseCartResponse.AddCartEvent.LorriZaEvent
import com.ebay.kr.gmarketui.activity.cart.entity.BaseCartResponse.AddCartEvent.GeneralEvent
import com.ebay.kr.gmarketui.activity.cart.entity.BaseCartResponse.AddCartEvent.WelmeTecEvent
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.presentation.detail.data.LandingData
import cart.cartTypeOf
import com.google.gson.annotations.SerializedName
import com.ebay.kr.gmarketui.activity.cart.entity.SelectiFreeShippingData as ConstraintBiasAction
import app.shop.viewdata.ShippingInfo

/**
 * Every parsed property has a null or false initializer, so a key missing from the JSON leaves
 * that field at its default and callers must null-check.
 */
class ANNACartResponse : ApiErrorResult(), CartCountSource {

    @SerializedName("details")
    val details: List<Detail>? = null

    @SerializedName("cookies")
    val cookies: List<Cookies>? = null

    @SerializedName("checkoutUrl")
    val checkoutUrl: String? = null

    @SerializedName("summary")
    private val summary: Summary? = null

    @SerializedName("addCartEvent")
    val addCartEvent: AddCartEvent? = null

    /**
     * The type is nullable even though it starts as false, so a JSON null can still set it to null
     * and a plain if-check on it will not compile.
     */
    @SerializedName("isSuccess")
    val isSuccess: Boolean? = false

    /**
     * Values are untyped Any, so after Gson parses them, numbers and nested objects come back as
     * Gson's generic types and need casting.
     */
    @SerializedName("jitContext")
    val jitContext: Map<String, Any>? = null

    // Exposes the parsed summary through CartCountSource
    override fun getItems(): Summary? =
        summary

    /**
     * The cart type is not stored in the response; it is computed from the whole object each time
     * this is called.
     */
    override fun getType(): BaseCartResponse.CartType =
        cartTypeOf(this)

    /**
     * This is a mutable field set after parsing, and it is left out of equals, hashCode and
     * toString, so two responses that differ only here compare equal.
     */
    var trackingInfo: RequestInfo? = null

    /**
     * Compares the seven parsed properties in declaration order and returns false at the first
     * mismatch; trackingInfo is not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ANNACartResponse) return false

        if (details != other.details) return false
        if (cookies != other.cookies) return false
        if (checkoutUrl != other.checkoutUrl) return false
        if (summary != other.summary) return false
        if (addCartEvent != other.addCartEvent) return false
        if (isSuccess != other.isSuccess) return false
        if (jitContext != other.jitContext) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier fold over the same seven properties as equals, with null
     * counting as 0, so objects that are equal always get the same hash.
     */
    override fun hashCode(): Int {
        var result = details?.hashCode() ?: 0
        result = 31 * result + (cookies?.hashCode() ?: 0)
        result = 31 * result + (checkoutUrl?.hashCode() ?: 0)
        result = 31 * result + (summary?.hashCode() ?: 0)
        result = 31 * result + (addCartEvent?.hashCode() ?: 0)
        result = 31 * result + (isSuccess?.hashCode() ?: 0)
        result = 31 * result + (jitContext?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ANNACartResponse(details=$details, cookies=$cookies, checkoutUrl=$checkoutUrl, summary=$summary, addCartEvent=$addCartEvent, isSuccess=$isSuccess, jitContext=$jitContext)"
    }

    /**
     * Each event kind is optional, and any number of them may be null. The setters are private, so
     * outside code can only read the values that Gson fills by reflection.
     */
    class AddCartEvent {
        @SerializedName("lorriZaEvent")
        var lorriZaEvent: LorriZaEvent? = null
            private set

        /**
         * This field has no getter or setter at all, so it is only visible here through equality,
         * hashing and toString.
         */
        @SerializedName("welmeTecEvent")
        private var welmeTecEvent: WelmeTecEvent? = null

        @SerializedName("smileFreshEvent")
        var smileFreshEvent: ANNASmileFreshEvent? = null
            private set

        @SerializedName("selectiEvent")
        var selectiEvent: ANNASelectiEvent? = null
            private set

        @SerializedName("generalEvent")
        var generalEvent: GeneralEvent? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AddCartEvent) return false

            if (lorriZaEvent != other.lorriZaEvent) return false
            // welmeTecEvent has no public getter but still counts for equality and hashing.
            if (welmeTecEvent != other.welmeTecEvent) return false
            if (smileFreshEvent != other.smileFreshEvent) return false
            if (selectiEvent != other.selectiEvent) return false
            if (generalEvent != other.generalEvent) return false

            return true
        }

        override fun hashCode(): Int {
            var result = lorriZaEvent?.hashCode() ?: 0
            result = 31 * result + (welmeTecEvent?.hashCode() ?: 0)
            result = 31 * result + (smileFreshEvent?.hashCode() ?: 0)
            result = 31 * result + (selectiEvent?.hashCode() ?: 0)
            // There is no safe-call here, but Kotlin's nullable hashCode extension returns 0 for
            // null, which matches how the other fields are folded.
            result = 31 * result + generalEvent.hashCode()
            return result
        }

        override fun toString(): String {
            return "AddCartEvent(lorriZaEvent=$lorriZaEvent, welmeTecEvent=$welmeTecEvent, smileFreshEvent=$smileFreshEvent, selectiEvent=$selectiEvent, generalEvent=$generalEvent)"
        }


        /**
         * Describes an add-cart event that carries free-shipping thresholds and display texts. It
         * implements SelectiFreeShippingData under the alias imported above, and it can be written
         * to a Parcel for handing between Android components.
         */
        data class ANNASelectiEvent(
            @SerializedName("cartBeforeAmount") override val cartBeforeAmount: Int = 0,
            @SerializedName("selectiCartTotalAmount") override val selectiCartTotalAmount: Int?,
            @SerializedName("selectiCartCount") val selectiCartCount: Int = 0,
            @SerializedName("freeShippingPrice") override val freeShippingPrice: Int = 0,
            @SerializedName("freeShippingText") override val freeShippingText: List<DisplayText>?,
            @SerializedName("afterAddCartText") override val afterAddCartText: List<DisplayText>?,
            @SerializedName("afterAddCartAgainText") val afterAddCartAgainText: List<DisplayText>?,
            @SerializedName("cartLanding") override val cartLanding: LandingData?
        ) : Parcelable, ConstraintBiasAction {

            /**
             * Uses the data-class equals, so every constructor property must match.
             */
            override fun isItemsSame(other: ConstraintBiasAction): Boolean {
                return this == other
            }

            override fun isContentsSame(other: ConstraintBiasAction): Boolean {
                return false
            }

            /**
             * The wire order is: cartBeforeAmount, then flag-plus-total, count, price, then three
             * flagged lists, then the flagged landing data. The reader must read fields in this
             * same order or every later field shifts.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(cartBeforeAmount)
                // A nullable Int is written as a presence flag: null becomes a single 0, and 42
                // becomes 1 followed by 42.
                if(selectiCartTotalAmount == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(selectiCartTotalAmount)
                }

                dest.writeInt(selectiCartCount)
                dest.writeInt(freeShippingPrice)

                // Each nullable list becomes a flag, a size and then each item. For example, two
                // texts write 1, 2, item, item, while a null list writes only 0, which keeps null
                // distinct from an empty list.
                if(freeShippingText == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(freeShippingText.size)
                    freeShippingText.forEach { item ->
                        dest.writeParcelable(item, flags)
                    }
                }

                if(afterAddCartText == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(afterAddCartText.size)
                    afterAddCartText.forEach { item ->
                        dest.writeParcelable(item, flags)
                    }
                }

                if(afterAddCartAgainText == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(afterAddCartAgainText.size)
                    afterAddCartAgainText.forEach { item ->
                        dest.writeParcelable(item, flags)
                    }
                }

                // The landing data is written in place through its own writeToParcel, not through
                // writeParcelable, so no class name goes in front of it and the reader must
                // rebuild it field by field.
                if(cartLanding == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    cartLanding.writeToParcel(dest, flags)
                }
            }

            /**
             * Returns 0 because none of the written values is a file descriptor.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Android finds this field by the name CREATOR through JvmField, and it has to decode
             * the layout that writeToParcel produces.
             */
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ANNASelectiEvent> = AnnaSelectiEventCreator() as Parcelable.Creator<ANNASelectiEvent>
            }
        }

        /**
         * Describes the add-cart event for a different cart kind. It exposes its amounts and texts
         * through ShippingInfo and is Parcelable with its own field order.
         */
        data class ANNASmileFreshEvent(
            @SerializedName("addCartSuccessMessage") val addCartSuccessMessage: String?,
            @SerializedName("cartBeforeAmount") override val cartBeforeAmount: Int = 0,
            @SerializedName("freeShippingHighlightText") val freeShippingHighlightText: String?,
            @SerializedName("freeShippingPrice") override val freeShippingPrice: Int = 0,
            @SerializedName("freeShippingText") override val freeShippingText: List<DisplayText>?,
            @SerializedName("smileFreshCartCount") val smileFreshCartCount: Int = 0,
            @SerializedName("afterAddCartText") override val afterAddCartText: List<DisplayText>?,
            @SerializedName("afterAddCartAgainText") override val afterAddCartAgainText: List<DisplayText>?,
            @SerializedName("smileFreshCartTotalAmount") override val smileFreshCartTotalAmount: Int?
        ) : Parcelable, ShippingInfo {

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // writeString stores null natively, so the two String fields need no presence
                // flag, unlike the nullable Int and the lists.
                dest.writeString(addCartSuccessMessage)
                dest.writeInt(cartBeforeAmount)
                dest.writeString(freeShippingHighlightText)
                dest.writeInt(freeShippingPrice)

                if(freeShippingText == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(freeShippingText.size)
                    freeShippingText.forEach { item ->
                        dest.writeParcelable(item, flags)
                    }
                }

                // The count is written between the first and second lists, so the creator must
                // read it at that position rather than next to the other Ints.
                dest.writeInt(smileFreshCartCount)

                if(afterAddCartText == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(afterAddCartText.size)
                    afterAddCartText.forEach { item ->
                        dest.writeParcelable(item, flags)
                    }
                }

                if(afterAddCartAgainText == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(afterAddCartAgainText.size)
                    afterAddCartAgainText.forEach { item ->
                        dest.writeParcelable(item, flags)
                    }
                }

                // A null total writes only 0 and a present one writes 1 and then the value, the
                // same scheme used for the Selecti total.
                if(smileFreshCartTotalAmount == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(smileFreshCartTotalAmount)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * This creator must mirror the layout above: two strings interleaved with Ints, the
             * flagged lists, and the trailing flagged total.
             */
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ANNASmileFreshEvent> = AnnaSmileFreshEventCreator() as Parcelable.Creator<ANNASmileFreshEvent>
            }
        }
    }


}
