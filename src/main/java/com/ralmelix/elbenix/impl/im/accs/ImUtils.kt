package com.ralmelix.elbenix.impl.im.accs

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.accessibility.AccessibilityManager
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import inapp.InAppNotification
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.webkit.WebViewFeature
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ebay.kr.mage.common.extension.GlideImageOptions
import com.google.firebase.messaging.FirebaseMessaging
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

/** Logging and small helpers shared by the messaging code and its hosts. */
object ImUtils {

    /**
     * A customs badge with its tooltip: the badge's display text, and when tapped (after [onClick])
     * a popover with the tooltip's title and content texts, closed by its close button.
     */
    @JvmStatic
    @Composable
    fun renderPopover(modifier: Modifier, item: app.customs.list.CustomsInfoListItem, onClick: () -> Unit) {
        val shown = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
        androidx.compose.foundation.layout.Box(modifier) {
            val badge = com.ebay.kr.mage.ui.common.rememberAnnotatedText(listOfNotNull(item.displayText))
            Text(
                text = badge,
                modifier = Modifier.clickable {
                    onClick()
                    shown.value = true
                },
            )
            if (shown.value) {
                val title = com.ebay.kr.mage.ui.common.rememberAnnotatedText(
                    item.tooltipTitle?.filterIsInstance<com.ebay.kr.mage.ui.common.DisplayText>()
                )
                val content = com.ebay.kr.mage.ui.common.rememberAnnotatedText(
                    item.tooltipContent?.filterIsInstance<com.ebay.kr.mage.ui.common.DisplayText>()
                )
                androidx.compose.ui.window.Popup(onDismissRequest = { shown.value = false }) {
                    com.ralmelix.gds.compose.component.popover.PopoverLayout(
                        width = 280.dp,
                        type = com.ralmelix.gds.compose.component.popover.PopoverType.WithTitle,
                        sequence = title,
                        onDismissRequest = { shown.value = false },
                        shape = androidx.compose.foundation.shape.RoundedCornerShape(8.dp),
                    ) {
                        Text(text = content)
                    }
                }
            }
        }
    }

    /**
     * The identifier the push channel falls back to when the signed-in user gives none: the message
     * kit login adapter's identifier, empty when no adapter is set.
     */
    @JvmStatic
    fun defaultIdentifier(): String =
        com.taobao.message.kit.ConfigManager.getInstance().loginAdapter?.identifier.orEmpty()

    /** Levels 0 to 4 are verbose, debug, info, warn and error. */
    @JvmStatic
    fun log3(level: Int, tag: String?, message: String?) {
        val text = message ?: "null"
        when (level) {
            0 -> Log.v(tag, text)
            1 -> Log.d(tag, text)
            2 -> Log.i(tag, text)
            3 -> Log.w(tag, text)
            else -> Log.e(tag, text)
        }
    }

    @JvmStatic
    fun log(level: Int, tag: String?, message: String?) = log3(level, tag, message)

    @JvmStatic
    fun d(level: Int, tag: String?, message: String?) = log3(level, tag, message)

    @JvmStatic
    fun concat(vararg parts: Any?): String {
        val sb = StringBuilder()
        for (part in parts) sb.append(part)
        return sb.toString()
    }

    /** Joins the parts into one line and ends it with a line break. */
    @JvmStatic
    fun concatWithNewline(vararg parts: Any?): String = concat(*parts) + "\n"

    @JvmStatic
    fun debugLog(tag: String?, vararg parts: Any?) = log3(1, tag, concat(*parts))

    @JvmStatic
    fun logParts(tag: String?, vararg parts: Any?) = log3(1, tag, concat(*parts))

    @JvmStatic
    fun logJoin(tag: String?, vararg parts: Any?) = log3(2, tag, concat(*parts))

    @JvmStatic
    fun getScreenHeight(context: Context?): Int = context.getScreenHeight()

    @JvmStatic
    fun loadDrawable(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

    @JvmStatic
    fun isFeatureEnabled(feature: String): Boolean = WebViewFeature.isFeatureSupported(feature)

    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    @JvmStatic
    fun initFirebaseMessaging(context: Context) {
        FirebaseMessaging.getInstance().isAutoInitEnabled = true
    }

    /** Applies the options to a Glide request before it is sent to its target. */
    @JvmStatic
    fun loadImage(request: RequestBuilder<*>, options: GlideImageOptions) {
        request.skipMemoryCache(!options.useMemoryCache)
        request.diskCacheStrategy(if (options.useDiskCache) DiskCacheStrategy.AUTOMATIC else DiskCacheStrategy.NONE)
        if (options.centerCrop) request.centerCrop()
        if (options.placeHolderImageResId != 0) request.placeholder(options.placeHolderImageResId)
        if (options.imageWidth > 0 && options.imageHeight > 0) request.override(options.imageWidth, options.imageHeight)
        if (options.imageRadius > 0) {
            if (options.centerCrop) request.transform(CenterCrop(), RoundedCorners(options.imageRadius))
            else request.transform(RoundedCorners(options.imageRadius))
        }
    }

    /**
     * What a tap on one of an interaction card's buttons asks for: a "URL" button with a link
     * opens it; a "CS_CONNECT" or "SWITCH_TO_HUMAN" button hands the conversation ([roomId]) to a
     * person; any other button sends its action code as a quick reply to [targetAccountId] in
     * [roomId], under [contextId], keyed by [cardButtonKey] so the card can mark it used.
     */
    @JvmStatic
    fun createNode(
        targetAccountId: String?,
        roomId: String?,
        item: app.interaction.InteractionItem,
        cardButtonKey: String?,
        contextId: String?,
    ): app.interaction.AttachImageClickListener {
        val type = item.actionType.uppercase(Locale.ROOT)
        return when {
            type == "URL" && item.href.isNotBlank() -> app.interaction.OpenUrl(item.href)
            type == "CS_CONNECT" || type == "SWITCH_TO_HUMAN" -> app.interaction.SwitchToHuman(roomId.orEmpty())
            else -> app.interaction.QuickReplyAction(
                targetAccountId.orEmpty(),
                item.actionCode,
                roomId.orEmpty(),
                contextId.orEmpty(),
                cardButtonKey.orEmpty(),
            )
        }
    }

    /**
     * The same action for a call-to-action card's chip: [sellerId] is the reply's target, [payload]
     * the room, [options] the context and [source] the chip's key.
     */
    @JvmStatic
    fun resolveAction(
        source: String?,
        sellerId: String?,
        item: app.interaction.InteractionItem,
        payload: String?,
        options: String?,
    ): app.interaction.AttachImageClickListener = createNode(sellerId, payload, item, source, options)
}

@JvmField
var random: Random? = null

fun loadDrawable(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

fun getDrawable(context: Context, resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)

fun getDrawableCompat(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

fun loadDrawable2(context: Context, resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)

fun Context.findAppCompatActivity(): AppCompatActivity? {
    var current: Context? = this
    while (current is ContextWrapper) {
        if (current is AppCompatActivity) return current
        current = current.baseContext
    }
    return null
}

fun findActivity(context: Context?): AppCompatActivity? = context?.findAppCompatActivity()

fun findComponentActivity(context: Context?): ComponentActivity? {
    var current = context
    while (current is ContextWrapper) {
        if (current is ComponentActivity) return current
        current = current.baseContext
    }
    return null
}

/** The activity itself while it can still show fragments, else null. */
fun resolveActivity(activity: FragmentActivity?): FragmentActivity? =
    if (activity == null || activity.isFinishing || activity.isDestroyed) null else activity

fun Context.findLifecycleOwner(): LifecycleOwner? {
    var current: Context? = this
    while (current is ContextWrapper) {
        if (current is LifecycleOwner) return current
        current = current.baseContext
    }
    return null
}

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

@JvmName("getScreenWidthOf")
fun getScreenWidth(context: Context): Int = context.getScreenWidth()

/**
 * The screen width in pixels as a float, 0 without a context (the group item sheet's loading
 * animation slides to it).
 */
@JvmName("getScreenWidthOrZero")
fun getScreenWidth(context: Context?): Float = context?.getScreenWidth()?.toFloat() ?: 0f

fun Context?.getScreenHeight(): Int = (this?.resources ?: android.content.res.Resources.getSystem()).displayMetrics.heightPixels

@JvmName("getScreenHeightOf")
fun getScreenHeight(context: Context?): Int = context.getScreenHeight()

fun Context.getScreenWidthDp(): Int = resources.configuration.screenWidthDp

fun pxToDp(px: Int): Int = (px / android.content.res.Resources.getSystem().displayMetrics.density).toInt()

/** Narrower than 360dp. */
fun isSmallScreen(context: Context): Boolean = context.resources.configuration.screenWidthDp < 360

@JvmName("isSmallScreenExt")
fun Context.isSmallScreen(): Boolean = isSmallScreen(this)

val Context.isTouchExplorationOn: Boolean
    get() = (getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.isTouchExplorationEnabled == true

@JvmName("isTouchExplorationOnExt")
fun Context.isTouchExplorationOn(): Boolean = isTouchExplorationOn

@JvmName("isTouchExplorationOnOf")
fun isTouchExplorationOn(context: Context): Boolean = context.isTouchExplorationOn

fun isTouchExplorationEnabled(context: Context): Boolean = context.isTouchExplorationOn

fun isAccessibilityEnabled(context: Context): Boolean =
    (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.isEnabled == true

/** Fails like a provider that must not return null. */
fun <T> checkProvidesNotNull(value: T?): T =
    value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")

fun <T> checkNotNull(value: T?): T =
    value ?: throw NullPointerException("Cannot return null from a non-@Nullable component method")

/** The request bundle of a Google ID token credential option. */
fun createGoogleIdRequestBundle(serverClientId: String, nonce: String?): Bundle {
    val bundle = Bundle()
    bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID", serverClientId)
    bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_NONCE", nonce)
    bundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS", false)
    bundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_AUTO_SELECT_ENABLED", true)
    return bundle
}

/** Item links of the app's own scheme, or web links that name an item or use a mobile shop host. */
fun isRalmelixUrl(uri: Uri, scheme: String, authority: String): Boolean {
    if (!scheme.equals("ralmelix", true) && !scheme.equals("http", true) && !scheme.equals("https", true)) return false
    return uri.getQueryParameter("goodsCode") != null || Regex("^m[^.]*\\.shop\\.example$").matches(authority)
}

/** The resource font with the given weight (normal when null); [mask] marks the defaults taken. */
fun createFontWithWeight(resId: Int, weight: FontWeight?, mask: Int): Font =
    Font(resId, weight ?: FontWeight.Normal)

/** The date written with the pattern, or null when the pattern is not valid. */
fun formatDate(pattern: String, date: Date): String? =
    try {
        SimpleDateFormat(pattern, Locale.KOREA).format(date)
    } catch (e: IllegalArgumentException) {
        null
    }

/**
 * An in-app message banner's body: the sender's avatar (when the message has one), then the
 * message's title (the sender's name when it has none) over its summary.
 */
@Composable
fun ImageLabelledText(modifier: Modifier = Modifier, notification: InAppNotification) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        val avatarUrl = notification.avatarUrl
        if (!avatarUrl.isNullOrBlank()) {
            AsyncImage(
                model = avatarUrl,
                contentDescription = notification.senderName,
                modifier = Modifier.size(40.dp).clip(CircleShape),
                contentScale = ContentScale.Crop,
            )
        }
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = notification.title?.takeIf { it.isNotBlank() } ?: notification.senderName,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = notification.summary,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * Images arranged in a box (UiHelpers.ImageBadge draws an item's labels with it): the [images]
 * (each an image model the image loader takes, such as a URL) in rows of [itemCount], [spacing] dp
 * apart in a row and [rowSpacing] dp between rows, placed by [horizontalAlignment] and
 * [verticalAlignment] (start and top by default); [content], a composable lambda of the
 * box scope (its scope, composer and changed flags), is drawn over them.
 */
@Composable
fun ArrangedImageBox(
    images: kotlinx.collections.immutable.ImmutableList<*>,
    itemCount: Int,
    spacing: Float,
    rowSpacing: Float,
    horizontalAlignment: Alignment.Horizontal? = null,
    verticalAlignment: Alignment.Vertical? = null,
    modifier: Modifier? = null,
    content: (Any?, androidx.compose.runtime.Composer, Int) -> Any?,
) {
    androidx.compose.foundation.layout.Box(modifier ?: Modifier) {
        Column(
            verticalArrangement = Arrangement.spacedBy(rowSpacing.dp),
            horizontalAlignment = horizontalAlignment ?: Alignment.Start,
        ) {
            images.chunked(itemCount.coerceAtLeast(1)).forEach { row ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(spacing.dp),
                    verticalAlignment = verticalAlignment ?: Alignment.Top,
                ) {
                    row.forEach { image -> AsyncImage(model = image, contentDescription = null) }
                }
            }
        }
        // The content is a composable lambda of the box scope, drawn with this composition.
        content(this, androidx.compose.runtime.currentComposer, 0)
    }
}

/**
 * An item card's description area (the home gallery card's, V2ModuleComposables.renderItemCard):
 * [content], the description block, in a full-width box of [modifier].
 */
@Composable
fun renderDescription(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Box(modifier = modifier.fillMaxWidth()) {
        content()
    }
}
