package color

import android.content.Context
import android.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Parses the colour strings that the servers send ("#RRGGBB", "#AARRGGBB", or the same without the
 * '#', and the colour names that android.graphics.Color knows).
 */
object ColorParser {
    /**
     * The app's custom typefaces for the Compose theme (ThemeLambda resolves its font family from
     * it: regular, medium and bold as the lazies c, d and e); null keeps the default family.
     */
    @JvmField
    var key: androidx.recyclerview.widget.D0_2? = null


    private fun normalize(color: String): String {
        val trimmed = color.trim()
        return if (!trimmed.startsWith("#") && (trimmed.length == 6 || trimmed.length == 8) &&
            trimmed.all { it.isDigit() || it.lowercaseChar() in 'a'..'f' }
        ) "#$trimmed" else trimmed
    }

    /** A text as an annotated string: an annotated one as it is, any other with no styles. */
    @JvmStatic
    fun toAnnotatedString(text: CharSequence): AnnotatedString =
        text as? AnnotatedString ?: AnnotatedString(text.toString())

    /** The colour as an Int; throws IllegalArgumentException when the string is no colour. */
    @JvmStatic
    fun parseColor(color: String?): Int {
        requireNotNull(color) { "color is null" }
        return Color.parseColor(normalize(color))
    }

    /** The colour, or null when the string is empty or no colour. */
    @JvmStatic
    fun parseColorOrNull(color: String?): Int? {
        if (color.isNullOrBlank()) return null
        return runCatching { parseColor(color) }.getOrNull()
    }

    @JvmStatic
    fun safeParseColor(color: String?): Int? = parseColorOrNull(color)

    @JvmStatic
    fun parse(color: String?): Int? = parseColorOrNull(color)

    @JvmStatic
    fun parseOrNull(color: String?): Int? = parseColorOrNull(color)

    @JvmStatic
    fun toColorOrNull(color: String?): Int? = parseColorOrNull(color)

    @JvmStatic
    fun resolve(color: String?): Int? = parseColorOrNull(color)

    /** The colour as a Compose colour, null when the string is no colour (the theme strip's colours). */
    @JvmStatic
    @JvmName("toColor")
    fun toColor(color: String?): androidx.compose.ui.graphics.Color? = parseComposeColor(color)

    /** The colour as a Compose colour, or null when the string is no colour. */
    @JvmStatic
    @JvmName("parseComposeColor")
    fun parseComposeColor(color: String?): androidx.compose.ui.graphics.Color? =
        parseColorOrNull(color)?.let { androidx.compose.ui.graphics.Color(it) }

    @JvmStatic
    fun toComposeColor(color: String?): androidx.compose.ui.graphics.Color? = parseComposeColor(color)

    /** The colour resource as "#AARRGGBB". */
    @JvmStatic
    fun getColorHex(context: Context, colorRes: Int): String =
        String.format("#%08X", ContextCompat.getColor(context, colorRes))

    @JvmStatic
    fun getColorString(context: Context, colorRes: Int): String = getColorHex(context, colorRes)

    @JvmStatic
    fun removeItemDecorations(recyclerView: RecyclerView) {
        while (recyclerView.itemDecorationCount > 0) recyclerView.removeItemDecorationAt(0)
    }

    @JvmStatic
    fun scrollToPosition(recyclerView: RecyclerView, position: Int) {
        recyclerView.scrollToPosition(position)
    }

    /** Brings the tab at [position] of a tab list into view. */
    @JvmStatic
    fun scrollToTab(recyclerView: RecyclerView, position: Int) {
        recyclerView.smoothScrollToPosition(position)
    }

    /**
     * Handles a montelena:// tracking link (the URL router's montelena scheme): the link names an
     * area ("areaCode", "name" or "uniqueName" parameter) and is sent as a click, or, with the host
     * "pageview"/"pv", as a page view of the page it names ("pageName"); every other query
     * parameter goes along as the event's parameters. False when the link names nothing to track.
     */
    @JvmStatic
    fun handleUrl(url: String): Boolean {
        val uri = runCatching { android.net.Uri.parse(url) }.getOrNull() ?: return false
        if (!"montelena".equals(uri.scheme, ignoreCase = true)) return false
        val pageView = uri.host.equals("pageview", ignoreCase = true) || uri.host.equals("pv", ignoreCase = true)
        val nameKeys = if (pageView) listOf("pageName", "name") else listOf("areaCode", "name", "uniqueName")
        val name = nameKeys.firstNotNullOfOrNull { key -> uri.getQueryParameter(key)?.takeIf { it.isNotBlank() } }
            ?: return false
        val params = HashMap<String, Any>()
        for (key in uri.queryParameterNames) {
            if (key in nameKeys) continue
            uri.getQueryParameter(key)?.let { params[key] = it }
        }
        val event = com.ebay.kr.montelena.MontelenaUtil.buildEvent(null, name).params(params.ifEmpty { null })
        if (pageView) event.sendPageView() else event.sendClick()
        return true
    }

    /** The same parsing under the name that some callers use. */
    object ColorResolver {
        @JvmStatic
        fun parseColor(color: String?): Int = ColorParser.parseColor(color)

        @JvmStatic
        fun parse(color: String?): Int = ColorParser.parseColor(color)

        @JvmStatic
        fun parseOrNull(color: String?): Int? = parseColorOrNull(color)
    }
}
