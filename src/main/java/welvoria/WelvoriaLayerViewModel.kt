package welvoria

import app.json.JsonField
import com.ebay.kr.main.domain.welvoria.data.network.DisplayGroupModel
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Field names follow the JSON keys. A missing groupList gives an empty list, and missing tracking
 * entries stay null.
 */
internal data class WelvoriaLayerViewModel(
    @JsonField("groupList")
    val groupList: List<DisplayGroupModel> = emptyList(),
    @JsonField("utsClose")
    private val utsClose: UTSTrackingDataV2? = null,
    @JsonField("utsCancel")
    private val utsCancel: UTSTrackingDataV2? = null,
    @JsonField("utsSave")
    private val utsSave: UTSTrackingDataV2? = null
)
