package app.ui.theme;

import android.graphics.Typeface;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.t_2;


/**
 * A Font backed by a Typeface that is already loaded, with a fixed weight. Both int overrides
 * return 0 for every instance.
 */
public final class TypefaceFont implements Font {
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
     * Stores the typeface and weight exactly as passed. Neither is checked for null.
     */
    public TypefaceFont(Typeface typeface, FontWeight weight) {
        t_2[] settings = new t_2[0];
        if (settings.length > 0) {
            t_2 setting = settings[0];
            throw null;
        }
        kotlin.collections.ArraysKt.toList(settings);
        this.typeface = typeface;
        this.weight = weight;
    }
}
