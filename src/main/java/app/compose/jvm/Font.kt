// A base for Java classes that implement ui-text's Font, whose style and loading strategy
// getters carry hyphenated JVM names (getStyle-_-LCdwA, getLoadingStrategy-PKNRLFQ: FontStyle and
// FontLoadingStrategy are inline classes). See README "Compose bridges for Java".
package app.compose.jvm

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle

/**
 * A Java Font extends this instead of implementing Font: it writes [b], the style's raw value
 * (0 normal, 1 italic), and [c], the loading strategy's raw value (0 blocking, 1 optional local,
 * 2 async), as the compiled Font's getStyle and getLoadingStrategy return them.
 */
abstract class JvmFont : Font {
    abstract fun b(): Int

    abstract fun c(): Int

    override val style: FontStyle
        get() = if (b() == 1) FontStyle.Italic else FontStyle.Normal

    override val loadingStrategy: FontLoadingStrategy
        get() = when (c()) {
            1 -> FontLoadingStrategy.OptionalLocal
            2 -> FontLoadingStrategy.Async
            else -> FontLoadingStrategy.Blocking
        }
}
