/*
 * Serves as a subtitle parser, upload tick listener, tracking name provider, Retrofit call
 * adapter, accessibility command and config callback in one class. Each method casts the same
 * delegate to the type it needs. Which methods work therefore depends on what delegate holds: an
 * upload poller for uploadTick, a swipe-dismiss behavior for perform, a Parcel for the two read
 * helpers and a ParsableByteArray for parseWebvtt. The delegate comes from a constructor or is
 * assigned later through the public var, and it must be set before any of these methods runs.
 */
package app.wrapper

import android.os.Parcel
import android.view.View
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ParsableByteArray
import androidx.core.view.accessibility.AccessibilityViewCommand
import app.callback.ConfigCallback
import app.compose.support.AppHelper
import app.compose.support.TaskScheduler
import app.config.SwitchConfig
import androidx.media3.common.text.Cue
import app.cue.CueBuilder
import app.im.util.ImUtils
import app.internals.LibraryMembers
import app.network.CompletionCallback
import androidx.media3.extractor.text.SubtitleParser.OutputOptions
import androidx.media3.extractor.text.Subtitle
import app.subtitle.SubtitleParser
import app.subtitle.TimedCues
import app.tracking.click.ImpressionItem
import app.unit.UnitType
import app.unit.UnitValue
import app.upload.UploadPolling
import app.upload.UploadStats
import app.upload.UploadTickListener
import app.webvtt.CueInfoBuilder
import app.webvtt.WebvttCueParser
import com.ebay.kr.montelena.TrackingNameProvider
import com.ebay.kr.vip.utils.StockOptionBinding
import androidx.media3.extractor.text.CuesWithTiming
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.common.base.Preconditions
import com.ut.mini.extend.UTExtendSwitch
import java.lang.reflect.Type
import java.nio.charset.StandardCharsets
import retrofit2.CallAdapter
import java.util.concurrent.CompletableFuture
import retrofit2.Call

// Shared holder whose behaviour depends on the type of [delegate].
class DelegatingHolder : SubtitleParser,
    UploadTickListener,
    TrackingNameProvider,
    CallAdapter<Any?, Any?>,
    AccessibilityViewCommand,
    ConfigCallback {

    /**
     * Every method casts this value, so a delegate of the wrong type throws ClassCastException on
     * first use.
     */
    var delegate: Any? = null
    
    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    /**
     * Leaves delegate null, so it must be assigned before any method is called.
     */
    constructor()

    constructor(i: Int) {
        // Passing 1 supplies the byte buffer that parseWebvtt reads from; any other value creates
        // the conversation service instead.
        delegate = if (i == 1) {
            ParsableByteArray()
        } else {
            ConversationListServiceImpl()
        }
    }

    override fun uploadTick() {
        val polling = delegate as UploadPolling
        // The interval is recomputed first so that both the log lines and the scheduling below use
        // the new value.
        polling.interval = polling.calculateInterval()
        AppHelper.logDebugMessage(
            "UploadMgr",
            "CurrentUploadInterval",
            polling.interval
        )
        UploadStats.getInstance().currentMode = polling.mode

        val closeUploadOnBgFlag =
            SwitchConfig.getInstance().getInt("CloseUploadOnBackground")

        // A negative switch forces background closing off, a positive one forces it on, and 0
        // defers to UTExtendSwitch.
        val closeUploadOnBg =
            if (closeUploadOnBgFlag < 0) false
            else if (closeUploadOnBgFlag > 0) true
            else UTExtendSwitch.bCloseUploadOnBackground

        // In the background with closing enabled, the ignore task is scheduled in place of the
        // upload task. In both cases the previous future is handed to schedule and replaced by the
        // one it returns.
        if (closeUploadOnBg && polling.isInBackground) {
            AppHelper.logDebugMessage(
                "UploadMgr",
                "mUploadIgnoreTask CurrentUploadInterval",
                polling.interval
            )
            polling.scheduledFuture = TaskScheduler.schedule(
                polling.scheduledFuture,
                polling.ignoreTask,
                polling.interval
            )
            return
        }

        AppHelper.logDebugMessage(
            "UploadMgr",
            "mUploadTaskTask CurrentUploadInterval",
            polling.interval
        )
        polling.scheduledFuture = TaskScheduler.schedule(
            polling.scheduledFuture,
            polling.uploadTask,
            polling.interval
        )
    }

    override fun perform(child: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val swipe = delegate as SwipeDismissBehavior<*>
        return if (swipe.canSwipeDismissView(child)) {
            val rtl = child.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val direction = LibraryMembers.get<Int>(swipe, "swipeDirection")
            // Direction 0 under right-to-left, or 1 under left-to-right, moves the view left.
            // Every other combination, other direction values included, moves it right, so a 300
            // px wide child is offset by -300 or 300.
            val directionDependedSwipeDirection =
                direction == 0 && rtl || direction == 1 && !rtl
            val offscreenBoundary = if (directionDependedSwipeDirection) {
                -child.width
            } else {
                child.width
            }
            child.offsetLeftAndRight(offscreenBoundary)
            // The view is hidden and the listener told, as a real swipe would do; the command
            // reports true only when the behavior allowed dismissal.
            child.alpha = 0.0f
            val listener = swipe.listener
            listener?.onDismiss(child)
            true
        } else {
            false
        }
    }

    override fun build(): String {
        return (delegate as ImpressionItem).itemId
    }

    override fun setPushSwitchEnabled(value: String?) {
        // Only the exact string "1" enables push; null or anything else disables it, and the cache
        // then stores "0".
        val isEnabled = value == "1"
        with(delegate as StockOptionBinding) {
            pushEnabledRef.set(isEnabled)
            val flag = if (!isEnabled) "0" else "1"
            cache.write(
                "im_channel_state", "push_switch_enabled", flag
            )
        }
    }

    // Low six bits of 16 or more are stored one lower and are shifted back up here.
    fun readLongFromParcel(): Long {
        val rawValue = (delegate as Parcel).readLong()
        // A stored 84 has low bits 20, so the upper bits are kept and the low bits become 21,
        // giving 85; low bits 0 to 15 come back unchanged.
        val lowBits = rawValue and 0x3fL
        return if (lowBits < 16L) {
            rawValue
        } else {
            (rawValue and 0x3fL.inv()) or (lowBits + 1L)
        }
    }

    override fun decodeFrame(
        index: Int,
        data: ByteArray,
        length: Int
    ): Subtitle {
        // Hands the data and its length to SubtitleParser.decodeAll together with this parser.
        return SubtitleParser.decodeAll(this,
            data,
            length
        )
    }

    fun readFloatValue(): Long {
        val unitTypeByte = (delegate as Parcel).readByte()
        // Bytes 1 and 2 select two distinct unit types; any other byte gives 0.
        val unitType: Long = when (unitTypeByte) {
            1.toByte() -> {
                4294967296L
            }

            2.toByte() -> {
                8589934592L
            }

            else -> {
                0L
            }
        }
        // With no unit type the float is never read, so the parcel advances past a float only when
        // the unit byte named a type.
        if (UnitType.isSame(unitType, 0L)) {
            return UnitValue.UNSPECIFIED
        }
        return ImUtils.packFloatWithMask(
            (delegate as Parcel).readFloat(),
            unitType
        )
    }

    override fun responseType(): Type {
        return delegate as Type
    }

    override fun adapt(call: Call<Any?>): Any {
        // The future wraps the call before it is enqueued, so the completion callback can complete
        // it; the future is returned at once, before the call finishes.
        val future = LibraryMembers.create<CompletableFuture<Any?>>("retrofit2.CompletableFutureCallAdapterFactory\$CallCancelCompletableFuture", call)
        call.enqueue(CompletionCallback(future))
        return future
    }

    override fun reset() {
    }

    override fun parseWebvtt(
        data: ByteArray,
        offset: Int,
        length: Int,
        sampleInfo: OutputOptions,
        consumer: Consumer<CuesWithTiming>
    ) {
        val pool = delegate as ParsableByteArray
        val limit = offset + length
        // Limiting the buffer to offset + length and starting at offset makes bytesLeft count only
        // this slice.
        pool.reset(data, limit)
        pool.setPosition(offset)
        val cues = ArrayList<Cue>()
        while (pool.bytesLeft() > 0) {
            checkHeader(
                "Incomplete Mp4Webvtt Top Level box header found.",
                pool.bytesLeft() >= 8
            )
            // Each box starts with its size, which includes the 8-byte header, followed by its
            // type.
            val boxSize = pool.readInt()
            val boxType = pool.readInt()
            // Only cue boxes are opened; any other box is skipped by its size minus the header.
            if (boxType == 1987343459) {
                var remaining = boxSize - 8
                var cueText: CharSequence? = null
                var cueBuilder: CueBuilder? = null
                // Child boxes are read until the cue box's payload is used up, so a cue box of
                // size 8 has no children and yields an empty cue.
                while (remaining > 0) {
                    checkHeader(
                        "Incomplete vtt cue box header found.",
                        remaining >= 8
                    )
                    val childBoxSize = pool.readInt()
                    val childBoxType = pool.readInt()
                    remaining -= 8
                    val payloadSize = childBoxSize - 8
                    // The payload is decoded as UTF-8 straight from the backing array at the
                    // current position, and only then skipped.
                    val cueBoxContents = String(pool.data, pool.position, payloadSize, StandardCharsets.UTF_8)
                    pool.skipBytes(payloadSize)
                    remaining -= payloadSize
                    // One child type carries the cue settings and another the cue text. A repeated
                    // child of either kind replaces the earlier one, and other types are passed
                    // over.
                    if (childBoxType == 1937011815) {
                        val cueInfo = CueInfoBuilder()
                        WebvttCueParser.parseCueSettings(
                            cueBoxContents,
                            cueInfo
                        )
                        cueBuilder = cueInfo.toCueBuilder()
                    } else if (childBoxType == 1885436268) {
                        // Characters at or below a space are trimmed from both ends before the
                        // text is parsed.
                        cueText =
                            WebvttCueParser.parseCueText(
                                null,
                                cueBoxContents.trim { it <= ' ' },
                                emptyList()
                            )
                    }
                }
                // A cue box with no text child still produces a cue, with empty text.
                if (cueText == null) {
                    cueText = ""
                }
                val cue: Cue
                if (cueBuilder != null) {
                    cueBuilder.text = cueText
                    // The settings builder is reused for the final cue, with its image cleared.
                    cueBuilder.image = null
                    cue = cueBuilder.build()
                } else {
                    // Without a settings child, default cue info is built around the text.
                    val cueInfo = CueInfoBuilder()
                    cueInfo.text = cueText
                    cue = cueInfo.toCueBuilder().build()
                }
                cues.add(cue)
            } else {
                pool.skipBytes(boxSize - 8)
            }
        }
        // All cues of the sample go out together in one TimedCues, with the same constant for both
        // timing values.
        consumer.accept(
            TimedCues(
                -9223372036854775807L,
                -9223372036854775807L,
                cues
            )
        )
    }

}

/** Guava's checkArgument with the message first, as the WebVTT box reads give it. */
private fun checkHeader(message: String, condition: Boolean) = Preconditions.checkArgument(condition, message)
