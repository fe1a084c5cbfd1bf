package app.alarm.settings

import Tf.b_2
import com.ebay.kr.syrotro.data.Broadcast

/**
 * All four fields default to null, so each needs a null check.
 */
data class AlarmBroadcast(
    @b_2("keyword")
    val keyword: String? = null,

    @b_2("broadcast")
    val broadcast: Broadcast? = null,

    @b_2("company")
    val company: Company? = null,

    @b_2("item")
    val item: Item? = null
)
