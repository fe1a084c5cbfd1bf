/*
 * Mutable Gson-mapped holder for a URL, a phone number and opening-time text, all nullable.
 */
package app.gnb

import com.google.gson.annotations.SerializedName

data class CsInFoModel(
    @SerializedName("url") var url: String? = null,
    @SerializedName("phoneNumber") var phoneNumber: String? = null,
    @SerializedName("openTime") var openTime: String? = null
)
