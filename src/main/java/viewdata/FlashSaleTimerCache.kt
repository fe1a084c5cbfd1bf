package viewdata

import app.shop.viewdata.FlashSaleTimer
import com.ebay.kr.mage.time.TimeUtils

/**
 * The flash sale timers of the item page, kept per server timer so that rebinding the same sale
 * keeps counting from the first bind instead of restarting from the server time.
 */
object FlashSaleTimerCache {
    /** The parsed timer of each server timer seen so far. */
    @JvmField
    val timers: MutableMap<Any, FlashSaleTimer> = HashMap()

    /** A server time ("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss" or a date) in milliseconds; null when it is none. */
    @JvmStatic
    fun parseTime(text: String?): Long? = TimeUtils.parseDate(text)?.time
}
