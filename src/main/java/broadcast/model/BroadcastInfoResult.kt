package broadcast.model

import com.ebay.kr.syrotro.data.Broadcast
import com.ebay.kr.syrotro.player.data.entity.SyroTroCompanyModel
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Companies come as a mutable ArrayList, while bundle items are a read-only List. Keys here are
 * camelCase, unlike BroadcastInfoKt.
 */
data class BroadcastInfoResult(
    @field:SerializedName("companies") @get:JvmName("getCompanyList") val syroTroCompanyList: ArrayList<SyroTroCompanyModel>? = null,
    @field:SerializedName("broadcast") val broadcast: Broadcast? = null,
    @field:SerializedName("nextBroadcast") val nextBroadcast: NextTimeBroadcastInfoModel? = null,
    @field:SerializedName("representItem") val syroTroMainItem: SyroTroMainItemModel? = null,
    @field:SerializedName("bundleItems") val syroTroBundleItemList: List<SyroTroBundleItemModel>? = null
) {
    /** The represent item under its JSON name, as the player screen reads it. */
    val representItem: SyroTroMainItemModel?
        get() = syroTroMainItem

    /** The bundle items under their JSON name, as the player's item rows read them. */
    val bundleItemList: List<SyroTroBundleItemModel>?
        get() = syroTroBundleItemList
}
