package app.compose.support;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.unit.LayoutDirection;
import textcache.TextLayoutParams;
import androidx.compose.ui.unit.Density;
import units.FixedDensity;

/**
 * Stays out of the build (README, "Files that stay out of the build"): the part of the merged
 * {@code AppHelper} that copies foundation's MinLinesConstrainer.Companion.from (the cached text
 * layout parameters of minLines), moved here unchanged. Nothing in the project calls it; the
 * library holds its own.
 */
public abstract class MinLinesConstrainerCopy {

    // Reuses the given or the last created params when nothing relevant changed.
    public static TextLayoutParams cachedTextLayoutParams(TextLayoutParams layoutParams, LayoutDirection layoutDirection,
            TextStyle textStyle, Density density, androidx.compose.ui.text.font.j_2 defaultFontFamilyResolver) {
        // The caller's params are checked first, then the last ones created. The style is compared
        // after resolveDefaults, and the font family resolver is compared by identity.
        if (layoutParams != null && layoutDirection == layoutParams.layoutDirection
                && TextStyleKt.resolveDefaults(textStyle, layoutDirection).equals(layoutParams.textStyle)
                && density.getDensity() == layoutParams.density.density
                && defaultFontFamilyResolver == layoutParams.fontFamilyResolver) {
            return layoutParams;
        }
        TextLayoutParams anotherCached = TextLayoutParams.last;
        if (anotherCached != null && layoutDirection == anotherCached.layoutDirection
                && TextStyleKt.resolveDefaults(textStyle, layoutDirection).equals(anotherCached.textStyle)
                && density.getDensity() == anotherCached.density.density
                && defaultFontFamilyResolver == anotherCached.fontFamilyResolver) {
            return anotherCached;
        }
        TextStyle resolvedStyle = TextStyleKt.resolveDefaults(textStyle, layoutDirection);
        float densityValue = density.getDensity();
        float fontScale = density.getFontScale();
        // The density is copied into a FixedDensity so that the cached params do not hold the
        // caller's Density.
        FixedDensity fixedDensity = new FixedDensity(densityValue, fontScale);
        // The new params become the shared last entry for every later call.
        return TextLayoutParams.last = new TextLayoutParams(layoutDirection, resolvedStyle, fixedDensity,
                defaultFontFamilyResolver);
    }
}
