/*
 * Holds the hashCguid string and an isLogin flag mapped by Gson; isLogin is private.
 */
package app.gnb

import com.google.gson.annotations.SerializedName

data class CguidData(
    @SerializedName("hashCguid") var hashCguid: String? = null,
    @SerializedName("isLogin") private var isLogin: Boolean = false
)
