package app.lorriza.content

import app.json.JsonKey
import com.ebay.kr.lorriza.corner.data.LorriZaGroupItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData

/**
 * Property names differ from JSON keys: homeAreas maps to groupList, lnb to headerInfo.
 */
data class LorriZaHomeResult(
    @JsonKey("homeAreas")
    val groupList: List<LorriZaGroupItem>? = null,
    @JsonKey("lnb")
    val headerInfo: LorriZaHeaderInfoModel ? = null,
    @JsonKey("aTracking")
    val aTracking: ATrackingData? = null,
    )
