/*
 * Builds the Material3 colour scheme and typography that the theme applies, plus the ThemeSurface
 * composable that starts the theme's nesting. The static block copies all fifteen Material type
 * tokens through applyTextColor and hands Typography both the copies and the untouched tokens.
 * ThemeSurface wraps the caller's content in a Container whose body is ThemeLambda kind 3. Kind 6
 * later passes typography and topBarColors to MaterialTheme.
 */
package app.ui.theme;

import app.compose.jvm.ColorSchemeJvm;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;

import container.ContainerKt;
import tokens.TypographyTokens;
import app.im.util.ImUtils;
import app.compose.jvm.TextStyleJvm;

public abstract class ThemeTypography {
    public static final Typography typography;
    public static final ColorScheme topBarColors;

    static {
        long primary = ThemeColors.pinkAccent;
        long white = app.compose.jvm.ColorJvm.WHITE;
        // Reading pinkAccent triggers ThemeColors' static initialisation first, and the white
        // constant fills the next three arguments.
        topBarColors = ColorSchemeJvm.lightColorScheme(primary, white, white, white, -40964);
        TextStyle displayLarge = TypographyTokens.displayLarge;
        TextStyle displayMedium = TypographyTokens.displayMedium;
        TextStyle displaySmall = TypographyTokens.displaySmall;
        TextStyle headlineLarge = TypographyTokens.headlineLarge;
        TextStyle headlineMedium = TypographyTokens.headlineMedium;
        TextStyle headlineSmall = TypographyTokens.headlineSmall;
        TextStyle titleLarge = TypographyTokens.titleLarge;
        TextStyle titleMedium = TypographyTokens.titleMedium;
        TextStyle titleSmall = TypographyTokens.titleSmall;
        TextStyle bodyLarge = TypographyTokens.bodyLarge;
        TextStyle bodyMedium = TypographyTokens.bodyMedium;
        TextStyle bodySmall = TypographyTokens.bodySmall;
        TextStyle labelLarge = TypographyTokens.labelLarge;
        TextStyle labelMedium = TypographyTokens.labelMedium;
        TextStyle labelSmall = TypographyTokens.labelSmall;
        TextStyle displayLargeAdjusted = applyTextColor(displayLarge);
        TextStyle displayMediumAdjusted = applyTextColor(displayMedium);
        TextStyle displaySmallAdjusted = applyTextColor(displaySmall);
        TextStyle headlineLargeAdjusted = applyTextColor(headlineLarge);
        TextStyle headlineMediumAdjusted = applyTextColor(headlineMedium);
        TextStyle headlineSmallAdjusted = applyTextColor(headlineSmall);
        TextStyle titleLargeAdjusted = applyTextColor(titleLarge);
        TextStyle titleMediumAdjusted = applyTextColor(titleMedium);
        TextStyle titleSmallAdjusted = applyTextColor(titleSmall);
        TextStyle bodyLargeAdjusted = applyTextColor(bodyLarge);
        TextStyle bodyMediumAdjusted = applyTextColor(bodyMedium);
        TextStyle bodySmallAdjusted = applyTextColor(bodySmall);
        TextStyle labelLargeAdjusted = applyTextColor(labelLarge);
        TextStyle labelMediumAdjusted = applyTextColor(labelMedium);
        TextStyle labelSmallAdjusted = applyTextColor(labelSmall);
        // The first fifteen arguments are the adjusted styles in display, headline, title, body
        // and label order; the last fifteen repeat the raw tokens in the same order, so swapping
        // any pair mislabels a style.
        typography = new Typography(displayLargeAdjusted, displayMediumAdjusted, displaySmallAdjusted,
                headlineLargeAdjusted, headlineMediumAdjusted, headlineSmallAdjusted, titleLargeAdjusted,
                titleMediumAdjusted, titleSmallAdjusted, bodyLargeAdjusted, bodyMediumAdjusted, bodySmallAdjusted,
                labelLargeAdjusted, labelMediumAdjusted, labelSmallAdjusted, displayLarge, displayMedium,
                displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall,
                bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
    }

    public static final void ThemeSurface(ComposableLambdaImpl content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // A fixed restart-group key for this composable, which must not collide with other keys in
        // the same parent.
        composerImpl.startRestartGroup(1191273680);
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The Container gets null as its first argument plus a remembered kind 3 lambda, which
            // keeps the same lambda instance across recompositions.
            ContainerKt.Container(null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(25084756, true, new ThemeLambda(content, 3), composerImpl, 54), composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // On restart, Compose calls kind 4, which reruns ThemeSurface with the same content.
            scope.updateScope(new ThemeLambda(content, changed, 4));
        }
    }

    /**
     * Returns a new style from TextStyleJvm.copy and leaves the input unchanged, which lets the
     * static block keep both the original and the copy.
     */
    public static final TextStyle applyTextColor(TextStyle textStyle) {
        return TextStyleJvm.copy(textStyle, 0L, 0L, null, null, ImUtils.intToPackedLong(0), null, 0L, null, null, 0, 16777087);
    }
}
