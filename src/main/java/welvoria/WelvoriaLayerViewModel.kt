/*
 * Gson model for a layer payload: a list of display groups plus optional tracking data read from
 * the utsClose, utsCancel and utsSave keys.
 */
package welvoria

import com.google.gson.annotations.SerializedName
import com.ebay.kr.main.domain.welvoria.data.network.DisplayGroupModel
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * The three tracking properties are private, so only groupList is readable from outside as a
 * property.
 */
data class WelvoriaLayerViewModel(
    @SerializedName("groupList")
    val groupList: List<DisplayGroupModel> = emptyList(),
    @SerializedName("utsClose")
    private val utsClose: UTSTrackingDataV2? = null,
    @SerializedName("utsCancel")
    private val utsCancel: UTSTrackingDataV2? = null,
    @SerializedName("utsSave")
    private val utsSave: UTSTrackingDataV2? = null
)
