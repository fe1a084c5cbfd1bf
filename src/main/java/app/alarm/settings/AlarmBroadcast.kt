/*
 * Holds one alarm's broadcast data, nested in AlarmItemPopup as alarmBroadcast: a keyword with
 * Broadcast, Company and Item objects.
 */
package app.alarm.settings

import com.google.gson.annotations.SerializedName
import com.ebay.kr.syrotro.data.Broadcast

data class AlarmBroadcast(
    @SerializedName("keyword")
    val keyword: String? = null,

    @SerializedName("broadcast")
    val broadcast: Broadcast? = null,

    @SerializedName("company")
    val company: Company? = null,

    @SerializedName("item")
    val item: Item? = null
)
