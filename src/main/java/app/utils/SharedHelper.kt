/*
 * Packs many unrelated helper roles into one class. Each constructor fixes kind and seeds the two
 * mutable fields. Each interface method or public function then reads position and value in its
 * own way: as a retry counter checked against a limit, a compression quality, a cached codec list,
 * an 8-byte read buffer, a weak cache map with a purge counter, or an IntArray of triples with its
 * next free offset. Nothing but these two fields carries state between calls, so a method works
 * only on an instance built with the payload it expects. Only the two rollout-assignment methods
 * are synchronized.
 */
package app.utils

import androidx.core.view.accessibility.AccessibilityViewCommand
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.media3.container.Mp4Box
import androidx.media3.common.util.ParsableByteArray
import app.home.model2.BrandListItem
import com.bumptech.glide.load.resource.bytes.BytesResource
import codec.CodecListSource
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.Resource
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel
import com.ebay.kr.main.domain.home.content.section.viewholder.brand.BrandViewHolder
import com.ebay.kr.montelena.ObjectBuilder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.common.primitives.ImmutableIntArray
import com.google.firebase.encoders.proto.Protobuf.IntEncoding
import config.LimitConfig
import extractor.InputHandler
import androidx.media3.extractor.ExtractorInput
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import app.internals.LibraryMembers
import app.memcache.CacheKey
import id.BuyerEnrichment
import app.memcache.WeakCacheEntry
import com.bumptech.glide.load.Options
import com.google.firebase.encoders.proto.Protobuf
import com.google.firebase.encoders.proto.AtProtobuf
import proxy.ProxyConfig
import retry.AttemptResult
import retry.RetryListener
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.NoTransition
import com.bumptech.glide.request.transition.TransitionFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap

// Shared implementation of several roles; [kind] selects the role, [position] and [value] hold its state.
class SharedHelper(marker: Char, @JvmField var kind: Int) :
    ResourceTranscoder<Bitmap, ByteArray>, TransitionFactory<Drawable>, ObjectBuilder, CodecListSource, InputHandler, RetryListener, AccessibilityViewCommand {
    /**
     * Role-dependent int. It can be the next free offset in the triple buffer, the
     * consecutive-failure count from onRetry, the purge counter in trimCache, the compression
     * quality, the MediaCodecList kind, the bottom-sheet state, the tab index, the protobuf tag,
     * the cross-fade duration, the MP4 major brand, the rollout cap, or the running byte count of
     * readVarLong.
     */
    @JvmField
    var position: Int = 0

    /**
     * Role payload that each method casts to the type it expects, so a method whose type does not
     * match the stored object fails at its cast. getCodecCount, getCodecInfo and the Glide
     * transition build fill a null payload lazily.
     */
    @JvmField
    var value: Any? = null

    /**
     * Triple-buffer role: position starts at 0, and addVertex and addQuadEntry double the array
     * whenever it runs short.
     */
    constructor(size: Int) : this('\u0000', 7) {
        this.value = IntArray(size)
    }

    constructor(position: Int, kind: Int) : this('\u0000', kind) {
        this.position = position
    }

    constructor(first: Boolean, second: Boolean, third: Boolean) : this('\u0000', 20) {
        this.position = if (first || second || third) 1 else 0
    }

    constructor(position: Int, value: Any?, kind: Int) : this('\u0000', kind) {
        this.position = position
        this.value = value
    }

    constructor(value: Any?, position: Int, kind: Int) : this('\u0000', kind) {
        this.position = position
        this.value = value
    }

    /**
     * The byte argument only selects this overload, and kind alone picks the seed. A kind without
     * its own case gets position 255 and no payload.
     */
    constructor(placeholder: Byte, kind: Int) : this('\u0000', kind) {
        when (kind) {
            // Bitmap transcoder role: transcode reads JPEG as the format and 100 as the quality.
            3 -> {
                this.value = Bitmap.CompressFormat.JPEG
                position = 100
            }
            // Buffer for readVarLong; its 8 bytes hold the first byte plus at most seven extra
            // bytes.
            9 -> {
                this.value = ParsableByteArray(8)
            }
            // Rollout role: setRolloutAssignments keeps at most 128 entries.
            11 -> {
                value = ArrayList<Any?>()
                position = 128
            }
            // Weak cache role: the map sends each key to its size-ordered entry list, and position
            // serves as the purge counter.
            17 -> {
                value = LinkedHashMap<Any?, Any?>()
            }
            else -> {
                position = 255
                this.value = null
            }
        }
    }

    /**
     * MP4 brand role. The compatible brands are copied into an immutable array, so later edits to
     * the caller's array do not reach toString, and a null array becomes empty.
     */
    constructor(position: Int, size: IntArray?) : this('\u0000', 15) {
        this.position = position
        this.value = size?.let(ImmutableIntArray::copyOf) ?: ImmutableIntArray.of()
    }

    /**
     * Migration role; configureDatabase reads the manager from value.
     */
    constructor(f: androidx.room.BaseRoomConnectionManager, i: Int) : this('\u0000', 8) {
        position = i
        value = f
    }

    companion object {
        @JvmStatic
        fun createDefault(): SharedHelper = SharedHelper('\u0000', 19).also { it.value = IntEncoding.DEFAULT }

        @JvmStatic
        fun deleteDatabaseFile(absolutePath: String) {
            // In-memory database names match case-insensitively and have no file, so nothing is
            // deleted; blank paths are skipped as well.
            if (absolutePath.equals(":memory:", ignoreCase = true)) return
            if (absolutePath.trim { it <= ' ' }.isEmpty()) return

            Log.w("SupportSQLite", "deleting the database file: " + absolutePath)
            // A failed delete is only logged, so callers get no sign that the file may remain.
            try {
                SQLiteDatabase.deleteDatabase(File(absolutePath))
            } catch (e: Exception) {
                Log.w("SupportSQLite", "delete failed: ", e)
            }
        }
    }

    /**
     * onRetry counts consecutive failures in position, and once that count reaches the configured
     * limit the proxy is withheld. For example, with limit 3, null is returned after three failed
     * attempts until a success resets the count.
     */
    override fun getCurrent(): ProxyConfig? {
        val state = LimitConfig.get()
        if (position >= state.limit) return null

        return value as ProxyConfig?
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        (value as BottomSheetBehavior<*>).setState(position)
        return true
    }

    /**
     * Returns the uts of the tab at index position in the bound brand item. It yields null when
     * the item has no tabs or the index falls outside the list, since getOrNull gives null there
     * instead of throwing.
     */
    override fun build(): Any? {
        val holder = value as BrandViewHolder
        val itemData = (holder.item as BrandListItem).data
        val tabList = itemData.tabs ?: return null
        val tabModel = tabList.getOrNull(position) as TabComponentModel<*>? ?: return null

        return tabModel.uts
    }

    override fun build(source: DataSource, isFirstResource: Boolean): Transition<Drawable> {
        // Images served from the memory cache appear with no animation.
        if (source == DataSource.MEMORY_CACHE) return NoTransition.get()

        // The cross-fade uses duration position with cross-fading disabled. It is created on the
        // first non-memory load and reused for every later one.
        val stored = value as DrawableCrossFadeTransition?
        value = stored ?: DrawableCrossFadeTransition(position, false)

        return value as DrawableCrossFadeTransition
    }

    override fun isCodecFeatureSupported(feature: String, mimeType: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean =
        capabilities.isFeatureSupported(feature)

    override fun isCodecFeatureRequired(feature: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean =
        capabilities.isFeatureRequired(feature)

    /**
     * Splits at the first colon into host and port. The ProxyConfig is updated only when the host
     * is non-empty and the port positive. Input without a colon is ignored, and a non-numeric port
     * makes toInt throw NumberFormatException.
     */
    fun parseAddress(raw: String) {
        if (TextUtils.isEmpty(raw)) return

        val trimmed = raw.trim { it <= ' ' }
        val separator = trimmed.indexOf(":")
        if (separator == -1) return

        val requestedHost = trimmed.substring(0, separator)
        val requestedPort = trimmed.substring(separator + 1, trimmed.length).toInt()
        if (TextUtils.isEmpty(requestedHost) || requestedPort <= 0) return

        val state = value as ProxyConfig
        state.host = requestedHost
        state.port = requestedPort
    }

    override fun getCodecCount(): Int {
        // The codec list for MediaCodecList kind position is queried once and then served from
        // value; getCodecInfo shares the same cache.
        if (value == null) {
            value = MediaCodecList(position).codecInfos
        }

        return (value as Array<MediaCodecInfo>).size
    }

    override fun canRetry(): Boolean = true

    /**
     * The tag comes from position and the encoding from value, so createDefault yields tag 0 with
     * the default encoding.
     */
    fun createTracker(): Protobuf = AtProtobuf.builder().tag(position).intEncoding(value as IntEncoding).build()

    fun trimCache() {
        // Because of the post-increment, calls made while position is 0 to 9 return early. The
        // eleventh call sees 10, resets the counter and purges, so a purge runs once every eleven
        // calls.
        if (position++ < 10) return

        position = 0
        val entryMap = value as LinkedHashMap<*, *>
        entryMap.values.iterator().run {
            while (hasNext()) {
                val entries = next() as ArrayList<WeakCacheEntry>

                // An empty list, or a single entry whose referent was collected, removes the whole
                // key.
                if (entries.size <= 1) {
                    val entry = entries.firstOrNull()
                    if (entry?.keyRef?.get() == null) {
                        remove()
                    }

                    continue
                }

                var removedEntries = 0
                val originalSize = entries.size
                // removedEntries shifts the index back after each removal. For entries A, B
                // (cleared), C: i=1 removes B, then i=2 reads index 1, which now holds C.
                for (i in 0 until originalSize) {
                    val index = i - removedEntries
                    if (entries[index].keyRef.get() == null) {
                        entries.removeAt(index)
                        ++removedEntries
                    }
                }

                // A key whose entries were all collected is dropped from the map.
                if (entries.isEmpty()) remove()
            }
        }
    }

    @Synchronized
    fun getAssignments(): MutableList<Any?> {
        // Returns a copy so callers never see later changes made by setRolloutAssignments; both
        // methods lock on the same instance.
        val livePayload = value as ArrayList<Any?>
        return Collections.unmodifiableList(ArrayList(livePayload))
    }

    fun isLoaded(): Boolean = (value as BuyerEnrichment?) != null

    override fun onRetry(state: AttemptResult) {
        // A success resets the failure count and each failure adds one, so position holds the
        // consecutive failures that getCurrent checks.
        if (state.isSuccessful()) {
            position = 0
        } else {
            ++position
        }
    }

    override fun transcode(input: Resource<Bitmap>, options: Options): Resource<ByteArray> {
        val output = ByteArrayOutputStream()
        val bitmap = input.get() as Bitmap
        // value holds the format and position the quality, for example JPEG at 100 from the byte
        // constructor with kind 3.
        bitmap.compress(value as Bitmap.CompressFormat, position, output)
        // The bitmap is recycled only after compress has read it; the returned bytes no longer
        // depend on it.
        input.recycle()

        return BytesResource(output.toByteArray())
    }

    fun configureDatabase(writableDb: androidx.sqlite.db.SupportSQLiteDatabase, migrationStart: Int, migrationEnd: Int) {
        // Wraps the support database as a connection and calls the stored manager's onMigrate
        // member through LibraryMembers with both versions.
        val db = androidx.sqlite.driver.SupportSQLiteConnection(writableDb)
        LibraryMembers.call<Unit>(value as androidx.room.BaseRoomConnectionManager, "onMigrate", db, migrationStart, migrationEnd)
    }

    /**
     * Appends the triple (i + i2, i1 + i2, i2) at offset position and advances by 3. The buffer
     * doubles when start + 3 reaches its length; for example, length 6 with position 3 grows to 12
     * before offsets 3 to 5 are written.
     */
    fun addVertex(i: Int, i1: Int, i2: Int) {
        var start = position
        var states = value as IntArray

        val newStart = start + 3
        if (newStart >= states.size) {
            states = states.copyOf(newSize = states.size shl 1)
            value = states
        }

        states[start] = i + i2
        states[start + 1] = i1 + i2

        start += 2

        states[start] = i2
        position = newStart
    }

    /**
     * Appends the four ints i, i1, start and i2 at offset position and advances by 4, doubling the
     * buffer when position + 4 reaches its length.
     */
    fun addQuadEntry(i: Int, i1: Int, start: Int, i2: Int) {
        var position = this.position
        var states = value as IntArray

        val newPosition = position + 4
        if (newPosition >= states.size) {
            states = states.copyOf(newSize = states.size shl 1)
            value = states
        }

        states[position] = i
        states[position + 1] = i1

        position += 2

        states[position] = start
        this.position = newPosition
        // The local position shadows the field, so this write lands at the old offset plus 3 even
        // though the field has already advanced.
        states[position + 1] = i2
    }

    // Quicksorts the triples between start and end (inclusive), ordered by their first and then second value.
    fun sortTriples(start: Int, end: Int) {
        // Lomuto partition with the triple at end as pivot. last marks the final triple not
        // greater than the pivot and starts one triple before start.
        if (start < end) {
            var last = start - 3
            var i = start
            while (i < end) {
                val states = value as IntArray
                val current = states[i]
                val pivot = states[end]
                // Ties on the first value are broken by the second, and equal pairs go left; the
                // third value plays no part in the order.
                if (current < pivot || current == pivot && states[i + 1] <= states[end + 1]) {
                    last += 3
                    swapEntries(last, i)
                }
                i += 3
            }
            // The pivot moves just after the last smaller triple, then both sides are sorted
            // without it. For start 0 and end 6 with the pivot landing at 3, the recursion covers
            // (0,0) and (6,6).
            swapEntries(last + 3, end)
            sortTriples(start, last)
            last += 6
            sortTriples(last, end)
        }
    }

    override fun toString(): String {
        // Only the MP4 brand role overrides the text: the major brand in position and each
        // compatible brand are rendered through Mp4Box.getBoxTypeString.
        if (kind == 15) {
            val compatibleArray = value as ImmutableIntArray
            return "UnsupportedBrands{" +
                    "major=" + Mp4Box.getBoxTypeString(position) +
                    ", compatible=" + (0 until compatibleArray.length())
                .map { index -> Mp4Box.getBoxTypeString(compatibleArray[index]) }
                .toList() + "}"
        }

        return super.toString()
    }

    // Reads a variable-length integer whose byte count is given by the leading zero bits of the first byte.
    fun readVarLong(input: ExtractorInput): Long {
        val inputBuffer = value as ParsableByteArray
        // Only the first byte is read at this point, to learn the total length.
        input.readFully(inputBuffer.data, 0, 1, false)
        val firstByte = inputBuffer.data.get(0).toInt() and 0xFF
        // A zero first byte has no length marker; it is reported as Long.MIN_VALUE and leaves
        // position unchanged.
        if (firstByte == 0) return Long.MIN_VALUE

        var mask = 0x80
        var extraBytes = 0
        // Each leading zero bit adds one extra byte. For example, first byte 0x41 stops at mask
        // 0x40 with one extra byte.
        while ((firstByte and mask) == 0) {
            mask = mask shr 1
            ++extraBytes
        }

        // Clearing the marker bit keeps the low bits, so 0x41 followed by 0x23 gives 0x0123, which
        // is 291.
        var value = (firstByte and mask.inv()).toLong()
        input.readFully(inputBuffer.data, 1, extraBytes, false)

        for (i in 0 until extraBytes) {
            value = value shl 8 or (inputBuffer.data[1 + i].toLong() and 255L)
        }

        // position accumulates the total bytes consumed, 2 in that example.
        position += 1 + extraBytes
        return value.toLong()
    }

    fun putCacheEntry(key: CacheKey, cachedValue: coil3.Image, tags: Map<*, *>, size: Long) {
        @Suppress("UNCHECKED_CAST")
        val entryMap = value as LinkedHashMap<CacheKey, Any>

        // Each key holds its entries ordered by descending size.
        val entries = entryMap.getOrPut(key) { ArrayList<WeakCacheEntry>() } as ArrayList<WeakCacheEntry>
        val entry = WeakCacheEntry(WeakReference(cachedValue), tags, size)

        if (entries.isEmpty()) {
            entries.add(entry)
        } else {
            val end = entries.size

            // The new entry goes before the first entry whose size is not larger. If that entry
            // already holds the same image, it is replaced instead. For example, sizes 300 and 100
            // plus a new 200 give 300, 200, 100.
            for (i in 0 until end) {
                val existingEntry = entries[i]

                if (size < existingEntry.size) {
                    continue
                }

                if (existingEntry.keyRef.get() === cachedValue) {
                    entries[i] = entry
                } else {
                    entries.add(i, entry)
                }

                break
            }

            // When every existing entry is larger, the loop inserted nothing and the entry is
            // appended last.
            if (entries.none { it === entry }) entries.add(entry)
        }

        // Every put advances the purge counter.
        trimCache()
    }

    fun swapEntries(i: Int, i1: Int) {
        // Swaps the whole triple at offset i with the one at offset i1; sortTriples relies on
        // this.
        val localPositions = value as IntArray

        val previous0 = localPositions[i]
        localPositions[i] = localPositions[i1]
        localPositions[i1] = previous0

        val previous1 = localPositions[i + 1]
        localPositions[i + 1] = localPositions[i1 + 1]
        localPositions[i1 + 1] = previous1

        val previous2 = localPositions[i + 2]
        localPositions[i + 2] = localPositions[i1 + 2]
        localPositions[i1 + 2] = previous2
    }

    @Synchronized
    fun setRolloutAssignments(newAssignments: List<Any?>): Boolean {
        val assignments = value as ArrayList<Any?>
        // The old assignments are cleared before the size check, so an over-limit list still
        // replaces them.
        assignments.clear()

        // Lists longer than the cap in position are cut to their first position entries; for
        // example, 130 entries with cap 128 keep the first 128. The addAll result is false when
        // the new list is empty.
        if (newAssignments.size > position) {
            Log.w("FirebaseCrashlytics", "Ignored 0 entries when adding rollout assignments. Maximum allowable: " + position, null)
            return assignments.addAll(newAssignments.subList(0, position))
        }

        return assignments.addAll(newAssignments)
    }

    override fun getCodecInfo(index: Int): MediaCodecInfo {
        // Shares the lazily filled codec array with getCodecCount; an index out of range throws
        // ArrayIndexOutOfBoundsException.
        var codecs: Array<MediaCodecInfo>? = value as Array<MediaCodecInfo>?
        if (codecs == null) {
            codecs = MediaCodecList(position).codecInfos
            value = codecs
        }

        return codecs!![index]
    }
}
