/*
 * Gson-mapped represent item holding the item, its SyroTroCompanyModel company and its tracking
 * data, each null when its JSON key is missing.
 */
package broadcast.model

import app.alarm.settings.Item
import app.alarm.settings.Tracking
import com.google.gson.annotations.SerializedName

import com.ebay.kr.syrotro.player.data.entity.SyroTroCompanyModel

data class SyroTroMainItemModel(
    @field:SerializedName("item") val item: Item? = null,
    @field:SerializedName("company") val company: SyroTroCompanyModel? = null,
    @field:SerializedName("tracking") val tracking: Tracking? = null,
)
