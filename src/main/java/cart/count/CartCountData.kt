/*
 * Holds cart item counts that Gson reads from the JSON keys of the same names; a missing key
 * leaves its count at 0.
 */
package cart.count

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor.
 */
data class CartCountData(
    @SerializedName("totalCnt")
    val totalCnt: Int = 0,
    @SerializedName("smileCnt")
    val smileCnt: Int = 0,
    @SerializedName("homeplusCnt")
    val homeplusCnt: Int = 0,
    @SerializedName("gsFreshCnt")
    val gsFreshCnt: Int = 0,
    @SerializedName("lotteSuperCnt")
    val lotteSuperCnt: Int = 0,
    @SerializedName("martTotalCnt")
    val martTotalCnt: Int = 0,
    @SerializedName("smileFreshCnt")
    val smileFreshCnt: Int = 0,
    @SerializedName("selectiCnt")
    val selectiCnt: Int = 0
)
