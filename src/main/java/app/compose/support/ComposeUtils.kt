package app.compose.support

import android.app.Activity
import android.view.View
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.answer.AnswerButton
import app.answer.AnswerContent
import com.ebay.kr.mage.time.TimeDuration
import com.ebay.kr.mage.time.TimeUnit
import dagger.hilt.android.EntryPointAccessors
import org.json.JSONObject

/**
 * Small helpers the app's screens share: cache durations, view visibility from data binding, Hilt
 * entry points, monitor error reports and the chat's answer cards. A key object may extend it.
 */
abstract class ComposeUtils {
    companion object {
        /** A title line in the given colour (a Compose Color's packed value, as Java passes it). */
        @JvmStatic
        @Composable
        fun TitleText(title: String, color: Long) {
            Text(title, color = Color(color.toULong()))
        }

        /** A subtitle line; a null colour leaves the text its style's colour. */
        @JvmStatic
        @Composable
        fun SubtitleText(modifier: Modifier, text: String, color: Color?) {
            Text(text, modifier, color = color ?: Color.Unspecified)
        }

        /** A duration of [millis] milliseconds (a cache that is never fresh takes 0). */
        @JvmStatic
        fun ofMillis(millis: Number): TimeDuration = TimeDuration(millis, TimeUnit.MILLISECOND)

        /** A duration of [hours] hours. */
        @JvmStatic
        fun ofHours(hours: Number): TimeDuration = TimeDuration(hours, TimeUnit.HOUR)

        /** Now, as the milliseconds since the epoch. */
        @JvmStatic
        fun currentTime(): TimeDuration = TimeDuration(System.currentTimeMillis(), TimeUnit.MILLISECOND)

        /** Shows the view when [visible], else takes it out of the layout. */
        @JvmStatic
        fun setViewVisible(view: View, visible: Boolean) {
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }

        /** The activity's Hilt entry point of the given type. */
        @JvmStatic
        fun <T> getEntryPoint(activity: Activity, entryPoint: Class<T>): T =
            EntryPointAccessors.fromActivity(activity, entryPoint)

        /** Logs a failure of the app monitor; it never reaches the caller. */
        @JvmStatic
        fun reportMonitorError(error: Throwable) {
            AppHelper.logErrorWithThrowable(error, "AppMonitorDelegate")
        }

        /**
         * Reads an answer card's JSON (txt, sellerId, layoutType, sid and its buttons); a missing
         * string field becomes "". Throws on JSON that is not an object.
         */
        @JvmStatic
        fun parseCardInfo(json: String): AnswerContent {
            val card = JSONObject(json)
            val buttons = card.optJSONArray("buttons")
            val answerButtons = ArrayList<AnswerButton?>()
            if (buttons != null) {
                for (i in 0 until buttons.length()) {
                    val button = buttons.optJSONObject(i)
                    answerButtons.add(
                        button?.let {
                            AnswerButton(
                                it.optString("label"),
                                it.optString("action"),
                                it.optString("actionCode"),
                                it.optString("url"),
                                it.optString("pcUrl"),
                                it.optString("moUrl"),
                                it.optString("openTypePc"),
                                it.optString("openTypeMo"),
                                it.optString("openDirection"),
                                it.optString("extraMessage"),
                            )
                        }
                    )
                }
            }
            return AnswerContent(
                card.optString("txt"),
                card.optString("sellerId"),
                card.optString("layoutType"),
                card.optString("sid"),
                answerButtons,
            )
        }
    }
}
