package app.ui.theme;

import android.graphics.Typeface;

import androidx.compose.runtime.Z0_2;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.g_2;
import androidx.recyclerview.widget.D0_2;

import java.util.Arrays;

import factory.ServiceFactory;

import kotlin.Lazy;

public abstract class FontFamilies {
    // === FONT FAMILIES ===
    public static final Z0_2 localFontFamily = new Z0_2(new ServiceFactory(26));

    /** The same local under the name the IM composables read. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalFontFamily = localFontFamily;

    // === HELPER FUNCTIONS ===
    public static final FontFamily resolveFontFamily(D0_2 typefaces) {
        g_2 fallback = FontFamily.a;
        if (typefaces == null) {
            return fallback;
        }
        Typeface typeface = (Typeface) ((Lazy) typefaces.c).getValue();
        Typeface typeface2 = (Typeface) ((Lazy) typefaces.d).getValue();
        Typeface typeface3 = (Typeface) ((Lazy) typefaces.e).getValue();

        // Защищаемся от ситуации когда провайдер не заполнил слоты шрифтов. Цепляемся за тот что нашелся
        if (typeface == null) typeface = (typeface2 != null) ? typeface2 : typeface3;
        if (typeface2 == null) typeface2 = (typeface != null) ? typeface : typeface3;
        if (typeface3 == null) typeface3 = (typeface2 != null) ? typeface2 : typeface;

        if (typeface == null || typeface2 == null || typeface3 == null) {
            return fallback;
        }

        // The first typeface fills one weight, while the second and third fill two each.
        return new FontListFontFamily(
                Arrays.asList(
                        new TypefaceFont(typeface, FontWeight.e),
                        new TypefaceFont(typeface2, FontWeight.f),
                        new TypefaceFont(typeface2, FontWeight.g),
                        new TypefaceFont(typeface3, FontWeight.h),
                        new TypefaceFont(typeface3, FontWeight.i)
                )
        );
    }
}
