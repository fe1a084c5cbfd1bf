package theme;

/**
 * The chat input's colours as raw Color values (longs), for the decompiled composables of the
 * message screen's input bar and image picker: light grey lines and borders, a dark grey icon and
 * a pale grey input field, as the app theme (AppTheme) has them.
 */
public final class ImColors {
    /** The picker tiles' border (AppTheme.borderColor). */
    public static final long borderColor = androidx.compose.ui.graphics.ColorKt.Color(0xFFE0E0E0L);
    /** The picker tiles' icon (AppTheme.iconColor). */
    public static final long iconColor = androidx.compose.ui.graphics.ColorKt.Color(0xFF333333L);
    /** The line above the input bar. */
    public static final long topDivider = androidx.compose.ui.graphics.ColorKt.Color(0xFFE0E0E0L);
    /** The line below the input bar. */
    public static final long bottomDivider = androidx.compose.ui.graphics.ColorKt.Color(0xFFE0E0E0L);
    /** The input field's background (AppTheme.placeholder). */
    public static final long inputBackground = androidx.compose.ui.graphics.ColorKt.Color(0xFFF5F5F5L);
    /**
     * The outline of a product card's tag (ComposeContentLambda's chat product card): black at 8%,
     * the hairline its thumbnail and the order bubble's divider are drawn with.
     */
    public static final long badgeBorder = androidx.compose.ui.graphics.ColorKt.Color(0x14000000L);

    private ImColors() {
    }
}
