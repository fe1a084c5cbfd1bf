package broadcast.model

import app.alarm.settings.Company
import json.JsonField

import com.ebay.kr.syrotro.data.Broadcast

/**
 * Uses app.alarm.settings.Company, not the SyroTroCompanyModel used by
 * SyroTroMainItemModel.
 */
data class VideoLayerData(
    @field:JsonField("company") val company: Company? = null,
    @field:JsonField("description") val description: String? = null,
    @field:JsonField("broadcast") val broadcast: Broadcast? = null,
    @field:JsonField("nextBroadcast") val nextBroadcast: NextTimeBroadcastInfoModel? = null
)
