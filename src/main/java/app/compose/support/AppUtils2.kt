// Decompiled-style code that drives the Composer and ComposeUiNode directly, as the Compose compiler
// writes it; those members are internal to Compose, hence the suppression and opt-in below.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.compose.support

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.materialize

import androidx.compose.ui.semantics.semantics

import androidx.compose.ui.draw.clip

import androidx.compose.foundation.layout.padding

import androidx.compose.foundation.layout.fillMaxWidth

import app.home.BroadcastV2BLayout
import app.home.BroadcastV2Layout
import app.home.CarouselX2Layout
import app.home.CarouselX3Layout
import app.home.DealCarouselLayout
import app.home.DealListLayout
import app.home.GalleryX1Layout
import app.home.GalleryX2Layout
import app.home.GalleryX3Layout
import app.home.ListV2Layout
import app.home.SectionLayout

import accessibility.KeywordSemantics
import callbacks.DefaultAction
import app.device.CommonUtils
import content.HeadingIconContent
import eventpool.EventPool
import heading.ImageHeadingUpdater
import ui.heading.ModuleTitleHeaderData
import icon.IconTextUpdater
import coil3.size.RealSizeResolver
import coil3.size.Size
import app.keyword.TopRelatedKeywordItemViewData
import app.compose.content.ComposeContentLambda
import monitor.MonitorState
import network.CarrierState
import network.NetworkStatus
import recompose.ContextMenuUpdater
import review.ReviewSummary
import sampling.SamplingRules
import common.StringUtils
import transaction.TransactionEvent
import transaction.UtsParams

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log

import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.SpanStyle
import androidx.media3.common.util.ParsableByteArray

import coil3.size.Scale
import coil3.util.isMinOrMax

import com.alibaba.analytics.core.selfmonitor.exception.ExceptionEventBuilder
import com.alibaba.appmonitor.event.EventType
import com.alibaba.mtl.appmonitor.Transaction
import com.alibaba.mtl.appmonitor.model.DimensionValueSet
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ralmelix.elbenix.impl.im.accs.SystemPropertyReader
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.ut.device.UTDevice

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketException
import java.net.URL
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.StringTokenizer

import kotlin.NoWhenBranchMatchedException
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Groups unrelated helpers in one singleton: focus geometry, byte and image-size arithmetic,
 * device and transaction reporting, raw HTTP and socket calls, and Compose functions that drive
 * the Composer directly. The only field the shown methods read or write is deviceInfoCache.
 */
object AppUtils2 {
    const val defaultValue: Int = 0

    var enabled: Boolean = false
    var initialized: Boolean = false
    /**
     * Written only by finishDeviceInfo, whose only caller is the synchronized getDeviceInfo, so it
     * is always set under the object's lock. Once set, it is returned by every later getDeviceInfo
     * call, even one with a null context.
     */
    var deviceInfoCache: HashMap<String, String?>? = null

    /**
     * Each case returns true only when r reaches past dest on the side opposite the move. For 17,
     * that means r.left > dest.left and either r.right > dest.right or r.left >= dest.right.
     * Example for 17 with dest spanning x 0..100: r spanning 50..150 passes, while r spanning
     * 50..90 fails because its right edge stays inside dest. Cases 33, 66 and 130 mirror this on
     * the top, left and bottom edges, and any other code throws.
     */
    fun isInDirection(direction: Int, r: Rect, dest: Rect): Boolean {
        return when (direction) {
            17 -> {
                val right = r.right
                val destRight = dest.right
                if (right <= destRight && r.left < destRight || r.left <= dest.left) {
                    return false
                }

                true
            }
            33 -> {
                val bottom = r.bottom
                val destBottom = dest.bottom
                if (bottom <= destBottom && r.top < destBottom || r.top <= dest.top) {
                    return false
                }

                true
            }
            66 -> {
                val left = r.left
                val destLeft = dest.left
                if (left >= destLeft && r.right > destLeft || r.right >= dest.right) {
                    return false
                }

                true
            }
            130 -> {
                val top = r.top
                val destTop = dest.top
                if (top >= destTop && r.bottom > destTop || r.bottom >= dest.bottom) {
                    return false
                }

                true
            }
            else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        }
    }

    /**
     * Null counts as empty. A non-null review is empty only when rating, count and badge text are
     * all null or empty, so any one non-empty text makes the result false.
     */
    fun isReviewInfoEmpty(review: ReviewSummary?): Boolean {
        if (review != null) {
            if (review.ratingText?.text.isNullOrEmpty()) {
                if (review.reviewCount?.text.isNullOrEmpty()) {
                    if (review.badgeText?.text.isNullOrEmpty()) {
                        return true
                    }
                }
            }
            return false
        }
        return true
    }

    /**
     * rect1 can beat rect2 only when rect1 overlaps source's beam and rect2 does not; every other
     * combination returns false. For 17 and 66 that overlap test alone decides the result, so it
     * returns true. For 33 and 130, rect1 still loses when rect2's edge check fails and rect1's
     * gap is at least max(1, rect2's far-edge distance).
     */
    fun isBetterCandidate(direction: Int, source: Rect, rect1: Rect, rect2: Rect): Boolean {
        val rect1InBeam = coerceThatWhenDirectionEqualsInSlice(direction, source, rect1)
        if (!coerceThatWhenDirectionEqualsInSlice(direction, source, rect2) && rect1InBeam) {
            when (direction) {
                // A rect2 that is not wholly beyond source's edge in the move direction lets rect1
                // win at once. For 17, that is the case when rect2's right edge is still past
                // source.left.
                17 -> if (source.left < rect2.right) return true
                33 -> if (source.top < rect2.bottom) return true
                66 -> if (source.right > rect2.left) return true
                130 -> if (source.bottom > rect2.top) return true
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
            if (direction != 17 && direction != 66) {
                val gap = getGapInDirection(direction, source, rect1)
                val farEdgeDistance = when (direction) {
                    17 -> source.left - rect2.left
                    33 -> source.top - rect2.top
                    66 -> rect2.right - source.right
                    130 -> rect2.bottom - source.bottom
                    else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                }
                // Example for 130: source.bottom 100 and rect1.top 150 give a gap of 50. With
                // rect2.bottom 300 the far distance is 200, so rect1 wins. With rect2.bottom 120
                // the distance is 20, and 50 >= 20 makes rect1 lose. Because of max(1, ...), a gap
                // of 0 always lets rect1 win.
                if (gap >= max(1, farEdgeDistance)) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * True when rect1 overlaps source on the axis across the move: vertical extents for 17 and 66,
     * horizontal extents for 33 and 130. The comparisons are inclusive, so edges that only touch
     * count. Example for 17: source top 100, bottom 200 and rect1 top 200, bottom 250 overlap.
     */
    fun coerceThatWhenDirectionEqualsInSlice(
        direction: Int,
        source: Rect,
        rect1: Rect
    ): Boolean {
        return when (direction) {
            17, 66 -> rect1.bottom >= source.top && rect1.top <= source.bottom
            33, 130 -> rect1.right >= source.left && rect1.left <= source.right
            else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        }
    }

    /**
     * Measures from r's leading edge to rect1's facing edge in the move direction and clamps the
     * result at 0, so overlapping rects give 0. Example for 66: r.right 250 and rect1.left 300
     * give 50, while rect1.left 200 gives 0.
     */
    fun getGapInDirection(direction: Int, r: Rect, rect1: Rect): Int {
        val edge: Int
        val otherEdge: Int
        when (direction) {
            17 -> {
                edge = r.left
                otherEdge = rect1.right
            }

            33 -> {
                edge = r.top
                otherEdge = rect1.bottom
            }

            66 -> {
                edge = rect1.left
                otherEdge = r.right
            }

            130 -> {
                edge = rect1.top
                otherEdge = r.bottom
            }

            else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        }

        return max(0, edge - otherEdge)
    }

    /**
     * Distance between the two centers on the axis across the move: vertical centers for 17 and
     * 66, horizontal centers for 33 and 130. Halving uses integer division. Example: r with top 0
     * and height 100 has center 50, and rect1 with top 80 and height 41 has center 100, so the
     * result is 50.
     */
    fun getCenterDistance(direction: Int, r: Rect, rect1: Rect): Int {
        val center: Int
        when (direction) {
            17, 66 -> {
                center = r.top + r.height() / 2
                return abs(center - (rect1.top + rect1.height() / 2))
            }

            33, 130 -> {
                center = r.left + r.width() / 2
                return abs(center - (rect1.left + rect1.width() / 2))
            }

            else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        }
    }

    /**
     * The varargs array is wrapped as a list and added to an empty persistent list. Order is kept,
     * and nulls are kept too, since the element type is Any?.
     */
    @JvmStatic
    fun immutableListOf(vararg elements: Any?) =
        kotlinx.collections.immutable.persistentListOf<Any?>().addAll(elements.asList())

    /**
     * Reads a 4-byte header at position dataIdentifier. Each rejected case returns Long.MIN_VALUE
     * + 1: fewer than 5 bytes left, bit 0x800000 set, or header bits 8 to 20 not equal to marker.
     * Every read advances the position, so the order of the checks also decides how many bytes are
     * consumed.
     */
    fun parseTimestamp(data: ParsableByteArray, dataIdentifier: Int, marker: Int): Long {
        data.setPosition(dataIdentifier)
        return if (data.bytesLeft() < 5) {
            -9223372036854775807L
        } else {
            val header = data.readInt()
            if (header and 0x800000 != 0) {
                -9223372036854775807L
            } else {
                if ((header and 0x1fff00) shr 8 != marker) {
                    -9223372036854775807L
                } else {
                    // Requires flag 0x20 in the header, a following length byte of at least 7, at
                    // least 7 more bytes, and then a flag byte containing 0x10. Because &&
                    // short-circuits, the first failed test stops any further reads.
                    if (header and 0x20 != 0 && data.readUnsignedByte() >= 7 && data.bytesLeft() >= 7 && data.readUnsignedByte() and 0x10 == 16) {
                        val adaptationFieldData = ByteArray(6)
                        data.readBytes(adaptationFieldData, 0, 6)
                        // Builds a 33-bit value from the first four bytes, shifted by 25, 17, 9
                        // and 1, plus the top bit of the fifth byte. Each byte is masked with 255
                        // to undo sign extension. Example: bytes 00 00 00 01 80 give (1 shl 1) or
                        // 1 = 3.
                        return ((adaptationFieldData[0].toLong() and 255L) shl 25) or ((adaptationFieldData[1].toLong() and 255L) shl 17) or ((adaptationFieldData[2].toLong() and 255L) shl 9) or ((adaptationFieldData[3].toLong() and 255L) shl 1) or ((adaptationFieldData[4].toLong() and 255L) shr 7)
                    } else {
                        -9223372036854775807L
                    }
                }
            }
        }
    }

    /**
     * Throws NullPointerException carrying message when obj is null; otherwise it returns without
     * effect.
     */
    fun checkNotNull(obj: Any?, message: String) {
        if (obj == null) {
            throw NullPointerException(message)
        }
    }

    // Reads the stream into chunks that grow in size, then joins them into one array.
    @Throws(IOException::class)
    fun readAllBytes(input: java.io.InputStream): ByteArray {
        // Chunks are queued in read order, and concatBuffers copies them out in that same order.
        val inputStreamBuffers = ArrayDeque<ByteArray>(20)
        // highestOneBit(0) is 0, so the first chunk is always max(128, 0) = 128 bytes, which is
        // under the 8192 cap.
        var bufSize = min(8192, max(128, Integer.highestOneBit(0) * 2))
        var totalLength = 0
        // 2147483639 is Int.MAX_VALUE - 8 and is the largest total this method reads. Each chunk
        // is trimmed so the running sum cannot pass it.
        while (totalLength < 2147483639) {
            val chunkSize = min(bufSize, 2147483639 - totalLength)
            val out = ByteArray(chunkSize)
            inputStreamBuffers.add(out)

            var offset = 0
            // A chunk is filled completely before the next one is allocated, so every buffer
            // except the last is full, and concatBuffers depends on that. End of stream at any
            // point returns what has been read so far.
            while (offset < chunkSize) {
                val nread = input.read(out, offset, chunkSize - offset)
                if (nread == -1) {
                    return concatBuffers(inputStreamBuffers, totalLength)
                }

                offset += nread
                totalLength += nread
            }

            // Chunk size grows by 4 below 4096 and by 2 after that: 128, 512, 2048, 8192, 16384.
            // Example: a 300-byte stream fills the 128-byte chunk, reads 172 bytes into the
            // 512-byte chunk, hits -1 and returns 300 bytes. The product is computed as a Long and
            // clamped so it cannot wrap into a negative Int.
            val newBufSize64: Long = bufSize.toLong() * (if (bufSize < 4096) 4 else 2)
            bufSize = if (newBufSize64 > 2147483647L) {
                Int.MAX_VALUE
            } else if (newBufSize64 < -2147483648L) {
                Int.MIN_VALUE
            } else {
                newBufSize64.toInt()
            }
        }

        // If the cap is reached while the stream still has data, this throws OutOfMemoryError
        // instead of returning a truncated array.
        if (input.read() != -1) {
            throw OutOfMemoryError("input is too large to fit in a byte array")
        }
        return concatBuffers(inputStreamBuffers, 2147483639)
    }

    /**
     * An ImmutableList is returned as the same reference; anything else goes through
     * asImmutableList.
     */
    @JvmStatic
    fun <T> toImmutableList(iterable: Iterable<T>): kotlinx.collections.immutable.ImmutableList<T> {
        @Suppress("UNCHECKED_CAST")
        return (iterable as? kotlinx.collections.immutable.ImmutableList<T>) ?: (asImmutableList(iterable) as kotlinx.collections.immutable.ImmutableList<T>)
    }

    /** A module's text rows as the immutable list its view data keeps (DetailModuleViewData). */
    @JvmStatic
    fun toBannerItemList(items: List<*>): kotlinx.collections.immutable.ImmutableList<*> = toImmutableList(items)

    /**
     * An existing PersistentList is returned as the same reference and a PersistentList.Builder
     * is built. A Collection is added whole to the empty list. Any other Iterable goes through a
     * new builder.
     */
    @JvmStatic
    fun asImmutableList(iterable: Iterable<*>): kotlinx.collections.immutable.PersistentList<Any?> {
        @Suppress("UNCHECKED_CAST")
        val persistentList = iterable as? kotlinx.collections.immutable.PersistentList<Any?>
        if (persistentList == null) {
            @Suppress("UNCHECKED_CAST")
            val builder = iterable as? kotlinx.collections.immutable.PersistentList.Builder<Any?>
            val built = if (builder != null) {
                builder.build()
            } else {
                null
            }

            if (built == null) {
                val empty = kotlinx.collections.immutable.persistentListOf<Any?>()
                if (iterable is Collection<*>) {
                    return empty.addAll(iterable)
                }
                val newBuilder = empty.builder()
                newBuilder.addAll(iterable)
                return newBuilder.build()
            }
            return built
        }
        return persistentList
    }

    /**
     * Joins the buffers in queue order into an array of totalLength bytes, taking only as much of
     * the last buffer as remains. Example: 300 bytes over buffers of 128 and 512 takes 128 through
     * copyOf, then copies 172 bytes of the second buffer to offset 128. A first buffer holding
     * exactly totalLength bytes is returned itself, with no copy. An empty stream gives one
     * 128-byte buffer and totalLength 0, so copyOf yields an empty array and the loop never runs.
     */
    fun concatBuffers(buffers: ArrayDeque<ByteArray>, totalLength: Int): ByteArray {
        if (buffers.isEmpty()) {
            return ByteArray(0)
        } else {
            val first = buffers.remove()
            if (first.size == totalLength) {
                return first
            }
            var remaining = totalLength - first.size
            val result = Arrays.copyOf(first, totalLength)

            while (remaining > 0) {
                val buffer = buffers.remove()
                val written = min(remaining, buffer.size)
                System.arraycopy(buffer, 0, result, totalLength - remaining, written)
                remaining -= written
            }

            return result
        }
    }

    /**
     * A pixel dimension gives its pixel count. Any other dimension becomes Int.MIN_VALUE for FILL
     * or Int.MAX_VALUE for FIT. calculateSize recognises these values through isMinOrMax and
     * leaves them uncapped.
     */
    fun getSizeDimension(dimension: coil3.size.Dimension, scale: Scale): Int {
        if (dimension is coil3.size.Dimension.Pixels) {
            return dimension.px
        } else {
            when (scale) {
                Scale.FILL -> return Integer.MIN_VALUE
                Scale.FIT -> return Integer.MAX_VALUE
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Returns width and height packed into one Long. With Size.ORIGINAL the given widthPx and
     * heightPx are used; otherwise each side comes from getSizeDimension with the same scale.
     */
    fun calculateSize(
        widthPx: Int,
        heightPx: Int,
        sizeResolver: coil3.size.Size,
        scale: Scale,
        maxSize: coil3.size.Size
    ): Long {
        var dstWidth = widthPx
        var dstHeight = heightPx
        if (sizeResolver != coil3.size.Size.ORIGINAL) {
            dstWidth = getSizeDimension(sizeResolver.width, scale)
            dstHeight = getSizeDimension(sizeResolver.height, scale)
        }

        // A side is capped only when maxSize gives pixels for it and the value is not a min/max
        // sentinel. The cap only lowers: 800 against 600 becomes 600, while 400 stays 400.
        if (maxSize.width is coil3.size.Dimension.Pixels && !dstWidth.isMinOrMax()) {
            val boundedDstWidth = (maxSize.width as coil3.size.Dimension.Pixels).px
            if (dstWidth > boundedDstWidth) {
                dstWidth = boundedDstWidth
            }
        }

        val maxHeight = maxSize.height
        if (maxHeight is coil3.size.Dimension.Pixels && !dstHeight.isMinOrMax()) {
            val boundedDstHeight = maxHeight.px
            if (dstHeight > boundedDstHeight) {
                dstHeight = boundedDstHeight
            }
        }

        // Width goes into the high 32 bits and height into the low 32. Height is masked so a
        // negative value cannot fill the high half with sign bits. Example: 600 and 400 give (600
        // shl 32) or 400. Shifting right by 32 and truncating with toInt() recover the two values.
        return (dstWidth.toLong() shl 32) or (dstHeight.toLong() and 0xFFFFFFFFL)
    }

    /**
     * Computes the destination-to-source ratio for each side. FILL takes the larger ratio so the
     * scaled source covers both destination sides; FIT takes the smaller so it fits inside both.
     * Example: source 1000 by 500 and destination 200 by 200 give 0.2 and 0.4, so FILL returns 0.4
     * and FIT returns 0.2. A zero source side yields an infinite or NaN Double, not an exception.
     */
    fun calculateScale(
        srcWidth: Int,
        srcHeight: Int,
        dstWidth: Int,
        dstHeight: Int,
        scale: Scale
    ): Double {
        val widthPercent = dstWidth.toDouble() / srcWidth.toDouble()
        val heightPercent = dstHeight.toDouble() / srcHeight.toDouble()
        when (scale) {
            Scale.FILL -> return max(widthPercent, heightPercent)
            Scale.FIT -> return min(widthPercent, heightPercent)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Maps ten content types to their layout singletons. A null type, and any type not listed,
     * gives null.
     */
    fun getContentTypeSpec(type: ContentType?): SectionLayout? =
        when (type) {
            ContentType.V2_LIST_A -> ListV2Layout.INSTANCE
            ContentType.V2_DEAL_LIST_A -> DealListLayout.INSTANCE
            ContentType.V2_GALLERY_X1_A -> GalleryX1Layout.INSTANCE
            ContentType.ItemV2CarouselX2A -> CarouselX2Layout.INSTANCE
            ContentType.ItemV2CarouselX3A -> CarouselX3Layout.INSTANCE
            ContentType.V2_GALLERY_X2_A -> GalleryX2Layout.INSTANCE
            ContentType.V2_DEAL_CAROUSEL_A -> DealCarouselLayout.INSTANCE
            ContentType.V2_GALLERY_X3_A -> GalleryX3Layout.INSTANCE
            ContentType.BROADCAST_A -> BroadcastV2Layout.INSTANCE
            ContentType.BroadcastB -> BroadcastV2BLayout.INSTANCE
            else -> null
        }

    /**
     * Fields 11 to 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. The calendar is
     * therefore moved in place to the start of its current day, while its date fields and time
     * zone stay unchanged.
     */
    fun clearTimeOfDay(calendar: Calendar) {
        calendar.set(11, 0)
        calendar.set(12, 0)
        calendar.set(13, 0)
        calendar.set(14, 0)
    }

    /**
     * Converts milliseconds to HH:MM:SS with integer division, dropping leftover milliseconds.
     * Example: 3,725,000 ms is 3725 s, which splits into 1 hour, 2 minutes and 5 seconds and
     * prints 01:02:05. Hours are not wrapped at 24 and print with more digits past 99. A negative
     * duration skips both splits, so -5000 prints 00:00:-5.
     */
    fun formatDuration(duration: Long): String {
        var totalSeconds = (duration / 1000).toInt()
        var hours = 0
        if (totalSeconds >= 3600) {
            hours = totalSeconds / 3600
            totalSeconds %= 3600
        }

        var minutes = 0
        if (totalSeconds >= 60) {
            minutes = totalSeconds / 60
            totalSeconds %= 60
        }

        val seconds = if (totalSeconds < 60) totalSeconds else 0
        // Locale.ROOT keeps the digits ASCII whatever the device locale is.
        val locale = Locale.ROOT
        return String.format(locale, "%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * Synchronized, so concurrent first calls build the map only once. A null context returns null
     * when nothing is cached yet. An exception escaping the outer try returns null without
     * caching, so a later call tries again.
     */
    @Synchronized
    fun getDeviceInfo(context: Context?): Map<String, String?>? {
        if (deviceInfoCache != null) {
            return deviceInfoCache
        }
        if (context == null) {
            return null
        }
        val map = HashMap<String, String?>()

        try {
            try {
                // A failure to obtain UTDID is only logged and leaves that key absent; the rest of
                // the map is still built.
                map["UTDID"] = UTDevice.getUtdid(context)
            } catch (e2: Exception) {
                Log.e("", "utdid4all jar doesn't exist")
            }
            map["IMEI"] = PhoneInfo.getImei(context)
            map["IMSI"] = PhoneInfo.getImsi(context)
            map["DEVICE_MODEL"] = Build.MODEL
            map["BRAND"] = Build.BRAND
            map["OSVERSION"] = Build.VERSION.RELEASE
            // OS starts as "a" and is changed only by the two checks below.
            map["OS"] = "a"
            try {
                map["APPVERSION"] =
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        0
                    ).versionName
            } catch (e3: PackageManager.NameNotFoundException) {
                map["APPVERSION"] = "Unknown"
            }
            // When isYunOs returns true, OS becomes "y", DEVICE_ID is added if getCloudUuid has
            // text, and OSVERSION may be overwritten twice. If both sources have text, the
            // getYunOsBuildVersion value is read last and wins.
            if (isYunOs()) {
                map["OS"] = "y"
                val deviceId: String? = getCloudUuid()
                if (util.hasText(deviceId)) {
                    map["DEVICE_ID"] = deviceId
                }
                val yunosOSVersion = System.getProperty("ro.yunos.version")
                if (util.hasText(yunosOSVersion)) {
                    map["OSVERSION"] = yunosOSVersion
                }
                val extraOSData: String? = getYunOsBuildVersion()
                if (util.hasText(extraOSData)) {
                    map["OSVERSION"] = extraOSData
                }
            }
            // A non-empty chip or hardware property resets OS to "a" after the branch above.
            // isYunOs also returns true on those properties, so "y" survives only when both are
            // empty.
            if (!TextUtils.isEmpty(
                    SystemPropertyReader.get("ro.yunos.product.chip")
                ) || !TextUtils.isEmpty(
                    SystemPropertyReader.get("ro.yunos.hardware")
                )
            ) {
                map["OS"] = "a"
            }
            // LANGUAGE falls back to "Unknown" for a null locale. An exception while reading the
            // configuration or metrics sets only RESOLUTION to "Unknown", so LANGUAGE can be
            // missing from the map.
            try {
                val config = Configuration()
                Settings.System.getConfiguration(context.contentResolver, config)
                val locale: Locale? = config.locale
                if (locale != null) {
                    map["LANGUAGE"] = locale.toString()
                } else {
                    map["LANGUAGE"] = "Unknown"
                }
                val metrics: DisplayMetrics =
                    context.resources.displayMetrics
                val width: Int = metrics.widthPixels
                val height: Int = metrics.heightPixels
                try {
                    // The longer side is written first, so the string does not depend on
                    // orientation: 1080 by 2340 gives 2340*1080 either way.
                    if (height > width) {
                        map["RESOLUTION"] = "" + height + "*" + width
                    } else {
                        map["RESOLUTION"] = "" + width + "*" + height
                    }
                } catch (e2: Exception) {
                    map["RESOLUTION"] = "Unknown"
                }
            } catch (e4: Exception) {
                map["RESOLUTION"] = "Unknown"
            }
        } catch (exception: Exception) {
            return null
        }
        return finishDeviceInfo(context, map)
    }

    /**
     * Adds the network fields first and stores the map in deviceInfoCache only after that. A
     * failure here returns null and leaves the cache empty, so the next call retries.
     */
    private fun finishDeviceInfo(context: Context, map: HashMap<String, String?>): MutableMap<String, String?>? {
        try {
            updateNetworkStatus(context, map)
        } catch (e5: Exception) {
            return null
        }
        deviceInfoCache = map
        return map
    }

    /**
     * Writes ACCESS, ACCESS_SUBTYPE and CARRIER into env. It does nothing when either argument is
     * null.
     */
    fun updateNetworkStatus(context: Context?, env: HashMap<String, String?>?) {
        if (context == null || env == null) {
            return
        }
        DuplicateNotificationFilter.log(
            "UTMCDevice",
            "updateDeviceNetworkStatus"
        )
        try {
            NetworkStatus.refresh(context)
            val status = NetworkStatus.accessInfo
            env["ACCESS"] = status[0]
            // ACCESS_SUBTYPE copies status[1] only when ACCESS is "2G/3G". Otherwise it becomes
            // "5G" when status[1] says so, and "Unknown" in every other case. An exception while
            // refreshing or reading sets both keys to "Unknown".
            if (status[0].equals("2G/3G")) {
                env["ACCESS_SUBTYPE"] = status[1]
            } else if (status[1].equals("5G")) {
                env["ACCESS_SUBTYPE"] = "5G"
            } else {
                env["ACCESS_SUBTYPE"] = "Unknown"
            }
        } catch (e1: Exception) {
            env["ACCESS"] = "Unknown"
            env["ACCESS_SUBTYPE"] = "Unknown"
        }
        // The carrier name is read while holding the CarrierState class lock, and whatever it
        // holds, null included, is stored under CARRIER.
        val carrier = synchronized(CarrierState::class.java) {
            CarrierState.carrierName
        }
        env["CARRIER"] = carrier
    }

    // Registers the transaction once: a pooled TransactionEvent, or a new one, under its id.
    fun registerTransaction(trans: Transaction?) {
        if (trans == null) {
            return
        }
        if (trans.dimensionValues == null) {
            return
        }
        // The four identifiers are copied out of trans before the lock is taken, so only the map
        // lookup and insert run under it.
        val uts = UtsParams.getInstance()
        val mTransId = trans.transactionId
        val mEventId = trans.eventId
        val mModule = trans.module
        val mMonitorPoint = trans.monitorPoint
        DimensionValueSet.create().addValues(trans.dimensionValues)
        // The lookup and insert happen under one lock on the TransactionEvent class, so two
        // callers with the same transaction id cannot both insert. A second call for an id already
        // present changes nothing.
        synchronized(TransactionEvent::class.java) {
            if (uts.transactionMap.get(mTransId) != null) {
                return
            }
            val event = EventPool.instance.poll(TransactionEvent::class.java, mEventId, mModule, mMonitorPoint) as TransactionEvent?
            uts.transactionMap.put(mTransId, event ?: TransactionEvent(mEventId, mModule, mMonitorPoint))
        }
    }

    /**
     * Does nothing until the SDK reports it is initialized, or when t is null. The STAT type must
     * be open, and then either debug mode or the sampling rule for the module and monitor point
     * must accept the event. begin is recorded before registerTransaction. Any Throwable goes to
     * ContentScrollListener.reportException instead of reaching the caller.
     */
    fun statEventBegin(t: Transaction?, measureName: String?) {
        try {
            if (!MonitorState.sdkInitialized || t == null) {
                return
            }
            DuplicateNotificationFilter.log(
                "TransactionDelegate",
                "statEvent begin. module: ",
                t.module,
                " monitorPoint: ",
                t.monitorPoint,
                " measureName: ",
                measureName
            )
            val eventType: EventType = EventType.STAT
            if (eventType.isOpen() && (MonitorState.isDebug() || SamplingRules.getInstance().isSampled(
                    eventType,
                    t.module,
                    t.monitorPoint,
                    null
                ))
            ) {
                UtsParams.getInstance().begin(
                    t.transactionId, t.eventId,
                    t.module,
                    t.monitorPoint,
                    measureName
                )
                registerTransaction(t)
                return
            }
        } catch (e: Throwable) {
            val exceptionType = ExceptionEventBuilder.ExceptionType.UT
            ContentScrollListener.reportException(e)
        }
    }

    /**
     * Checks in order, returning true on the first hit: a JVM name containing "lemur" after
     * lowercasing, then four properties. The JVM name and ro.yunos.version come from
     * System.getProperty; the other three come from SystemPropertyReader.
     */
    fun isYunOs(): Boolean {
        if (System.getProperty("java.vm.name") != null && System.getProperty("java.vm.name")
                .lowercase(Locale.getDefault()).contains("lemur")
        ) {
            return true
        }
        return if (!TextUtils.isEmpty(System.getProperty("ro.yunos.version"))) {
            true
        } else if (!TextUtils.isEmpty(
                SystemPropertyReader.get("ro.yunos.build.version")
            )
        ) {
            true
        } else if (!TextUtils.isEmpty(
                SystemPropertyReader.get("ro.yunos.product.chip")
            )
        ) {
            true
        } else if (!TextUtils.isEmpty(
                SystemPropertyReader.get("ro.yunos.hardware")
            )
        ) {
            true
        } else {
            false
        }
    }

    /**
     * Returns text with one span style across its whole length and a second style on the first
     * case-sensitive match of keyword. Example: "red shoes" with "shoes" gives indexOf 4 and end
     * 9, so characters 4 to 8 get the second style. When the keyword is absent, indexOf gives -1
     * and only the base style is applied.
     */
    @JvmStatic
    fun highlightMatch(text: String, keyword: String, composer: Composer): androidx.compose.ui.text.AnnotatedString {
        if (StringUtils.hasText(text) && StringUtils.hasText(keyword)) {
            val f_ = composer as Composer
            f_.startReplaceGroup(660986125)
            val startIndex = text.indexOf(keyword)
            val endIndex = keyword.length + startIndex
            val builder = androidx.compose.ui.text.AnnotatedString.Builder()
            builder.append(text)
            builder.addStyle(
                SpanStyle(CommonUtils.resolveColor(composer, 2131099856), CarrierState.sp(14)), 0, text.length
            )
            // Both outcomes open a replace group with its own key and close it at the same point.
            // This lets the composer tell the match path from the no-match path between
            // recompositions.
            if (startIndex >= 0) {
                f_.startReplaceGroup(1022168834)
                builder.addStyle(
                    SpanStyle(CommonUtils.resolveColor(composer, 2131099862), CarrierState.sp(14)), startIndex, endIndex
                )
            } else {
                f_.startReplaceGroup(1018365723)
            }
            f_.endReplaceGroup()
            val annotatedString = builder.toAnnotatedString()
            f_.endReplaceGroup()
            return annotatedString
        }
        // When either string lacks text, an empty group still opens and closes under a separate
        // key, keeping this path distinct from the styled one. An empty AnnotatedString is
        // returned.
        val f_ = composer as Composer
        f_.startReplaceGroup(661452520)
        f_.endReplaceGroup()
        return androidx.compose.ui.text.AnnotatedString("")
    }

    /**
     * Tries two properties in order, then a static getCloudUUID method found by reflection. Any
     * exception on that path, including a missing class or a failed cast, leaves the result null.
     */
    fun getCloudUuid(): String? {
        var cloudUuid: String? =
            SystemPropertyReader.get("ro.aliyun.clouduuid")
        if (!util.hasText(cloudUuid)) {
            cloudUuid =
                SystemPropertyReader.get("ro.sys.aliyun.clouduuid")
        }
        if (!util.hasText(cloudUuid)) {
            cloudUuid = null
            try {
                val baseservice = Class.forName("com.yunos.baseservice.clouduuid.CloudUUID")
                val method = baseservice.getMethod("getCloudUUID", *arrayOfNulls(0))
                cloudUuid = method.invoke(null, *arrayOfNulls(0)) as String
            } catch (e3: Exception) {
            }
        }
        return cloudUuid
    }

    /**
     * Reads a static String field of Build named YUNOS_BUILD_VERSION by reflection; the String()
     * receiver is ignored because the field is static. Any Throwable, including a missing field,
     * returns null.
     */
    fun getYunOsBuildVersion(): String? {
        try {
            val field = Build::class.java.getDeclaredField("YUNOS_BUILD_VERSION")
            if (field != null) {
                field.setAccessible(true)
                return field[String()] as String?
            }
        } catch (t: Throwable) {
        }
        return null
    }

    /**
     * Uses the same gate as statEventBegin: an initialized SDK, a non-null transaction, an open
     * STAT type, and debug mode or a sampled event. Passing it registers the transaction if
     * needed. Any Throwable in the body goes to reportException.
     */
    fun statEventEnd(t: Transaction?, measureName: String?) {
        try {
            if (!MonitorState.sdkInitialized || t == null) {
                return
            }
            DuplicateNotificationFilter.log(
                "TransactionDelegate",
                "statEvent end. module: ",
                t.module,
                " monitorPoint: ",
                t.monitorPoint,
                " measureName: ",
                measureName
            )
            val eventType: EventType = EventType.STAT
            if (eventType.isOpen()) {
                if (MonitorState.isDebug() || SamplingRules.getInstance().isSampled(
                        eventType,
                        t.module,
                        t.monitorPoint,
                        null
                    )
                ) {
                    registerTransaction(t)
                    val uts = UtsParams.getInstance()
                    val mTransId = t.transactionId
                    if (uts.transactionMap.get(mTransId) != null) {
                        throw ClassCastException()
                    }
                }
            }
        } catch (e: Throwable) {
            val exceptionType = ExceptionEventBuilder.ExceptionType.UT
            ContentScrollListener.reportException(e)
        }
    }

    /**
     * POSTs a form body built from packetBuff and nip to collectUrl, using the same timeout for
     * connect and read. Returns 0 for HTTP 200, the status code for any other response, and -1 for
     * any exception, including a malformed URL. The connection is disconnected in every case.
     */
    fun sendCollectRequest(timeout: Int, packetBuff: String?, nip: String?, collectUrl: String?): Int {
        var errorCode = 0
        var conn: HttpURLConnection? = null
        try {
            Log.i("I3G-I3GSocket", "swCollectURL:$collectUrl")
            Log.i("I3G-I3GSocket", "packetBuff:$packetBuff")
            val url = URL(collectUrl)
            conn = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            conn.connectTimeout = timeout
            conn.readTimeout = timeout
            conn.defaultUseCaches = false
            conn.doOutput = true
            conn.requestMethod = "POST"
            conn.setRequestProperty("content-type", "application/x-www-form-urlencoded")
            // Values are appended as given, not URL-encoded. A null packetBuff or nip appends the
            // text null.
            val buffer = StringBuffer("smartSender=").append(packetBuff).append("&nip=").append(nip)
            val wr = conn.outputStream
            wr.write(buffer.toString().toByteArray())
            // Reading responseCode makes the connection send the body written above and wait for
            // the status line.
            Log.i("I3G-I3GSocket", "WAS Result:" + conn.responseCode)
            if (conn.responseCode == 200) {
                errorCode = 0
            } else {
                errorCode = conn.responseCode
            }
        } catch (e: Exception) {
            Log.i("I3G-I3GSocket", "WAS Send Error")
            e.printStackTrace()
            errorCode = -1
        } finally {
            conn?.disconnect()
        }
        return errorCode
    }

    /**
     * Returns the response_ip header from a POST to the built URL. It returns an empty string when
     * collURL is null or empty, port is negative, the status is not 200, the header is absent, or
     * an Exception occurs.
     */
    fun getNatIp(port: Int, connTimeout: Int, collURL: String?, packetBuff: String?): String {
        var natIP = ""
        if (collURL != null && !collURL.isEmpty() && port >= 0) {
            Log.i("I3G-I3GSocket", "getNatIP start")
            // Timeouts under 1000 ms are replaced with 3000 ms: 500 becomes 3000, while 1500 stays
            // 1500.
            val timeout = if (connTimeout < 1000) 3000 else connTimeout
            var conn: HttpURLConnection? = null
            try {
                val colURL = StringBuilder()
                val colServerURL = com.bradevan.mobile.android.a_2.d().c as String?
                if (colServerURL != null && colServerURL.length != 0) {
                    colURL.append(
                        "https://" + collURL + String.format(
                            Locale.ROOT,
                            ":%d",
                            port
                        ) + colServerURL
                    )
                } else {
                    colURL.append("http://$collURL")
                    if (port != 80) {
                        colURL.append(String.format(Locale.ROOT, ":%d", port))
                    }
                    colURL.append("/androidagent.jsc")
                }
                Log.i("I3G-I3GSocket", "getNatIP coll URL: $colURL")
                conn = FirebasePerfUrlConnection.instrument(URL(colURL.toString()).openConnection()) as HttpURLConnection?
                if (conn != null) {
                    conn.connectTimeout = timeout
                    conn.readTimeout = timeout
                    conn.requestMethod = "POST"
                    // A body is written only for a non-empty packetBuff, encoded in UTF-8.
                    // doOutput is set first because the output stream requires it.
                    if (!(packetBuff == null || packetBuff.isEmpty())) {
                        conn.doOutput = true
                        conn.outputStream.write(packetBuff.toByteArray(charset("UTF-8")))
                    }
                    Log.i("I3G-I3GSocket", "getNatIP responseCode=" + conn.responseCode)
                    if (conn.responseCode == 200 && conn.getHeaderField("response_ip") != null) {
                        natIP = conn.getHeaderField("response_ip")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.i("I3G-I3GSocket", "getNatIP natIP=")
                conn?.disconnect()
                return ""
            } catch (t: Throwable) {
                Log.i("I3G-I3GSocket", "getNatIP natIP=")
                conn?.disconnect()
                throw t
            }
            Log.i("I3G-I3GSocket", "getNatIP natIP=$natIP")
            conn?.disconnect()
            return natIP
        }
        return ""
    }

    /**
     * Builds a raw HTTP/1.1 POST as text: the request line, Host and Content-length, then
     * type-specific headers, a blank line and the body. vpn_type 1 adds a form Content-Type and
     * Accept; any other value adds Connection:close and Accept-Encoding:gzip. A null packetBuff
     * becomes an empty body.
     */
    fun buildHttpRequest(vpn_type: Int, port: Int, path: String?, ip: String?, packetBuff: String?): String {
        val requestMessage = StringBuffer()
        val body = packetBuff ?: ""
        if (vpn_type == 1) {
            requestMessage.append("POST $path HTTP/1.1\r\n")
            // The port is left out of Host only for port 80: ip h with port 8080 gives Host:
            // h:8080. A null path or ip appears as the text null.
            val host = if (port != 80) "$ip:$port" else ip
            requestMessage.append("Host: $host\r\n")
            // Content-length counts UTF-8 bytes, not characters, so a body of "é" reports 2.
            requestMessage.append("Content-length: ").append(body.toByteArray().size)
            requestMessage.append("\r\nContent-Type: application/x-www-form-urlencoded; charset=utf-8\r\nAccept: */*\r\n\r\n")
        } else {
            requestMessage.append("POST $path HTTP/1.1\r\n")
            val host = if (port != 80) "$ip:$port" else ip
            requestMessage.append("Host: $host\r\n")
            requestMessage.append("Content-length: ").append(body.toByteArray().size)
            requestMessage.append("\r\nConnection:close\r\nAccept-Encoding:gzip\r\n\r\n")
        }
        requestMessage.append(body)
        return requestMessage.toString()
    }

    /**
     * Opens a TCP socket using connTimeout for both connecting and reading, and writes the first
     * packetLen bytes of packet. It then reads the reply and returns the text after RESPONSE_IP:
     * on the first line that contains it, or an empty string. Connection failures are only logged;
     * later steps then skip because their stream is null.
     */
    fun sendSocketPacket(
        ip: String?,
        packetLen: Int,
        port: Int,
        packet: ByteArray?,
        connTimeout: Int
    ): String {
        var socket: Socket? = null
        var `is`: InputStream? = null
        var os: OutputStream? = null
        try {
            val sockAddr = InetSocketAddress(
                ip,
                port
            )
            socket = Socket()
            socket.connect(sockAddr, connTimeout)
            socket.soTimeout = connTimeout
            os = socket.getOutputStream()
            `is` = socket.getInputStream()
        } catch (sockEx1: IOException) {
            Log.e("SocketEx1", "" + sockEx1, sockEx1.fillInStackTrace())
        } catch (sockEx2: Exception) {
            Log.e("SocketEx2", "" + sockEx2, sockEx2.fillInStackTrace())
        }
        Log.i("Socket", "packetLen: $packetLen")
        if (os != null) {
            try {
                // A null packet throws here. The last catch logs it, and reading still goes ahead.
                os.write(packet!!, 0, packetLen)
                os.flush()
            } catch (sockEx3: SocketException) {
                Log.e("SocketEx3", "" + sockEx3, sockEx3.fillInStackTrace())
            } catch (sockEx4: IOException) {
                Log.e("SocketEx4", "" + sockEx4, sockEx4.fillInStackTrace())
            } catch (sockEx5: Exception) {
                Log.e("SocketEx5", "" + sockEx5, sockEx5.fillInStackTrace())
            }
        }
        val recvBuff = StringBuffer()
        var natIP = ""
        if (`is` != null) {
            try {
                val http = BufferedReader(InputStreamReader(`is`))
                // Lines are collected until end of stream or a line exactly equal to "Connection:
                // Close", and the match is case-sensitive. A read timeout throws into the
                // IOException catch, so nothing is parsed and the result is an empty string.
                while (true) {
                    val tmpMsg = http.readLine() ?: break
                    recvBuff.append(tmpMsg)
                    recvBuff.append("\n")
                    if ("Connection: Close" == tmpMsg) {
                        break
                    }
                }
                val tokenizer = StringTokenizer(recvBuff.toString(), "\n")
                while (tokenizer.hasMoreTokens()) {
                    val str = tokenizer.nextToken().trim { it <= ' ' }
                    val natIpKey = str.indexOf("RESPONSE_IP:")
                    if (natIpKey >= 0) {
                        // The value starts 13 characters after the key, one past its 12-character
                        // length, and is then trimmed: "RESPONSE_IP: x" yields "x".
                        natIP = str.substring(natIpKey + 13).trim { it <= ' ' }
                        break
                    }
                }
            } catch (sockEx6: SocketException) {
                Log.e("SocketEx6", "" + sockEx6, sockEx6.fillInStackTrace())
            } catch (sockEx7: IOException) {
                Log.e("SocketEx7", "" + sockEx7, sockEx7.fillInStackTrace())
            } catch (sockEx8: Exception) {
                Log.e("SocketEx8", "" + sockEx8, sockEx8.fillInStackTrace())
            } finally {
                // The output stream, input stream and socket are closed whether or not reading
                // succeeded. Each close has its own catch, so one failure does not skip the
                // others.
                if (os != null) {
                    try {
                        os.close()
                    } catch (sockEx9: IOException) {
                        Log.e("SocketEx29", "" + sockEx9, sockEx9.fillInStackTrace())
                    } catch (sockEx10: Exception) {
                        Log.e("SocketEx210", "" + sockEx10, sockEx10.fillInStackTrace())
                    }
                }
                try {
                    `is`.close()
                } catch (sockEx9: IOException) {
                    Log.e("SocketEx11", "" + sockEx9, sockEx9.fillInStackTrace())
                } catch (sockEx10: Exception) {
                    Log.e("SocketEx12", "" + sockEx10, sockEx10.fillInStackTrace())
                }
                if (socket != null) {
                    try {
                        socket.close()
                    } catch (sockEx9: IOException) {
                        Log.e("SocketEx13", "" + sockEx9, sockEx9.fillInStackTrace())
                    } catch (sockEx10: Exception) {
                        Log.e("SocketEx14", "" + sockEx10, sockEx10.fillInStackTrace())
                    }
                }
            }
        } else {
            // With no input stream, the output stream and socket are still closed. This includes a
            // socket whose connect failed.
            if (os != null) {
                try {
                    os.close()
                } catch (sockEx9: IOException) {
                    Log.e("SocketEx29", "" + sockEx9, sockEx9.fillInStackTrace())
                } catch (sockEx10: Exception) {
                    Log.e("SocketEx210", "" + sockEx10, sockEx10.fillInStackTrace())
                }
            }
            if (socket != null) {
                try {
                    socket.close()
                } catch (sockEx9: IOException) {
                    Log.e("SocketEx13", "" + sockEx9, sockEx9.fillInStackTrace())
                } catch (sockEx10: Exception) {
                    Log.e("SocketEx14", "" + sockEx10, sockEx10.fillInStackTrace())
                }
            }
        }
        return natIP
    }

    /**
     * Keeps one BasicTextContextMenuProvider per call site and cancels it when it leaves the
     * composition. Two remembered slots are read in a fixed order, provider first and then the
     * effect body. Every composition must keep that order, because slots are matched by position.
     */
    fun rememberContextMenuState(
        componentFactory: androidx.compose.runtime.internal.ComposableLambda,
        composer: Composer,
        changed: Int
    ): androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider {
        // Bits 1 to 3 of changed carry the caller's knowledge of componentFactory. The composer is
        // asked only when those bits are 0 or at least 8, because only then does the xor with 6
        // exceed 4. Low bits reading 4 count as changed without asking. Example: changed 2 gives 2
        // xor 6 = 4, not above 4, so there is no query; and 2 and 6 is 2, so no change.
        val factoryChanged =
            (((changed and 0xe) xor 6) > 4 && (composer as Composer).changed(componentFactory)) || (changed and 6) == 4
        val f_ = composer as Composer
        var state = f_.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // A new provider is made only when the factory changed or the slot is empty, so
        // recompositions reuse the same instance.
        if (factoryChanged || state == empty) {
            state = androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider(componentFactory as @androidx.compose.runtime.Composable (androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession, androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider, () -> androidx.compose.ui.layout.LayoutCoordinates) -> Unit)
            f_.updateRememberedValue(state)
        }
        val menuState = state as androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
        val stateChanged = f_.changed(menuState)
        var effect = f_.rememberedValue()
        // The effect body is rebuilt whenever the composer sees a different provider, so onDispose
        // always cancels the provider currently in use.
        if (stateChanged || effect == empty) {
            effect = fun androidx.compose.runtime.DisposableEffectScope.(): androidx.compose.runtime.DisposableEffectResult = onDispose { menuState.cancel() }
            f_.updateRememberedValue(effect)
        }
        // menuState is the effect key, so a new provider instance disposes the previous effect,
        // which cancels the old provider.
        app.compose.jvm.ComposerCalls.disposableEffect(menuState, effect as androidx.compose.runtime.DisposableEffectScope.() -> androidx.compose.runtime.DisposableEffectResult, composer, 0)
        return menuState
    }

    /**
     * Shows an image loaded from iconUrl at original size. In inspection mode a solid-colour
     * circle is drawn instead, padded 4 and sized drawableHeight - 6, so a height of 20 gives 14.
     * Otherwise the loaded painter is drawn with width drawableHeight. The painter is remembered
     * before the branch, so both paths use the same slot layout.
     */
    fun showIconText(
        modifier: Modifier,
        iconUrl: String,
        contentDescription: String,
        drawableHeight: Float,
        composer: Composer,
        changed: Int
    ) {
        val f_ = composer as Composer
        f_.startRestartGroup(-321857609)
        // Each parameter has its own slot of bits, and the higher value means changed: modifier at
        // 2/4, iconUrl at 16/32, contentDescription at 128/256, drawableHeight at 1024/2048.
        val dirty = changed or (if (f_.changed(modifier)) 4 else 2) or (if (f_.changed(iconUrl)) 32 else 16) or
            (if (f_.changed(contentDescription)) 256 else 128) or (if (f_.changed(drawableHeight)) 2048 else 1024)
        // 0x493 keeps the lower "same" bit of each slot plus bit 0. The body is skipped only when
        // the result is exactly 1170, meaning all four slots carry the same bit and bit 0 is
        // clear. A skipped call still closes its group through skipToGroupEnd.
        if (f_.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val requestBuilder = coil3.request.ImageRequest.Builder(f_.consume(androidx.compose.ui.platform.LocalContext) as Context)
            requestBuilder.data(iconUrl)
            val original = Size.ORIGINAL
            requestBuilder.size(RealSizeResolver(original))
            val painter = app.compose.jvm.ComposerCalls.rememberAsyncImagePainter(requestBuilder.build(), f_)
            if (f_.consume(LocalInspectionMode) as Boolean) {
                f_.startReplaceGroup(-2092626106)
                app.compose.jvm.ComposerCalls.image(androidx.compose.ui.graphics.painter.ColorPainter(CommonUtils.resolveColor(f_, 2131100718)), contentDescription, (app.compose.jvm.wrapContentHeight(app.compose.jvm.size(app.compose.jvm.padding(modifier, 4f), drawableHeight - 6), null, 3)).clip(CircleShape), null, null, 0.0f, null, f_, 8 or ((dirty shr 3) and 0x70), 120)
                f_.endReplaceGroup()
            } else {
                f_.startReplaceGroup(-2092301846)
                app.compose.jvm.ComposerCalls.image(painter, contentDescription, app.compose.jvm.width(modifier, drawableHeight), null, null, 0.0f, null, f_, (dirty shr 3) and 0x70, 120)
                f_.endReplaceGroup()
            }
        } else {
            f_.skipToGroupEnd()
        }
        // When endRestartGroup returns a scope, IconTextUpdater is registered on it with the
        // original arguments and changed, so a recomposition can restart just this call.
        val scope = f_.endRestartGroup()
        if (scope != null) {
            scope.updateScope(IconTextUpdater(modifier, iconUrl, contentDescription, drawableHeight, changed, 1))
        }
    }

    /**
     * Shows the heading as a clickable image when image and its url exist, as HeadingContent when
     * a title exists, and otherwise as nothing. defaults marks omitted parameters: 2 for modifier,
     * 0x10 for onPrefixClicked, 0x20 for onTitleIconClicked. An omitted modifier becomes Modifier,
     * and an omitted callback becomes a remembered DefaultAction(18).
     */
    @JvmStatic
    fun ImageHeading(
        moduleTitle: ModuleTitleHeaderData,
        modifier: androidx.compose.ui.Modifier.Companion?,
        onTitleClicked: () -> Unit,
        onSuffixClicked: () -> Unit,
        onPrefixClicked: (() -> Unit)?,
        onTitleIconClicked: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val f_ = composer as Composer
        f_.startRestartGroup(1482520409)
        var dirty = changed or (if (f_.changed(moduleTitle)) 4 else 2)
        val modifierDefault = defaults and 2
        var currentModifier = modifier
        if (modifierDefault != 0) {
            // Defaulted parameters receive 0x30, 0x6000 or 0x30000. These set the slot's "same"
            // bit, so an omitted parameter never forces the body to run.
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (f_.changed(modifier)) 32 else 16)
        }
        val dirty1 = dirty or (if (f_.changedInstance(onTitleClicked)) 256 else 128) or (if (f_.changedInstance(onSuffixClicked)) 2048 else 1024)
        val prefixDefault = defaults and 0x10
        var prefix = onPrefixClicked
        val dirty2 = if (prefixDefault != 0) {
            dirty1 or 0x6000
        } else {
            dirty1 or (if (f_.changedInstance(onPrefixClicked)) 16384 else 8192)
        }
        val titleIconDefault = defaults and 0x20
        var titleIcon = onTitleIconClicked
        val dirty3 = if (titleIconDefault != 0) {
            dirty2 or 0x30000
        } else {
            dirty2 or (if (f_.changedInstance(onTitleIconClicked)) 131072 else 65536)
        }
        // 0x12493 keeps the "same" bit of all six parameter slots plus bit 0. Only the exact value
        // 74898, meaning all six are same and bit 0 is clear, skips the body.
        if (f_.shouldExecute((0x12493 and dirty3) != 74898, dirty3 and 1)) {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.Modifier
            }
            val empty = androidx.compose.runtime.Composer.Empty
            // Each defaulted callback takes its own remembered slot, prefix first and title icon
            // second. The object is created once and then reused across recompositions.
            if (prefixDefault != 0) {
                var action = f_.rememberedValue()
                if (action == empty) {
                    action = DefaultAction(18)
                    f_.updateRememberedValue(action)
                }
                @Suppress("UNCHECKED_CAST")
                prefix = action as () -> Unit
            }
            if (titleIconDefault != 0) {
                var action = f_.rememberedValue()
                if (action == empty) {
                    action = DefaultAction(18)
                    f_.updateRememberedValue(action)
                }
                @Suppress("UNCHECKED_CAST")
                titleIcon = action as () -> Unit
            }
            val image = moduleTitle.image
            if (image != null && image.url != null) {
                f_.startReplaceGroup(1165109629)
                // The image is full width after image.padding, has height image.size.height, and
                // calls onSuffixClicked when clicked.
                val imageModifier = app.compose.jvm.clickable(app.compose.jvm.height(app.compose.jvm.wrapContentSize((currentModifier ?: androidx.compose.ui.Modifier).padding(image.padding).fillMaxWidth(1.0f), 2), image.size.height.value), false, null, null, onSuffixClicked, 15)
                val contentScale = androidx.compose.ui.layout.ContentScale.FillHeight
                val alignment = androidx.compose.ui.Alignment.Center
                app.compose.jvm.ComposerCalls.asyncImage(image.url, image.contentDescription, imageModifier, contentScale, f_, 0)
                f_.endReplaceGroup()
            } else if (moduleTitle.title != null) {
                f_.startReplaceGroup(1165778485)
                val endContent: androidx.compose.runtime.internal.ComposableLambda?
                if (moduleTitle.titleIcon != null) {
                    f_.startReplaceGroup(1166251204)
                    // The trailing icon content is a remembered composable lambda built only when
                    // titleIcon data exists, and it receives the resolved titleIcon callback.
                    endContent = app.compose.jvm.ComposerCalls.rememberComposableLambda(-35013396, true, HeadingIconContent(moduleTitle, 13, titleIcon), f_, 54)
                    f_.endReplaceGroup()
                } else {
                    f_.startReplaceGroup(1166578253)
                    f_.endReplaceGroup()
                    endContent = null
                }
                // Moves each caller-side slot to the slot of the same value in HeadingContent's
                // parameter order, three bits per position after bit 0. modifier stays at 0x70;
                // onSuffixClicked goes from 0x1c00 to 0x380000; prefix from 0xe000 to 0x1c00000;
                // onTitleClicked from 0x380 to 0xe000000. Example: a changed onSuffixClicked bit
                // 2048 shifted left by 9 becomes 0x100000.
                val shifted = dirty3 shl 9
                HeadingCalls.HeadingContent(
                    moduleTitle.title, currentModifier, moduleTitle.headingType, moduleTitle.alignment,
                    moduleTitle.contentPadding, endContent, onSuffixClicked, prefix, onTitleClicked, f_,
                    ((dirty3 shl 18) and 0xe000000) or ((dirty3 and 0x70) or (0x380000 and shifted) or (shifted and 0x1c00000)), 0
                )
                f_.endReplaceGroup()
            } else {
                f_.startReplaceGroup(1166619515)
                f_.endReplaceGroup()
            }
        } else {
            f_.skipToGroupEnd()
        }
        val scope = f_.endRestartGroup()
        if (scope != null) {
            // The restart lambda receives the resolved modifier and callbacks, but the original
            // changed and defaults values.
            scope.updateScope(ImageHeadingUpdater(moduleTitle, currentModifier, onTitleClicked, onSuffixClicked, prefix, titleIcon, changed, defaults))
        }
    }

    /**
     * Provides a remembered BasicTextContextMenuProvider through localProvider to content. The
     * content is wrapped in a remembered ComposeContentLambda that also holds modifier and a
     * remembered MutableState. The component factory is read by reflection from a named static
     * field on every call, before the restart group opens.
     */
    fun showContextMenu(modifier: Modifier, localProvider: ProvidableCompositionLocal<*>, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) {
        val componentFactory = app.internals.LibraryMembers.getStatic<androidx.compose.runtime.internal.ComposableLambda>(Class.forName("androidx.compose.foundation.text.contextmenu.internal.ComposableSingletons\$DefaultTextContextMenuDropdownProvider_androidKt"), "lambda\$636288403")
        val f_ = composer as Composer
        f_.startRestartGroup(-714464401)
        // Only slots the caller left at 0 are checked with the composer; a slot the caller already
        // filled is kept as passed.
        var dirty = if ((changed and 6) == 0) {
            (if (f_.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (f_.changed(localProvider)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (f_.changedInstance(componentFactory)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (f_.changedInstance(content)) 2048 else 1024)
        }
        if (f_.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            var stateHolder = f_.rememberedValue()
            if (stateHolder == androidx.compose.runtime.Composer.Empty) {
                // neverEqualPolicy makes every write to this state notify readers, even when the
                // new value equals the old one. The state starts as null.
                stateHolder = androidx.compose.runtime.mutableStateOf(null, androidx.compose.runtime.neverEqualPolicy())
                f_.updateRememberedValue(stateHolder)
            }
            val menuState = stateHolder as MutableState<Any?>
            // (dirty shr 6) and 0xe moves componentFactory's slot from 128/256 down to 2/4, the
            // position rememberContextMenuState reads as its own changed bits.
            val contextMenuState = rememberContextMenuState(componentFactory, f_, (dirty shr 6) and 0xe)
            app.compose.jvm.ComposerCalls.compositionLocalProvider(
                (localProvider as ProvidableCompositionLocal<Any?>).provides(contextMenuState),
                app.compose.jvm.ComposerCalls.rememberComposableLambda(274270255, true, ComposeContentLambda(modifier, menuState, content, contextMenuState, 3), f_, 54),
                f_, 56
            )
        } else {
            f_.skipToGroupEnd()
        }
        val scope = f_.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ContextMenuUpdater(modifier, localProvider, content, changed, 7))
        }
    }

    /**
     * Emits one layout node by hand: a 32-high box with 20 percent rounded corners and a
     * background colour. Clicking it calls onKeywordClick with item. Inside it, the item text is
     * drawn with keyword semantics.
     */
    @JvmStatic
    fun showSectionTitle(
        item: TopRelatedKeywordItemViewData,
        fontSize: Long,
        onKeywordClick: (TopRelatedKeywordItemViewData) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val f_ = composer as Composer
        f_.startRestartGroup(64835063)
        val dirty = changed or (if (f_.changed(item)) 4 else 2) or (if (f_.changed(fontSize)) 32 else 16) or (if (f_.changedInstance(onKeywordClick)) 256 else 128)
        if (f_.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val companion = androidx.compose.ui.Modifier
            val background = app.compose.jvm.background((app.compose.jvm.height(app.compose.jvm.wrapContentSize(companion, 3), 32f)).clip(RoundedCornerShape(20)), CommonUtils.resolveColor(f_, 2131099845).value.toLong(), androidx.compose.ui.graphics.RectangleShape)
            val itemFlags = dirty and 0xe
            // onClick is rebuilt when onKeywordClick's slot reads 256 or item's slot reads 4.
            // Otherwise the remembered lambda, along with the item it captured, is reused.
            val clickChanged = (dirty and 0x380) == 256 || itemFlags == 4
            var onClick = f_.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (clickChanged || onClick == empty) {
                onClick = { onKeywordClick(item) }
                f_.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val clickable = app.compose.jvm.clickable(background, false, null, null, onClick as () -> Unit, 15)
            val measurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Center, false)
            val keyHash = f_.compositeKeyHashCode
            // Folds the Long key hash into an Int by xoring its halves: 0x1_0000_0002 gives 2 xor
            // 1 = 3.
            val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = f_.currentCompositionLocalMap
            val materialized = f_.materialize(clickable)
            val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
            // Node emission follows a fixed order. The reusable node starts, then a node is
            // created on first insertion or the existing one is reused. Measure policy,
            // composition locals, key hash and modifier are set next, the children are emitted,
            // and endNode closes it.
            f_.startReusableNode()
            if (f_.inserting) {
                f_.createNode(factory)
            } else {
                f_.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(f_).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(f_).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(f_).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(f_).reconcile(androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(f_).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            // The text gets 10 of horizontal padding, a maximum width of 100 and a minimum height
            // of 16.
            val textModifier = app.compose.jvm.heightIn(
                app.compose.jvm.widthIn(app.compose.jvm.padding(companion, 10f, 0.0f, 2), 0.0f, 100f, 1),
                16f, 0.0f, 2
            )
            // The semantics object is rebuilt only when item's slot reads 4, so a changed item
            // replaces it and an unchanged one keeps the remembered instance.
            val keywordChanged = itemFlags == 4
            var semantics = f_.rememberedValue()
            if (keywordChanged || semantics == empty) {
                semantics = KeywordSemantics(item, 8)
                f_.updateRememberedValue(semantics)
            }
            val semanticsModifier = textModifier.semantics(false, semantics as KeywordSemantics)
            val textColor = CommonUtils.resolveColor(f_, 2131099856)
            app.compose.jvm.ComposerCalls.text(item.text, semanticsModifier, textColor.value.toLong(), fontSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, f_, (dirty shl 9) and 0xe000, 24960, 241640)
            f_.endNode()
        } else {
            f_.skipToGroupEnd()
        }
        val scope = f_.endRestartGroup()
        if (scope != null) {
            scope.updateScope(recompose.SectionTitleUpdater(item, fontSize, onKeywordClick, changed))
        }
    }
}
