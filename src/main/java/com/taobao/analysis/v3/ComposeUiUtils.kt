// Copies Compose's packing of Constraints, whose packed value is internal to Compose; hence the
// suppression below.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.taobao.analysis.v3

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Looper
import android.util.TypedValue
import app.internals.LibraryMembers
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.Bullet
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.media3.common.audio.AppUiUtils
import cardbadgeui.CardBadgeView
import cardbadgeui.isEmptyBadge
import cardfooterui.CardFooterView
import cardfooterui.isEmptyFooter
import cardinfo.CardInfo
import cardtitleui.isEmptyTitle
import cardtitleview.CardTitleView
import coil3.compose.AsyncImage
import colorparse.colorIntOf
import colorparse.parseColorInt
import com.ebay.kr.ralmelix.feature.common.itemcardv2.cardInfo.hooking.CardHookingView
import com.ebay.kr.ralmelix.feature.media.info.GMKTExoPlayerType
import com.ebay.kr.ralmelix.feature.vip.composable.PopoverInfoContent
import com.ebay.kr.mage.time.TimeUnit
import com.ebay.kr.mage.time.TimeUtils.parseDate
import com.ebay.kr.mage.ui.common.toAnnotatedString
import com.ebay.kr.main.domain.home.content.section.data.ItemCard
import com.ebay.kr.main.domain.home.content.section.data.ItemPriceType
import com.ebay.kr.main.domain.home.content.section.itemCard.priceWithCoupon.HomePriceWithCouponInfoSealed.Theme
import com.ebay.kr.vip.presentation.detail.data.DetailInfo
import com.ebay.kr.vip.presentation.detail.data.NoticeRowData
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import com.ralmelix.gds.compose.component.popover.Popover
import com.ralmelix.gds.compose.component.popover.PopoverVisibilityState
import com.ralmelix.gds.compose.component.popover.PopoverType
import com.ralmelix.elbenix.impl.im.accs.formatDate
import com.ralmelix.elbenix.impl.im.accs.getScreenWidth
import theme.GDSTypography
import groupitem.GroupItemLabel
import groupitemlist.GroupItemList
import kotlinx.collections.immutable.toImmutableList
import liveitem.LiveItemCardData
import logging.AppLogger
import mtopsdk.common.util.StringUtils
import mtopsdk.common.util.TBSdkLog
import noticerow.NoticeBoxData
import noticerow.NoticeRow
import pricelabel.PriceLabelTypeProviderDefault
import pricelabel.PriceLabelTypeProviderForA
import pricelabel.PriceLabelTypeProviderForB
import pricelabel.PriceLabelTypeProviderForC
import pricelabel.PriceLabelTypeProviderForD
import pricelabel.PriceLabelTypeProviderForSoldOut
import pricestyle.PriceLabelStyle
import java.net.URL
import java.net.URLEncoder
import java.util.Calendar
import java.util.Date
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlin.coroutines.intrinsics.intercepted
import kotlin.math.min
import kotlin.reflect.KClass
import me.leolin.shortcutbadger.ShortcutBadgeException

/**
 * Holds Compose UI pieces and assorted utilities as static members; its only mutable state is the
 * cached applicationContext.
 */
object ComposeUiUtils {
    @JvmField
    @Volatile
    var applicationContext: Context? = null

    const val NO_FLAGS : Int = 0x00000000

    /**
     * Text shown as a single bullet list item.
     */
    @Composable
    @JvmStatic
    fun BulletText(
        text: String,
        bulletSize: Dp = 2.dp,
        bulletColor: Color = colorResource(2131099850),
        bulletShape: RoundedCornerShape = CircleShape,
        bulletPadding: Dp = 8.dp,
        style: TextStyle = (GDSDataFactoryImpl.create(GDSTypography::class.java) as GDSTypography).textStyle(false),
    ) {
        // Bullet takes text units, so the Dp sizes are converted with the current density; Dp.toSp
        // divides by fontScale, so at fontScale 1.5 a 2.dp bullet becomes about 1.33.sp and still
        // draws 2.dp wide.
        val density = LocalDensity.current
        val paddingSp = with(density) { bulletPadding.toSp() }
        val heightSp = with(density) { bulletSize.toSp() }
        // Width and height both come from bulletSize, so bulletShape is always drawn inside square
        // bounds.
        val widthSp = with(density) { bulletSize.toSp() }
        val bullet = Bullet(
            bulletShape,
            widthSp,
            heightSp,
            paddingSp,
            SolidColor(bulletColor),
            Bullet.Default.alpha,
            Bullet.Default.drawStyle,
        )
        Text(
            text = buildAnnotatedString {
                // The whole text is the only item of a one-item list, so exactly one bullet is
                // drawn, before the text's first line.
                withBulletList(bullet = bullet) {
                    withBulletListItem { append(text) }
                }
            },
            style = style,
        )
    }

    /**
     * Stacks up to five parts of cardInfo in the fixed order title, hooking, benefit, badge,
     * footer, and skips each empty one. The gap before a part depends on which earlier parts were
     * shown. For example, a card with only a title, a benefit and a badge lays out as title, 4.dp,
     * benefit, 2.dp, badge.
     */
    @Composable
    @JvmStatic
    fun CardInfoSection(
        modifier: Modifier = Modifier,
        cardInfo: CardInfo,
        hookingState: State<*>? = null,
        horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    ) {
        // The card's toString() becomes the content description of the whole column.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .semantics { contentDescription = cardInfo.toString() },
            horizontalAlignment = horizontalAlignment,
        ) {
            val title = cardInfo.getTitle()
            val isTitleEmpty = isEmptyTitle(title)
            val badge = cardInfo.getBadge()
            val isBadgeEmpty = isEmptyBadge(badge)
            val hooking = cardInfo.getHooking()
            // Hooking counts as empty when it is null or when its items list is null or empty.
            val isHookingEmpty = hooking?.items.isNullOrEmpty()
            val benefit = cardInfo.getBenefit()
            val isBenefitEmpty = AppUiUtils.isContentEmpty(benefit)
            val footer = cardInfo.getFooter()
            val isFooterEmpty = isEmptyFooter(footer)
            // Only an exact Alignment.Start counts as start aligned; the hooking and benefit views
            // receive this flag.
            val isStartAligned = horizontalAlignment == Alignment.Start

            if (!isTitleEmpty) {
                if (title != null) {
                    CardTitleView(title, null)
                }
            }
            if (!isHookingEmpty) {
                if (!isTitleEmpty) {
                    Spacer(Modifier.height(4.dp))
                }
                if (hooking != null) {
                    CardHookingView(Modifier.align(horizontalAlignment), hooking, hookingState, isStartAligned)
                }
            }
            if (!isBenefitEmpty) {
                // Benefit gets 4.dp when a title or a hooking came before it, and no gap when it
                // is the first part shown.
                if (!(isTitleEmpty && isHookingEmpty)) {
                    Spacer(Modifier.height(4.dp))
                }
                if (benefit != null) {
                    cardbenefitui.CardBenefitView(benefit, isStartAligned)
                }
            }
            if (!isBadgeEmpty) {
                // Badge sits 2.dp below a hooking or benefit, 4.dp below a bare title, and gets no
                // gap when it comes first.
                if (isHookingEmpty && isBenefitEmpty) {
                    if (!isTitleEmpty) {
                        Spacer(Modifier.height(4.dp))
                    }
                } else {
                    Spacer(Modifier.height(2.dp))
                }
                if (badge != null) {
                    CardBadgeView(badge, 0f, 0f, horizontalAlignment, null)
                }
            }
            if (!isFooterEmpty) {
                // Footer gets 4.dp whenever any one of the four parts above it is shown.
                if (!(isBadgeEmpty && isHookingEmpty && isTitleEmpty && isBenefitEmpty)) {
                    Spacer(Modifier.height(4.dp))
                }
                if (footer != null) {
                    CardFooterView(footer, null)
                }
            }
        }
    }

    @Composable
    @JvmStatic
    fun NoticeRowItem(row: NoticeRow, onInfoClick: (DetailInfo.Tooltip) -> Unit) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Every NoticeRow passed in must be a NoticeRowData; any other type makes this cast
            // throw ClassCastException.
            val rowData = row as NoticeRowData
            val icon = rowData.icon
            val iconUrl = icon?.getUrl()
            // The 16.dp icon and its 2.dp trailing spacer are drawn only when the icon URL is
            // neither null nor empty.
            if (!iconUrl.isNullOrEmpty()) {
                AsyncImage(
                    model = iconUrl,
                    contentDescription = icon?.getAlt(),
                    modifier = Modifier.size(16.dp),
                )
                Spacer(Modifier.size(2.dp))
            }
            val texts = rowData.texts
            if (texts != null) {
                if (!texts.isEmpty()) {
                    Text(texts.toAnnotatedString())
                }
            }
            val info = rowData.info
            if (info != null) {
                // remember keeps one visibility state per row across recompositions; it starts
                // hidden.
                val popoverState = remember { PopoverVisibilityState(false) }
                Spacer(Modifier.width(1.dp))
                Box {
                    Icon(
                        painter = painterResource(2131231322),
                        contentDescription = "\uc0c1\uc138 \uc548\ub0b4",
                        modifier = Modifier
                            .size(16.dp)
                            .clickable {
                                // Each click both opens the popover and reports the tooltip, so
                                // onInfoClick runs once per opening.
                                popoverState.show()
                                onInfoClick(info)
                            },
                        tint = colorResource(2131099850),
                    )
                    val image = info.getImage()
                    // The popover shows the tooltip's title and image URL and alt, and its content
                    // is built from the same tooltip; its dismiss callback hides it again.
                    Popover(
                        popoverState,
                        PopoverType.WithTitle,
                        info.getTitle(),
                        image?.getUrl(),
                        info.getImage()?.getAlt(),
                        { popoverState.dismiss() },
                    ) {
                        PopoverInfoContent(info)
                    }
                }
            }
        }
    }

    /**
     * Draws a header row on a gradient or light gray background, then a panel of notice rows with
     * its own background color below it.
     */
    @Composable
    @JvmStatic
    fun NoticeBox(data: NoticeBoxData, onInfoClick: (DetailInfo.Tooltip) -> Unit) {
        val gradient = data.gradient
        // A gradient runs from its start color to its end color; with no gradient the header falls
        // back to solid LightGray.
        val background: Brush = if (gradient != null) {
            Brush.linearGradient(
                listOf(
                    Color(colorIntOf(gradient.getStartColor())),
                    Color(colorIntOf(gradient.getEndColor())),
                )
            )
        } else {
            SolidColor(Color.LightGray)
        }
        val colorCode = data.backgroundColor
        val rowsColor: Color? = if (colorCode != null) {
            // An unparsable color code falls back to opaque black.
            Color(runCatching { parseColorInt(colorCode) }.getOrElse {
                AppLogger.logException(it)
                -16777216
            })
        } else {
            null
        }
        // A null color code uses the color resource, while a code that fails to parse uses the
        // black fallback set above.
        val rowsBackground = rowsColor ?: colorResource(2131099682)

        // The gradient fills the whole box, rounded 8.dp, so it also lies behind the rows panel.
        Column(modifier = Modifier.background(background, RoundedCornerShape(8.dp))) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp, 8.dp, 12.dp, 8.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val icon = data.icon
                val iconUrl = icon?.getUrl()
                if (iconUrl != null && iconUrl.length != 0) {
                    AsyncImage(
                        model = iconUrl,
                        contentDescription = icon?.getAlt(),
                        modifier = Modifier.height(16.dp),
                    )
                }
                val texts = data.texts
                if (texts != null) {
                    if (!texts.isEmpty()) {
                        Text(texts.toAnnotatedString())
                    }
                }
            }
            // The panel is inset 1.dp at start, end and bottom and rounded 7.dp at the bottom
            // only, so the outer background shows as a 1.dp rim whose corners follow the 8.dp
            // outer ones.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 1.dp, end = 1.dp, bottom = 1.dp)
                    .background(rowsBackground, RoundedCornerShape(bottomStart = 7.dp, bottomEnd = 7.dp))
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
                verticalAlignment = Alignment.Top,
            ) {
                // Rows are laid out side by side, 16.dp apart and top aligned; null rows leave the
                // panel empty, but its padding and background are still drawn.
                data.rows?.forEach { row ->
                    NoticeRowItem(row, onInfoClick)
                }
            }
        }
    }

    /**
     * Double-checked: the unlocked read returns a cached value, and the second check inside the
     * lock lets only one thread run the reflection. The reflection calls ActivityThread's static
     * currentActivityThread and then getApplication on its result. On any exception the stack
     * trace is printed, the field stays null and a later call tries again.
     */
    @JvmStatic
    fun getApplicationContext(): Context? {
        if (applicationContext != null)
            return applicationContext;

        synchronized(ComposeUiUtils::class.java) {
            if (applicationContext == null) {
                try {
                    val activityThreadClass: Class<*> = Class.forName("android.app.ActivityThread")
                    val thread: Any? =
                        activityThreadClass.getMethod("currentActivityThread").invoke(activityThreadClass)
                    val app: Any? = thread!!::class.java.getMethod("getApplication").invoke(thread)
                    applicationContext = app as Context?
                } catch (ignore: Exception) {
                    ignore.printStackTrace()
                }
            }
        }
        return applicationContext
    }

    /**
     * Joins params into key=value pairs separated by "&", URL-encoding each side as UTF-8, so a
     * space becomes "+". Pair order follows HashMap iteration, not insertion. A null key or value
     * is appended as the text "null". An empty map gives "" and a null map gives null.
     */
    @JvmStatic
    fun buildQueryString(params: HashMap<String?, String?>?): String? {
        if (params != null) {
            val charset = "utf-8"
            StringUtils.isBlank(charset)
            val sb = StringBuilder(64)
            val iter: Iterator<Map.Entry<String?, String?>> = params.entries.iterator()
            while (iter.hasNext()) {
                val entry: Map.Entry<String?, String?> = iter.next()
                try {
                    val key = entry.key?.let { URLEncoder.encode(it, charset) }
                    val value = entry.value?.let { URLEncoder.encode(it, charset) }
                    sb.append(key).append("=").append(value)
                    // The separator is added only when another entry follows, so the result never
                    // ends with "&".
                    if (iter.hasNext()) {
                        sb.append("&")
                    }
                } catch (t: Throwable) {
                    // An encoding failure is logged and the loop continues with the next entry.
                    TBSdkLog.e("mtopsdk.NetworkConverterUtils", "[createParamQueryStr]getQueryStr error ---", t)
                }
            }
            return sb.toString()
        } else {
            return null
        }
    }

    /**
     * Returns null after logging when baseUrl is blank or when the URL constructor throws, for
     * example on an unknown protocol. For params {a="1 2"} a base with no "?" gets "?a=1+2"
     * appended; a base that already has "?" is used unchanged and params are dropped.
     */
    @JvmStatic
    fun buildUrl(baseUrl: String?, params: HashMap<String?, String?>?): URL? {
        val mtopTag = "mtopsdk.NetworkConverterUtils"
        if (StringUtils.isBlank(baseUrl)) {
            TBSdkLog.e(mtopTag, "[initUrl]baseUrl is blank,initUrl error")
            return null
        }
        var url: URL? = null
        try {
            val buffer = StringBuilder(baseUrl!!)
            if (params != null) {
                val queryStr = buildQueryString(params)
                // The query is only added when the base url carries none yet.
                if (StringUtils.isNotBlank(queryStr) && !baseUrl.contains("?")) {
                    buffer.append("?")
                    buffer.append(queryStr)
                }
            }
            url = URL(buffer.toString())
        } catch (e: Exception) {
            TBSdkLog.e(mtopTag, "[initUrl] build fullUrl error", e)
        }
        return url
    }

    /** Posts an event to [liveData], as [setValueOnMainThread] does. */
    @JvmStatic
    fun <T> postEvent(liveData: MutableLiveData<T>, value: T) = setValueOnMainThread(liveData, value)

    /**
     * On the main thread the value is set at once and observers run before this returns; from any
     * other thread postValue hands it to the main thread later, and LiveData keeps only the last
     * of several posts made before that runs. If getMainLooper returns null, the comparison fails
     * and the postValue path is taken.
     */
    @JvmStatic
    fun <T> setValueOnMainThread(liveData: MutableLiveData<T>, value: T) {
        if (Thread.currentThread() == Looper.getMainLooper()?.thread) {
            liveData.value = value
        } else {
            liveData.postValue(value)
        }
    }

    /**
     * Packs the constraints, keeping the height and giving the width the bits that remain.
     */
    @JvmStatic
    fun packConstraints(
        minWidth: Int,
        maxWidth: Int,
        minHeight: Int,
        maxHeight: Int
    ): Long {
        // Height bounds are clamped to 262142, except that an unbounded max height (Int.MAX_VALUE)
        // is kept.
        val effectiveMinHeight = min(minHeight, 262142)
        val effectiveMaxHeight = if (maxHeight == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            min(maxHeight, 262142)
        }
        // The height that sets the width's budget is the max height, or the min height when the
        // max is unbounded.
        val heightSize = if (effectiveMaxHeight == Int.MAX_VALUE) effectiveMinHeight else effectiveMaxHeight

        // Tiers by heightSize: below 8191 the width cap stays 262142; 8191 to 32766 gives 65534;
        // 32767 to 65534 gives 32766; 65535 to 262142 gives 8190. For example, maxHeight 10000
        // caps width at 65534, so a minWidth of 70000 becomes 65534.
        var maxAllowedWidth = 262142
        if (heightSize >= 8191) {
            if (heightSize < 32767) {
                maxAllowedWidth = 65534
            } else if (heightSize < 65535) {
                maxAllowedWidth = 32766
            } else {
                if (heightSize >= 262143) {
                    throw IllegalArgumentException("Can\'t represent a size of $heightSize in Constraints")
                }
                maxAllowedWidth = 8190
            }
        }

        // An unbounded max width stays Int.MAX_VALUE; any other value is capped by the tier.
        val resolvedMaxWidth = if (maxWidth != Int.MAX_VALUE) {
            min(maxAllowedWidth, maxWidth)
        } else {
            Int.MAX_VALUE
        }

        // The Constraints built from the adjusted bounds yields its packed Long through value.
        return androidx.compose.ui.unit.Constraints(
            min(maxAllowedWidth, minWidth), resolvedMaxWidth,
            effectiveMinHeight, effectiveMaxHeight
        ).value
    }

    /**
     * Packs the constraints, keeping the width and giving the height the bits that remain.
     */
    @JvmStatic
    fun packConstraintsSwapped(
        minWidth: Int,
        maxWidth: Int,
        minHeight: Int,
        maxHeight: Int
    ): Long {
        // Mirrors packConstraints with the axes swapped: width is clamped and kept, and the width
        // tier caps height. For example, maxWidth 40000 caps height at 32766, and an unbounded max
        // height stays Int.MAX_VALUE.
        val effectiveMinWidth = min(minWidth, 262142)
        val effectiveMaxWidth = if (maxWidth == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            min(maxWidth, 262142)
        }
        val widthSize = if (effectiveMaxWidth == Int.MAX_VALUE) effectiveMinWidth else effectiveMaxWidth

        var maxAllowedHeight = 262142
        if (widthSize >= 8191) {
            if (widthSize < 32767) {
                maxAllowedHeight = 65534
            } else if (widthSize < 65535) {
                maxAllowedHeight = 32766
            } else {
                if (widthSize >= 262143) {
                    throw IllegalArgumentException("Can\'t represent a size of $widthSize in Constraints")
                }
                maxAllowedHeight = 8190
            }
        }

        val resolvedMaxHeight = if (maxHeight != Int.MAX_VALUE) {
            min(maxAllowedHeight, maxHeight)
        } else {
            Int.MAX_VALUE
        }

        return androidx.compose.ui.unit.Constraints(
            effectiveMinWidth, effectiveMaxWidth,
            min(maxAllowedHeight, minHeight), resolvedMaxHeight
        ).value
    }

    /**
     * Common always gives one column. Shorts divides the screen width by the dimension in pixels,
     * truncated to Int first, so 1080 / 360.0 gives 3. Any exception, including division by zero
     * when the dimension is below 1 px, or any result below 1 falls back to 1.
     */
    @JvmStatic
    fun getColumnCount(type: GMKTExoPlayerType, context: Context): Int {
        return runCatching {
            when (type) {
                GMKTExoPlayerType.Common -> 1
                GMKTExoPlayerType.Shorts -> {
                    getScreenWidth(context) / context.resources.getDimension(2131166081)
                        .toInt()
                }
            }
        }.getOrNull()?.takeIf { it >= 1 } ?: 1
    }

    /**
     * The iterator is lazy: block does not start until the first hasNext or next, and each call
     * runs it only as far as the next yield.
     */
    @JvmStatic
    fun <T> buildSequenceIterator(block: suspend SequenceScope<T>.() -> Unit): Iterator<T> {
        return iterator(block)
    }

    /**
     * Closes groups of [gapBuffer] until [index] lies inside the current parent group,
     * moving [applier] up for every node group that is left.
     */
    @Suppress("EXPOSED_PARAMETER_TYPE")
    @JvmStatic
    fun advanceGapBuffer(gapBuffer: SlotWriter, applier: Applier<*>, index: Int) {
        // Each pass closes the current parent group. It skips to the group's end, then calls
        // applier.up() when that group is a node, and only then calls endGroup. The check must
        // come before endGroup because endGroup changes parent.
        while (true) {
            val parent = gapBuffer.parent
            // An index equal to parent does not count as inside it, so that group is closed as
            // well; the root with index 0 is the one exception that stops the loop.
            if (index > parent && index < gapBuffer.currentGroupEnd || parent == 0 && index == 0) {
                return
            }
            gapBuffer.skipToGroupEnd()
            if (gapBuffer.isNode(gapBuffer.parent)) {
                applier.up()
            }
            gapBuffer.endGroup()
        }
    }

    /**
     * Resolves the themeAttributeId.
     *
     * @return The dereferenced themeAttributeId, which may not have the same resourceId or may
     * no longer be a TypedValue.TYPE_ATTRIBUTE, or null if themeAttributeId could not be resolved.
     */
    @JvmStatic
    fun resolveThemeAttribute(context: Context, attrRes: Int): TypedValue? {
        // resolveRefs = true follows references to their final value; when resolveAttribute
        // returns false, the caller gets null.
        val outValue = TypedValue()
        return if (context.theme.resolveAttribute(attrRes, outValue, /* resolveRefs= */ true)
        ) {
            outValue
        } else null
    }

    @JvmStatic
    fun resolveBooleanAttribute(context: Context, attrRes: Int, fallbackValue: Boolean): Boolean {
        val booleanTypedValue: TypedValue? = resolveThemeAttribute(context, attrRes)
        // Only a TYPE_INT_BOOLEAN value is read, and any nonzero data means true. An attribute
        // that resolves to another type, such as a plain integer, still returns fallbackValue.
        return if (booleanTypedValue != null && booleanTypedValue.type == TypedValue.TYPE_INT_BOOLEAN) booleanTypedValue.data != 0 else fallbackValue
    }

    /**
     * Resolves the given theme attribute and throws an exception if it cannot be resolved.
     *
     * @return The resolved theme attribute.
     */
    @JvmStatic
    fun requireThemeAttribute(
        context: Context,
        clazz: String,
        attrRes: Int
    ): TypedValue {
        // The message is built only when the attribute is missing; it names clazz and the
        // attribute's resource name, and requireNotNull throws it as an IllegalArgumentException.
        val attribute: TypedValue? = ComposeUiUtils.resolveThemeAttribute(context, attrRes)
        requireNotNull(attribute) {
            String.format(
                "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                clazz, context.resources.getResourceName(attrRes)
            )
        }
        return attribute
    }

    /**
     * Sends a copy of the intent to every receiver that resolves it and throws if none does.
     */
    @JvmStatic
    @Throws(ShortcutBadgeException::class)
    fun sendBadgeIntent(context: Context, intent: Intent) {
        // Receivers are queried with flags 0, and a null result is treated like an empty one. Each
        // receiver gets its own copy of the intent, so setPackage never changes the caller's
        // intent or the other copies; one broadcast is sent per receiver.
        var resolveInfos: List<ResolveInfo>? = context.packageManager.queryBroadcastReceivers(intent, 0)
        if (resolveInfos == null) {
            resolveInfos = emptyList()
        }
        if (resolveInfos.size == 0) {
            throw ShortcutBadgeException("unable to resolve intent: " + intent.toString())
        } else {
            val iterator = resolveInfos.iterator()
            while (iterator.hasNext()) {
                val resolveInfo = iterator.next()
                val i = Intent(intent)
                if (resolveInfo != null) {
                    i.setPackage(resolveInfo.resolvePackageName)
                    context.sendBroadcast(i)
                }
            }
        }
    }

    /**
     * The coroutine is created without interception and then wrapped by the interceptor from
     * completion's context, so its first step may be dispatched instead of running inline. It is
     * started by resuming with Unit in cancellable mode. If creating or starting throws
     * synchronously, completion receives the failure and the same exception is also rethrown to
     * the caller.
     */
    @JvmStatic
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    fun <R, T> startCoroutineCancellable(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
        try {
            val continuation = block.createCoroutineUnintercepted(receiver, completion).intercepted()
            continuation.resumeCancellableWith(Result.success(Unit))
        } catch (e: Throwable) {
            completion.resumeWith(Result.failure(e))
            throw e
        }
    }

    /**
     * Flattens depth-first: a combo callback is expanded recursively in its own order, so nested
     * combos add only their leaves. A callback whose class name is the container class adds what
     * LibraryMembers.call returns for getCaptureCallback. Any other callback adds what
     * LibraryMembers.create returns for the adapter class name with that callback as argument.
     */
    @JvmStatic
    fun flattenUseCases(
        useCase: androidx.camera.core.impl.CameraCaptureCallback,
        useCases: ArrayList<Any?>
    ) {
        when {
            useCase is androidx.camera.core.impl.CameraCaptureCallbacks.ComboCameraCaptureCallback -> {
                @Suppress("UNCHECKED_CAST")
                for (childUseCase in useCase.callbacks) {
                    flattenUseCases(childUseCase, useCases)
                }
            }
            useCase.javaClass.name == "androidx.camera.camera2.internal.CaptureCallbackContainer" -> {
                useCases.add(LibraryMembers.call<Any?>(useCase, "getCaptureCallback"))
            }
            else -> {
                useCases.add(LibraryMembers.create<Any?>("androidx.camera.camera2.internal.CaptureCallbackAdapter", useCase))
            }
        }
    }

    /**
     * Maps an ItemCard onto LiveItemCardData. Without onAirLiveInfo the dates become 0L and the
     * strings "". Without onAirLiveAlarmButton both notification flags are false. A null
     * eventLiveSettingSeq turns into the string "null" through toString on a nullable value.
     * deliveryInfo is always null.
     */
    @JvmStatic
    fun createItemViewData(
        itemCard: ItemCard,
        isDarkMode: Boolean,
        elevation: Int,
    ): LiveItemCardData =
        LiveItemCardData(
            elevation = elevation,
            liveStartDate = parseDate(itemCard.onAirLiveInfo?.liveStartDate)?.time ?: 0L,
            liveEndDate = parseDate(itemCard.onAirLiveInfo?.liveEndDate)?.time ?: 0L,
            introImageUrl = itemCard.onAirLiveInfo?.introImageUrl ?: "",
            previewUrl = itemCard.onAirLiveInfo?.previewUrl ?: "",
            liveName = itemCard.onAirLiveInfo?.liveName ?: "",
            tagImageAlt = itemCard.getTagImageAltText(),
            tagImageUrl = itemCard.getTagImageUrl(),
            liveLabelLottieUrl = itemCard.onAirLiveInfo?.labelLottieUrl,
            liveNotificationVisible = itemCard.onAirLiveAlarmButton?.isLiveNotificationVisible ?: false,
            liveNotificationSubscribed = itemCard.onAirLiveAlarmButton?.isLiveNotificationSubscribed ?: false,
            eventLiveSettingSeq = itemCard.onAirLiveAlarmButton?.eventLiveSettingSeq.toString(),
            itemName = itemCard.getItemName() ?: "",
            itemImageUrl = itemCard.getImageUrl(),
            priceData = if (itemCard.isSoldOut()) {
                // Sold out is checked before the price type, so it wins over every price type.
                PriceLabelTypeProviderForSoldOut(
                    PriceLabelStyle.ITEM_CARD,
                    if (isDarkMode) Theme.DARK else Theme.LIGHT,
                )
            } else {
                when (itemCard.getItemPriceType()) {
                    ItemPriceType.A -> PriceLabelTypeProviderForA(
                        itemCard,
                        PriceLabelStyle.ITEM_CARD,
                        if (isDarkMode) Theme.DARK else Theme.LIGHT,
                    )

                    ItemPriceType.B -> PriceLabelTypeProviderForB(
                        itemCard,
                        PriceLabelStyle.ITEM_CARD,
                        if (isDarkMode) Theme.DARK else Theme.LIGHT,
                    )

                    ItemPriceType.C -> PriceLabelTypeProviderForC(
                        itemCard,
                        PriceLabelStyle.ITEM_CARD,
                        if (isDarkMode) Theme.DARK else Theme.LIGHT,
                    )

                    // Types D, E, F and G share provider D; any other type uses the default
                    // provider.
                    ItemPriceType.D, ItemPriceType.E, ItemPriceType.F, ItemPriceType.G -> PriceLabelTypeProviderForD(
                        itemCard,
                        PriceLabelStyle.ITEM_CARD,
                        if (isDarkMode) Theme.DARK else Theme.LIGHT,
                    )

                    else -> PriceLabelTypeProviderDefault(
                        itemCard,
                        PriceLabelStyle.ITEM_CARD,
                        if (isDarkMode) Theme.DARK else Theme.LIGHT,
                    )
                }
            },
            sellerInfo = GroupItemList(
                itemCard.getGroupItems()?.map { groupItem ->
                    GroupItemLabel(groupItem.getTexts()?.get(0), groupItem.getUrl())
                }?.toImmutableList()
            ),
            deliveryInfo = null,
            itemUrl = itemCard.getItemUrl(),
            liveGateUrl = itemCard.onAirLiveInfo?.liveGateUrl,
            onAirLiveInfoUTS = itemCard.onAirLiveInfo?.uts,
            itemCardUTS = itemCard.getUts(),
            reservedNotificationUTS = itemCard.onAirLiveAlarmButton?.trackingData,
            impressionUTS = itemCard.getImpressionUts(),
            eData = itemCard.getATracking(),
        )

    /**
     * Delegates with isDarkMode fixed to true, so the price label always uses Theme.DARK.
     */
    @JvmStatic
    fun createDefaultItemViewData(itemCard: ItemCard, elevation: Int): LiveItemCardData {
        return createItemViewData(itemCard, isDarkMode = true, elevation = elevation)
    }

    /**
     * remainTime is compared with the epoch-millisecond start and end dates, so it acts as the
     * current instant. After the end the card shows the ended label and is no longer live. Between
     * start and end it is live, with a closing label in the last ten minutes and empty text
     * otherwise. Before the start the deal label is hidden and the upcoming text is shown.
     */
    @JvmStatic
    fun updateDealTimeLabel(itemCardInfo: LiveItemCardData, context: Context, remainTime: Long, isShortDealTimeEnabled: Boolean): LiveItemCardData {
        val endTime = itemCardInfo.liveEndDate
        val startTime = itemCardInfo.liveStartDate
        return when {
            // The comparison is strict, so a remainTime exactly equal to endTime falls into the
            // live branch.
            remainTime > endTime -> {
                itemCardInfo.copy(
                    visibility = true,
                    isLive = false,
                    text = context.getString(2131887166),
                    isUpcomingVisible = false,
                    isDealStarted = true,
                )
            }

            remainTime > startTime -> {
                // The last ten minutes before the end get their own label.
                if (remainTime > endTime - TimeUnit.MINUTE.conversionRate(TimeUnit.MILLISECOND) * 10.0) {
                    itemCardInfo.copy(
                        visibility = true,
                        isLive = true,
                        text = context.getString(2131887167),
                        isUpcomingVisible = false,
                        isDealStarted = true,
                    )
                } else {
                    itemCardInfo.copy(
                        visibility = true,
                        isLive = true,
                        text = "",
                        isUpcomingVisible = false,
                        isDealStarted = true,
                    )
                }
            }

            else -> {
                val startTimeCalendar = Calendar.getInstance().apply {
                    timeInMillis = startTime
                }
                // Today and tomorrow are decided by comparing day-of-year with now and with now
                // plus one day.
                val isToday = startTimeCalendar.get(Calendar.DAY_OF_YEAR) == Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                val isTomorrow = startTimeCalendar.get(Calendar.DAY_OF_YEAR) == Calendar.getInstance().apply {
                    add(Calendar.DAY_OF_YEAR, 1)
                }.get(Calendar.DAY_OF_YEAR)
                val isMinuteNonZero = startTimeCalendar.get(Calendar.MINUTE) > 0

                // Six format strings come from three day cases (today, tomorrow, later) times
                // whether the start minute is zero, and each case has a short variant used when
                // isShortDealTimeEnabled. For example, a start tomorrow at 14:30 picks 2131886449
                // when the flag is set and 2131886441 otherwise.
                val timeFormat = when {
                    isToday && !isMinuteNonZero -> {
                        if (isShortDealTimeEnabled) context.getString(2131886446) else context.getString(2131886438)
                    }
                    isToday && isMinuteNonZero -> {
                        if (isShortDealTimeEnabled) context.getString(2131886447) else context.getString(2131886439)
                    }
                    !isToday && isTomorrow && !isMinuteNonZero -> {
                        if (isShortDealTimeEnabled) context.getString(2131886448) else context.getString(2131886440)
                    }
                    !isToday && isTomorrow && isMinuteNonZero -> {
                        if (isShortDealTimeEnabled) context.getString(2131886449) else context.getString(2131886441)
                    }
                    !isToday && !isTomorrow && !isMinuteNonZero -> {
                        if (isShortDealTimeEnabled) context.getString(2131886442) else context.getString(2131886436)
                    }
                    !isToday && !isTomorrow && isMinuteNonZero -> {
                        if (isShortDealTimeEnabled) context.getString(2131886443) else context.getString(2131886437)
                    }
                    else -> ""
                }
                // The period string is chosen by start hour in the ranges 0–6, 7–8, 9–11, 12–16
                // and 17–19, with 20–23 falling to else; a 14:30 start uses the 12..16 entry.
                val startPeriod = context.getString(
                    when (startTimeCalendar.get(Calendar.HOUR_OF_DAY)) {
                        in 12..16 -> 2131887174
                        in 9..11 -> 2131887173
                        in 7..8 -> 2131887178
                        in 0..6 -> 2131887177
                        in 17..19 -> 2131887175
                        else -> 2131887176
                    },
                )
                // The period goes into the format first; that label and the start Date then go to
                // formatDate, and a null result becomes "". This branch leaves isLive and text as
                // they were in the copied data.
                val itemLabel = String.format(
                    timeFormat,
                    startPeriod,
                )
                val upcomingText = formatDate(itemLabel, Date(startTime))
                itemCardInfo.copy(
                    visibility = false,
                    isUpcomingVisible = true,
                    upcomingText = upcomingText ?: "",
                    isDealStarted = false,
                )
            }
        }
    }

    /**
     * Returns [textRangeOnBottom] as it stands after the text in [textRangeOnTop] was deleted.
     */
    @JvmStatic
    fun mergeTextRanges(textRangeOnBottom: TextRange, textRangeOnTop: TextRange): TextRange {
        // min and max put reversed ranges in order first. Traced with bottom 5..10: top 0..3 gives
        // 2..7; top 6..8 gives 5..8; top 3..7 gives 3..6; top 8..12 gives 5..8; top 4..12 gives
        // 4..4; top 12..14 leaves 5..10.
        var start = textRangeOnBottom.min
        var end = textRangeOnBottom.max

        if (textRangeOnTop.intersects(textRangeOnBottom)) {
            if (textRangeOnTop.contains(textRangeOnBottom)) {
                start = textRangeOnTop.min
                end = start
            } else if (textRangeOnBottom.contains(textRangeOnTop)) {
                end -= textRangeOnTop.length
            } else if (textRangeOnTop.contains(start)) {
                start = textRangeOnTop.min
                end -= textRangeOnTop.length
            } else {
                end = textRangeOnTop.min
            }
        } else if (end > textRangeOnTop.min) {
            start -= textRangeOnTop.length
            end -= textRangeOnTop.length
        }
        return TextRange(start, end)
    }

    /**
     * Returns the [ViewModel] of [modelClass] kept by [owner] under its default key. It is created with
     * [factory] if given, else with the owner's default factory, else with the default one.
     */
    @Composable
    @JvmStatic
    fun <VM : ViewModel> obtainViewModel(
        modelClass: KClass<VM>,
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras
    ): VM {
        // An explicit factory wins, then the owner's default factory, and otherwise
        // ViewModelProvider(owner). extras are passed only in the first two cases.
        val resolvedFactory = when {
            factory != null -> ViewModelProvider(
                owner.viewModelStore,
                factory,
                extras
            )
            owner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                owner.viewModelStore,
                owner.defaultViewModelProviderFactory,
                extras
            )
            else -> ViewModelProvider(owner)
        }

        val canonicalName = requireNotNull(modelClass.qualifiedName) {
            "Local and anonymous classes can not be ViewModels"
        }

        // The key has the same form ViewModelProvider uses for get(modelClass), so both calls
        // share one instance per owner.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"

        // A stored instance under the key is returned as is; the factory runs only when none is
        // stored yet.
        return resolvedFactory[key, modelClass]
    }

    /**
     * Replaces each "%s" in [template] with the next argument; arguments that are left over are
     * appended in square brackets. The arguments in [args] are replaced by their strings.
     */
    @JvmStatic
    fun formatLenient(
        template: String,
        vararg args: Any?
    ): String {
        // The cast refers to the same array, so converting arguments writes the strings back into
        // args; a null argument becomes "null" through toString on a nullable value.
        @Suppress("UNCHECKED_CAST")
        val mutableArgs = args as Array<Any?>
        for (i in args.indices) {
            try {
                mutableArgs[i] = args[i].toString()
            } catch (e: Exception) {
                // If toString() throws, log it and use a placeholder naming the object instead
                val obj = args[i]!!
                // The fallback id uses the class name and the identity hash in hex, so it never
                // calls the failing toString again.
                val id = obj.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(obj))
                Logger.getLogger("com.google.common.base.Strings").logp(
                    Level.WARNING,
                    "com.google.common.base.Strings",
                    "lenientToString",
                    "Exception during lenientFormat for $id",
                    e
                )
                mutableArgs[i] = "<$id threw ${e.javaClass.name}>"
            }
        }

        // The capacity is an estimate of the template length plus 16 characters per argument.
        val builder = StringBuilder(template.length + 16 * args.size)
        var templateStart = 0
        var i = 0
        // Each "%s" takes the next argument. With "%s-%s" and "x" the result is "x-%s", because
        // the second placeholder stays literal. With "a %s" and the arguments 1 and 2 the result
        // is "a 1 [2]".
        while (i < args.indices.count()) {
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(args[i])
            templateStart = placeholderStart + 2
            i++
        }
        // Appends the rest of the template after the last placeholder that was used, including any
        // "%s" left unfilled.
        builder.append(template, templateStart, template.length)

        // if we run out of placeholders, append the extra args in brackets
        if (i < args.indices.count()) {
            builder.append(" [")
            builder.append(args[i++])
            while (i < args.indices.count()) {
                builder.append(", ")
                builder.append(args[i++])
            }
            builder.append(']')
        }
        return builder.toString()
    }
}
