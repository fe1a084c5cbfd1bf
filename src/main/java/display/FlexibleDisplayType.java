package display;

import androidx.compose.foundation.draganddrop.a_2;

/**
 * This extends a_2 directly rather than SpanDisplayType, yet also returns 4 from t. A, v and y are
 * all true.
 */
public final class FlexibleDisplayType extends a_2 {
    @Override
    public final boolean A() {
        return true;
    }

    @Override
    public final int t() {
        return 4;
    }

    @Override
    public final boolean v() {
        return true;
    }

    @Override
    public final boolean y() {
        return true;
    }

    public FlexibleDisplayType() {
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
