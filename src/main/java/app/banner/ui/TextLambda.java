/*
 * Re-invokes one of two composables through Compose's Function2 shape, chosen by constructor.
 * Variant 0 calls CouponSection.ItemListContent with an item list and two callbacks. Variant 1
 * calls ContentCardsKt.TitledTextRow with a modifier and two strings. Both are forced
 * recompositions with the captured arguments, and the incoming flags are ignored.
 */
package app.banner.ui;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.Unit;

import app.compose.ContentCardsKt;

public final class TextLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    /**
     * In variant 0 this field holds the ArrayList of items, not a Modifier.
     */
    public final Object modifier;
    public final boolean flag;
    public final float size;
    /**
     * Holds a Function1 in variant 0 and a String in variant 1; title does the same.
     */
    public final Object subtitle;
    public final Object title;

    /**
     * The changed argument is dropped here and in the other constructor, because invoke always
     * forces recomposition with updateChangedFlags(1).
     */
    public TextLambda(ArrayList items, boolean flag, kotlin.jvm.functions.Function1 title, kotlin.jvm.functions.Function1 subtitle, float size, int changed) {
        this.variant = 0;
        this.modifier = items;
        this.flag = flag;
        this.title = title;
        this.subtitle = subtitle;
        this.size = size;
    }

    public TextLambda(androidx.compose.ui.Modifier modifier, String title, String subtitle, boolean flag, float size, int changed) {
        this.variant = 1;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.flag = flag;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The casts rely on the variant 0 constructor having stored the list and two
                // Function1 callbacks.
                CouponSection.ItemListContent((ArrayList) this.modifier, this.flag, (kotlin.jvm.functions.Function1) this.title, (kotlin.jvm.functions.Function1) this.subtitle, this.size, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                String title = (String) this.title;
                String subtitle = (String) this.subtitle;
                boolean flag = this.flag;
                float size = this.size;
                // The casts rely on the variant 1 constructor having stored a Modifier and two
                // strings.
                ContentCardsKt.TitledTextRow((androidx.compose.ui.Modifier) this.modifier, title, subtitle, flag, size, composer2, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
