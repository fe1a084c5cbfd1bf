package com.ebay.kr.mage.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;

/**
 * The display-text composables of {@link DisplayTextUtils} as compiled Java lambdas call them:
 * static, with the composer, the changed flags and the default mask last.
 */
public final class DisplayTextCompose {
    private DisplayTextCompose() {
    }

    /**
     * One text in its style ({@link DisplayTextUtils#toAnnotatedString(DisplayText, boolean, Float,
     * boolean, boolean, int, Composer, int, int)}); bit 32 of the default mask leaves maxLines to
     * its default (all lines).
     */
    public static AnnotatedString toAnnotatedString(DisplayText text, boolean isPaintSpCalculated, Float sizeAt10Sp,
            boolean isDpSpUnit, boolean isSizeAt10PaintSp, int maxLines, Composer composer, int changed, int defaults) {
        return DisplayTextUtils.toAnnotatedString(text, isPaintSpCalculated, sizeAt10Sp, isDpSpUnit, isSizeAt10PaintSp,
                maxLines, composer, changed, defaults);
    }
}
