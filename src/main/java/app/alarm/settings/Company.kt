/*
 * Holds a company's contact, identity, activity flag and logo fields as Gson reads them from JSON.
 */
package app.alarm.settings

import com.google.gson.annotations.SerializedName

/**
 * Each property defaults to null, so a key missing from the JSON leaves that property null.
 */
data class Company(
    @SerializedName("cnslTel")  val cnslTel: String? = null,
    @SerializedName("cnslTime")  val cnslTime: String? = null,
    @SerializedName("custNo")  val custNo: String? = null,
    @SerializedName("id")  val id: String? = null,
    @SerializedName("isActive")  val isActive: Boolean? = null,
    @SerializedName("landingUrl")  val landingUrl: String? = null,
    @SerializedName("logo1")  val logo1: String? = null,
    @SerializedName("logo2")  val logo2: String? = null,
    @SerializedName("name")  val name: String? = null
)
