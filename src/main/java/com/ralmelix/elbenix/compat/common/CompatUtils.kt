package com.ralmelix.elbenix.compat.common

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import com.ebay.kr.picturepicker.editor.AppInitSupplier

val defaultLocalOne = staticCompositionLocalOf<AppInitLevelFBar> { AppInitSupplier(3).get() }

val defaultLocalTwo = staticCompositionLocalOf<AppInitLevelFBar> { AppInitSupplier(3).get() }

val defaultLocalThree = staticCompositionLocalOf<AppInitLevelFBar> { AppInitSupplier(4).get() }

val defaultLocalFour = staticCompositionLocalOf<AppInitLevelFBar?> { AppInitSupplier(5).get() }

// Hands the content to the provided host if there is one, otherwise composes it in place.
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
fun getBooleanParam(payload: Bundle, key: String): Boolean {
    return when (val value = payload.get(key)) {
        is Boolean -> value
        is String -> value.equals("true", ignoreCase = true) || value == "1"
        else -> false
    }
}
