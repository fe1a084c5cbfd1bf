package tracking

import com.google.gson.annotations.SerializedName

/**
 * A click's UTS tracking info as the API sends it: the area code naming the clicked area and the
 * origin payload sent with it. Either may be missing.
 */
data class UtsInfo2(
    @SerializedName("areaCode")
    val areaCode: String? = null,

    @SerializedName("origin")
    val origin: String? = null
)
