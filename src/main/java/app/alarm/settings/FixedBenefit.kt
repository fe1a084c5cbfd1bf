/*
 * Pairs an optional banner with an integer exposure type, both read by Gson.
 */
package app.alarm.settings

import com.google.gson.annotations.SerializedName

data class FixedBenefit(
    @SerializedName("banner")  val banner: Banner? = null,
    @SerializedName("exposedType")  val exposedType: Int? = null
)
