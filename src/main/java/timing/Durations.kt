package timing

import com.ebay.kr.mage.time.TimeDuration
import com.ebay.kr.mage.time.hours

/**
 * Cache lifetimes of the repositories the app component builds, given in hours: `of(2)` is the two
 * hours the item option repository writes as `2.ofHours()` in the same place.
 */
object Durations {
    @JvmStatic
    fun of(hours: Number): TimeDuration = hours.hours()
}
