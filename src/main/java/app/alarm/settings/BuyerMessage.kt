/*
 * Pairs a Banner with an integer exposedType; both stay null when absent.
 */
package app.alarm.settings

import com.google.gson.annotations.SerializedName

data class BuyerMessage (
    @SerializedName("banner")
    val banner: Banner? = null,
    @SerializedName("exposedType")
    val exposedType: Int? = null
)
