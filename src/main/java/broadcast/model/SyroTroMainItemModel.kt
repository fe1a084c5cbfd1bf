package broadcast.model

import app.alarm.settings.Item
import app.alarm.settings.Tracking
import json.JsonField

import com.ebay.kr.syrotro.player.data.entity.SyroTroCompanyModel

/**
 * Maps the "representItem" object of BroadcastInfoResult. Any of its three parts may be null.
 */
data class SyroTroMainItemModel(
    @field:JsonField("item") val item: Item? = null,
    @field:JsonField("company") val company: SyroTroCompanyModel? = null,
    @field:JsonField("tracking") val tracking: Tracking? = null,
)
