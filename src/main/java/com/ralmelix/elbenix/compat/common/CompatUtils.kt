package com.ralmelix.elbenix.compat.common

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier

/** Composition locals and helpers shared by the chat screens and their host activity. */
object CompatUtils {

    @JvmField
    val defaultLocalOne = staticCompositionLocalOf { false }

    @JvmField
    val defaultLocalTwo = staticCompositionLocalOf { false }

    @JvmField
    val defaultLocalThree = staticCompositionLocalOf<Modifier> { Modifier }

    /** The host that composes content outside the screen, when there is one. */
    @JvmField
    val defaultLocalFour = staticCompositionLocalOf<AppInitLevelFBar?> { null }

    /** True while the screen shows as a bottom sheet. */
    @JvmField
    val LocalIsModalMode = staticCompositionLocalOf { false }

    /** True while the screen shows as an overlay above another one. */
    @JvmField
    val LocalIsOverlay = staticCompositionLocalOf { false }

    @JvmField
    val LocalOverlayHost = staticCompositionLocalOf<OverlayHost?> { null }

    /** The modifier that lets the user drag the sheet the screen is shown in. */
    @JvmField
    val LocalSheetDragModifier = staticCompositionLocalOf<Modifier> { Modifier }

    // Hands the content to the provided host if there is one, otherwise composes it in place.
    @JvmStatic
    @Composable
    fun ProvideContent(content: @Composable () -> Unit) {
        defaultLocalFour.current?.let { cotx ->
            val contentState = rememberUpdatedState(content)
            DisposableEffect(cotx) {
                cotx.predicate { it(contentState.value) }
                onDispose { }
            }
        } ?: content()
    }

    /**
     * Query values are stored as strings. The defaults are copied last, so they overwrite query
     * parameters with the same name.
     */
    @JvmStatic
    fun copyUriParams(options: Bundle, uri: Uri?, defaults: Bundle?) {
        if (uri != null) {
            uri.queryParameterNames?.forEach { name ->
                options.putString(name, uri.getQueryParameter(name))
            }
        }
        defaults?.let { options.putAll(it) }
    }

    /**
     * Matches "TRUE" or "1" as text. A missing key, an Int 1 or any other type gives false.
     */
    @JvmStatic
    fun getBooleanParam(payload: Bundle, key: String): Boolean {
        return when (val value = payload.get(key)) {
            is Boolean -> value
            is String -> value.equals("true", ignoreCase = true) || value == "1"
            else -> false
        }
    }
}
