package com.ralmelix.elbenix.im.message.detail;

import androidx.compose.ui.graphics.LinearGradient;
import app.ui.theme.ThemeColors;

public abstract class MessageColors {
    public static final long accentColor = androidx.compose.ui.graphics.ColorKt.Color(4293257969L);
    public static final long primaryTextColor = ThemeColors.paleYellow;
    public static final LinearGradient backgroundBrush = ThemeColors.stopsGradient;
    /**
     * The same brush under the name the attachment image screen reads (a full-size Box background
     * with the default shape and alpha).
     */
    public static final LinearGradient background = backgroundBrush;
    public static final long surfaceColor = ThemeColors.lightBlue;
    /**
     * Defined from surfaceColor, so changing that initializer changes both values.
     */
    public static final long surfaceVariantColor = surfaceColor;
    public static final long secondaryTextColor = ThemeColors.secondaryText;
    public static final long warningColor = androidx.compose.ui.graphics.ColorKt.Color(4288259763L);
}
