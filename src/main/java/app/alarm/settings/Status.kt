/*
 * Holds a status block's subtitle and two title strings, all nullable and read by Gson.
 */
package app.alarm.settings

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("subTitle")  val subTitle: String? = null,
    @SerializedName("title1")  val title1: String? = null,
    @SerializedName("title2")  val title2: String? = null
)
