package typeface;

import androidx.core.provider.FontsContractCompat;

/**
 * The weight and slant of a downloaded font, as a typeface factory reads them to pick the font
 * closest to a requested style (androidx core's font style extractor for FontInfo).
 */
public final class FontInfoStyleExtractor {
    public int getWeight(FontsContractCompat.FontInfo info) {
        return info.getWeight();
    }

    public boolean isItalic(FontsContractCompat.FontInfo info) {
        return info.isItalic();
    }
}
