package app.thumbnail.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.g_2;
import androidx.compose.ui.p_2;

import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import app.compose.support.AppUtils2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Variant 0 renders ImUtilsKt.Badge, and every other value renders AppUtils2.LabelBadge with the
 * same arguments.
 */
public final class TextLabelContent implements Function2 {
    // Selects which composable this instance renders.
    public final int variant;
    public final p_2 modifier;
    public final String text;
    public final String contentDescription;
    public final float size;

    /**
     * The changed argument is not stored. Both variants always pass g_2.Z(1), whatever the caller
     * supplied.
     */
    public TextLabelContent(p_2 modifier, String text, String contentDescription, float size, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.text = text;
        this.contentDescription = contentDescription;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = g_2.Z(1);
                ImUtilsKt.Badge(this.modifier, this.text, this.contentDescription, this.size, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = g_2.Z(1);
                AppUtils2.LabelBadge(this.modifier, this.text, this.contentDescription, this.size, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
