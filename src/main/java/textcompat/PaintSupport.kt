package textcompat

import android.os.Build

/**
 * What the emoji glyph check (com.google.common.reflect.w_2.hasGlyphFor, a copy of emoji2's
 * DefaultGlyphChecker) touches before it asks the paint for the glyph, as the library goes through
 * core's PaintCompat: whether the platform's Paint.hasGlyph is there (API 23 and up).
 */
object PaintSupport {
    @JvmField
    val flag: Boolean = Build.VERSION.SDK_INT >= 23
}
