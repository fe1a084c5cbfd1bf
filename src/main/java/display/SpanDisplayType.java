package display;

import androidx.compose.foundation.draganddrop.a_2;

/**
 * Because t is final at 4, no subclass can change it; a_2 always receives 0.
 */
public abstract class SpanDisplayType extends a_2 {
    @Override
    public final int t() {
        return 4;
    }

    public SpanDisplayType() {
        super(0);
    }

    /** A grid kind makes no typefaces: the font slots of the shared base answer null. */
    @Override
    public android.graphics.Typeface createFromFontFamily(android.content.Context context, androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry fontFamilyFile, android.content.res.Resources resources, int style) {
        return null;
    }

    @Override
    public android.graphics.Typeface createFromFontInfo(android.content.Context context, androidx.core.provider.FontsContractCompat.FontInfo[] fonts, int style) {
        return null;
    }

    /** The column span slot under the base's name: the same value as t(). */
    @Override
    public int getFontSupportLevel() {
        return t();
    }
}
