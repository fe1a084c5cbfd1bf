/*
 * Gathers unrelated helpers in one singleton: OpenGL matrix transforms about the unit square's
 * centre, float pairs packed into longs, Uri host and query lookups, Compose pieces (a tracker's
 * flow row, a sized state button, a highlighted text box, a remote image that reserves its slot,
 * an option banner, an action button), message-monitor timing, lazily created socket-error
 * logging, trace ids, network-operator lookup and component specs. The only mutable fields are
 * subscriptionManager, which gates scheduleInit, and operatorName, which updateNetworkOperatorName
 * writes. recordMtopTime only updates a monitor info that already exists, and startMonitorChain is
 * what puts one into the monitor cache under its chain id. The composable functions must run
 * inside a composition.
 */
package app.im.util

import android.content.Context
import android.net.Uri
import android.opengl.Matrix
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.foundation.layout.FlowRowScope
import com.ebay.kr.mage.ui.common.DisplayText
import app.display.image.ImageComponentData
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import button.ButtonConfig
import app.compose.component.ContainerColors
import app.ui.theme2.ItemState
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.allowHardware
import com.alipay.android.phone.mobilesdk.socketcraft.integrated.logcat.AndroidSCLogCatImpl
import com.alipay.android.phone.mobilesdk.socketcraft.integrated.logcat.MPaaSSCLogCatImpl
import com.alipay.android.phone.mobilesdk.socketcraft.platform.logcat.JavaSCLogCatImpl
import com.ebay.kr.mage.ui.common.rememberStyledText
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import com.ralmelix.elbenix.R
import com.google.common.base.Preconditions
import com.taobao.message.kit.monitor.IMMonitorInfo
import com.ut.mini.extend.UTExtendSwitch
import common.StateButton
import common.encodeBytes
import common.intToBytes
import components.ComponentBuilder
import components.ComponentDependency
import components.ComponentSpec
import components.ValueFactory
import factory.ContextVersionFactory
import task.MainThreadHandler
import com.ebay.kr.ralmelix.common.LogUtil
import logcat.SocketLogger
import logcat.SocketLoggerHolder
import monitor.MonitorManager
import option.OptionListData
import platform.PlatformInfo
import task.ContextTask
import trace.TraceConfig
import tracker.Tracker
import typography.GdsTypography
import versioninfo.SdkVersion
import versioninfo.VersionReader
import java.util.Locale
import java.util.Random
import java.util.UUID

/**
 * Apart from its two mutable fields, the object holds no state, so its functions can be called
 * from any caller without setup.
 */
object ImUtils {

    const val defaultFlagA = 0
    const val defaultFlagB = 0
    /**
     * Each key's string is its own name without the ut_ prefix, and each one is used only to fill
     * utFieldNames below.
     */
    private const val ut_IMEI = "IMEI"
    private const val ut_IMSI = "IMSI"
    private const val ut_BRAND = "BRAND"
    private const val ut_DEVICE_MODEL = "DEVICE_MODEL"
    private const val ut_RESOLUTION = "RESOLUTION"
    private const val ut_CARRIER = "CARRIER"
    private const val ut_ACCESS = "ACCESS"
    private const val ut_ACCESS_SUBTYPE = "ACCESS_SUBTYPE"
    private const val ut_CHANNEL = "CHANNEL"
    private const val ut_APPKEY = "APPKEY"
    private const val ut_APPVERSION = "APPVERSION"
    private const val ut_LL_USERNICK = "LL_USERNICK"
    private const val ut_USERNICK = "USERNICK"
    private const val ut_LL_USERID = "LL_USERID"
    private const val ut_USERID = "USERID"
    private const val ut_LANGUAGE = "LANGUAGE"
    private const val ut_OS = "OS"
    private const val ut_OSVERSION = "OSVERSION"
    private const val ut_SDKVERSION = "SDKVERSION"
    private const val ut_START_SESSION_TIMESTAMP = "START_SESSION_TIMESTAMP"
    private const val ut_UTDID = "UTDID"
    private const val ut_SDKTYPE = "SDKTYPE"
    private const val ut_RESERVE2 = "RESERVE2"
    private const val ut_RESERVE3 = "RESERVE3"
    private const val ut_RESERVE4 = "RESERVE4"
    private const val ut_RESERVE5 = "RESERVE5"
    private const val ut_RESERVES = "RESERVES"
    private const val ut_RECORD_TIMESTAMP = "RECORD_TIMESTAMP"
    private const val ut_PAGE = "PAGE"
    private const val ut_EVENTID = "EVENTID"
    private const val ut_ARG1 = "ARG1"
    private const val ut_ARG2 = "ARG2"
    private const val ut_ARG3 = "ARG3"
    private const val ut_ARGS = "ARGS"
    @JvmField
    var subscriptionManager: SubscriptionManager? = null
    /**
     * Starts as "Unknown". Every path through updateNetworkOperatorName ends by assigning it a
     * name or "Unknown" again, including the path where an exception is caught.
     */
    var operatorName: String = "Unknown"
    /**
     * Holds all 34 keys in a fixed order. The array itself is mutable, so a caller can overwrite
     * entries of this shared val.
     */
    val utFieldNames: Array<String> = arrayOf(ut_IMEI, ut_IMSI, ut_BRAND, ut_DEVICE_MODEL, ut_RESOLUTION, ut_CARRIER, ut_ACCESS, ut_ACCESS_SUBTYPE, ut_CHANNEL, ut_APPKEY, ut_APPVERSION, ut_LL_USERNICK, ut_USERNICK, ut_LL_USERID, ut_USERID, ut_LANGUAGE, ut_OS, ut_OSVERSION, ut_SDKVERSION, ut_START_SESSION_TIMESTAMP, ut_UTDID, ut_SDKTYPE, ut_RESERVE2, ut_RESERVE3, ut_RESERVE4, ut_RESERVE5, ut_RESERVES, ut_RECORD_TIMESTAMP, ut_PAGE, ut_EVENTID, ut_ARG1, ut_ARG2, ut_ARG3, ut_ARGS)

    /**
     * translateM and rotateM multiply the matrix on the right, so a point is first moved by (-0.5,
     * -0.5), then rotated about z by angle degrees, then moved back. This rotates about (0.5,
     * 0.5). For example, at 90 degrees, (1, 0.5) becomes (0.5, 0) relative to the centre, then (0,
     * 0.5) after rotation, and (0.5, 1) after moving back. The matrix is changed in place from
     * offset 0 and needs 16 elements.
     */
    fun rotateMatrixAroundCenter(angle: Float, matrix: FloatArray) {
        Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0.0f)
        Matrix.rotateM(matrix, 0, angle, 0.0f, 0.0f, 1.0f)
        Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0.0f)
    }

    /**
     * Uses the same sandwich as rotateMatrixAroundCenter, so y is mirrored about 0.5 and x is left
     * as it is: y becomes 1 - y, so 0.2 maps to 0.8. The -0.0f x offset is the same as zero.
     */
    fun flipMatrixVertical(matrix: FloatArray) {
        Matrix.translateM(matrix, 0, 0.0f, 0.5f, 0.0f)
        Matrix.scaleM(matrix, 0, 1.0f, -1.0f, 1.0f)
        Matrix.translateM(matrix, 0, -0.0f, -0.5f, 0.0f)
    }

    /**
     * Compares only the label after the host's last dot, ignoring case. For example,
     * "shop.example.kr" matches "kr". A Uri with no host gives "", which matches only an empty
     * host argument, and a host ending in a dot also gives an empty last label.
     */
    fun hostTldEquals(uri: Uri, host: String): Boolean {
        val subdomain = uri.host?.split(".")?.lastOrNull() ?: ""
        return subdomain.equals(host, ignoreCase = true)
    }

    /**
     * Draws nothing when the tracker has no header. clearAndSetSemantics drops the children's own
     * semantics, so accessibility services read the whole row as the one tag description.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    @Composable
    fun renderItemList(article: Tracker, modifier: Modifier = Modifier) {
        val di = article.header() ?: return
        val collection = article.items()
        // This flag comes from items(), but in ReviewSectionContent it gates the drawing of the
        // text list.
        val hasItems = !collection.isNullOrEmpty()

        FlowRow(
            modifier = modifier.clearAndSetSemantics { applyTrackerSemantics(article) },
            itemVerticalAlignment = Alignment.CenterVertically
        ) {
            ReviewSectionContent(
                item = article,
                di = di,
                hasItems = hasItems
            )
        }
    }

    /** A delivery-tags line reads out as one text: its texts, its image's alternative text and its suffix texts ([Tracker.getTag]). */
    private fun SemanticsPropertyReceiver.applyTrackerSemantics(article: Tracker) {
        contentDescription = article.tag
    }

    /**
     * The row of [renderItemList]: the line's texts, its image ([di], drawn as a remote image capped
     * at 16dp high, keyed by its URL) and the texts after it. The texts are drawn only when the line
     * has some ([hasItems]).
     */
    @Composable
    private fun FlowRowScope.ReviewSectionContent(item: Tracker, di: ImageComponentData, hasItems: Boolean) {
        // Only the texts before the image depend on hasItems. The suffix texts below are drawn
        // whenever they exist.
        if (hasItems) {
            // Elements that are not DisplayText are skipped without any output.
            item.text?.forEach { text ->
                if (text is DisplayText) {
                    Text(rememberStyledText(text, null, false, true))
                }
            }
        }
        // A null or empty URL leaves the image out, and the suffix still follows.
        val url = di.imageUrl.orEmpty()
        if (url.isNotEmpty()) {
            // The URL is also passed as the size key, so a new URL forgets the size measured for
            // the previous image.
            renderRemoteImage(url, di.altText.orEmpty(), url)
        }
        item.suffixText?.forEach { text ->
            if (text is DisplayText) {
                Text(rememberStyledText(text, null, false, true))
            }
        }
    }

    /**
     * Mage's highlighter text ([com.ebay.kr.mage.ui.common.span.HighlightedText]) with every argument
     * given, for its compiled restart lambda (`app.compose.text.TextComposeLambda`): the highlight
     * colour as its raw long, the highlight's height fraction and its bottom padding in dp as floats.
     */
    @JvmStatic
    @Composable
    fun drawHighlightedText(
        text: AnnotatedString,
        highlights: List<String>,
        modifier: Modifier,
        color: Long,
        heightFraction: Float,
        verticalOffset: Float,
        style: TextStyle,
        semantics: (SemanticsPropertyReceiver.() -> Unit)?,
    ) {
        // The Long must be a Compose Color's packed value, as Color.value gives, not an ARGB int.
        // toULong keeps all 64 bits unchanged.
        com.ebay.kr.mage.ui.common.span.HighlightedText(
            text, highlights, modifier, Color(color.toULong()), heightFraction, verticalOffset.dp, style, semantics
        )
    }

    /**
     * [renderStateButton] for the compiled Java callers (the item page's banner and load-error
     * buttons): called statically by its unmangled name, with the border width in dp as a float,
     * the border colour as its raw long and the content as the composable lambda they hold; the
     * trailing changed and defaults masks keep their meaning.
     */
    @JvmStatic
    @JvmName("renderStateButton")
    @Composable
    fun renderStateButtonFromJava(
        modifier: Modifier? = Modifier,
        state: ItemState = ItemState.Default,
        enabled: Boolean = true,
        borderWidth: Float = 1f,
        borderColor: Long = colorResource(2131099850).value.toLong(),
        onClick: () -> Any?,
        content: Function2<androidx.compose.runtime.Composer, Int, Any?>,
    ) {
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable () -> Unit
        // A null modifier from Java falls back to Modifier. Whatever onClick returns is discarded,
        // and the raw long colour is rebuilt as a Color from its packed value.
        renderStateButton(modifier ?: Modifier, state, enabled, borderWidth.dp, Color(borderColor.toULong()), { onClick() }, body)
    }

    /** [renderStateButtonFromJava] under the name the item page's load-error retry button calls it by. */
    @JvmStatic
    @JvmName("ActionButton")
    @Composable
    fun actionButtonFromJava(
        modifier: Modifier? = Modifier,
        state: ItemState = ItemState.Default,
        enabled: Boolean = true,
        borderWidth: Float = 1f,
        borderColor: Long = colorResource(2131099850).value.toLong(),
        onClick: () -> Any?,
        content: Function2<androidx.compose.runtime.Composer, Int, Any?>,
    ) {
        // Forwards every argument unchanged, so both Java names behave the same way.
        renderStateButtonFromJava(modifier, state, enabled, borderWidth, borderColor, onClick, content)
    }

    @Composable
    fun renderStateButton(
        modifier: Modifier = Modifier,
        state: ItemState = ItemState.Default,
        enabled: Boolean = true,
        borderWidth: Dp = 1.dp,
        borderColor: Color = colorResource(2131099850),
        onClick: () -> Unit,
        content: @Composable () -> Unit
    ) {
        GDSDataFactoryImpl.instance.get(ButtonConfig::class.java)
        // Chooses the text style by size. A Custom state without its own textStyle falls back to
        // the large style.
        val textStyle = when (state) {
            is ItemState.Default -> GdsTypography.large(false)
            is ItemState.Medium -> GdsTypography.medium(false)
            is ItemState.Small -> GdsTypography.small(false)
            is ItemState.Custom -> state.textStyle ?: GdsTypography.large(false)
        }
        // Padding: Default is 16dp horizontal and 11dp vertical, Medium is 16dp by 8dp, Small is
        // 8dp on all sides, and Custom brings its own padding.
        val contentPadding = when (state) {
            is ItemState.Default -> PaddingValues(start = 16.dp, top = 11.dp, end = 16.dp, bottom = 11.dp)
            is ItemState.Medium -> PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
            is ItemState.Small -> PaddingValues(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
            is ItemState.Custom -> state.contentPadding
        }
        // Corner radius is 8dp for Default, 6dp for Medium and Small, and the state's own shape
        // for Custom.
        val shape = when (state) {
            is ItemState.Default -> RoundedCornerShape(8.dp)
            is ItemState.Medium, is ItemState.Small -> RoundedCornerShape(6.dp)
            is ItemState.Custom -> state.shape
        }
        // Disabled buttons keep the border width but fade its color
        val border by rememberUpdatedState(
            if (enabled) BorderStroke(borderWidth, borderColor)
            else BorderStroke(borderWidth, borderColor.copy(alpha = 0.4f))
        )
        // The last two colours are the first two at 40% alpha. This matches the faded border used
        // when the button is disabled.
        val palette = ContainerColors(
            colorResource(R.color.common_bg),
            colorResource(R.color.common_fg),
            colorResource(R.color.common_bg).copy(alpha = 0.4f),
            colorResource(R.color.common_fg).copy(alpha = 0.4f)
        )
        // Shape, palette, border, padding and text style all come from the state chosen above. The
        // content lambda is drawn unchanged inside the button.
        StateButton(onClick, modifier, enabled, shape, palette, border, contentPadding, textStyle) {
            content()
        }
    }

    /**
     * Passes errorMessage as the list of highlights to drawTextHighlights, together with the
     * colour, height ratio and offset given here.
     */
    @Composable
    fun renderTextBox(
        config: AnnotatedString,
        errorMessage: ArrayList<*>,
        modifier: Modifier,
        highlightColor: Color = Color(0x80FFEB3B),
        highlightHeightRatio: Float = 0.6f,
        highlightOffset: Float = 0f,
        style: TextStyle,
        semanticsProperties: (SemanticsPropertyReceiver.() -> Unit)?
    ) {
        // The last text layout is kept across recompositions. The draw lambda receives the state
        // holder rather than its value, so it can read whatever layout onTextLayout stored last,
        // which is null before the first layout.
        val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

        Box(modifier = modifier) {
            var textModifier: Modifier = Modifier
            // Semantics are added only when a receiver is supplied. mergeDescendants = false keeps
            // the text's own semantics separate.
            if (semanticsProperties != null) {
                textModifier = textModifier.semantics(mergeDescendants = false, properties = semanticsProperties)
            }
            Text(
                text = config,
                modifier = textModifier.drawBehind {
                    drawTextHighlights(layoutResult, errorMessage, config, highlightHeightRatio, highlightColor, highlightOffset)
                },
                onTextLayout = { layoutResult.value = it },
                style = style
            )
        }
    }

    @Composable
    @JvmStatic
    fun renderDivider(modifier: Modifier) {
        // A flat grey fill, also used by renderRemoteImage as its placeholder block.
        Box(modifier = modifier.background(Color(0xFFE5E5E5)))
    }

    @Composable
    @JvmStatic
    fun renderRemoteImage(
        url: String,
        contentDescription: String,
        sizeKey: String
    ) {
        // In previews, a fixed 40 by 16dp pink rounded block is drawn and no image is requested.
        if (LocalInspectionMode.current) {
            renderDivider(
                Modifier
                    .size(40.dp, 16.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(Color(0xFFF7B9C0))
            )
            return
        }
        // Size measured on the first layout pass, reused to reserve the slot while loading
        val imageSize = remember(sizeKey) { mutableStateOf<IntSize?>(null) }
        // The pixel size measured earlier is turned into dp. For example, 96 by 48 px at density 3
        // becomes 32 by 16dp.
        val density = LocalDensity.current
        val measuredSize = imageSize.value
        val sizedModifier = measuredSize?.let {
            Modifier.size(with(density) { it.width.toDp() }, with(density) { it.height.toDp() })
        }
        // allowHardware(false) makes Coil decode into ordinary, non-hardware bitmaps.
        val request = ImageRequest.Builder(LocalContext.current)
            .data(url)
            .allowHardware(false)
            .build()
        val painter = rememberAsyncImagePainter(request)
        // Collecting the painter state recomposes on each load change, so the placeholder
        // disappears once the state becomes Success.
        val painterState by painter.state.collectAsState()
        val contentScale = ContentScale.FillHeight
        // This works in two phases. Until a size has been recorded, the image is drawn capped at
        // 16dp high and onSizeChanged stores its size. That write recomposes into the fixed-size
        // box, which shows the placeholder under the image until loading succeeds.
        if (sizedModifier != null) {
            Box(modifier = sizedModifier.clip(RoundedCornerShape(4.dp))) {
                if (painterState !is AsyncImagePainter.State.Success) {
                    renderDivider(Modifier.matchParentSize())
                }
                Image(
                    painter = painter,
                    contentDescription = contentDescription,
                    modifier = Modifier.matchParentSize(),
                    contentScale = contentScale
                )
            }
        } else {
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = Modifier
                    .heightIn(max = 16.dp)
                    .onSizeChanged { imageSize.value = it },
                contentScale = contentScale
            )
        }
    }

    /** [value] held within [min]..[max], as the typing dots' draw code clamps its fade progress. */
    @JvmStatic
    fun coerceInFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /**
     * Puts a's bits in the high 32 bits and b's bits in the low 32. The mask is needed because
     * toLong sign-extends negative bit patterns: -1f (0xBF800000) would otherwise fill the high
     * half with ones. For example, 1f and 2f give 0x3F80000040000000, the layout halveFloatPair
     * reads.
     */
    fun packFloatPair(a: Float, b: Float): Long {
        val aBits = a.toRawBits().toLong()
        val bBits = b.toRawBits().toLong()
        return (aBits shl 32) or (bBits and 0xffffffffL)
    }

    @Composable
    fun renderOptionList(config: OptionListData) {
        // Only the first element of messages is shown. A null or empty messages list draws
        // nothing, and that element must itself be non-empty because first() throws otherwise.
        val items = config.messages?.getOrNull(0) ?: return
        val shape = RoundedCornerShape(8.dp)
        // The outer padding sits outside the border. Border draws after its content, so it appears
        // over the background added below, and clip keeps that background inside the rounded
        // corners.
        val boxModifier = Modifier
            .padding(start = 8.dp, top = 12.dp, end = 8.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .border(1.dp, colorResource(2131099846), shape)
            .clip(shape)
        // The data's own background colour wins, and a resource colour is used only when it is
        // null.
        val backgroundColor = config.backgroundColor ?: colorResource(2131099851)
        Box(
            modifier = boxModifier
                .background(backgroundColor)
                .padding(horizontal = 12.dp, vertical = 10.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is fixed at 16dp with a resource tint. Its description comes from a
                // string resource, not from the data.
                Icon(
                    painter = painterResource(2131231320),
                    contentDescription = stringResource(2131886694),
                    modifier = Modifier.size(16.dp),
                    tint = colorResource(2131099852)
                )
                Text(rememberStyledText(items.first(), null, false, true))
            }
        }
    }

    /** [value] sp as the packed TextUnit long the Java-side compose text styles pass ([unit.TextUnits.sp]). */
    @JvmStatic
    fun sp(value: Int): Long = unit.TextUnits.sp(value)

    @JvmStatic
    fun generateUuid(): String {
        val uuId = UUID.randomUUID().toString()
        // Every generated id is logged at error level under this tag.
        Log.e("MsgKitMonitor", "uuId:$uuId")
        return uuId
    }

    @JvmStatic
    fun startMonitorChain(uuId: String) {
        val monitorInfo = IMMonitorInfo()
        // Start times use elapsedRealtime, which is monotonic and not affected by wall-clock
        // changes. recordMtopTime subtracts from the same clock.
        monitorInfo.setChainId(uuId)
        monitorInfo.setStartTime(SystemClock.elapsedRealtime())
        val cache = MonitorManager.getInstance().cache
        // When the manager has no cache, the info is not stored anywhere.
        cache?.put(monitorInfo.getChainId(), monitorInfo)
    }

    @JvmStatic
    fun recordMtopTime(chainId: String?, mtopTime: Long) {
        // mtopTime is a start timestamp from the elapsedRealtime clock, and the stored value is
        // the time elapsed since then. For example, a start of 10000 at a current time of 10250
        // stores 250. An empty id or a start of zero or less changes nothing.
        if (!TextUtils.isEmpty(chainId) && mtopTime > 0) {
            val monitorInfo = MonitorManager.getInstance().getMonitorInfo(chainId)
            monitorInfo?.setMtopTime(SystemClock.elapsedRealtime() - mtopTime)
        }
    }

    /**
     * The logger is created lazily under a lock on the holder class and checked again inside the
     * lock. Off Android, the Java implementation is used. On Android, the MPaaS implementation is
     * used when isMPaaS says so, and the plain Android one otherwise. A failed instantiation is
     * rethrown as a RuntimeException and leaves the holder empty, so the next call tries again.
     */
    fun logSocketError(throwable: Throwable) {
        var logger = SocketLoggerHolder.instance
        if (logger == null) {
            synchronized(SocketLoggerHolder::class.java) {
                logger = SocketLoggerHolder.instance
                if (logger == null) {
                    if (!PlatformInfo.isAndroid()) {
                        val created: SocketLogger
                        try {
                            PlatformInfo.logger.info("enter createJavaLogImpl")
                            created = JavaSCLogCatImpl::class.java.newInstance() as SocketLogger
                        } catch (e: Throwable) {
                            throw RuntimeException(e)
                        }
                        SocketLoggerHolder.instance = created
                    } else if (PlatformInfo.isMPaaS()) {
                        val created: SocketLogger
                        try {
                            PlatformInfo.logger.info("enter createAndroidMPaaSLogImpl")
                            created = MPaaSSCLogCatImpl::class.java.newInstance() as SocketLogger
                        } catch (e: Throwable) {
                            throw RuntimeException(e)
                        }
                        SocketLoggerHolder.instance = created
                    } else {
                        val created: SocketLogger
                        try {
                            PlatformInfo.logger.info("enter SCLogCatInterface")
                            created = AndroidSCLogCatImpl::class.java.newInstance() as SocketLogger
                        } catch (e: Throwable) {
                            throw RuntimeException(e)
                        }
                        SocketLoggerHolder.instance = created
                    }
                    // The holder is read again after creation so that the logger used below is the
                    // instance now stored there.
                    logger = SocketLoggerHolder.instance
                }
            }
        }
        // The tag and message are always the same. Only the throwable varies from call to call.
        logger.error(
            "WS_SCNetworkAsyncTaskExecutorFactory",
            "Instance class: com.alipay.android.phone.mobilesdk.socketcraft.integrated.threadpool.MPaaSNetworkAsyncTaskExecutor error",
            throwable
        )
    }

    @JvmStatic
    fun generateTraceId(): String {
        val version = TraceConfig.version
        // Builds the 16 bytes from four ints in order: the wall-clock time in seconds truncated to
        // Int, the low 32 bits of nanoTime, and two random ints. Each int goes through intToBytes,
        // and the whole array is encoded by encodeBytes.
        val time = (System.currentTimeMillis() / 1000).toInt()
        val nanoTime = System.nanoTime().toInt()
        // A new Random is created for each value, seeded by the library's default.
        val random1 = Random().nextInt()
        val random2 = Random().nextInt()
        val byte1 = intToBytes(time)
        val byte2 = intToBytes(nanoTime)
        val byte3 = intToBytes(random1)
        val byte4 = intToBytes(random2)
        val byteArray = ByteArray(16)
        System.arraycopy(byte1, 0, byteArray, 0, 4)
        System.arraycopy(byte2, 0, byteArray, 4, 4)
        System.arraycopy(byte3, 0, byteArray, 8, 4)
        System.arraycopy(byte4, 0, byteArray, 12, 4)
        return encodeBytes(byteArray)
    }

    /**
     * Synchronized on the object, so concurrent calls check subscriptionManager one at a time.
     * While it is null, each call posts a message with what = 1, carrying a ContextTask for the
     * context, to a MainThreadHandler on the main looper.
     */
    @Synchronized
    fun scheduleInit(context: Context) {
        if (subscriptionManager == null) {
            val handler: Handler = MainThreadHandler(Looper.getMainLooper(), 8, false)
            val task = ContextTask(context, 2)
            LogUtil.logCaller()
            try {
                val message = Message.obtain()
                message.what = 1
                message.obj = task
                handler.sendMessage(message)
            } catch (ignored: Throwable) {
            }
        }
    }

    /**
     * At least one of bits 32 to 39 must be set. For example, 0x0000000100000000 passes and
     * 0x00000000FFFFFFFF throws. Values from packFloatWithMask with the 2^32 mask used below
     * always have bit 32 set, so they pass.
     */
    @JvmStatic
    fun checkSpecified(type: Long) {
        if (type and 0xff00000000L == 0L) {
            throw IllegalArgumentException("Cannot perform operation for Unspecified type.")
        }
    }

    /**
     * The spec registers SdkVersion with type 1 and no dependencies. Its factory hands out the one
     * SdkVersion built here from the two strings.
     */
    fun createServiceComponent(classpath: String, interfaceName: String): ComponentSpec<*> {
        val sdkVersion = SdkVersion(classpath, interfaceName)
        val builder: ComponentBuilder = ComponentSpec.builder(SdkVersion::class.java)
        builder.type = 1
        builder.factory = ValueFactory(sdkVersion)
        return builder.build()
    }

    @JvmStatic
    @Synchronized
    fun updateNetworkOperatorName(context: Context) {
        LogUtil.log("NetworkOperatorUtil", "updateNetworkOperatorName")
        try {
            if (!UTExtendSwitch.bGetSimOperator) {
                operatorName = "Unknown"
                return
            }
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            if (manager == null) {
                operatorName = "Unknown"
                return
            }
            // Any SIM state other than READY skips every lookup and reaches the final "Unknown".
            if (manager.simState == TelephonyManager.SIM_STATE_READY) {
                val simOperator = manager.simOperator
                // With no operator code, the SIM's operator name is used if it is non-empty, and
                // "Unknown" otherwise.
                if (TextUtils.isEmpty(simOperator)) {
                    val simOperatorName = manager.simOperatorName
                    if (TextUtils.isEmpty(simOperatorName)) {
                        operatorName = "Unknown"
                    } else {
                        operatorName = simOperatorName
                    }
                    return
                }
                // The code must match one of the listed strings exactly. Each group maps to one
                // fixed name, so, for example, "46001" takes the second group's name.
                if (simOperator.equals("46000") || simOperator.equals("46002") || simOperator.equals("46007") || simOperator.equals("46008")) {
                    operatorName = "\u4e2d\u56fd\u79fb\u52a8"
                    return
                }
                if (simOperator.equals("46001") || simOperator.equals("46006") || simOperator.equals("46009")) {
                    operatorName = "\u4e2d\u56fd\u8054\u901a"
                    return
                }
                if (simOperator.equals("46003") || simOperator.equals("46005") || simOperator.equals("46011")) {
                    operatorName = "\u4e2d\u56fd\u7535\u4fe1"
                    return
                }
                // A code outside the three groups falls back to the SIM operator name, or
                // "Unknown" when that is empty.
                val networkOperatorName = manager.simOperatorName
                operatorName = if (TextUtils.isEmpty(networkOperatorName)) "Unknown" else networkOperatorName
                return
            }
        } catch (exception: Exception) {
            LogUtil.error(exception, "NetworkOperatorUtil")
        }
        operatorName = "Unknown"
    }

    @JvmStatic
    fun getBooleanQueryParam(paramName: String, uri: Uri, defaultValue: Boolean): Boolean {
        return try {
            // A value of "true" in any case, or "1", gives true, and any other value gives false.
            // For example, ?Debug=TRUE looked up as "debug" is true, and "yes" is false. A missing
            // parameter makes the let receive null and returns false. defaultValue is returned
            // only when an exception is thrown.
            getQueryParamIgnoreCase(uri, paramName)?.lowercase(Locale.ROOT).let { it == "true" || it == "1" }
        } catch (ignored: Throwable) {
            defaultValue
        }
    }

    @JvmStatic
    fun getQueryParamIgnoreCase(uri: Uri, paramName: String): String? {
        // Returns null straight away because queryParameterNames throws for opaque URIs such as
        // mailto: ones.
        if (uri.isOpaque) return null
        // Takes the first parameter name that matches ignoring case, then reads its first decoded
        // value by that exact name. For example, ?ID=7 looked up as "id" gives "7".
        val actualName = uri.queryParameterNames.firstOrNull { it.equals(paramName, ignoreCase = true) }
        return actualName?.let { uri.getQueryParameter(it) }
    }

    /**
     * Unlike createServiceComponent, this spec requires a Context dependency. It builds its
     * SdkVersion through ContextVersionFactory from the classpath, the number 3 and the given
     * reader.
     */
    fun createContextComponent(classpath: String, dependency: VersionReader): ComponentSpec<*> {
        val builder: ComponentBuilder = ComponentSpec.builder(SdkVersion::class.java)
        builder.type = 1
        builder.add(ComponentDependency.required(Context::class.java))
        builder.factory = ContextVersionFactory(classpath, 3, dependency)
        return builder.build()
    }

    /**
     * Splits the long into a high float and a low float, halves each, and packs them again the way
     * packFloatPair does. For example, 0x3F80000040000000 (1f, 2f) becomes 0x3F0000003F800000
     * (0.5f, 1f).
     */
    fun halveFloatPair(packedHighLow: Long): Long {
        val high = java.lang.Float.intBitsToFloat((packedHighLow shr 32).toInt()) / 2f
        val low = java.lang.Float.intBitsToFloat((packedHighLow and 0xffffffffL).toInt()) / 2f
        val highBits = high.toRawBits().toLong()
        val lowBits = low.toRawBits().toLong()
        return (highBits shl 32) or (lowBits and 0xffffffffL)
    }

    /**
     * The module's plain action button ([app.daldaria.DaldaRiaDataImpl]): its text in its text
     * colour on its background, inside its border colour, as tall as [size]. A colour the data
     * lacks falls back to the common line colour (the background to none). A tap hands the data
     * and [state] to [onClick], as the coupon button (ActionCouponComposable) hands its own.
     */
    @JvmStatic
    @Composable
    fun renderActionButton(
        data: app.daldaria.DaldaRiaDataImpl,
        state: app.action.CouponState,
        modifier: Modifier,
        size: com.ebay.kr.ralmelix.feature.common.bottomAction.ActionButtonSize,
        onClick: (Any?, Any?) -> Unit,
    ) {
        val shape = RoundedCornerShape(8.dp)
        // A colour string the helper cannot parse gives null, which triggers the fallbacks on this
        // line and the next two.
        val background = color.ColorHelper.parseColor(data.backgroundColor) ?: Color.Transparent
        val border = color.ColorHelper.parseColor(data.borderColor) ?: colorResource(2131099856)
        val textColor = color.ColorHelper.parseColor(data.btnTextColor) ?: colorResource(2131099856)
        Row(
            modifier
                .fillMaxWidth()
                .heightIn(min = size.height)
                .background(background, shape)
                .border(1.dp, border, shape)
                .clickable { onClick(data, state) },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null button text draws an empty label, and the text is kept to a single line.
            Text(data.btnText.orEmpty(), color = textColor, maxLines = 1)
        }
    }

    @JvmStatic
    fun <T> toFuture(builder: androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<T>): com.google.common.util.concurrent.ListenableFuture<T> {
        // Builds the completer and its future by member name through LibraryMembers. The
        // completer's cancellation future, future and tag are all set before attachCompleter runs,
        // so the callback can complete or cancel the returned future right away.
        val resolver = app.internals.LibraryMembers.create<androidx.concurrent.futures.CallbackToFutureAdapter.Completer<T>>("androidx.concurrent.futures.CallbackToFutureAdapter\$Completer")
        app.internals.LibraryMembers.set(resolver, "cancellationFuture", androidx.concurrent.futures.ResolvableFuture.create<Void>())
        val future = app.internals.LibraryMembers.create<com.google.common.util.concurrent.ListenableFuture<T>>("androidx.concurrent.futures.CallbackToFutureAdapter\$SafeFuture", resolver)
        app.internals.LibraryMembers.set(resolver, "future", future)
        // The tag defaults to the resolver's class. It is replaced by attachCompleter's return
        // value when that value is non-null.
        app.internals.LibraryMembers.set(resolver, "tag", builder.javaClass)
        try {
            val result = builder.attachCompleter(resolver)
            if (result != null) {
                app.internals.LibraryMembers.set(resolver, "tag", result)
            }
        } catch (exception: Exception) {
            // An exception thrown by attachCompleter does not propagate. It is set on the future's
            // delegate, so the caller sees a failed future.
            app.internals.LibraryMembers.call<Any?>(app.internals.LibraryMembers.get<Any>(future, "delegate"), "setException", exception)
        }
        return future
    }

    fun getMantissaBits(value: Double): Long {
        // isNormalValue accepts every value whose exponent is at most 1023, which is every finite
        // value including zero and subnormals. NaN and infinities have exponent 1024 and fail the
        // precondition.
        Preconditions.checkArgument(isNormalValue(value), "not a normal value")
        val exponent = Math.getExponent(value)
        val bits = java.lang.Double.doubleToRawLongBits(value) and 4503599627370495L // 2^52-1
        // Zero and subnormals report exponent -1023 and have no implicit bit, so their fraction
        // bits are shifted left by one. For all other values, the implicit leading bit 52 is
        // added. For example, 1.0 gives 1L shl 52, 0.0 gives 0, and 1.5 gives 3L shl 51.
        return if (exponent == -1023) {
            bits shl 1
        } else {
            bits or (1L shl 52)
        }
    }

    fun doubleToPackedLong(value: Double): Long {
        // The double is narrowed to a float first, so precision beyond a float is lost. For
        // example, 1.0 gives 0x13F800000, with bit 32 set above the float bits of 1f.
        return packFloatWithMask(value.toFloat(), 4294967296L)
    }

    @JvmStatic
    fun intToPackedLong(value: Int): Long {
        // Ints above 2^24 lose low digits when they become floats, so 16777217 packs the same as
        // 16777216.
        return packFloatWithMask(value.toFloat(), 4294967296L)
    }

    fun isNormalValue(value: Double): Boolean {
        return Math.getExponent(value) <= 1023
    }

    @JvmStatic
    fun packFloatWithMask(a: Float, mask: Long): Long {
        // Masking after toLong keeps a negative float's bits in the low 32 bits, so -1f stays
        // 0xBF800000. The mask is then ORed on top, and any mask bits below bit 32 would merge
        // into the float bits.
        val floatBits = java.lang.Float.floatToRawIntBits(a).toLong() and 0xffffffffL
        return mask or floatBits
    }
}
