package app.home.model2

import app.deals.contract.ItemLink
import com.google.gson.annotations.SerializedName

/**
 * UTS 광고 트래킹 데이터
 */
data class UTSAdTracking(
    @SerializedName("AreaCode", alternate = ["areaCode"])
    val areaCode: String? = null,
    @SerializedName("Origin", alternate = ["origin"])
    val origin: String? = null,
    @SerializedName("Extra", alternate = ["extra"])
    val extra: String? = null
) : ItemLink {
    /**
     * URL로 활용될 AreaCode
     */
    override fun getUrl(): String? = areaCode

    /**
     * Name으로 활용될 Origin
     */
    override fun getName(): String? = origin
}
