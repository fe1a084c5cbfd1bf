/*
 * A Function2 with two behaviours picked by kind, both ending in a ViewUtils.chipContent call with
 * the captured content, text style, colour, width and padding. Kind 0 reads the changed mask
 * passed in and lets the composer skip the group when nothing changed. Kind 1 discards the
 * incoming mask and always makes the call. The constructor used decides the kind: five arguments
 * give 0, the six-argument form gives 1.
 */
package ui.chip;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import util.ViewUtils;

public final class ChipTextLambda implements Function2 {
    public final int kind;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final TextStyle text;
    public final long color;
    public final float width;
    public final PaddingValues padding;

    public ChipTextLambda(androidx.compose.runtime.internal.ComposableLambda content, TextStyle text, long color, float width, PaddingValues padding) {
        this.kind = 0;
        this.content = content;
        this.text = text;
        this.color = color;
        this.width = width;
        this.padding = padding;
    }

    public ChipTextLambda(androidx.compose.runtime.internal.ComposableLambda content, TextStyle text, long color, float width, PaddingValues padding,
            int variant) {
        // Any call that supplies the extra int argument produces kind 1; the value of that
        // argument does not affect the result.
        this.kind = 1;
        this.content = content;
        this.text = text;
        this.color = color;
        this.width = width;
        this.padding = padding;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // the content is only emitted when the composer does not skip this group
                boolean shouldExecute = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The low two bits of changed decide this: changed 2 gives 2 & 3 = 2, so
                // shouldExecute gets false and bit 0 is 0, and the composer may skip; changed 3 or
                // 0 gives a value other than 2, so chipContent runs and receives a changed value
                // of 0.
                if (composerImpl.shouldExecute(shouldExecute, changed & 1)) {
                    ViewUtils.chipContent(this.content, this.text, this.color, this.width, this.padding, composer, 0);
                } else {
                    // Skipping must still close the group, keeping the composer's slot table
                    // aligned with the earlier composition.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 1 ignores the incoming int and always passes androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), so chipContent is
                // never skipped here.
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ViewUtils.chipContent(this.content, this.text, this.color, this.width, this.padding, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
