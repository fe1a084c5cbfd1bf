package app.shared

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import app.tracking.click.ViewTrackingBuilder
import com.ebay.kr.montelena.MontelenaUtil
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.stream.JsonReader
import com.ralmelix.elbenix.base.im.model.ReadByPeerStatus
import com.ralmelix.elbenix.base.im.model.Status
import com.ralmelix.elbenix.im.render.MessageRenderStatus
import com.ralmelix.elbenix.im.render.ReadByPeerRenderStatus
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KClass
import androidx.compose.foundation.clickable

/**
 * Sends click tracking: an area code (from the tracking data or given), its origin, extra and
 * parameters, for the clicked view. Nothing is sent without an area code. The companion also holds
 * the small helpers its callers share (message fields, render states, JSON and text measures).
 */
class ClickTracker {

    fun send(view: View?, data: UTSTrackingDataV2?) {
        sendClick(this, view, data, null, 0)
    }

    /** The block may change the view and the data (code, payload, extras) before the click is sent. */
    fun sendClick(view: View?, data: UTSTrackingDataV2?, block: ((Any?) -> Any?)?) {
        val builder = ViewTrackingBuilder(data)
        builder.view = view
        block?.invoke(builder)
        val tracking = builder.trackingData
        send(builder.view, tracking, null, null, builder.extras, null)
    }

    /** A tracked clickable text: what it says, the click tracking a tap sends, and what the tap does. */
    interface Clickable {
        val text: String
        val tracking: UTSTrackingDataV2?
        val onClick: () -> Unit
    }

    companion object {
        /**
         * A tracked clickable text ([Clickable], e.g. uimodel.ClickUiModel): a tap sends the click
         * tracking of its data (nothing without an area code) and then does the model's action.
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun Content(model: Clickable, modifier: androidx.compose.ui.Modifier) {
            val view = androidx.compose.ui.platform.LocalView.current
            androidx.compose.material3.Text(
                text = model.text,
                modifier = modifier.then(
                    androidx.compose.ui.Modifier.clickable {
                        send(view, model.tracking, null, null, null, null)
                        model.onClick()
                    }
                ),
            )
        }


        private fun send(view: View?, data: UTSTrackingDataV2?, areaCode: String?, origin: String?, params: Any?, extra: String?) {
            val code = areaCode ?: data?.areaCode
            if (code.isNullOrEmpty()) return
            val event = MontelenaUtil.buildEvent(view, code)
                .origin(origin ?: data?.origin)
                .extra(extra ?: data?.getExtra())
            when (params) {
                null -> Unit
                is Map<*, *> -> {
                    val map = HashMap<String, Any>()
                    for ((key, value) in params) if (key != null && value != null) map[key.toString()] = value
                    event.params(map)
                }
                else -> event.params(hashMapOf("value" to params))
            }
            event.sendClick()
        }

        @JvmStatic
        fun sendClick(view: View?, data: UTSTrackingDataV2? = null, areaCode: String? = null, origin: String? = null, params: Any? = null, extra: String? = null) =
            send(view, data, areaCode, origin, params, extra)

        @JvmStatic
        fun trackClick(view: View?, data: UTSTrackingDataV2? = null, areaCode: String? = null, origin: String? = null, params: Any? = null, extra: String? = null) =
            send(view, data, areaCode, origin, params, extra)

        @JvmStatic
        fun track(view: View?, data: UTSTrackingDataV2? = null, areaCode: String? = null, origin: String? = null, params: Any? = null, extra: String? = null) =
            send(view, data, areaCode, origin, params, extra)

        /** [track] with the tracking data under the name the section holders pass it by ([uts]). */
        @JvmStatic
        fun track(view: View?, uts: UTSTrackingDataV2?) = send(view, uts, null, null, null, null)

        // The forms below take the arguments in full with the mask of those left to their
        // defaults; every default is null, so the mask changes nothing.

        /** sendClick's default-argument form, under the JVM name the compiled Java callers use. */
        @JvmStatic
        @JvmName("sendClick\$default")
        fun sendClickWithMask(view: View?, data: UTSTrackingDataV2?, areaCode: String?, origin: String?, params: Any?, extra: String?, mask: Int) =
            send(view, data, areaCode, origin, params, extra)

        /** trackClick's default-argument form, under the JVM name the compiled Java callers use. */
        @JvmStatic
        @JvmName("trackClick\$default")
        fun trackClickWithMask(view: View?, data: UTSTrackingDataV2?, areaCode: String?, origin: String?, params: Any?, extra: String?, mask: Int) =
            send(view, data, areaCode, origin, params, extra)

        /** track's default-argument form, under the JVM name the compiled Java callers use. */
        @JvmStatic
        @JvmName("track\$default")
        fun trackWithMask(view: View?, data: UTSTrackingDataV2?, areaCode: String?, origin: String?, params: Any?, extra: String?, mask: Int) =
            send(view, data, areaCode, origin, params, extra)

        @JvmStatic
        fun trackClick(view: View?, data: UTSTrackingDataV2?, areaCode: String?, origin: String?, params: Any?, extra: String?, mask: Int) =
            send(view, data, areaCode, origin, params, extra)

        @JvmStatic
        fun track(view: View?, data: UTSTrackingDataV2?, areaCode: String?, origin: String?, params: Any?, extra: String?, mask: Int) =
            send(view, data, areaCode, origin, params, extra)

        /** sendClick with the mask of the arguments left to their defaults, as the decompiled Java calls it. */
        @JvmStatic
        fun sendClick(view: View?, data: UTSTrackingDataV2?, areaCode: String?, origin: String?, params: Any?, extra: String?, mask: Int) =
            send(view, data, areaCode, origin, params, extra)

        @JvmStatic
        fun sendClickEvent(view: View?, data: UTSTrackingDataV2?, areaCode: String?, origin: String?, params: Any?, extra: String?, mask: Int) =
            send(view, data, areaCode, origin, params, extra)

        @JvmStatic
        fun sendClickTracking(view: View?, data: UTSTrackingDataV2?, areaCode: String?, origin: String?, params: Any?, extra: String?, mask: Int) =
            send(view, data, areaCode, origin, params, extra)

        @JvmStatic
        fun sendTracking(view: View?, data: UTSTrackingDataV2?, areaCode: String?, origin: String?, params: Any?, extra: String?, mask: Int) =
            send(view, data, areaCode, origin, params, extra)

        @JvmStatic
        fun setClickTracking(view: View?, data: UTSTrackingDataV2?, areaCode: String?, origin: String?, params: Any?, extra: String?, mask: Int) =
            send(view, data, areaCode, origin, params, extra)

        /** [tracker]'s click with a block; the mask's bits 1 and 2 leave out the view and the data. */
        @JvmStatic
        fun sendClick(tracker: ClickTracker, view: View?, data: UTSTrackingDataV2?, block: ((Any?) -> Any?)?, mask: Int) =
            tracker.sendClick(if (mask and 1 != 0) null else view, if (mask and 2 != 0) null else data, block)

        @JvmStatic
        fun trackClick(tracker: ClickTracker, view: View?, data: UTSTrackingDataV2?, block: ((Any?) -> Any?)?, mask: Int) =
            sendClick(tracker, view, data, block, mask)

        @JvmStatic
        fun trackClickTangram(tracker: ClickTracker, view: View?, data: UTSTrackingDataV2?, block: ((Any?) -> Any?)?, mask: Int) =
            sendClick(tracker, view, data, block, mask)

        @JvmStatic
        fun toRenderStatus(status: Status): MessageRenderStatus = MessageRenderStatus.valueOf(status.name)

        @JvmStatic
        fun toMessageRenderStatus(status: Status): MessageRenderStatus = toRenderStatus(status)

        @JvmStatic
        fun toReadByPeerRenderStatus(status: ReadByPeerStatus): ReadByPeerRenderStatus = ReadByPeerRenderStatus.valueOf(status.name)

        /** The first of [keys] whose value in [content] is a non-blank text. */
        @JvmStatic
        fun findString(content: Map<*, *>?, vararg keys: String): String? = findFirstString(content, arrayOf(*keys))

        @JvmStatic
        fun findFirstString(content: Map<*, *>?, keys: Array<String>): String? {
            if (content == null) return null
            for (key in keys) {
                val value = content[key]?.toString()
                if (!value.isNullOrBlank()) return value
            }
            return null
        }

        @JvmStatic
        fun findFirstValue(content: Map<*, *>?, key: String): String? = findFirstString(content, arrayOf(key))

        @JvmStatic
        fun findInteger(content: Map<*, *>?, key: String): Int? = when (val value = content?.get(key)) {
            is Number -> value.toInt()
            else -> value?.toString()?.trim()?.toIntOrNull()
        }

        @JvmStatic
        fun parse(reader: JsonReader): JsonElement = JsonParser.parseReader(reader)

        /** The serializer registered for [kClass] (a @Serializable class or a built-in one), else null. */
        @OptIn(InternalSerializationApi::class)
        @JvmStatic
        fun findSerializer(kClass: KClass<*>): KSerializer<*>? = kClass.serializerOrNull()

        @JvmStatic
        fun playTogether(animatorSet: AnimatorSet, animators: List<Animator>) {
            animatorSet.playTogether(animators)
        }

        /** The text's length in characters as the user sees them (code points). */
        @JvmStatic
        fun textLength(text: CharSequence): Int = Character.codePointCount(text, 0, text.length)
    }
}
