package app.compose.support

import android.app.Activity
import android.view.View
import androidx.compose.material3.Text
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.heading.HeadingSectionData
import coil3.compose.AsyncImage
import color.ColorParser
import com.ralmelix.gds.compose.component.heading.data.HeadingAlignment
import com.ralmelix.gds.compose.component.heading.data.HeadingSize
import f3.HeadingStyleProvider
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
        /**
         * A thumbnail card: the item's image (its content description for accessibility) with its
         * title below; tapping the card runs [onClick].
         */
        @JvmStatic
        @Composable
        fun ThumbnailCard(modifier: Modifier, item: app.itemcard.thumbnail.ThumbnailItemInfo, onClick: () -> Unit) {
            Column(modifier = modifier.clickable(onClick = onClick)) {
                AsyncImage(
                    model = item.imageUrl,
                    contentDescription = item.contentDescription,
                    modifier = Modifier.aspectRatio(1f),
                )
                item.title?.let {
                    Text(text = it, maxLines = 2, overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(top = 6.dp))
                }
            }
        }

        /**
         * Whether an answer card shows an action for [memberKey]: the chat bubble's visibility rule
         * (MessageBubbleKt3.isVisibleFor), under the name the card's transitive-action check calls.
         */
        @JvmStatic
        fun isVisibleFor(message: app.chat.render.MessageRender, memberKey: String?, allowMissing: Boolean): Boolean =
            com.ralmelix.elbenix.im.message.detail.bubble.MessageBubbleKt3.isVisibleFor(message, memberKey, allowMissing)

        /**
         * Above a partner's answer card: the sender's avatar and name; nothing above the buyer's
         * own, as the chat's card bubbles draw their header.
         */
        @JvmStatic
        @Composable
        fun BubbleHeader(message: app.chat.render.AnswerRenderModel) {
            if (message.isOutgoing) return
            Row(modifier = Modifier.padding(bottom = 4.dp)) {
                com.ralmelix.elbenix.im.message.detail.bubble.SenderProfile(message.senderAvatarUrl, message.senderName.orEmpty(), null, null)
            }
        }

        /**
         * Under an answer card, as the chat's card bubbles draw their footer: for the buyer's own,
         * whether the partner read it (with the time when [showTime]); for the partner's, its time.
         */
        @JvmStatic
        @Composable
        fun AnswerFooter(message: app.chat.render.AnswerRenderModel, modifier: Modifier, showTime: Boolean) {
            if (message.isOutgoing) {
                com.ralmelix.elbenix.im.message.detail.bubble.MessageReadStatus(message, modifier, showTime)
            } else {
                val time = message.formatTime
                if (!time.isNullOrBlank()) {
                    Text(text = time, fontSize = 11.sp, color = Color(0xFF888888), modifier = modifier)
                }
            }
        }

        /** A title line in the given colour (a Compose Color's packed value, as Java passes it). */
        @JvmStatic
        @Composable
        fun TitleText(title: String, color: Long) {
            Text(title, color = Color(color.toULong()))
        }

        /** A subtitle line; a null colour leaves the text its style's colour. */
        @JvmStatic
        @JvmName("SubtitleText")
        @Composable
        fun SubtitleText(modifier: Modifier, text: String, color: Color?) {
            Text(text, modifier, color = color ?: Color.Unspecified)
        }

        /**
         * A heading's sub label row: its sub title, then its additional text in the additional
         * text colour, 4dp apart; a heading with neither draws nothing.
         */
        @JvmStatic
        @Composable
        fun SubLabelRow(modifier: Modifier, headingSectionData: HeadingSectionData) {
            val subTitle = headingSectionData.subTitle
            val additionalText = headingSectionData.additionalText
            if (subTitle.isNullOrEmpty() && additionalText.isNullOrEmpty()) return
            Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
                if (!subTitle.isNullOrEmpty()) {
                    Text(subTitle, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
                if (!additionalText.isNullOrEmpty()) {
                    if (!subTitle.isNullOrEmpty()) Spacer(Modifier.width(4.dp))
                    Text(additionalText, color = headingSectionData.additionalTextColor ?: Color.Unspecified, maxLines = 1)
                }
            }
        }

        /**
         * The design system's section heading (the home modules, the live deal card, the chat
         * detail): the title image, then the main title with the sub title under it in the heading
         * style of [size] (the title colour from the data, the additional text after the main
         * title), [endContent] after them, and the shortcut text at the row's end. Tapping the
         * title image calls [onPrefixClick], the shortcut [onSuffixClick], the rest of the row
         * [onTitleClick]; a null action leaves its part not clickable. [alignment] CENTER centres
         * the title block.
         */
        @JvmStatic
        @Composable
        fun HeadingContent(
            headingSectionData: HeadingSectionData,
            modifier: Modifier = Modifier,
            size: HeadingSize = HeadingSize.SMALL,
            alignment: HeadingAlignment = HeadingAlignment.LEFT,
            contentPadding: PaddingValues = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp),
            endContent: (@Composable () -> Unit)? = null,
            onSuffixClick: (() -> Unit)? = null,
            onPrefixClick: (() -> Unit)? = null,
            onTitleClick: (() -> Unit)? = null,
        ) {
            val titleColor = ColorParser.parseColorOrNull(headingSectionData.titleTextColor)?.let { Color(it) } ?: Color.Unspecified
            val titleStyle = HeadingStyleProvider.textStyle(size)
            Row(
                modifier = modifier
                    .clickable(enabled = onTitleClick != null, onClick = { onTitleClick?.invoke() })
                    .padding(contentPadding),
                horizontalArrangement = if (alignment == HeadingAlignment.CENTER) Arrangement.Center else Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val imageUrl = headingSectionData.titleImageUrl
                if (!imageUrl.isNullOrEmpty()) {
                    AsyncImage(
                        model = imageUrl,
                        contentDescription = headingSectionData.titleImageAltText,
                        modifier = Modifier
                            .height((headingSectionData.titleImageHeight ?: 24).dp)
                            .clickable(enabled = onPrefixClick != null, onClick = { onPrefixClick?.invoke() }),
                    )
                    Spacer(Modifier.width(8.dp))
                }
                Column(
                    horizontalAlignment = if (alignment == HeadingAlignment.CENTER) Alignment.CenterHorizontally else Alignment.Start,
                ) {
                    val mainTitle = headingSectionData.mainTitle
                    if (!mainTitle.isNullOrEmpty()) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(mainTitle, style = titleStyle, color = titleColor, maxLines = 1, overflow = TextOverflow.Ellipsis)
                            val additional = headingSectionData.additionalText
                            if (!additional.isNullOrEmpty()) {
                                Spacer(Modifier.width(4.dp))
                                Text(
                                    additional,
                                    style = titleStyle,
                                    color = headingSectionData.additionalTextColor ?: titleColor,
                                    maxLines = 1,
                                )
                            }
                        }
                    }
                    val subTitle = headingSectionData.subTitle
                    if (!subTitle.isNullOrEmpty()) {
                        Text(subTitle, fontSize = 14.sp, color = titleColor, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                }
                endContent?.invoke()
                val shortCut = headingSectionData.shortCutText
                if (!shortCut.isNullOrEmpty()) {
                    if (alignment != HeadingAlignment.CENTER) {
                        Spacer(Modifier.weight(1f))
                    }
                    Spacer(Modifier.width(24.dp))
                    Text(
                        shortCut,
                        modifier = Modifier.clickable(enabled = onSuffixClick != null, onClick = { onSuffixClick?.invoke() }),
                        color = ColorParser.parseColorOrNull(headingSectionData.shortcutTextColor)?.let { Color(it) } ?: Color.Unspecified,
                        fontSize = 12.sp,
                        maxLines = 1,
                        softWrap = false,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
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

        /**
         * One line of display texts, joined as [com.ebay.kr.mage.ui.common.buildJoinedText] joins them (no
         * separator), drawn with [modifier] and cut with an ellipsis when too long.
         */
        @Composable
        fun JoinedTextLineContent(texts: kotlinx.collections.immutable.ImmutableList<com.ebay.kr.mage.ui.common.DisplayText>, modifier: Modifier) {
            Text(
                text = com.ebay.kr.mage.ui.common.buildJoinedText(texts),
                modifier = modifier,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }

        /**
         * [JoinedTextLineContent] in the form the compiled dispatcher (ComposeLambda case 19) calls it:
         * the changed flags first, then the texts, the composer and the modifier last.
         */
        @JvmStatic
        fun JoinedTextLine(
            changed: Int,
            texts: kotlinx.collections.immutable.ImmutableList<com.ebay.kr.mage.ui.common.DisplayText>,
            composer: androidx.compose.runtime.Composer,
            modifier: Modifier,
        ) {
            val content: @Composable () -> Unit = { JoinedTextLineContent(texts, modifier) }
            @Suppress("UNCHECKED_CAST")
            (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
        }
    }
}
