package fonts;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The composition local of the app's font family (app.ui.theme.FontFamilies.localFontFamily) under
 * the name the report screen reads.
 */
public final class AppFonts {
    private AppFonts() {
    }

    public static final ProvidableCompositionLocal LocalFontFamily = app.ui.theme.FontFamilies.localFontFamily;
}
