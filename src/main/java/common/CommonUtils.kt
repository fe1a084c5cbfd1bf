/*
 * Shared helpers for item cards, dates, logging, tracking and a few Compose pieces, plus an
 * abstract item-card data base whose size fields come from getItemViewTypeInfo() and whose
 * optional texts are null. Attribute helpers try AppCompatResources on the attribute's resource id
 * first and fall back to the styled array's own reading. The date helpers all work in UTC and drop
 * the year when it matches the other date or the current year. The log helpers first truncate the
 * tag, then gate output through canLog, which reads the mutable logLevel. The two tracking senders
 * return at once until applicationHolder is set, so it must be assigned before any tracking call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package common

import android.app.Application
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.view.inputmethod.ExtractedText
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.TintTypedArray
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.background
import kotlinx.coroutines.unboxState
import androidx.core.util.Pair
import app.tracking.click.ImpressionTracker
import com.ebay.kr.ralmelix.apps.RalmelixApplication
import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.ralmelix.im.ImActivityHolder
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.main.domain.home.content.section.data.ItemCardType
import com.ebay.kr.montelena.data.TrackingData
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import com.ralmelix.elbenix.compat.common.ComposeBaseActivity
import com.ralmelix.elbenix.im.message.detail.bubble.ItemTagText
import com.ralmelix.elbenix.im.message.detail.input.ItemTitleContent
import com.ralmelix.elbenix.impl.im.accs.LabelChip
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import core.CoroutineLaunch
import androidx.compose.runtime.changelist.Operations as SlotStack
import deal.DealItem
import deal.DealLiveItem
import deal.LiveItem
import deal.ShortsItem
import app.analytics.events.TrackingState
import app.analytics.events.ClickEvent
import format.FloatFormat
import itemcard.ItemCardData
import itemcard.ItemCardScale
import label.LabelStyle
import logging.ExceptionLogger
import request.TrackingRequest
import scale.Scale
import tracker.PdsTracker
import tag.ItemTagData
import title.ItemTitleData
import title.ItemTitleSemantics
import typography.TypographyFactory
import typography.TypographyFactoryImpl
import util.hasText
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import androidx.media3.common.audio.AppUiUtils

/**
 * Implements ItemCardData with fixed defaults: the padding, size and line-count getters call
 * getItemViewTypeInfo() on every read with no caching, and every optional text returns null.
 */
abstract class CommonUtils : ItemCardData {

    companion object {
        /**
         * canLog lets any priority at or above this value through without asking Log.isLoggable.
         * With the default equal to Log.DEBUG, debug, info, warn and error lines print, and
         * verbose lines print only when the tag is enabled; raising it to Log.ERROR would leave
         * warnings to Log.isLoggable alone.
         */
        var logLevel: Int = 3

        @JvmField
        var applicationHolder: Application? = null

        @JvmField
        var application: Application? = null

        fun longsEqual(l1: Long, l2: Long): Boolean {
            return l1 == l2
        }

        /**
         * The when has no else branch, so adding a constant to ItemScaleType stops this from
         * compiling until it gets a matching ItemCardScale.
         */
        fun toItemCardScale(type: ItemScaleType): ItemCardScale {
            return when (type) {
                ItemScaleType.MINI -> ItemCardScale.MINI
                ItemScaleType.SMALL -> ItemCardScale.SMALL
                ItemScaleType.MEDIUM -> ItemCardScale.MEDIUM
                ItemScaleType.LARGE -> ItemCardScale.LARGE
            }
        }

        /**
         * The price block style of a card drawn at [type]: the larger the card, the larger its
         * price group (LARGE the first group, MEDIUM the second, SMALL the third, MINI the mini
         * shop's sizes).
         */
        /**
         * The review line of an item card's info block, as the card's review view draws it: the star
         * score, then the review count in brackets, beside the star icon; after a divider, the
         * purchase count with its prefix. Parts without a value are left out, and the divider only
         * shows when a score or count stands before it.
         */
        @JvmStatic
        @Composable
        fun ConversationInputBar(review: itemdata.ItemData, modifier: Modifier?) {
            // Blank strings count as absent, so no empty Text is drawn and no empty "()" appears.
            val score = review.avgStarScore?.takeIf { it.isNotBlank() }
            val count = review.feedbackCount?.takeIf { it.isNotBlank() }
            // The prefix goes in only when a purchase count exists; prefix "P" and count "12" give
            // "P 12", and a blank prefix gives just "12".
            val payCount = review.payCount?.takeIf { it.isNotBlank() }?.let { pay ->
                listOfNotNull(review.payCountPrefix?.takeIf { it.isNotBlank() }, pay).joinToString(" ")
            }
            // One colour is read once and shared by every text and the divider, so they always
            // match.
            val textColor = colorResource(2131099856)
            androidx.compose.foundation.layout.Row(
                (modifier ?: Modifier).clearAndSetSemantics {
                    contentDescription = listOfNotNull(score, count?.let { "($it)" }, payCount).joinToString(" ")
                },
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            ) {
                // The star icon marks the score and count, so it is left out when only the
                // purchase count is shown.
                if (score != null || count != null) {
                    androidx.compose.foundation.Image(
                        androidx.compose.ui.res.painterResource(com.ebay.kr.ralmelix.R.drawable.gds_star),
                        contentDescription = null,
                        modifier = Modifier.height(12.dp),
                    )
                }
                score?.let { androidx.compose.material3.Text(it, color = textColor, maxLines = 1) }
                count?.let { androidx.compose.material3.Text("($it)", color = textColor, maxLines = 1) }
                if (payCount != null) {
                    if (score != null || count != null) {
                        // A 1dp by 8dp bar with 4dp on each side, in the text colour.
                        androidx.compose.foundation.layout.Box(
                            Modifier.padding(horizontal = 4.dp).height(8.dp).width(1.dp).background(textColor)
                        )
                    }
                    androidx.compose.material3.Text(payCount, color = textColor, maxLines = 1)
                }
            }
        }

        @JvmStatic
        fun mapScaleType(type: ItemScaleType): app.itemcard3.PriceConfig {
            return when (type) {
                ItemScaleType.MINI -> app.itemcard3.PriceConfig.MINI_SHOP
                ItemScaleType.SMALL -> app.itemcard3.PriceConfig.THIRD_GROUP
                ItemScaleType.MEDIUM -> app.itemcard3.PriceConfig.SECOND_GROUP
                ItemScaleType.LARGE -> app.itemcard3.PriceConfig.FIRST_GROUP
            }
        }

        /**
         * A resource id of 0 means the attribute holds an inline colour, not a reference, so the
         * TypedArray reads it itself. The same happens when AppCompat returns null; an attribute
         * with no value falls through to that reading too.
         */
        fun resolveColorStateList(context: Context, typedArray: TypedArray, index: Int): ColorStateList? {
            if (typedArray.hasValue(index)) {
                val resourceId = typedArray.getResourceId(index, 0)
                if (resourceId != 0) {
                    val colorStateList = AppCompatResources.getColorStateList(context, resourceId)
                    if (colorStateList != null) {
                        return colorStateList
                    }
                }
            }
            return typedArray.getColorStateList(index)
        }

        /**
         * Same order as resolveColorStateList, but hasValue and getResourceId are read from the
         * wrapped TypedArray, while the fallback goes through the TintTypedArray.
         */
        fun resolveColorStateListOf(context: Context, attributes: TintTypedArray, index: Int): ColorStateList? {
            val typedArray = attributes.wrappedTypeArray
            if (typedArray.hasValue(index)) {
                val resourceId = typedArray.getResourceId(index, 0)
                if (resourceId != 0) {
                    val colorStateList = AppCompatResources.getColorStateList(context, resourceId)
                    if (colorStateList != null) {
                        return colorStateList
                    }
                }
            }
            return attributes.getColorStateList(index)
        }

        /**
         * 시작/종료 시각을 날짜 문자열 쌍으로 만든다.
         * 같은 해면 연도를 줄이고, 그 해가 올해면 양쪽 모두 연도 없이 표시한다.
         */
        fun getDateRangeString(start: Long?, end: Long?): Pair<String?, String?> {
            // With one end missing, the other end goes through getDateString, which keeps the year
            // only when it differs from the current UTC year.
            if (start == null && end == null) {
                return Pair(null, null)
            }
            if (start == null) {
                return Pair(null, getDateString(end!!))
            }
            if (end == null) {
                return Pair(getDateString(start), null)
            }
            // All three calendars use UTC so the year checks agree with the UTC formatters below;
            // a local zone could put a timestamp near New Year into a different year.
            val today = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            val startCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            startCalendar.timeInMillis = start
            val endCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            endCalendar.timeInMillis = end
            // Same year and it is the current year: both month-day. Same year but another year:
            // start month-day, end with the year, so the year shows once. Different years: both
            // carry the year.
            if (startCalendar.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR)) {
                if (startCalendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
                    return Pair(getMonthDay(start, Locale.getDefault()), getMonthDay(end, Locale.getDefault()))
                }
                return Pair(getMonthDay(start, Locale.getDefault()), getYearMonthDay(end, Locale.getDefault()))
            }
            return Pair(getYearMonthDay(start, Locale.getDefault()), getYearMonthDay(end, Locale.getDefault()))
        }

        /**
         * A single date is shown without its year only when it falls in the current UTC year.
         */
        fun getDateString(timeInMillis: Long): String {
            val today = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            calendar.timeInMillis = timeInMillis
            if (today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
                return getMonthDay(timeInMillis, Locale.getDefault())
            }
            return getYearMonthDay(timeInMillis, Locale.getDefault())
        }

        /**
         * Same order as resolveColorStateList: AppCompat first for a referenced drawable, then the
         * TypedArray's own getDrawable.
         */
        fun resolveDrawable(context: Context, typedArray: TypedArray, styleableId: Int): Drawable? {
            if (typedArray.hasValue(styleableId)) {
                val resId = typedArray.getResourceId(styleableId, 0)
                if (resId != 0) {
                    val drawable = AppCompatResources.getDrawable(context, resId)
                    if (drawable != null) {
                        return drawable
                    }
                }
            }
            return typedArray.getDrawable(styleableId)
        }

        fun getMonthDay(timeInMillis: Long, locale: Locale): String {
            // From API 24 the ICU skeleton "MMMd" lets the locale choose the order and punctuation
            // of month and day.
            if (Build.VERSION.SDK_INT >= 24) {
                return utcSkeletonFormat("MMMd", locale).format(Date(timeInMillis))
            }
            val format = utcMediumFormat(locale) as SimpleDateFormat
            var pattern = format.toPattern()
            // Cut the year and its separators out of the medium date pattern
            val yearPosition = findInDatePattern(1, 0, pattern, "yY")
            // yearPosition equals pattern.length when the pattern has no unquoted y or Y, and then
            // the pattern is used unchanged.
            if (yearPosition < pattern.length) {
                // Walks forward from the year to the next day, month or weekday letter. For "MMM
                // d, y" none follows, so this gives 8, the pattern length.
                val monthDayPosition = findInDatePattern(1, yearPosition, pattern, "EMd")
                // The cut runs from just after the nearest E, M or d before the year (a comma also
                // stops the walk when a field follows the year) up to monthDayPosition. For "MMM
                // d, y" the backward walk stops at 'd' (4), so ", y" (5 to 8) becomes " " and
                // trimming leaves "MMM d". Every occurrence of that substring is replaced, not
                // just the first.
                pattern = pattern.replace(
                    pattern.substring(
                        findInDatePattern(-1, yearPosition, pattern, if (monthDayPosition < pattern.length) "EMd," else "EMd") + 1,
                        monthDayPosition
                    ),
                    " "
                ).trim()
            }
            format.applyPattern(pattern)
            return format.format(Date(timeInMillis))
        }

        /** A skeleton date format (e.g. "MMMd") of [locale] that reads the time in UTC. */
        private fun utcSkeletonFormat(skeleton: String, locale: Locale): android.icu.text.DateFormat =
            android.icu.text.DateFormat.getInstanceForSkeleton(skeleton, locale).apply {
                // UTC here matches the UTC calendars in getDateRangeString and getDateString.
                timeZone = android.icu.util.TimeZone.getTimeZone("UTC")
            }

        /** The medium date format of [locale], reading the time in UTC. */
        private fun utcMediumFormat(locale: Locale): java.text.DateFormat =
            java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM, locale).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }

        /**
         * The position, walking [pattern] from [start] by [step], of the first of [chars] outside a
         * quoted literal; pattern.length or -1 when there is none.
         */
        private fun findInDatePattern(step: Int, start: Int, pattern: String, chars: String): Int {
            var position = start
            // Stops at a matching letter or past either end, so the result is -1 when walking back
            // finds nothing and pattern.length when walking forward finds nothing.
            while (position >= 0 && position < pattern.length && chars.indexOf(pattern[position]) == -1) {
                // A quote starts a literal such as 'de'. Its letters are skipped up to the closing
                // quote, and the outer step then moves past that quote, so quoted text never
                // matches. The same works walking backward with step -1.
                if (pattern[position] == '\'') {
                    position += step
                    while (position >= 0 && position < pattern.length && pattern[position] != '\'') {
                        position += step
                    }
                }
                position += step
            }
            return position
        }

        fun getYearMonthDay(timeInMillis: Long, locale: Locale): String {
            // The medium date format below API 24 already carries the year, so it is used as is.
            if (Build.VERSION.SDK_INT >= 24) {
                return utcSkeletonFormat("yMMMd", locale).format(Date(timeInMillis))
            }
            return utcMediumFormat(locale).format(Date(timeInMillis))
        }

        fun createScope(parentScope: kotlinx.coroutines.CoroutineDispatcher): kotlinx.coroutines.CoroutineScope {
            // SupervisorJob keeps one failing child from cancelling its siblings or the scope.
            val context = AppUiUtils.plusContext(kotlinx.coroutines.SupervisorJob(), parentScope)
            return kotlinx.coroutines.CoroutineScope(
                context.plus(kotlinx.coroutines.CoroutineExceptionHandler { _, _ -> })
            )
        }

        fun isDebugLoggable(tag: String): Boolean {
            // The tag is truncated first because Log.isLoggable throws for tags over 23 characters
            // on API 25 and below.
            return canLog(Log.DEBUG, truncateTag(tag))
        }

        /**
         * fontScale 값이 1.3 이상이면 큰 글꼴로 취급
         */
        fun isLargeFontScale(context: Context) = context.resources.configuration.fontScale >= 1.3f

        fun canLog(level: Int, tag: String): Boolean {
            // Short-circuits: when logLevel already allows the level, the system property lookup
            // in Log.isLoggable is skipped.
            return logLevel <= level || Log.isLoggable(tag, level)
        }

        fun isWhitespaceChar(c: Char): Boolean {
            // Either test is enough: isWhitespace misses the no-break space U+00A0, which
            // isSpaceChar accepts, and isSpaceChar misses tab and newline.
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        fun buildUtsTrackingV2(trackingData: TrackingData, eventIndexNo: String) {
            val holder = applicationHolder ?: return
            val config = PdsTracker.getSharedInstance().config
            val adInfo = (holder as RalmelixApplication).advertisingInfo
            // Without advertising info the "adid" dimension is still sent, as an empty string.
            val adid = adInfo?.adid ?: ""
            val additionalCustomDimensions: MutableMap<String, String> = mutableMapOf("adid" to adid)
            var trackingJson: String? = null
            try {
                val gson = Gson()
                // The tracking data becomes the "utsvalue" member of an envelope tagged with
                // destinationType "UTS".
                val json = gson.toJsonTree(trackingData, TrackingData::class.java).asJsonObject
                val aggregatedJson = JsonObject()
                aggregatedJson.add("destinationType", JsonPrimitive("UTS"))
                aggregatedJson.add("utsvalue", json)
                aggregatedJson.add("atsvalue", null)
                trackingJson = aggregatedJson.toString()
            } catch (ex: Exception) {
                // the request is still sent, without a body
            }
            // Sent as an aggregated request keyed by eventIndexNo and not marked immediate;
            // trackingJson stays null if serialization threw.
            val request = TrackingRequest()
            request.config = config
            request.isAggregated = true
            request.key = eventIndexNo
            request.trackingJson = trackingJson
            request.customDimensions = additionalCustomDimensions
            request.isImmediate = false
            request.send()
        }

        fun buildPageViewTrackingV2(trackingData: TrackingData) {
            val holder = applicationHolder ?: return
            try {
                // Only pageView events are enriched, and only when the url ends with "/" plus the
                // current activity's class name, so a late event for an older screen is not filled
                // with another screen's ids.
                if (trackingData["type"] == "pageView") {
                    val activity = ImActivityHolder.currentActivity?.get() as? ComposeBaseActivity
                    if (activity != null) {
                        val url = trackingData["url"] as? String
                        if (url != null && url.endsWith("/" + activity.javaClass.name)) {
                            // page_value is changed in place, so the ids added below appear in the
                            // JSON built after this block. A page_value that is not a HashMap is
                            // left alone.
                            val pageValue = trackingData["page_value"] as? HashMap<String, Any>
                            if (pageValue != null) {
                                val intent = activity.intent
                                val extras = intent?.extras
                                val uri = intent?.data
                                // itemId and orderId come from the intent extras or the data URI,
                                // and blank values are skipped, so an existing entry is never
                                // overwritten with a blank.
                                ImActivityHolder.getParameter(extras, "itemId", uri)?.toString()
                                    ?.takeIf { !it.isBlank() }
                                    ?.let { pageValue["itemId"] = it }
                                ImActivityHolder.getParameter(extras, "orderId", uri)?.toString()
                                    ?.takeIf { !it.isBlank() }
                                    ?.let { pageValue["orderId"] = it }
                                // A Boolean is kept as is; a String is lowercased and parsed
                                // strictly, so "TRUE" gives true and "yes" gives null, and then
                                // nothing is set.
                                val isOpenOverlay = ImActivityHolder.getParameter(extras, "isOpenOverlay", uri)
                                    ?.let { value ->
                                        when (value) {
                                            is Boolean -> value
                                            is String -> value.lowercase(Locale.ROOT).toBooleanStrictOrNull()
                                            else -> null
                                        }
                                    }
                                isOpenOverlay?.let { pageValue["isOpenOverlay"] = it }
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
            }
            val config = PdsTracker.getSharedInstance().config
            // Serialized after the enrichment above; moving this earlier would send the page view
            // without itemId, orderId or isOpenOverlay.
            val json = Gson().toJson(trackingData)
            val request = TrackingRequest()
            request.config = config
            request.isAggregated = false
            request.key = null
            request.trackingJson = json
            request.customDimensions = null
            request.isImmediate = false
            request.send()
            // A second copy of each page view goes to the impression tracker with every value
            // converted to a string; a failure here is reported through ExceptionLogger and never
            // thrown.
            kotlin.runCatching {
                if (trackingData["type"] == "pageView") {
                    val dataMap = LinkedHashMap(
                        trackingData.map { it.key to it.value.toString() }.toMap()
                    )
                    val sender = ImpressionTracker(holder.getIntentProcessor())
                    val autData = AUTData(
                        "Montelena_PV_Check", null, null, null, false, dataMap, 19999, "Montelena"
                    )
                    sender.tracker?.initialize(ClickEvent(TrackingState(autData)), null)
                }
            }.onFailure { ex ->
                ExceptionLogger.report(ex)
            }
        }

        /** An info label's row in a message bubble (InfoLabelBubbleContent); a null modifier is the plain one. */
        @JvmStatic
        @Composable
        fun MessageBubbleContent(info: info.label.InfoLabelData, modifier: Modifier?) {
            com.ralmelix.elbenix.im.message.detail.bubble.InfoLabelBubbleContent(info, modifier)
        }

        @JvmStatic
        fun calculateProgress(current: Long, start: Long, end: Long): Int {
            // Equal bounds would divide by zero, so an empty span counts as complete.
            if (end == start) {
                return 100
            }
            // Multiplying before dividing keeps integer precision: start 1000, end 3000 and
            // current 2500 give 1500 * 100 / 2000 = 75. The result is not clamped, so a time
            // before start gives a negative value and one after end gives more than 100.
            return ((current - start) * 100 / (end - start)).toInt()
        }

        @Suppress("EXPOSED_PARAMETER_TYPE")
        fun setSlot(stack: SlotStack, index: Int, value: Any?) {
            // The top operation's objects are the last ones in objectArgs, so index counts from
            // their start: objectArgsSize 10 with 3 objects on the top operation gives a base of
            // 7, and index 1 writes slot 8.
            stack.objectArgs[stack.objectArgsSize - stack.opCodes[stack.opCodesSize - 1].objects + index] = value
        }

        @Suppress("EXPOSED_PARAMETER_TYPE")
        fun setSlots(stack: SlotStack, firstIndex: Int, firstValue: Any?, secondIndex: Int, secondValue: Any?) {
            // The base is computed once, so both writes land in the same top operation's object
            // slots.
            val base = stack.objectArgsSize - stack.opCodes[stack.opCodesSize - 1].objects
            val values = stack.objectArgs
            values[firstIndex + base] = firstValue
            values[base + secondIndex] = secondValue
        }

        /**
         * block 을 현재 스레드에서 바로 실행하고, 중단되지 않았으면 scope 의 완료 상태를 돌려준다.
         */
        internal fun startUndispatchedOrReturn(
            scope: kotlinx.coroutines.internal.ScopeCoroutine<Any?>,
            receiver: kotlinx.coroutines.internal.ScopeCoroutine<Any?>,
            block: (Any?, Any?) -> Any?
        ): Any? {
            val result: Any? = try {
                // Lambdas that are not a BaseContinuationImpl are started through
                // CoroutineLaunch.startUninterceptedOrReturn; a BaseContinuationImpl is invoked
                // directly with the receiver and the scope as its completion.
                if (block !is BaseContinuationImpl) {
                    CoroutineLaunch.startUninterceptedOrReturn(block, receiver, scope)
                } else {
                    block.invoke(receiver, scope)
                }
            } catch (e: Throwable) {
                // A thrown exception becomes a CompletedExceptionally result, so it passes through
                // makeCompletingOnce like any other outcome.
                kotlinx.coroutines.CompletedExceptionally(e, false)
            }
            // The block suspended; it will complete the scope itself when it resumes.
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            val state = scope.makeCompletingOnce(result)
            // The block finished but the scope still has running children, so the caller is told
            // to suspend until they end.
            if (state === kotlinx.coroutines.COMPLETING_WAITING_CHILDREN) {
                return COROUTINE_SUSPENDED
            }
            if (state is kotlinx.coroutines.CompletedExceptionally) {
                // A failure completes this call by throwing its cause instead of returning a
                // value.
                throw state.cause
            }
            return state.unboxState()
        }

        /**
         * The card type chooses the branch and the item is cast to match, so an itemCardType that
         * disagrees with the runtime class throws ClassCastException. Types other than Live and
         * Shorts throw an Exception.
         */
        fun toDealLiveItem(item: DealItem, index: Int, sectionIndex: Int): DealLiveItem {
            return when (item.itemCardType) {
                ItemCardType.Live -> {
                    // The live state is worked out against the current time, so the same item can
                    // map to a different status on each call.
                    val liveItem = deal.liveState(
                        item as LiveItem,
                        RalmelixApplication.getInstance(),
                        System.currentTimeMillis(),
                        false
                    )
                    // The live title wins only when it has text; otherwise the item's plain title
                    // is used.
                    val title = if (!hasText(liveItem.liveTitle)) liveItem.title else liveItem.liveTitle
                    val subTitle = liveItem.subTitle ?: ""
                    DealLiveItem(
                        index,
                        liveItem.cardType,
                        liveItem.id,
                        liveItem.imageUrl,
                        liveItem.videoUrl,
                        liveItem.landingUrl,
                        liveItem.statusText,
                        title,
                        subTitle,
                        liveItem.isLive,
                        liveItem.clickTracking,
                        liveItem.startTime,
                        liveItem.description,
                        liveItem.sellerName,
                        liveItem.sellerImageUrl,
                        liveItem.itemCard,
                        liveItem.itemInfo,
                        liveItem.impressionTracking,
                        liveItem.aTracking,
                        sectionIndex
                    )
                }

                ItemCardType.Shorts -> {
                    val shortsItem = item as ShortsItem
                    val title = shortsItem.title ?: ""
                    val description = shortsItem.description ?: ""
                    // Shorts cards have no subtitle and never count as live, so those slots get ""
                    // and false, and null title or description become "".
                    DealLiveItem(
                        index,
                        shortsItem.cardType,
                        shortsItem.id,
                        shortsItem.imageUrl,
                        shortsItem.videoUrl,
                        shortsItem.landingUrl,
                        shortsItem.statusText,
                        title,
                        "",
                        false,
                        shortsItem.clickTracking,
                        shortsItem.startTime,
                        description,
                        shortsItem.sellerName,
                        shortsItem.sellerImageUrl,
                        shortsItem.itemCard,
                        shortsItem.itemInfo,
                        shortsItem.impressionTracking,
                        shortsItem.aTracking,
                        sectionIndex
                    )
                }

                else -> throw Exception("wrong item type for DealLive")
            }
        }

        fun toExtractedText(value: TextFieldValue): ExtractedText {
            val extractedText = ExtractedText()
            val text = value.text
            extractedText.text = text
            // The whole text is always reported: offset 0, and partialStartOffset -1 marks a
            // full-text report, not a partial change.
            extractedText.startOffset = 0
            extractedText.partialEndOffset = text.length
            extractedText.partialStartOffset = -1
            // Selection min and max put a reversed selection in order, so selection (5, 2) is
            // reported as start 2, end 5.
            extractedText.selectionStart = value.selection.min
            extractedText.selectionEnd = value.selection.max
            // single line flag only when the text has no line break
            extractedText.flags = if (!value.text.contains('\n')) 1 else 0
            return extractedText
        }

        /** Returns the number formatted for the default locale. For example, in the US locale, the
         * value 1234567 would return the string "1,234,567".
         *
         * **Note:**
         * - A null value throws IllegalArgumentException.
         */
        /** The colour of resource [id] read in composition, as the packed colour value (see ResourceHelper). */
        @JvmStatic
        fun getColor(composer: androidx.compose.runtime.Composer, id: Int): Long = res.ResourceHelper.getColor(composer, id)

        @JvmStatic
        fun formatNumber(n: Long?): String {
            return NumberFormat.getInstance().format(n)
        }

        /** [formatNumber] for any number (an Int quantity, say); a null value throws IllegalArgumentException. */
        @JvmStatic
        fun formatNumber(n: Number?): String {
            return NumberFormat.getInstance().format(n)
        }

        /** A price grouped by thousands (12000 gives "12,000"), as the option sheet shows totals. */
        @JvmStatic
        fun formatPrice(price: Long): String = com.ebay.kr.mage.common.extension.PriceFormatter.formatPrice(price)

        @JvmStatic
        fun parseInteger(number: String?): Int? {
            // Null, blank or non-integer input gives null. Commas are stripped first, so "1,234"
            // gives 1234, while "12.5" and values beyond the Int range give null.
            return number?.takeIf { !it.isBlank() }?.replace(",", "")?.toIntOrNull()
        }

        /**
         * 두 Float 를 상위/하위 32비트에 담은 값을 CornerRadius 문자열로 만든다.
         */
        fun cornerRadiusToString(packedValue: Long): String {
            // The high 32 bits carry the x radius and the low 32 bits the y radius, each as raw
            // float bits.
            val xBits = (packedValue shr 32).toInt()
            val x = Float.fromBits(xBits)
            val yBits = (packedValue and 0xffffffffL).toInt()
            // Equal radii print once as circular. A NaN radius never equals itself, so it always
            // takes the elliptical form.
            if (x == Float.fromBits(yBits)) {
                return "CornerRadius.circular(" + FloatFormat.toDisplayString(Float.fromBits(xBits)) + ")"
            }
            return "CornerRadius.elliptical(" + FloatFormat.toDisplayString(Float.fromBits(xBits)) + ", " +
                FloatFormat.toDisplayString(Float.fromBits(yBits)) + ")"
        }

        /**
         * API 25 이하에서는 로그 태그가 23자로 제한된다.
         */
        fun truncateTag(tag: String): String {
            // A 30-character tag becomes its first 23 characters on API 25 and below; from API 26
            // on the tag is left whole.
            return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && 23 < tag.length) {
                tag.substring(0, 23)
            } else {
                tag
            }
        }

        fun logWarning(tag: String, text: String) {
            val log = truncateTag(tag)
            // canLog is given the truncated tag as well, so the property Log.isLoggable checks is
            // the one for the tag actually printed.
            if (canLog(Log.WARN, log)) {
                Log.w(log, text)
            }
        }

        fun logWarningWithThrowable(tag: String, text: String, throwable: Throwable) {
            val log = truncateTag(tag)
            if (canLog(Log.WARN, log)) {
                Log.w(log, text, throwable)
            }
        }

        @JvmStatic
        fun withOptionTitles(data: AUTData?, firstOption: Int?, secondOption: Int?): AUTData? {
            // Null data passes through as null, so callers can chain this without a check.
            if (data == null) {
                return null
            }
            // Builds a JSON object with one key whose value is a one-element array holding
            // "first^second". A null option leaves its side empty, so 2 and null give "2^".
            val optionTitles = StringBuilder("{\"\uac00\uaca9\": [\"")
                .append(firstOption?.toString() ?: "")
                .append('^')
                .append(secondOption?.toString() ?: "")
                .append("\"]}")
                .toString()
            // A new LinkedHashMap is built from the existing entries, so the original map is never
            // changed and insertion order is kept; an existing option_titles entry is replaced.
            val map = LinkedHashMap(data.data ?: emptyMap())
            map["option_titles"] = optionTitles
            // Returns a copy; the AUTData passed in keeps its old data.
            return data.copy(data = map)
        }

        fun unitScale(): Scale {
            return Scale(1.0f, 1.0f)
        }

        @Composable
        fun ItemCardTitle(data: ItemTitleData, modifier: Modifier = Modifier) {
            // The when has no else branch, so it covers every scale type; MEDIUM and SMALL share
            // the medium title style, and only LARGE uses the large one.
            val textStyle = when (data.scaleInfo.scaleType) {
                com.ralmelix.gds.component.common.ItemScaleType.LARGE ->
                    (GDSDataFactoryImpl.instance.getFactory(TypographyFactory::class.java) as TypographyFactoryImpl)
                        .largeTitleStyle(true)

                com.ralmelix.gds.component.common.ItemScaleType.MEDIUM,
                com.ralmelix.gds.component.common.ItemScaleType.SMALL ->
                    (GDSDataFactoryImpl.instance.getFactory(TypographyFactory::class.java) as TypographyFactoryImpl)
                        .mediumTitleStyle(true)
            }
            val ratio = data.scaleInfo.ratio
            // Brand and shop only count as a prefix when there is a name to follow them; a prefix
            // with no name text gives false.
            val hasPrefixAndName = (hasText(data.brandText) || hasText(data.shopText)) && hasText(data.nameText)
            androidx.compose.foundation.layout.Box(
                modifier.clearAndSetSemantics(remember(data) { ItemTitleSemantics(data, 2) })
            ) {
                ItemTitleContent(data, ratio, textStyle, hasPrefixAndName)
            }
        }

        @Composable
        fun ItemTagLabel(data: ItemTagData, modifier: Modifier = Modifier) {
            val backgroundColor = colorResource(2131099845)
            val padding = PaddingValues(4.dp, 2.dp, 4.dp, 2.dp)
            // The chip is fixed at 18dp high, with 4dp side and 2dp top and bottom padding around
            // the tag text.
            LabelChip(
                LabelStyle(padding, null, backgroundColor, { ItemTagText(data) }, 10),
                modifier.height(18.dp)
            )
        }

        fun checkRadix(radix: Int) {
            // Accepts 2 to 36 inclusive, the radix range of Character.digit and Integer.toString.
            if (radix !in 2..36) {
                throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
            }
        }

        fun logDebug(tag: String, text: String) {
            val log = truncateTag(tag)
            if (canLog(Log.DEBUG, log)) {
                Log.d(log, text)
            }
        }

        /** A debug line under the tag (CameraX's Logger.d form, as the camera quirk checks log). */
        @JvmStatic
        fun log(tag: String, text: String) = logDebug(tag, text)

        fun logError(tag: String, text: String) {
            val log = truncateTag(tag)
            if (canLog(Log.ERROR, log)) {
                Log.e(log, text)
            }
        }

        fun logErrorWithThrowable(tag: String, text: String, throwable: Throwable) {
            val log = truncateTag(tag)
            if (canLog(Log.ERROR, log)) {
                Log.e(log, text, throwable)
            }
        }

        fun charsEqual(first: Char, second: Char, ignoreCase: Boolean): Boolean {
            // Equal chars match without any case mapping, whatever ignoreCase is.
            if (first == second) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val firstUpper = Character.toUpperCase(first)
            val secondUpper = Character.toUpperCase(second)
            // The lowercase pass after uppercasing catches letters whose uppercase forms differ
            // but that share a lowercase form; 'a' and 'A' already match at the uppercase step.
            return firstUpper == secondUpper || Character.toLowerCase(firstUpper) == Character.toLowerCase(secondUpper)
        }
    }

    override val titleTextSize
        get() = getItemViewTypeInfo().titleTextSize

    override val tags: List<*>?
        get() = null

    override val optionTitle: String?
        get() = null

    override val bottomPadding
        get() = getItemViewTypeInfo().bottomPadding

    override val imageSize
        get() = getItemViewTypeInfo().imageSize

    override val badgeText: String?
        get() = null

    override val topPadding
        get() = getItemViewTypeInfo().topPadding

    /**
     * Built by ItemCardData.describe on each read, from the values these getters return.
     */
    override val description: String
        get() = ItemCardData.describe(this)

    /**
     * This and the other optional texts are null here, so a card on this base shows none of them
     * unless an override supplies a value.
     */
    override val labelText: String?
        get() = null

    override val titleMaxLines
        get() = getItemViewTypeInfo().titleMaxLines

    override val objectItemDisplayText: DisplayText?
        get() = null

    override val objectItemLabelDisplayText: DisplayText?
        get() = null

    override val title: DisplayText?
        get() = null

    override val shippingLocationText: DisplayText?
        get() = null

    override val priceTextSize
        get() = getItemViewTypeInfo().priceTextSize

    override val priceDisplayText: DisplayText?
        get() = null
}
