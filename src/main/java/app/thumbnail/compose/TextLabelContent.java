/*
 * Captures a modifier, text, content description and size so that invoke can later render them as
 * one of two badge composables. The variant chooses which: 0 calls ImUtilsKt.Badge and any other
 * value calls AppUtils2.LabelBadge, with the same four values in the same order.
 */
package app.thumbnail.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import app.compose.support.AppUtils2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TextLabelContent implements Function2 {
    // Selects which composable this instance renders.
    public final int variant;
    public final Modifier modifier;
    public final String text;
    public final String contentDescription;
    /**
     * size is forwarded unchanged as the fourth argument to either badge.
     */
    public final float size;

    /**
     * The changed argument is not stored. Both variants always pass androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), whatever the caller
     * supplied.
     */
    public TextLabelContent(Modifier modifier, String text, String contentDescription, float size, int changed, int variant) {
        // Any variant besides 0, such as 1 or -1, selects LabelBadge.
        this.variant = variant;
        this.modifier = modifier;
        this.text = text;
        this.contentDescription = contentDescription;
        this.size = size;
    }

    /**
     * Both branches discard the incoming int after unboxing it. A null or non-Integer second
     * argument still fails in that unboxing or cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ImUtilsKt.Badge(this.modifier, this.text, this.contentDescription, this.size, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                AppUtils2.LabelBadge(this.modifier, this.text, this.contentDescription, this.size, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
