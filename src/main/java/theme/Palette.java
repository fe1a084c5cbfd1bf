package theme;

/**
 * The app theme's colours that the decompiled IM composables read as raw Color values (longs), as
 * the app theme (AppTheme) has them: the dark grey of icons and the mid grey of labels.
 */
public final class Palette {
    /** The close icon's tint (AppTheme.iconTint). */
    public static final long iconTint = androidx.compose.ui.graphics.ColorKt.Color(0xFF333333L);
    /** A label's text (AppTheme.labelText). */
    public static final long labelText = androidx.compose.ui.graphics.ColorKt.Color(0xFF757575L);

    private Palette() {
    }
}
