package com.ralmelix.elbenix.im.message.detail;

import androidx.compose.ui.graphics.H_2;
import app.ui.theme.ThemeColors;

public abstract class MessageColors {
    public static final long accentColor = androidx.compose.ui.graphics.ColorKt.Color(4293257969L);
    public static final long primaryTextColor = ThemeColors.PaleYellow;
    public static final H_2 backgroundBrush = ThemeColors.StopsGradient;
    public static final long surfaceColor = ThemeColors.LightBlue;
    /**
     * Defined from surfaceColor, so changing that initializer changes both values.
     */
    public static final long surfaceVariantColor = surfaceColor;
    public static final long secondaryTextColor = ThemeColors.RS;
    public static final long warningColor = androidx.compose.ui.graphics.ColorKt.Color(4288259763L);
}
