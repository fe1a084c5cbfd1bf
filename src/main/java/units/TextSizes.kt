@file:JvmName("TextSizes")

package units

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalDensity

/** TextUnitType.Sp in a TextUnit's packed long (the unit type in bits 32..39). */
private const val SP_TYPE: Long = 0x100000000L

/**
 * [size] sp undone by the user's font scale, a text size that stays the same whatever the system
 * font size (as util.toNonScaledSp), for the Java text bridges: the TextUnit as its packed long
 * (app.compose.jvm's text(..., fontSize, ...)), read with [composer]'s density.
 */
@OptIn(InternalComposeApi::class)
fun nonScaledSp(composer: Composer, size: Int): Long {
    val sp = size / composer.consume(LocalDensity).fontScale
    return SP_TYPE or (sp.toRawBits().toLong() and 0xFFFFFFFFL)
}
