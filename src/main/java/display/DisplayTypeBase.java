/*
 * An abstract grid kind on a_2, constructed with 0 as its argument. Subclasses supply
 * getColumnCount, which StandardDisplayType fixes at 3, and may override isHeader.
 */
package display;

import androidx.compose.foundation.draganddrop.a_2;

public abstract class DisplayTypeBase extends a_2 {
    public abstract int getColumnCount();

    /**
     * None of StandardDisplayType, ScrollableDisplayType, StickyDisplayType or
     * ConfigurableDisplayType overrides this, so each of them reports false.
     */
    public boolean isHeader() {
        return false;
    }

    public DisplayTypeBase() {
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
}
