package app.nudging

import android.os.SystemClock
import com.ebay.kr.main.domain.search.result.data.BlockTag
import com.ebay.kr.mage.time.TimeUtils

/** A time sent as epoch milliseconds or as a date (see [TimeUtils.parseDate]); null when unreadable. */
fun parseTimeOrNull(text: String?): Long? {
    if (text.isNullOrBlank()) return null
    return text.trim().toLongOrNull() ?: TimeUtils.parseDate(text)?.time
}

/**
 * The server's time now, as the tag's server time plus the time since the tag was made (device
 * clock changes do not move it); the device time when the tag has no server time.
 */
fun elapsedSince(tag: BlockTag): Long {
    val serverTime = parseTimeOrNull(tag.serverTime) ?: return System.currentTimeMillis()
    return serverTime + (SystemClock.elapsedRealtime() - tag.creationElapsedTime)
}

/** Which of the first two tags counts down: the first with an end time; null when neither has one. */
fun indexOfTag(tags: List<BlockTag>?): Int? {
    tags ?: return null
    for (index in 0..1) {
        if (parseTimeOrNull(tags.getOrNull(index)?.endTime) != null) return index
    }
    return null
}
