/*
 * Exposes java.util.Locale.KOREAN as a shared constant.
 */
package app.ui.theme;

import java.util.Locale;

public abstract class KoreanLocale {
    // === CONSTANTS ===
    public static final Locale koreanLocale = Locale.KOREAN;
}
