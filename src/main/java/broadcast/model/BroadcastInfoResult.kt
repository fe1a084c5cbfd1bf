package broadcast.model

import com.ebay.kr.syrotro.data.Broadcast
import com.ebay.kr.syrotro.player.data.entity.SyroTroCompanyModel
import json.JsonField

import java.util.ArrayList

/**
 * Companies come as a mutable ArrayList, while bundle items are a read-only List. Keys here are
 * camelCase, unlike BroadcastInfoKt.
 */
data class BroadcastInfoResult(
    @field:JsonField("companies") val syroTroCompanyList: ArrayList<SyroTroCompanyModel>? = null,
    @field:JsonField("broadcast") val broadcast: Broadcast? = null,
    @field:JsonField("nextBroadcast") val nextBroadcast: NextTimeBroadcastInfoModel? = null,
    @field:JsonField("representItem") val syroTroMainItem: SyroTroMainItemModel? = null,
    @field:JsonField("bundleItems") val syroTroBundleItemList: List<SyroTroBundleItemModel>? = null
)
