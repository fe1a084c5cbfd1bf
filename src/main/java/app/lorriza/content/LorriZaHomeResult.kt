package app.lorriza.content

import com.google.gson.annotations.SerializedName
import com.ebay.kr.lorriza.corner.data.LorriZaGroupItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData

/**
 * Gson model of the home response: JSON "homeAreas" becomes groupList, "lnb" becomes headerInfo
 * and "aTracking" stays aTracking; each defaults to null.
 */
data class LorriZaHomeResult(
    @SerializedName("homeAreas")
    val groupList: List<LorriZaGroupItem>? = null,
    @SerializedName("lnb")
    val headerInfo: LorriZaHeaderInfoModel ? = null,
    @SerializedName("aTracking")
    val aTracking: ATrackingData? = null,
    )
