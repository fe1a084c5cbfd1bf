package broadcast.model

import app.alarm.settings.Company
import com.google.gson.annotations.SerializedName

import com.ebay.kr.syrotro.data.Broadcast

/**
 * Uses app.alarm.settings.Company, not the SyroTroCompanyModel used by
 * SyroTroMainItemModel.
 */
data class VideoLayerData(
    @field:SerializedName("company") val company: Company? = null,
    @field:SerializedName("description") val description: String? = null,
    @field:SerializedName("broadcast") val broadcast: Broadcast? = null,
    @field:SerializedName("nextBroadcast") val nextBroadcast: NextTimeBroadcastInfoModel? = null
)
