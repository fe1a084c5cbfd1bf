/*
 * Adapts one of seven card section renderers to the two-argument function shape that Compose uses
 * for restartable content. The constructor fixes the renderer, the card model and the caller's
 * changed flags, and invoke later replays that call with the composer it receives. Every branch
 * passes the same stored data and the same recomputed flags, so only the variant number decides
 * which renderer runs.
 */
package app.ui.composable;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import app.chat.render.CardRenderModel;

import kotlin.Unit;

public final class BubbleSectionLambda implements Function2 {
    /**
     * Selects the target renderer. Values 0 to 5 each map to a fixed renderer, and any other
     * value, negative ones included, falls through to the CardSummary call.
     */
    public final int variant;
    public final CardRenderModel data;
    /**
     * These are the changed flags captured at construction. Every invocation reuses them instead
     * of reading the flags from the second invoke argument.
     */
    public final int changedFlags;

    public BubbleSectionLambda(CardRenderModel data, int changedFlags, int variant) {
        this.variant = variant;
        this.data = data;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0: {
                // ORing in 1 sets the lowest bit before updateChangedFlags. CardBubbleLambda reads
                // that bit as forceFlag, so the replayed call runs even when its inputs are
                // unchanged. For example, stored flags of 6 become 7.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ConfigurationChangeCallbacks.CardHeader(this.data, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ConfigurationChangeCallbacks.CardBody(this.data, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ConfigurationChangeCallbacks.CardFooter(this.data, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OrderBubbleKt.OrderBubble(this.data, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                InitialSession.Session(this.data, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ConfigurationChangeCallbacks.CardLabel(this.data, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ConfigurationChangeCallbacks.CardSummary(this.data, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
