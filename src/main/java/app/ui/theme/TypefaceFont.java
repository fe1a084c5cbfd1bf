/*
 * Pairs an Android Typeface with a Compose FontWeight so that FontFamilies can list typefaces in a
 * FontListFontFamily; getWeight reports the weight that font matching compares.
 */
package app.ui.theme;

import android.graphics.Typeface;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontVariation;


public final class TypefaceFont extends app.compose.jvm.JvmFont {
    public final Typeface typeface;
    public final FontWeight weight;

    @Override
    public final FontWeight getWeight() {
        return this.weight;
    }

    @Override
    public final int b() {
        return 0;
    }

    @Override
    public final int c() {
        return 0;
    }

    /**
     * resolveFontFamily builds these only after its null checks, so the typefaces it passes are
     * never null.
     */
    public TypefaceFont(Typeface typeface, FontWeight weight) {
        FontVariation.Setting[] settings = new FontVariation.Setting[0];
        if (settings.length > 0) {
            FontVariation.Setting setting = settings[0];
            throw null;
        }
        kotlin.collections.ArraysKt.toList(settings);
        this.typeface = typeface;
        this.weight = weight;
    }
}
